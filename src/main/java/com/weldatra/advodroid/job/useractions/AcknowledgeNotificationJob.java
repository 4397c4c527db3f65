/*
 * Acknowledges a notification or runs a notification request in the background. The job carries no
 * network requirement and is not persisted. The constructor used decides which fields are set, and
 * that in turn picks one of three calls in q: a request with an endpoint, then a feed id, then a
 * notification id. Each success or error callback ends in notifyAcknowledged, which posts an
 * AssistantEvent on the default EventBus. When a tab URL is present, it also sends a custom-tab
 * update. A successful feed fetch also acknowledges each returned feed item.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.events.AssistantEvent;

import api.client.ApiErrorHandler;

import api.network.program.ProgramApi2;

import app.feed.data.FeedActions;
import app.feed.data.FeedRepository;

import org.apache.commons.lang3.StringUtils;

import api.error.ApiError;
import com.weldatra.advodroid.api.upload.UploadResponse;

import com.birbit.android.jobqueue.Params;

import jobs.BaseJob;
import jobs.JobPriority;

import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

        public class AcknowledgeNotificationJob extends BaseJob {
            /**
             * Transient, like feedRepository, so both are injected again in q rather than kept on
             * the job.
             */
            @Inject transient ProgramApi2 apiClient;
            @Inject FeedActions ackRepository;
            @Inject transient FeedRepository feedRepository;

            /**
             * Passed unchanged into each AssistantEvent this job posts.
             */
            public AssistantEvent.Type assistantEvent;
        /**
         * Set only by the feed-id constructor; used to find the acknowledgedAt time of the
         * matching item in a feed response.
         */
        public Feed feed;
        public String feedId;
        public String notificationId;

        public Request request;
        /**
         * This group of tab fields is set only by the seven-argument constructor; a non-blank
         * tabUrl is what triggers the custom-tab update.
         */
        public String tabUrl;
        public String tabType;
        public String tabSource;
        public String tabAction;
        public String tabTitle;

        /**
         * With only a notification id, q takes the getContent path, provided the id is not empty.
         */
        public AcknowledgeNotificationJob(String id, AssistantEvent.Type assistantEvent) {
                super(new Params(JobPriority.DEFAULT).addTags("acknowledge_notification_action"));
                notificationId = id;
                this.assistantEvent = assistantEvent;
            }

            /**
             * A non-empty feedId sends q to getFeed, unless a request with an endpoint is also
             * set.
             */
            public AcknowledgeNotificationJob(String id, String feedId, AssistantEvent.Type assistantEvent, Feed feed) {
                super(new Params(JobPriority.DEFAULT).addTags("acknowledge_notification_action"));
                notificationId = id;
                this.feedId = feedId;
                this.assistantEvent = assistantEvent;
                this.feed = feed;
            }

        public AcknowledgeNotificationJob(Request request, AssistantEvent.Type assistantEvent,
                                          String tabUrl, String tabType, String tabSource,
                                          String tabAction, String tabTitle) {
            super(new Params(JobPriority.DEFAULT).addTags("acknowledge_notification_action"));
            this.tabUrl = tabUrl;
            this.tabType = tabType;
            this.tabSource = tabSource;
            this.tabAction = tabAction;
            this.tabTitle = tabTitle;
            this.request = request;
            this.assistantEvent = assistantEvent;
        }

            /**
             * Leaves the tab fields null, so no custom-tab update is sent.
             */
            public AcknowledgeNotificationJob(Request request, AssistantEvent.Type assistantEvent) {
                super(new Params(JobPriority.DEFAULT).addTags("acknowledge_notification_action"));
                this.request = request;
                this.assistantEvent = assistantEvent;
            }


            /**
             * The response string is ignored; it reports success with no feed response, so a
             * boolean event is posted.
             */
            private void finishAsAcknowledged(String result) {
                notifyAcknowledged(true, null);
            }

            /**
             * Posts the event first, then acknowledges every returned item.
             */
            public final void onFeedResponse(FeedResponse response) {
                notifyAcknowledged(true, response);
                if (response != null && response.getFeedItems() != null) {
                    acknowledgeFeedItems(response.getFeedItems());
                }
            }

            /**
             * Receives getContent's successful response, ignores it, and reports success.
             */
            public final void onFeedError(UploadResponse response) {
                notifyAcknowledged(true, null);
            }

        /**
         * A response with a non-null item list posts the timestamp form of the event, and result
         * is not used. Otherwise the boolean form is posted with result. For example, if this.feed
         * has id f1 and the items are [f0, f1 acknowledged at T], the event carries T. If f1 has
         * no acknowledgedAt, or no item matches, the event carries "".
         */
        public final void notifyAcknowledged(boolean result, FeedResponse response) {
            String timeStamp = "";
            if (response != null && response.getFeedItems() != null) {
                for (Feed feed : response.getFeedItems()) {
                    if (this.feed != null && StringUtils.equals(feed.getFeedItemId(), this.feed.getFeedItemId())) {
                        if (feed.getAttributes() != null && feed.getAttributes().getAcknowledgement() != null
                                && StringUtils.isNotBlank(feed.getAttributes().getAcknowledgement().getAcknowledgedAt())) {
                            timeStamp = feed.getAttributes().getAcknowledgement().getAcknowledgedAt();
                            break;

                        }
                    }
                }
                EventBus.getDefault().post(new AssistantEvent(assistantEvent, timeStamp));
            }else{
                EventBus.getDefault().post(new AssistantEvent(assistantEvent, result));
            }

            // This runs whatever event form was posted above and whatever the result was.
            if (StringUtils.isNotBlank(tabUrl)) {
                CustomTabBroadcastReceiver.sendFeedUpdate(tabUrl, tabTitle, tabType, tabSource, tabAction);
            }
        }

        /**
         * The caller guarantees a non-null list. Each item gets its own acknowledgeFeed
         * subscription, so one failure does not stop the others.
         */
        public final void acknowledgeFeedItems(List<Feed> feedItems) {
            for (Feed item : feedItems) {
                // Completion is not observed here; errors are only logged.
                feedRepository.acknowledgeFeed(item).subscribe(() -> { },
                        error -> Timber.d("acknowledge error %s", error.getMessage()));
            }
        }

        @Override
            public void q() {
                // Must run before any branch, since apiClient and feedRepository are null until
                // injected.
                WeldaTraApplication.getAppComponent().injectAcknowledgeNotificationJob(this);
                // Both the request and its endpoint must be non-null; the call passes the
                // request's method and payload and expects a String response.
                if (request != null && request.endpoint != null) {
                    apiClient.request(request.endpoint, result -> finishAsAcknowledged((String) result), new ApiErrorHandler() {
                        @Override public void handleError(ApiError error) {
                            super.handleError(error);
                            Timber.d("request error %s", error.getMessage());
                            AcknowledgeNotificationJob.finishWithResponse(AcknowledgeNotificationJob.this, false, null);
                        }
                    }, request.method, String.class, null, request.payload);
                } else if (StringUtils.isNotEmpty(feedId)) {
                    // On success, the item timestamp is posted and the returned items are
                    // acknowledged. On error, a false event is posted.
                    apiClient.getFeed(notificationId, feedId, response -> onFeedResponse((FeedResponse) response), new ApiErrorHandler() {
                        @Override public void handleError(ApiError error) {
                            super.handleError(error);
                            AcknowledgeNotificationJob.finishWithResponse(AcknowledgeNotificationJob.this, false, null);
                        }
                    });
                } else if (StringUtils.isNotEmpty(notificationId)) {
                        // Reached only when there is no usable request and feedId is empty; if
                        // notificationId is empty too, q does nothing.
                        apiClient.getContent(notificationId, response -> onFeedError((UploadResponse) response), new ApiErrorHandler() {
                            @Override public void handleError(ApiError error) {
                                super.handleError(error);
                                AcknowledgeNotificationJob.finishWithResponse(AcknowledgeNotificationJob.this, false, null);
                            }
                        });
                    }
                }

            /**
             * Lets the anonymous error handlers report through the job they belong to.
             */
            public static void finishWithResponse(AcknowledgeNotificationJob job, boolean result, FeedResponse response) {
                job.notifyAcknowledged(result, response);
            }
        }
