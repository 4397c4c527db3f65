/*
 * Hilt entry point on the application-wide singleton component, listing members-injection methods
 * for jobs, card models, loaders, handlers and widgets. Each void method that takes one argument
 * sets that object's @Inject fields and methods from application bindings, so callers must invoke
 * it before those fields are read. Several methods share the overloaded name inject, and the
 * default overloads forward to the specifically named methods so both names do the same work.
 */
package app.injection.app;

import app.player.PlaybackMediaFactory;

import com.weldatra.advodroid.assistantredux.data.ContentSourceFactory;

import analytics.tracking.FeedCardTracker;

import app.preferences.PreferencesFragment;

import app.roles.ContentPermissions;

import devicesession.guard.DeviceMiriFenController;

import push.PushNotificationHandler;
import app.compose.util.PushRegistrar;

import userprofile.UserProfileAdapter;

import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activityfeed.FeedCardFactory;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.QuestionCard;
import com.weldatra.advodroid.activityfeed.cards.datamodels.WelcomeVideoCard;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingCard;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidget;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall;
import com.weldatra.advodroid.assistantWidget.inbox.DefaultRemoteViewsFactory;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.data.AssistantFeedRequest;
import com.weldatra.advodroid.assistantredux.data.ContentSourceFactory;
import com.weldatra.advodroid.assistantredux.data.NotificationsLoader;
import com.weldatra.advodroid.assistantredux.data.ResourcesLoader;
import com.weldatra.advodroid.assistantredux.data.ServiceSectionLoader;
import com.weldatra.advodroid.assistantredux.models.AcknowledgeNotificationModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.assistantredux.search.SearchResultsManager;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.carouselcards.CarouselCardAdapter;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.job.adminactions.AdminLogoutJob;
import com.weldatra.advodroid.job.misc.FeedSubmitJob;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.AssistantPollJob;
import com.weldatra.advodroid.job.useractions.BookmarkJob;
import com.weldatra.advodroid.job.useractions.ContentLikeJob;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.job.useractions.PostShareJob;
import com.weldatra.advodroid.job.useractions.ProgramMembershipJob;
import com.weldatra.advodroid.job.useractions.ResetCounterJob;
import com.weldatra.advodroid.job.useractions.SubmitOnboardingJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.SubmitImageJob;
import com.weldatra.advodroid.job.useractions.UpdateContentJob;
import com.weldatra.advodroid.job.useractions.UploadAvatarJob;
import com.weldatra.advodroid.job.useractions.UploadImagesJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.process.MediaPicker;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.upgrade.migrations.Migration0_40500;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartDataSource;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Being installed in SingletonComponent means only singleton-scoped or unscoped bindings can be
 * supplied here. Activity- or fragment-scoped bindings are not reachable through this interface.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppEntryPoint {

    /**
     * This method and inject(ContentSourceFactory) take the same type, so either call fills the
     * same members.
     */
    void injectAssistantDataSource(ContentSourceFactory store);

    void injectSyncHelper(FeedCardTracker syncHelper);

    void injectPlaybackMediaFactory(PlaybackMediaFactory mediaFactory);

    void injectDeviceMiriFenController(DeviceMiriFenController controller);

    void injectPushNotificationHandler(PushNotificationHandler handler);

    /**
     * Overloads named inject are chosen at compile time by the argument's static type. The
     * caller's reference must be typed as the exact parameter type or a subtype of it.
     */
    void inject(PushRegistrar pushRegistrar);

    void injectContentPermissions(ContentPermissions permissions);

    void injectPreferencesFragment(PreferencesFragment fragment);

    void injectUserProfileAdapter(UserProfileAdapter adapter);

    void injectSubmitProcessor(MediaPicker array);

    void injectSubmissionHandler(BaseSubmissionHandler submitHandler);

    void injectAssistantSearchHandler(SearchResultsManager searchResultsManager);


    void injectProfileEventsHandler(ProfileEventsHandler handler);

    void injectOrgChart(OrgChartDataSource chartHandler);

    void injectActionBottomBar(ActionBottomBarClickHandler bottomBarClickHandler);

    void injectBottomNavigation(BottomNavigationManager bottomBarClickHandler);

    /**
     * The same declared-type rule applies to BaseArticleCardClickHandler subclasses.
     */
    void injectArticleCardClickHandler(BaseArticleCardClickHandler softwareLicenseHandler);

    /**
     * Card data models are filled after construction, so their injected fields stay null until
     * this call runs.
     */
    void injectOnboardingCard(OnboardingCard card);

    void injectCardDataModel(QuestionCard dataModel);

    void injectCardModel(WelcomeVideoCard model);

    void injectCarouselCard(CarouselCardAdapter cardAdapter);

    void injectSnackBarEventsHandler(SnackBarEventsHandler handler);

    void injectSwitchProgramEventHandler(SwitchProgramEventHandler handler);

    void injectAssistantModel(AcknowledgeNotificationModel model);

    void injectNotificationCardModel(NotificationCardModel model);

    void injectSubmitAnswerJob(SubmitOnboardingJob submitAnswerJob);

    void injectAssistantPollJob(AssistantPollJob assistantPollJob);

    void injectAcknowledgeNotificationJob(AcknowledgeNotificationJob acknowledgeNotificationJob);

    void injectTrackingJob(UpdateContentJob postLikeJob);

    void injectAdminActionJob(AdminLogoutJob assistantPollJob);

    void injectMigration(Migration0_40500 deleteDatabaseSteps);

    /**
     * The loaders and the feed request share the overloaded name inject, so the call site's type
     * alone picks the method.
     */
    void inject(AssistantFeedRequest assistantFeedRequest);

    void inject(ContentSourceFactory contentSourceFactory);

    void inject(NotificationsLoader notificationsLoader);

    void inject(ResourcesLoader resourcesLoader);

    void inject(ServiceSectionLoader serviceSectionLoader);

    /** The assistant's models, search manager and action handler call these under one name. */
    default void inject(AcknowledgeNotificationModel model) {
        // Forwards to injectAssistantModel, so inject and injectAssistantModel fill the same
        // members. The default body lives in the interface itself.
        injectAssistantModel(model);
    }

    default void inject(NotificationCardModel model) {
        // Same forwarding, to injectNotificationCardModel.
        injectNotificationCardModel(model);
    }

    default void inject(SearchResultsManager searchResultsManager) {
        // Same forwarding, to injectAssistantSearchHandler.
        injectAssistantSearchHandler(searchResultsManager);
    }

    default void inject(AssistantActionHandler assistantActionHandler) {
        // Forwards to injectAssistantRedux, declared further down, which does the actual
        // injection.
        injectAssistantRedux(assistantActionHandler);
    }

    void injectCustomTabReceiver(CustomTabBroadcastReceiver customTabBroadcastReceiver);

    void injectAuthorizationManager(BaseAuthorizationManager customTabBroadcastReceiver);

    void injectFeedCardFactory(FeedCardFactory cardFactory);

    void injectMiscJob(FeedSubmitJob feedSubmitJob);

    void injectProgramDataHelper(ProgramDataHelper programDataHelper);

    /**
     * ContentLikeJob through SubmitContentJob each have a dedicated method. The parameter name
     * does not affect which members are set; only the type does.
     */
    void injectContentLikeJob(ContentLikeJob mContentLikeJob);

    void injectBookmarkJob(BookmarkJob mContentLikeJob);

    void injectProgramMembershipJob(ProgramMembershipJob mContentLikeJob);

    void injectPostShareJob(PostShareJob mContentLikeJob);

    void injectFollowChannelJob(FollowChannelJob mContentLikeJob);

    void injectContentViewedJob(ContentViewedJob mContentViewedJob);

    void injectUploadAvatarJob(UploadAvatarJob mContentViewedJob);

    void injectResetCounterJob(ResetCounterJob mContentViewedJob);

    void injectUploadImagesJob(UploadImagesJob mContentViewedJob);

    void injectUploadVideoJob(UploadVideoJob mContentViewedJob);

    void injectSubmitImageJob(SubmitImageJob mContentViewedJob);

    void injectSubmitContentJob(SubmitContentJob mContentViewedJob);

    /**
     * Widget classes injected here receive application-level bindings only.
     */
    void injectAssistantInboxWidgetSmall(AssistantInboxWidgetSmall assistantInboxWidgetSmall);

    void injectInboxComponent(DefaultRemoteViewsFactory defaultRemoteViewsFactory);

    void injectAssistantRedux(AssistantActionHandler assistantActionHandler);

    void injectAssistantInboxWidget(AssistantInboxWidget assistantRepository);

    /**
     * FeedWebViewActivity is injected from the singleton component rather than an activity
     * component, so it gets no activity-scoped bindings.
     */
    void injectFeedWebViewActivity(FeedWebViewActivity cacheManager);


}
