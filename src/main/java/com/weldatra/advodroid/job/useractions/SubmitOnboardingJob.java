/*
 * Sends one answer to a question as a background job and reports the result over the EventBus.
 * When the submit type equals submit_onboarding, the answer goes to the onboarding endpoint, and
 * success also removes the feed item from the repository; any other type goes to the response
 * endpoint. Both paths refresh the feed on success. They turn network, response and timeout errors
 * into a failure event carrying a message and, for onboarding, per-question errors.
 */
package com.weldatra.advodroid.job.useractions;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import api.network.program.AuthenticationApi;
import api.network.program.ProgramApi2;
import app.feed.data.FeedRepository;
import com.weldatra.advodroid.events.SubmitAnswerEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import jobs.BaseJob;
import com.weldatra.advodroid.job.base.JobConfig;
import queue.JobBuilder;
import text.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SubmitOnboardingJob extends BaseJob {

    @Inject transient ProgramApi2 answerService;
    @Inject transient AuthenticationApi onboardingService;
    @Inject transient FeedRepository actionTracker;

    public String questionId;
    public String feedItemId;
    public String answer;
    public String submitType;

    public SubmitOnboardingJob(
            String questionId,
            String feedId,
            String answerValue,
            String submitType) {
        // Only a tag is set here; the job is neither marked persistent nor set to require network.
        super(new JobBuilder(JobConfig.DEFAULT_GROUP).setTag("submit_answer_action"));

        this.questionId = questionId;
        this.feedItemId = feedId;
        this.answer = answerValue;
        this.submitType = submitType;
    }

    @Override
    public void onRun() {
        WeldaTraApplication.getAppComponent().injectSubmitAnswerJob(this);

        // The type string is compared exactly, so null or any other value takes the
        // response-endpoint branch.
        if (StringUtils.isEqual("submit_onboarding", submitType)) {
            onboardingService.submitOnboarding(questionId, answer,
                    saId -> onAnswerSubmitted(saId),
                    new ApiErrorHandler() {
                        @Override
                        public void onNetworkError(ApiErrorResponse errorResponse) {
                            // Offline failures carry the offline message and no per-question map.
                            postFailureResult(getContext().getString(R.string.network_offline), null /*errors*/);
                        }

                        @Override
                        public void handleErrorResponse(ApiErrorResponse errorResponse) {
                            super.handleErrorResponse(errorResponse);
                            // Collects per-question messages from the first error's details only.
                            // Each detail uses its own localized error when non-empty, otherwise
                            // the first error's title, and a repeated question id keeps the last
                            // message.
                            Map<String, String> errors = new HashMap<>();
                            if (errorResponse.hasErrors()) {
                                List<ApiErrorResponse.ErrorDetail> details = errorResponse.getErrors().get(0).getDetails();
                                for (ApiErrorResponse.ErrorDetail errorDetail : details) {
                                    String errorMessage = StringUtils.isNotEmpty(errorDetail.getLocalizedError()) ?
                                            errorDetail.getLocalizedError() :
                                            errorResponse.getErrors().get(0).getLocalizedTitle();
                                    errors.put(errorDetail.getQuestionId(), errorMessage);
                                }
                            }
                            // With errors present the general message is empty and the map carries
                            // the detail; without them the map stays empty and the generic error
                            // text is sent.
                            String message = errorResponse.hasErrors() ? "" : getContext().getString(R.string.api_404_error);
                            postFailureResult(message, errors);
                        }

                        @Override
                        public void onTimeoutError(ApiErrorResponse errorResponse) {
                            // A timeout refreshes the feed and then posts the generic failure.
                            reportApiError();
                        }
                    });
        } else {
            answerService.postResponse(questionId, answer,
                    saId -> onRequestSuccess(saId),
                    new ApiErrorHandler() {
                        @Override
                        public void onNetworkError(ApiErrorResponse errorResponse) {
                            postFailureResult(getContext().getString(R.string.network_offline), null /*errors*/);
                        }

                        @Override
                        public void handleErrorResponse(ApiErrorResponse errorResponse) {
                            super.handleErrorResponse(errorResponse);
                            // This branch reports only the first error's title and never fills a
                            // per-question map.
                            String message = errorResponse.hasErrors() ?
                                    errorResponse.getErrors().get(0).getLocalizedTitle() :
                                    getContext().getString(R.string.api_404_error);
                            postFailureResult(message, null /*errors*/);
                        }
                        @Override
                        public void onTimeoutError(ApiErrorResponse errorResponse) {
                            reportApiError();
                        }
                    });
        }
    }

    /**
     * The returned id is not used; the item is removed locally before the refresh event goes out.
     */
    private void onAnswerSubmitted(String saId) {
        actionTracker.removeFeed(feedItemId);
        postFeedUpdate();
    }

    public final void onRequestSuccess(String saId) {
        postFeedUpdate();
    }

    public final void postFailureResult(String message, Map<String, String> errors) {
        EventBus.getDefault().post(new SubmitAnswerEvent(feedItemId, AppConstants.Outcome.FAILURE, submitType, message, errors));
    }

    public final void reportApiError() {
        postFeedUpdate();
        postFailureResult(getContext().getString(R.string.api_404_error), null /*errors*/);
    }

    public final void postFeedUpdate() {
        EventBus.getDefault().post(new UpdateFeedEvent(true, true));
    }

}
