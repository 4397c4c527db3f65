/*
 * Turns a failed download into a normal completion of the waiting subject, after the base handler
 * has processed the Volley error.
 */
package com.weldatra.advodroid.util.helpers;

import api.client.ApiErrorHandler;

import com.android.volley.VolleyError;

import io.reactivex.subjects.PublishSubject;

import java.io.File;

class CompleteOnErrorHandler extends ApiErrorHandler {
    private final PublishSubject<File> subject;

    CompleteOnErrorHandler(PublishSubject<File> subject) {
        this.subject = subject;
    }

    @Override
    public void handleError(VolleyError e) {
        super.handleError(e);
        // Completing here, not erroring, lets the next chained download or save step run.
        subject.onComplete();
    }
}
