package com.weldatra.advodroid.job.misc;

import jobs.JobPriority;

import j8.i_2;
import j8.o_2;
import j8.q_2;

public class CounterUpdateJob extends i_2 {
    /**
     * The run, retry-cancel and added hooks have empty bodies.
     */
    public CounterUpdateJob() {
        super(new o_2(JobPriority.DEFAULT).k().j().m("counter_update_action"));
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


    /**
     * Every failure returns the same constant, whatever the run count.
     */
    @Override
    public q_2 v(Throwable throwable, int runCount, int maxRunCount) {
        return q_2.f;
    }

}
