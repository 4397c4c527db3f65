package com.weldatra.advodroid.assistantredux.search;

/**
 * What an error row of the assistant search keeps: the text shown and the request that failed,
 * so that it can be sent again.
 */
public class SubmitOnboardingJob {
    public final String message;
    public final String keywords;
    public final String endPoint;
    public final String method;
    public final String endPointParams;

    public SubmitOnboardingJob(String message, String keywords, String endPoint, String method, String endPointParams) {
        this.message = message;
        this.keywords = keywords;
        this.endPoint = endPoint;
        this.method = method;
        this.endPointParams = endPointParams;
    }
}
