/*
 * Sends one assistant poll request to a URL and, depending on useItemResponse, treats the reply as
 * a single item or as a list. q injects the API and repository through the application component
 * before sending, so they are null until q has begun. Item replies are saved to the repository
 * under subjectId and then tracked, while list replies are only tracked. On error both modes
 * collapse pollModel when one was given and show a toast unless the error is a ParseError. Both
 * success paths call trackCompletion, which fires trackingEvent only when it is not blank.
 */
package com.weldatra.advodroid.job.useractions;

import assistant.data.AssistantRepository;

import api.client.ApiErrorHandler;
import api.network.program.AssistantApi;

import app.analytics.EventTracker;
import jobs.JobPriority;
import ui.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantItemResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.assistantredux.models.PollModel;

import com.android.volley.VolleyError;

import com.birbit.android.jobqueue.Params;

import java.util.Map;

import javax.inject.Inject;

/**
 * The two injected services are transient, so Java serialization of the job skips them; q
 * re-injects them each time before use.
 */
public class AssistantPollJob extends j8.i_2 {
    @Inject transient AssistantApi assistantApi;
    @Inject transient AssistantRepository assistantRepository;

    public String url;
    public String requestKey;
    public String requestTag;
    public PollModel pollModel;
    /**
     * Raw Map passed unchanged as the request parameters; no constructor sets it, so it stays null
     * unless it is assigned from outside.
     */
    public Map requestParams;
    /**
     * Chooses between the item and list branches of q; only the seven-argument constructor sets
     * it, so the other constructors take the list branch.
     */
    public boolean useItemResponse = false;
    public String trackingEvent;
    public String subjectId;

    /**
     * Base of the constructor chain: fixed default priority and the tag button_action, with
     * requestTag and pollModel left null.
     */
    public AssistantPollJob(String url, String requestKey, String subjectId) {
        super(new Params(JobPriority.DEFAULT).addTags("button_action"));
        this.url = url;
        this.requestKey = requestKey;
        this.subjectId = subjectId;
    }

    /**
     * Chains to the three-argument constructor, then adds the tracking event name.
     */
    public AssistantPollJob(String url, String requestKey, String trackingEvent, String subjectId) {
        this(url, requestKey, subjectId);
        this.trackingEvent = trackingEvent;
    }

    /**
     * Chains through the four-argument constructor, so priority and tag come from the base
     * constructor.
     */
    public AssistantPollJob(String url, String requestKey, String requestTag, boolean useItemResponse, PollModel pollModel, String trackingEvent, String subjectId) {
        this(url, requestKey, trackingEvent, subjectId);
        this.requestTag = requestTag;
        this.useItemResponse = useItemResponse;
        this.pollModel = pollModel;
    }


    @Override public void o() {

    }

    @Override
    public com.birbit.android.jobqueue.RetryConstraint v(Throwable throwable, int runCount, int maxRunCount) {
        // Returns null for every throwable and run count.
        return null;
    }

    @Override public void p(int cancelReason, Throwable throwable) {

    }

    @Override
    public void q() {
        if (useItemResponse) {
            // Injection must come before the request, because assistantApi is null until this
            // call.
            WeldaTraApplication.getAppComponent().injectAssistantPollJob(this);
            // The reply arrives as Object and is cast to AssistantItemResponse, which matches the
            // class passed further down the argument list.
            assistantApi.sendAssistantRequest(url, response -> onItemResponse((AssistantItemResponse) response), new ApiErrorHandler() {
                @Override
                public void handleError(VolleyError error) {
                    // super.handleError runs first, so the base handler acts before the collapse
                    // and the toast.
                    super.handleError(error);
                    // On error the poll is collapsed, but only when a model was given. ParseError
                    // errors show no toast.
                    if (pollModel != null) {
                        pollModel.expanded.t(false);
                    }
                    if (!(error instanceof com.android.volley.ParseError)) {
                        ToastUtils.show(R.string.error_poll_result);
                    }
                    timber.log.Timber.d("request error %s", error.getMessage());
                }
            }, requestKey, AssistantItemResponse.class, requestParams, requestTag);
        }
        else {
            WeldaTraApplication.getAppComponent().injectAssistantPollJob(this);
            assistantApi.sendAssistantRequest(url, response -> onListResponse((AssistantListResponse) response), new ApiErrorHandler() {
                @Override
                public void handleError(VolleyError error) {
                    super.handleError(error);
                    if (pollModel != null) {
                        pollModel.expanded.t(false);
                    }
                    if (!(error instanceof com.android.volley.ParseError)) {
                        ToastUtils.show(R.string.error_poll_result);
                    }
                    else {
                        // In list mode a ParseError still counts as completion for tracking. In
                        // item mode it does not.
                        trackCompletion();
                    }
                    timber.log.Timber.d("request error %s", error.getMessage());
                }
            }, requestKey, AssistantListResponse.class, requestParams, requestTag);
        }
    }

    public final void onItemResponse(AssistantItemResponse response) {
        timber.log.Timber.d("request success");
        // The flag is set on the subject before saving, so the saved subject carries it.
        response.data.subject.updateViewBinderInPlace = true;
        // subscribe() with no callbacks starts the save without waiting on its result; tracking
        // follows straight after.
        assistantRepository.saveSubject(response.data, subjectId).subscribe();
        trackCompletion();
    }

    /**
     * The list body is not read; success only triggers tracking.
     */
    public final void onListResponse(AssistantListResponse response) {
        trackCompletion();
        timber.log.Timber.d("request success");
    }

    /**
     * Shared by both success paths and by the list-mode ParseError path.
     */
    public final void trackCompletion() {
        // Tracks only when StringUtils.isNotBlank accepts trackingEvent. The three-argument constructor leaves it
        // null.
        if (StringUtils.isNotBlank(trackingEvent)) {
            EventTracker.trackEvent(trackingEvent);
        }
    }
}
