/*
 * Turns taps on assistant screen items into navigation, background jobs and analytics events for a
 * host Activity. Many entry points first ask the injected permissionChecker whether to fire. They
 * then pass an Action to the static handleAction of the handler in the assistant package, start a
 * deep-link intent, or queue an AssistantPollJob, ContentViewedJob or AcknowledgeNotificationJob
 * on the injected job manager, and then record analytics. The dismiss entry points all end in
 * dismissWithAnalytics or dismissWithRequest. The optional callback is used only by card actions,
 * and the source string is passed to poll jobs.
 */
package com.weldatra.advodroid.assistantredux;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import org.apache.commons.lang3.NotImplementedException;
import text.StringUtils;

import com.google.gson.JsonObject;
import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.FeedClickHandler;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;
import com.weldatra.advodroid.assistantredux.models.CardModel;
import com.weldatra.advodroid.assistantredux.models.Dismissible;
import com.weldatra.advodroid.assistantredux.models.FeedItemModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.assistantredux.models.NotificationItemModel;
import com.weldatra.advodroid.assistantredux.models.PollModel;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;
import com.weldatra.advodroid.assistantredux.models.ActionItemModel;
import com.weldatra.advodroid.assistantredux.models.ButtonPairModel;
import com.weldatra.advodroid.assistantredux.models.ServiceModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.AssistantPollJob;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;

import analytics.tracking.AssistantAnalytics;
import deeplink.DeeplinkUrls;
import deeplink.FeedTarget;
import jobs.ApiJobManagerHandler;
import app.compose.util.EventThrottler;
import app.analytics.EventTracker;
import ui.ToastUtils;
import app.web.JsonUtil;
import app.web.LinkUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Injection runs inside the constructor, so all three injected fields are set before any handler
 * method can be called; the activity is used directly for startActivity, setResult, finish and
 * resource strings.
 */
public class AssistantActionHandler {
    public Activity activity;
    /**
     * May be null; onCardAction checks for null before calling it.
     */
    public ActionCallback callback;
    /**
     * Passed to every AssistantPollJob this handler queues; the one-argument constructor sets it
     * to the COMMON section's enum name.
     */
    public String source;

    /**
     * Gate for repeated taps: when shouldFire(EventThrottler.shortDebounce) returns false, the
     * gated methods return without doing anything.
     */
    @Inject
    EventThrottler permissionChecker;
    @Inject
    ApiJobManagerHandler jobManager;
    /**
     * Used only to look up the acknowledge-all endpoint in openNotificationsDeeplink.
     */
    @Inject CacheManager cacheManager;

    /**
     * Receives the title of a ButtonPairModel card after one of its options has been queued.
     */
    public interface ActionCallback {
        void onActionSelected(String title);
    }

    public AssistantActionHandler(Activity act) {
        this(act, null, AppConstants.SearchSection.COMMON.name());
    }

    public AssistantActionHandler(Activity activity, ActionCallback callback, String source) {
        WeldaTraApplication.getAppComponent().inject(this);
        this.activity = activity;
        this.callback = callback;
        this.source = source;
    }

    /**
     * Hands the chosen command back to whatever started this activity for a result: the button is
     * serialized to JSON under "service_command" with RESULT_OK, and the activity closes; a null
     * command or button leaves the activity open.
     */
    public void onCommandSelected(PollOptionModel cmd) {
        if (!permissionChecker.shouldFire(EventThrottler.shortDebounce)) {
            return;
        }
        if (cmd != null && cmd.button != null) {
            AssistantAnalytics.trackTap(cmd.button, cmd.selectionIndex, "ADV:AssistantSearch:AllCommands:Item:tap");
            AssistantAnalytics.trackOptionAction(cmd);

            // The result must be set before finish() so that it is delivered with the closing
            // activity.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("service_command", JsonUtil.toJson(cmd.button)));
            activity.finish();
        }
    }


    /**
     * Same path as onButtonClick, except that it first sets the action context to "assistant" on
     * the Action the button holds, and it records an option action rather than a button click.
     */
    public void onActionClick(PollOptionModel pollOptionModel) {
        if (pollOptionModel != null && pollOptionModel.button != null
                && pollOptionModel.button.getAction() != null) {
            String buttonName = pollOptionModel.button.getButtonText();
            Action action = pollOptionModel.button.getAction();
            action.setActionContext("assistant");
            com.weldatra.advodroid.assistant.AssistantActionHandler.handleAction(activity,action,buttonName);
            AssistantAnalytics.trackOptionAction(pollOptionModel);
        }
    }

    public void onButtonClick(PollOptionModel pollOptionModel) {
        if (pollOptionModel != null && pollOptionModel.button != null
                && pollOptionModel.button.getAction() != null) {
            String buttonName = pollOptionModel.button.getButtonText();
            Action action = pollOptionModel.button.getAction();
            com.weldatra.advodroid.assistant.AssistantActionHandler.handleAction(activity,action,buttonName);
            AssistantAnalytics.trackButtonClick(pollOptionModel);
        }
    }

    /**
     * For a ButtonPairModel, index selects the option whose endpoint and method are queued as a
     * poll job; index 0 is tracked as approve and any other index as reject. For an
     * ActionItemModel, only navigation actions are handled, and only index 1 is tracked. Other
     * model types are ignored.
     */
    public void onCardAction(AssistantBaseModel model, int index) {

        if(model instanceof ButtonPairModel){
            ButtonPairModel card = (ButtonPairModel) model;
            PollOptionModel optionModel = card.options.get(index);
            jobManager.getJobManager().addJob(new AssistantPollJob(optionModel.button.getEndpoint(), optionModel.button.getMethod(), source));
            if(index == 0)
                AssistantAnalytics.trackCardAction(model, "ADV:ContentCard:Approve:click");
            else
                AssistantAnalytics.trackCardAction(model, "ADV:ContentCard:Reject:click");

            if (callback != null) {
                callback.onActionSelected(card.getTitle());
            }
        }

        else if(model instanceof ActionItemModel){
            ActionItemModel ari = (ActionItemModel) model;
            Action action = ari.getAction();
            // Actions that are not navigation actions are neither run nor reported here.
            if(action != null && action.isNavigationAction())
                com.weldatra.advodroid.assistant.AssistantActionHandler.handleAction(activity,action,null);


            if(index == 1)
                AssistantAnalytics.trackCardAction(model,  "ADV:Notification:GoToPost:click");
        }


    }

    /**
     * Does nothing when deepLink is empty; otherwise it adds the body as a "title" query parameter
     * when a body exists, records the tap for the section, and opens the link through an untracked
     * deep-link intent.
     */
    public void onLinkClick(ServiceModel serviceModel, String section) {
        if (!permissionChecker.shouldFire(EventThrottler.shortDebounce)) {
            return;
        }

        if (!StringUtils.isEmpty(serviceModel.deepLink)) {
            if(StringUtils.isNotEmpty(serviceModel.body)){
                Map<String, String> params = new HashMap<>();
                params.put("title", serviceModel.body);
                // Overwrites serviceModel.deepLink in place, so a later tap starts from the key that
                // already carries the added title parameter.
                serviceModel.deepLink = LinkUtil.appendQueryParams(serviceModel.deepLink, params);
                // add the title param
            }

            AssistantAnalytics.trackServiceTap(serviceModel, section);
            Uri uri = Uri.parse(serviceModel.deepLink);
            activity.startActivity(DeeplinkHandler.createUntrackedUriIntent(activity, uri));
        }
    }

    /**
     * Queues a ContentViewedJob only for an item that is not yet viewed and whose publication
     * state is "published". The resource order is passed as a string and the source is
     * "resources". Then it opens the item and records the tap.
     */
    public void onResourceClick(FeedItemModel resource) {
        if (!permissionChecker.shouldFire(EventThrottler.shortDebounce)) {
            return;
        }
        if (resource != null && resource.feed != null) {
            Feed feed = resource.feed;

            if (!feed.getAttributes().getIsViewed() && StringUtils.isEqual(feed.getAttributes().getPublicationState(), "published")) {
                ContentViewedJob job = new ContentViewedJob(StateManager.getAppStateProgramId(), StateManager.getSessionId(), feed.getId(), feed.getFeedItemId(),
                        JsonUtil.toJson(feed), String.valueOf(resource.order), "resources", StateManager.getSessionId(), null);
                jobManager.getJobManager().addJob(job);
            }

            // "content_message" items open in the single-feed-item screen; every other type goes
            // through FeedClickHandler.
            if (StringUtils.isEqual("content_message", feed.getType())) {
                activity.startActivity(DeepLinkingSingleFeedItemActivity.createIntent(activity, feed, "resources"));
            } else {
                // The boolean argument before the final 0 is true when the feed has no link URL.
                FeedClickHandler.openFeedItem(activity, "DEEPLINK_VIEW", 0, feed, "", false, StateManager.getSessionId(), "resources",
                        StringUtils.isEmpty(feed.getLinkUrl()), 0);
            }
            AssistantAnalytics.trackResourceTap(resource);

        }
    }

    /**
     * Because of the && order, shouldFire is asked only when the item has an action. The open
     * request is acknowledged with a null analytics key, so dismissWithRequest queues the job but
     * records no dismiss event.
     */
    public void onInboxItemTap(AssistantInboxItem item) {
        if (item.action != null && permissionChecker.shouldFire(EventThrottler.shortDebounce)) {
            com.weldatra.advodroid.assistant.AssistantActionHandler.handleAction(activity, item.action, "");
            if (item.openRequest != null) {
                dismissWithRequest(item.openRequest,null, AssistantEvent.Type.INBOX_NOTIFICATION);
            }
            AssistantAnalytics.trackInboxItemTap(item, "ADV:AssistantInbox:Item:tap");
        }
    }

    /**
     * Not gated. model.onDismiss() still runs when getDismissRequest() returns null, even though
     * dismissWithRequest then queues nothing.
     */
    public void dismissInboxNotification(Dismissible model) {
        if(model == null){
            return;
        }

        dismissWithRequest(model.getDismissRequest(), model.getAnalyticsKey(), AssistantEvent.Type.INBOX_NOTIFICATION);
        model.onDismiss();
    }

    public void dismissNotification(String notificationId, String analytics) {
        if (!permissionChecker.shouldFire(EventThrottler.shortDebounce)) {
            return;
        }
        dismissWithAnalytics(notificationId,analytics,AssistantEvent.Type.NOTIFICATION_DISMISS);
    }

    /**
     * Requires both the id and the analytics key: if either is empty, no acknowledge job is queued
     * and no dismiss is tracked. Dismisses are tracked under the "assistant" section.
     */
    public final void dismissWithAnalytics(String ignoreId, String analytics, AssistantEvent.Type type) {
        if (StringUtils.isAnyEmpty(ignoreId, analytics)) {
            return;
        }
        jobManager.getJobManager().addJob(new AcknowledgeNotificationJob(ignoreId, type));
        AssistantAnalytics.trackDismiss("assistant", analytics);
    }

    /**
     * The request is required, but the analytics key is optional; when one is given, the dismiss
     * is tracked under the NOTIFICATION section value "notifications".
     */
    public final void dismissWithRequest(Request request, String analytics, AssistantEvent.Type type) {
        if (request == null) {
            return;
        }
        jobManager.getJobManager().addJob(new AcknowledgeNotificationJob(request, type));
        if(StringUtils.isNotEmpty(analytics)){
            AssistantAnalytics.trackDismiss(AssistantSectionType.NOTIFICATION.getValue(), analytics);
        }

    }

    /**
     * The tap is recorded even when openTodo's gate or a null action keeps navigation from
     * happening.
     */
    public void onInboxItemClick(NotificationItemModel item, int position) {
        openTodo(item.action);
        AssistantAnalytics.trackNotificationItemTap(item, position);
    }

    /**
     * An option that is not of type "poll_option", or that has no pollSelection, only shows an
     * error toast. In a multi-selection poll, tapping an option that is already selected deselects
     * it. When pollSelection.canSubmit() returns false, the tap is refused with a toast that shows
     * maxChoices. In every other case the option becomes selected.
     */
    public void onPollOptionSelected(View view, PollOptionModel option) {
        if(option == null)
            return;

        if (!StringUtils.matches(option.button.getType(), "poll_option") || option.pollSelection == null) {
            ToastUtils.showResource(R.string.assistant_poll_option_not_selected_error);
            return;
        } else if(option.pollSelection.isMultiSelection()) {
            // option.selected.s() true means this tap deselects the option instead of adding it.
            if(option.selected.s()) {
                option.setSelected(false);
                return;
            }
            if(!option.pollSelection.canSubmit()) {
                // Unchecks the radio button so that the view does not show a choice the model
                // refused.
                if(view instanceof RadioButton){
                    ((RadioButton) view).setChecked(false);
                }
                ToastUtils.show(view.getContext().getString(R.string.assistant_poll_selection_error,
                        option.pollSelection.maxChoices));
                return;
            }
        }
        option.setSelected(true);
    }

    /**
     * Sends the selected labels of poll.selectedOption as an "answers" JSON array; for example,
     * labels A and B become {"answers":["A","B"]}. An empty label list sends nothing. The poll is
     * marked expanded through expanded.t(true) before the job is queued.
     */
    public void submitPoll(View view, PollModel poll) {
        if ( poll == null) {
            return;
        }

        PollOptionModel selected = poll.selectedOption;
        if (!selected.pollSelection.selectedLabels.isEmpty()) {
            JsonObject params = new JsonObject();
            params.add("answers", JsonUtil.toJsonArray(selected.pollSelection.selectedLabels));
            String dataJson = JsonUtil.toJson(params);
            poll.expanded.t(true);
            jobManager.getJobManager().addJob(new AssistantPollJob(selected.button.getEndpoint(), selected.button.getMethod(), dataJson,
                    true, poll, "ADV:Assistant:Poll:Option:tap", source));
        }
    }

    /** The names the notification card's binding calls: the card and its clear-all. */
    public void onNotificationClicked(NotificationCardModel model) {
        openNotificationsDeeplink(model);
    }

    /**
     * Goes through dismissNotification, so it is gated and needs a non-empty id and analytics key.
     */
    public void onClearAll(String notificationId, String analytics) {
        dismissNotification(notificationId, analytics);
    }

    public void openTodos() {
        String title = activity.getString(R.string.todo);
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        String url = DeeplinkUrls.buildUrl(FeedTarget.TargetType.TODOS, params);
        Uri uri = Uri.parse(url);
        Intent intent = DeeplinkHandler.createUntrackedUriIntent(activity, uri);
        activity.startActivity(intent);
    }

    /**
     * The gate is asked before the empty check, so an empty link can still reach shouldFire.
     */
    public void openDeeplink(String dLink) {
        if(!permissionChecker.shouldFire(EventThrottler.shortDebounce)){
            return;
        }

        if(StringUtils.isEmpty(dLink)){
            return;
        }

        Uri uri = Uri.parse(dLink);
        activity.startActivity(DeeplinkHandler.createUntrackedUriIntent(activity, uri));
    }

    /**
     * Both the gate and a non-null action are required before the action runs and the tap is
     * tracked.
     */
    public void openTodo(Action todoAction) {
        if (permissionChecker.shouldFire(EventThrottler.shortDebounce) && todoAction != null) {
            com.weldatra.advodroid.assistant.AssistantActionHandler.handleAction(activity, todoAction, "");
            EventTracker.trackEvent("ADV:Assistant:Todo:tap");
        }
    }


    /**
     * The card's key is sent as the "endpoint" parameter of the NOTIFICATIONS deep link. Opening
     * the card also clears all notifications.
     */
    public void openNotificationsDeeplink(NotificationCardModel model){
        if(!permissionChecker.shouldFire(EventThrottler.shortDebounce)){
            return;
        }

        if(model == null)
            return;

        Map<String, String> params = new HashMap<>();
        params.put("endpoint", model.key);
        String dLink = DeeplinkUrls.buildUrl(FeedTarget.TargetType.NOTIFICATIONS, params);
        Uri uri = Uri.parse(dLink);
        activity.startActivity(DeeplinkHandler.createUntrackedUriIntent(activity, uri));
        // Acknowledges through the acknowledge-all endpoint. dismissWithAnalytics skips this when
        // that endpoint is empty, and the debounce is not checked a second time.
        dismissWithAnalytics(cacheManager.getAssistantCache().getActionEndpoint(AssistantActionType.ACK_ALL_NOTIFICATION.getValue()), "ADV:NotificationCard:clearall", AssistantEvent.Type.NOTIFICATION_DISMISS);

    }

    /**
     * Only NotificationCardModel is handled; any other card type throws NotImplementedException
     * naming model.type.
     */
    public void handleModel(CardModel model) {
        if (model instanceof NotificationCardModel) {
            openNotificationsDeeplink((NotificationCardModel) model);
        }

        else {
            throw new NotImplementedException("Handling of this type of model not implemented, type: " + model.type);
        }

    }
}
