package com.weldatra.advodroid.job.base;

import jobs.JobPriority;

public final class JobConfig {
    /** Priority of the content submission jobs. */
    public static final int DEFAULT_GROUP = JobPriority.DEFAULT;

    private JobConfig() {
    }
}
