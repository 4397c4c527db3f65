/*
 * After the base error handling, completes the given subject on any Volley error, so a download
 * merged with others still signals completion when it fails.
 */
package com.weldatra.advodroid.activity;

import io.reactivex.subjects.PublishSubject;

import api.client.ApiErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteOnErrorCallback extends ApiErrorHandler {
    public final PublishSubject subject;

    public CompleteOnErrorCallback(PublishSubject subject) {
        super();
        this.subject = subject;
    }

    @Override
    public void handleError(com.android.volley.VolleyError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        super.handleError(error);
        this.subject.onComplete();
    }
}
