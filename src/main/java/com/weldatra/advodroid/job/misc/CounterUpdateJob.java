/*
 * A persistent job that needs the network and is grouped under "counter_update_action". Its q, p
 * and o bodies are empty, and v returns RetryConstraint.CANCEL for every throwable and run count.
 */
package com.weldatra.advodroid.job.misc;

import jobs.JobPriority;

import j8.i_2;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

public class CounterUpdateJob extends i_2 {
    public CounterUpdateJob() {
        super(new Params(JobPriority.DEFAULT).requireNetwork().persist().groupBy("counter_update_action"));
    }

    @Override
    public void q() {

    }


    @Override
    public void p(int currentRunCount, Throwable throwable) {

    }


    @Override
    public void o() {

    }


    @Override
    public RetryConstraint v(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }

}
