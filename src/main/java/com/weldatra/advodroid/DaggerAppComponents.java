package com.weldatra.advodroid;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;

import assistantrepository.AssistantRepository;

import caches.ChannelCache_MembersInjector;
import caches.InMemoryCache;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.BaseActivity;
import com.weldatra.advodroid.activity.BaseActivity_MembersInjector;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.MainActivity_MembersInjector;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.assistant.AssistantExploreActivity;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidget;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsViewModel;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel;
import com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModel;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchHandler;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchHandler_MembersInjector;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.channeldetails.ChannelAboutPageViewModel;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedViewModel;
import com.weldatra.advodroid.channeldetails.ChannelShortcutsViewModel;
import com.weldatra.advodroid.channeldetails.TopicMembersViewModel;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.contentlists.LikesListViewModel;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customviews.SliderImageActivity;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceMiriFenActivity;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.explore.DiscoverActivity;
import com.weldatra.advodroid.explore.DiscoverViewModel;
import com.weldatra.advodroid.job.useractions.AccountSyncJob;
import com.weldatra.advodroid.job.useractions.AccountSyncJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.EditContentJob;
import com.weldatra.advodroid.job.useractions.EditContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.FeedRefreshJob;
import com.weldatra.advodroid.job.useractions.ProfileUpdateJob;
import com.weldatra.advodroid.job.useractions.ProfileUpdateJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.ProgramContentJob;
import com.weldatra.advodroid.job.useractions.ProgramContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.PublishContentJob;
import com.weldatra.advodroid.job.useractions.PublishContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.UploadMediaJob;
import com.weldatra.advodroid.job.useractions.UploadMediaJob_MembersInjector;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.MultitenantProgramListViewModel;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.note.AcknowledgementViewModel;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.preferences.SCPreferenceViewModel;
import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;
import com.weldatra.advodroid.qrcode.OrganizationCodeActivity;
import com.weldatra.advodroid.shortcuts.ShortcutActivity;
import com.weldatra.advodroid.shortcuts.ShortcutViewModel;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerViewModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.PostDetailViewModel;
import com.weldatra.advodroid.upgrade.migrations.Migration0_40500;
import com.weldatra.advodroid.upgrade.migrations.Migration0_40500_MembersInjector;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.userprofile.UserProfileEditActivity;
import com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel;
import com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ui.fragment.TrackingModule_ProvideScreenTrackerFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import profilescreens.UserProfileViewModelKeyModule;

/**
 * Holds the application-wide object graph. Nested component classes follow scope order: singleton,
 * activity-retained, view model, activity, fragment, view and view-with-fragment. Each keeps
 * references to every enclosing component it was built from.
 */
public final class DaggerAppComponents {
    private DaggerAppComponents() {}

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only ApplicationContextModule must be supplied. The other four modules are public fields
     * that build() fills with a new default instance when left null.
     */
    public static final class Builder {
        public ApplicationContextModule applicationContextModule;
        public ui.fragment.SubmissionModule submissionModule;
        public ui.fragment.DataModule dataModule;
        public ui.fragment.NetworkModule networkModule;
        public ui.fragment.TrackingModule trackingModule;

        public Builder applicationContextModule(ApplicationContextModule module) {
            // Passing null throws NullPointerException here, at the call, not later in build().
            applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        public SingletonComponentBase build() {
            // Throws IllegalStateException if applicationContextModule() was never called. The
            // databases, EventQueue, ChannelRemoteDataSource and every ApiClient rely on this
            // context.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // A module assigned to the field before build() is used as is; only null fields are
            // replaced.
            if (submissionModule == null) {
                submissionModule = new ui.fragment.SubmissionModule();
            }
            if (dataModule == null) {
                dataModule = new ui.fragment.DataModule();
            }
            if (networkModule == null) {
                networkModule = new ui.fragment.NetworkModule();
            }
            if (trackingModule == null) {
                trackingModule = new ui.fragment.TrackingModule();
            }
            // The component's constructor stores the modules and wires providers; no binding is
            // created yet.
            return new SingletonComponentImpl(applicationContextModule, submissionModule, dataModule, networkModule,
                    trackingModule);
        }

        private Builder() {}
    }

    /**
     * Root scope. The raw-typed Provider fields each hold one DoubleCheck wrapper per singleton
     * binding, so every read needs a cast at the call site.
     */
    public static final class SingletonComponentImpl extends SingletonComponentBase {
        public Provider draftRepositoryProvider;
        public Provider draftCacheProvider;
        public Provider inMemoryCacheProvider;
        public Provider assistantApiProvider;
        public Provider cacheApplicationDataBaseProvider;
        public Provider assistantRepositoryProvider;
        public Provider programRemoteDataSourceProvider;
        public Provider programsRepositoryImplProvider;
        public Provider programsRepositoryProvider;
        public Provider programCacheProvider;
        public Provider cacheManagerProvider;
        public Provider compositeDisposableProvider;
        public Provider programDataHelperProvider;
        public Provider contentDataSourceProvider;
        public Provider contentApiDataSourceProvider;
        public Provider contentRepositoryImplProvider;
        public Provider contentRepositoryProvider;
        public Provider submissionApiProvider;
        public Provider uploadTrackerProvider;
        public Provider eventTrackerProvider;
        public Provider authenticationApiProvider;
        public Provider eventQueueProvider;
        public Provider contentInteractorProvider;
        public Provider mediaProcessorProvider;
        public Provider coroutineDispatchersProvider;
        public Provider playbackCacheProvider;
        public Provider pushTokenManagerProvider;
        public Provider applicationDataBaseProvider;
        public Provider sessionManagerProvider;
        public Provider programLocalDataSourceProvider;
        public Provider userApiProvider;
        public Provider profileRemoteDataSourceProvider;
        public Provider profileLocalDataSourceProvider;
        public Provider feedApiProvider;
        public Provider contentApiProvider;
        public Provider contentRemoteDataSourceProvider;
        public Provider profileRepositoryImplProvider;
        public Provider profileRepositoryProvider;
        public Provider profileCacheProvider;
        public Provider programApiProvider;
        public Provider channelRemoteDataSourceProvider;
        public Provider channelDataSourceProvider;
        public Provider channelRepositoryImplProvider;
        public Provider channelRepositoryProvider;
        public Provider channelCacheProvider;
        public Provider draftLocalDataSourceProvider;
        public Provider draftRepositoryImplProvider;
        /**
         * Self reference handed to every switching provider, letting it reach sibling providers
         * and module fields when get() runs.
         */
        public final SingletonComponentImpl singletonComponent = this;
        public final ui.fragment.DataModule dataModule;
        public final ApplicationContextModule applicationContextModule;
        public final ui.fragment.NetworkModule networkModule;
        public final ui.fragment.TrackingModule trackingModule;
        public final ui.fragment.SubmissionModule submissionModule;

        /**
         * Every value these injectors set comes from a scoped provider. Injecting the same object
         * twice assigns the same references again.
         */
        @Override
        public void injectPublishContentJob(PublishContentJob job) {
            injectPublishContentJobMembers(job);
        }

        /**
         * Three independent singletons. The first call can trigger construction of CacheManager's
         * whole dependency tree.
         */
        public final com.weldatra.advodroid.assistantredux.AssistantActionHandler injectAssistantActionHandlerMembers(
                com.weldatra.advodroid.assistantredux.AssistantActionHandler handler) {
            com.weldatra.advodroid.assistantredux.AssistantActionHandler_MembersInjector.injectEventTracker(handler,
                    (tracking.EventTracker) eventTrackerProvider.get());
            com.weldatra.advodroid.assistantredux.AssistantActionHandler_MembersInjector.injectEventQueue(handler,
                    (eventqueue.EventQueue) eventQueueProvider.get());
            com.weldatra.advodroid.assistantredux.AssistantActionHandler_MembersInjector.injectCacheManager(handler,
                    (CacheManager) cacheManagerProvider.get());
            return handler;
        }

        @Override
        public void injectAssistantSearchHandler(AssistantSearchHandler handler) {
            injectAssistantSearchHandlerMembers(handler);
        }

        public final BaseArticleCardClickHandler injectBaseArticleCardClickHandlerMembers(BaseArticleCardClickHandler handler) {
            com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler_MembersInjector.injectEventTracker(
                    handler, (tracking.EventTracker) eventTrackerProvider.get());
            com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler_MembersInjector.injectCacheManager(
                    handler, (CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler_MembersInjector.injectEventQueue(
                    handler, (eventqueue.EventQueue) eventQueueProvider.get());
            com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler_MembersInjector.injectChannelRepository(
                    handler, (app.channel2.ChannelRepository) channelRepositoryProvider.get());
            return handler;
        }

        @Override
        public void injectBaseCardModel(com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel model) {
            injectBaseCardModelMembers(model);
        }

        public final BaseAuthorizationManager injectBaseAuthorizationManagerMembers(BaseAuthorizationManager manager) {
            com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager_MembersInjector.injectProgramApi(
                    manager, (api.network.program.ProgramApi) programApiProvider.get());
            com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager_MembersInjector.injectAuthenticationApi(
                    manager, (api.network.program.AuthenticationApi) authenticationApiProvider.get());
            com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager_MembersInjector.injectUserApi(
                    manager, (api.UserApi) userApiProvider.get());
            com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager_MembersInjector.injectCacheManager(
                    manager, (CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager_MembersInjector.injectProgramsRepositoryImpl(
                    manager, (programs.ProgramsRepositoryImpl) programsRepositoryImplProvider.get());
            return manager;
        }

        @Override
        public void injectBaseArticleCardClickHandler(BaseArticleCardClickHandler handler) {
            injectBaseArticleCardClickHandlerMembers(handler);
        }

        public final com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel injectBaseCardModelMembers(
                com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel model) {
            com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel_MembersInjector.injectEventQueue(model,
                    (eventqueue.EventQueue) eventQueueProvider.get());
            com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel_MembersInjector.injectContentRepository(
                    model, (content.ContentRepository) contentRepositoryProvider.get());
            return model;
        }

        @Override
        public void injectAdminActionJob(com.weldatra.advodroid.job.adminactions.AdminActionJob job) {
            injectAdminActionJobMembers(job);
        }

        /**
         * Takes eight singletons. On a cold graph the first call can build most of the data layer,
         * since CacheManager alone pulls in the profile, channel, draft, program and assistant
         * chains.
         */
        public final BaseSubmissionHandler injectBaseSubmissionHandlerMembers(BaseSubmissionHandler handler) {
            submissionhandler.BaseSubmissionHandler_MembersInjector.injectSubmissionApi(handler,
                    (api.SubmissionApi) submissionApiProvider.get());
            submissionhandler.BaseSubmissionHandler_MembersInjector.injectEventQueue(handler,
                    (eventqueue.EventQueue) eventQueueProvider.get());
            submissionhandler.BaseSubmissionHandler_MembersInjector.injectCacheManager(handler,
                    (CacheManager) cacheManagerProvider.get());
            submissionhandler.BaseSubmissionHandler_MembersInjector.injectChannelCache(handler,
                    (caches.ChannelCache) channelCacheProvider.get());
            submissionhandler.BaseSubmissionHandler_MembersInjector.injectEventTracker(handler,
                    (tracking.EventTracker) eventTrackerProvider.get());
            submissionhandler.BaseSubmissionHandler_MembersInjector.injectContentInteractor(handler,
                    (content.ContentInteractor) contentInteractorProvider.get());
            submissionhandler.BaseSubmissionHandler_MembersInjector.injectUploadTracker(handler,
                    (upload.UploadTracker) uploadTrackerProvider.get());
            submissionhandler.BaseSubmissionHandler_MembersInjector.injectApplicationDataBase(handler,
                    (ApplicationDataBase) applicationDataBaseProvider.get());
            return handler;
        }

        @Override
        public void injectProfileUpdateJob(ProfileUpdateJob job) {
            injectProfileUpdateJobMembers(job);
        }

        public final com.weldatra.advodroid.job.useractions.ContentReactionJob injectContentReactionJobMembers(
                com.weldatra.advodroid.job.useractions.ContentReactionJob job) {
            com.weldatra.advodroid.job.useractions.ContentReactionJob_MembersInjector.injectUserApi(job,
                    (api.UserApi) userApiProvider.get());
            com.weldatra.advodroid.job.useractions.ContentReactionJob_MembersInjector.injectContentRepository(job,
                    (content.ContentRepository) contentRepositoryProvider.get());
            return job;
        }

        @Override
        public void injectUpgradeManager(upgrade.UpgradeManager manager) {
            injectUpgradeManagerMembers(manager);
        }

        public final BottomNavigationManager injectBottomNavigationManagerMembers(BottomNavigationManager manager) {
            bottomnavigation.BottomNavigationManager_MembersInjector.injectSessionManager(manager,
                    (caches.SessionManager) sessionManagerProvider.get());
            bottomnavigation.BottomNavigationManager_MembersInjector.injectProgramCache(manager,
                    (caches.ProgramCache) programCacheProvider.get());
            return manager;
        }

        @Override
        public void injectBaseAuthorizationManager(BaseAuthorizationManager manager) {
            injectBaseAuthorizationManagerMembers(manager);
        }

        public final com.weldatra.advodroid.carouselcards.CarouselCardModel injectCarouselCardModelMembers(
                com.weldatra.advodroid.carouselcards.CarouselCardModel model) {
            com.weldatra.advodroid.carouselcards.CarouselCardModel_MembersInjector.injectCacheManager(model,
                    (CacheManager) cacheManagerProvider.get());
            return model;
        }

        @Override
        public void injectAssistantInboxLoader(com.weldatra.advodroid.assistantredux.data.AssistantInboxLoader loader) {
            injectAssistantInboxLoaderMembers(loader);
        }

        /**
         * Runs from case 13 while the ChannelCache singleton is being built. SessionManager (8)
         * has no dependencies, so this cannot loop back to case 13.
         */
        public final caches.ChannelCache injectChannelCacheMembers(caches.ChannelCache cache) {
            ChannelCache_MembersInjector.injectSessionManager(cache, (caches.SessionManager) sessionManagerProvider.get());
            return cache;
        }

        @Override
        public void injectContentShareJob(com.weldatra.advodroid.job.useractions.ContentShareJob job) {
            injectContentShareJobMembers(job);
        }

        /**
         * Runs from case 38 for the singleton, and from injectUploadTracker for any other tracker
         * passed in. Both paths receive the same CacheManager.
         */
        public final upload.UploadTracker injectUploadTrackerMembers(upload.UploadTracker tracker) {
            upload.UploadTracker_MembersInjector.injectCacheManager(tracker, (CacheManager) cacheManagerProvider.get());
            return tracker;
        }

        @Override
        public void injectFeedWebViewActivity(FeedWebViewActivity activity) {
            injectFeedWebViewActivityMembers(activity);
        }

        public final com.weldatra.advodroid.submitcontent.process.MediaProcessingWorker injectMediaProcessingWorkerMembers(
                com.weldatra.advodroid.submitcontent.process.MediaProcessingWorker worker) {
            com.weldatra.advodroid.submitcontent.process.MediaProcessingWorker_MembersInjector.injectMediaProcessor(worker,
                    (mediaprocessing.MediaProcessor) mediaProcessorProvider.get());
            return worker;
        }

        @Override
        public void injectCarouselCardModel(com.weldatra.advodroid.carouselcards.CarouselCardModel model) {
            injectCarouselCardModelMembers(model);
        }

        public final com.weldatra.advodroid.job.useractions.ContentBookmarkJob injectContentBookmarkJobMembers(
                com.weldatra.advodroid.job.useractions.ContentBookmarkJob job) {
            com.weldatra.advodroid.job.useractions.ContentBookmarkJob_MembersInjector.injectUserApi(job,
                    (api.UserApi) userApiProvider.get());
            com.weldatra.advodroid.job.useractions.ContentBookmarkJob_MembersInjector.injectContentRepository(job,
                    (content.ContentRepository) contentRepositoryProvider.get());
            return job;
        }

        @Override
        public void injectUploadMediaJob(UploadMediaJob job) {
            injectUploadMediaJobMembers(job);
        }

        /**
         * The CompositeDisposable is the one shared with the application (case 31), not one owned
         * by the receiver.
         */
        public final CustomTabBroadcastReceiver injectCustomTabBroadcastReceiverMembers(CustomTabBroadcastReceiver receiver) {
            customtabs.CustomTabBroadcastReceiver_MembersInjector.injectEventQueue(receiver,
                    (eventqueue.EventQueue) eventQueueProvider.get());
            customtabs.CustomTabBroadcastReceiver_MembersInjector.injectCacheManager(receiver,
                    (CacheManager) cacheManagerProvider.get());
            customtabs.CustomTabBroadcastReceiver_MembersInjector.injectEventTracker(receiver,
                    (tracking.EventTracker) eventTrackerProvider.get());
            customtabs.CustomTabBroadcastReceiver_MembersInjector.injectContentRepository(receiver,
                    (content.ContentRepository) contentRepositoryProvider.get());
            customtabs.CustomTabBroadcastReceiver_MembersInjector.injectCompositeDisposable(receiver,
                    (CompositeDisposable) compositeDisposableProvider.get());
            return receiver;
        }

        @Override
        public void injectAccountSyncJob(AccountSyncJob job) {
            injectAccountSyncJobMembers(job);
        }

        /**
         * Only ProgramApi is injected; nothing session-specific is created here.
         */
        public final devicesession.DeviceSessionChecker injectDeviceSessionCheckerMembers(
                devicesession.DeviceSessionChecker checker) {
            devicesession.DeviceSessionChecker_MembersInjector.injectProgramApi(checker,
                    (api.network.program.ProgramApi) programApiProvider.get());
            return checker;
        }

        @Override
        public void injectFeedHeaderModel(com.weldatra.advodroid.activityfeed.cards.datamodels.FeedHeaderModel model) {
            injectFeedHeaderModelMembers(model);
        }

        /**
         * ProgramApi (18) is the only member, and the TrackingSession receives the same instance
         * as every other consumer.
         */
        public final tracking.TrackingSession injectTrackingSessionMembers(tracking.TrackingSession session) {
            tracking.TrackingSession_MembersInjector.injectProgramApi(session, (api.network.program.ProgramApi) programApiProvider.get());
            return session;
        }

        @Override
        public void injectMigration0_40500(Migration0_40500 migration) {
            injectMigration0_40500Members(migration);
        }

        /**
         * Only CacheManager is injected, and it is the process-wide instance.
         */
        public final upgrade.UpgradeManager injectUpgradeManagerMembers(upgrade.UpgradeManager manager) {
            upgrade.UpgradeManager_MembersInjector.injectCacheManager(manager, (CacheManager) cacheManagerProvider.get());
            return manager;
        }

        @Override
        public void injectCustomTabBroadcastReceiver(CustomTabBroadcastReceiver receiver) {
            injectCustomTabBroadcastReceiverMembers(receiver);
        }

        public final com.weldatra.advodroid.activityfeed.ActivityFeedController injectActivityFeedControllerMembers(
                com.weldatra.advodroid.activityfeed.ActivityFeedController controller) {
            com.weldatra.advodroid.activityfeed.ActivityFeedController_MembersInjector.injectSessionManager(controller,
                    (caches.SessionManager) sessionManagerProvider.get());
            com.weldatra.advodroid.activityfeed.ActivityFeedController_MembersInjector.injectProgramCache(controller,
                    (caches.ProgramCache) programCacheProvider.get());
            return controller;
        }

        @Override
        public void injectBaseSubmissionHandler(BaseSubmissionHandler handler) {
            injectBaseSubmissionHandlerMembers(handler);
        }

        /**
         * Injected from the singleton component rather than an activity component. BaseActivity's
         * fields are set first, then ContentRepositoryImpl (34).
         */
        public final FeedWebViewActivity injectFeedWebViewActivityMembers(FeedWebViewActivity activity) {
            BaseActivity_MembersInjector.injectProgramApi(activity, (api.network.program.ProgramApi) programApiProvider.get());
            BaseActivity_MembersInjector.injectCacheManager(activity, (CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.activity.FeedWebViewActivity_MembersInjector.injectContentRepositoryImpl(activity,
                    (content.ContentRepositoryImpl) contentRepositoryImplProvider.get());
            return activity;
        }

        @Override
        public void injectSubmitContentJob(SubmitContentJob job) {
            injectSubmitContentJobMembers(job);
        }

        public final com.weldatra.advodroid.job.misc.ContentCleanupJob injectContentCleanupJobMembers(
                com.weldatra.advodroid.job.misc.ContentCleanupJob job) {
            com.weldatra.advodroid.job.misc.ContentCleanupJob_MembersInjector.injectContentRepository(job,
                    (content.ContentRepository) contentRepositoryProvider.get());
            return job;
        }

        @Override
        public void injectSnackBarEventsHandler(SnackBarEventsHandler handler) {
            injectSnackBarEventsHandlerMembers(handler);
        }

        public final com.weldatra.advodroid.job.useractions.ChannelFollowJob injectChannelFollowJobMembers(
                com.weldatra.advodroid.job.useractions.ChannelFollowJob job) {
            com.weldatra.advodroid.job.useractions.ChannelFollowJob_MembersInjector.injectUserApi(job,
                    (api.UserApi) userApiProvider.get());
            com.weldatra.advodroid.job.useractions.ChannelFollowJob_MembersInjector.injectChannelRepository(job,
                    (app.channel2.ChannelRepository) channelRepositoryProvider.get());
            return job;
        }

        @Override
        public void injectEditContentJob(EditContentJob job) {
            injectEditContentJobMembers(job);
        }

        /**
         * Five singletons. DraftRepository (20) comes through DataModule, over the same
         * DraftRepositoryImpl (21) that DraftCache and EventQueue depend on.
         */
        public final SubmitContentJob injectSubmitContentJobMembers(SubmitContentJob job) {
            com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector.injectUserApi(job,
                    (api.UserApi) userApiProvider.get());
            com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector.injectContentApi(job,
                    (api.ContentApi) contentApiProvider.get());
            com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector.injectCacheManager(job,
                    (CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector.injectDraftRepository(job,
                    (drafts.DraftRepository) draftRepositoryProvider.get());
            com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector.injectSubmissionApi(job,
                    (api.SubmissionApi) submissionApiProvider.get());
            return job;
        }

        @Override
        public void injectAssistantCardModel(com.weldatra.advodroid.assistantredux.models.AssistantCardModel model) {
            injectAssistantCardModelMembers(model);
        }

        /**
         * The inherited fields go through SubmitContentJob's injector, the same five as
         * injectSubmitContentJobMembers, and then its own UploadTracker field is set.
         */
        public final com.weldatra.advodroid.job.useractions.SubmitMediaContentJob injectSubmitMediaContentJobMembers(
                com.weldatra.advodroid.job.useractions.SubmitMediaContentJob job) {
            com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector.injectUserApi(job,
                    (api.UserApi) userApiProvider.get());
            com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector.injectContentApi(job,
                    (api.ContentApi) contentApiProvider.get());
            com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector.injectCacheManager(job,
                    (CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector.injectDraftRepository(job,
                    (drafts.DraftRepository) draftRepositoryProvider.get());
            com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector.injectSubmissionApi(job,
                    (api.SubmissionApi) submissionApiProvider.get());
            com.weldatra.advodroid.job.useractions.SubmitMediaContentJob_MembersInjector.injectUploadTracker(job,
                    (upload.UploadTracker) uploadTrackerProvider.get());
            return job;
        }

        @Override
        public void injectMediaProcessingWorker(com.weldatra.advodroid.submitcontent.process.MediaProcessingWorker worker) {
            injectMediaProcessingWorkerMembers(worker);
        }

        public final com.weldatra.advodroid.job.useractions.ContentShareJob injectContentShareJobMembers(
                com.weldatra.advodroid.job.useractions.ContentShareJob job) {
            com.weldatra.advodroid.job.useractions.ContentShareJob_MembersInjector.injectUserApi(job,
                    (api.UserApi) userApiProvider.get());
            com.weldatra.advodroid.job.useractions.ContentShareJob_MembersInjector.injectContentRepository(job,
                    (content.ContentRepository) contentRepositoryProvider.get());
            return job;
        }

        @Override
        public void injectAssistantInboxWidget(AssistantInboxWidget widget) {
            injectAssistantInboxWidgetMembers(widget);
        }

        public final com.weldatra.advodroid.job.adminactions.AdminActionJob injectAdminActionJobMembers(
                com.weldatra.advodroid.job.adminactions.AdminActionJob job) {
            com.weldatra.advodroid.job.adminactions.AdminActionJob_MembersInjector.injectProgramApi(job,
                    (api.network.program.ProgramApi) programApiProvider.get());
            com.weldatra.advodroid.job.adminactions.AdminActionJob_MembersInjector.injectSessionManager(job,
                    (caches.SessionManager) sessionManagerProvider.get());
            return job;
        }

        @Override
        public void injectAssistantItemModel(com.weldatra.advodroid.assistantredux.models.AssistantItemModel model) {
            injectAssistantItemModelMembers(model);
        }

        public final AssistantSearchHandler injectAssistantSearchHandlerMembers(AssistantSearchHandler handler) {
            AssistantSearchHandler_MembersInjector.injectSessionManager(handler,
                    (caches.SessionManager) sessionManagerProvider.get());
            return handler;
        }

        @Override
        public void injectAssistantInboxRemoteViewsFactory(
                com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxRemoteViewsFactory factory) {
            injectAssistantInboxRemoteViewsFactoryMembers(factory);
        }

        /**
         * Only ProgramsRepository (28) is injected, not the Impl binding.
         */
        public final Migration0_40500 injectMigration0_40500Members(Migration0_40500 migration) {
            Migration0_40500_MembersInjector.injectProgramsRepository(migration,
                    (programs.ProgramsRepository) programsRepositoryProvider.get());
            return migration;
        }

        @Override
        public void injectProgramContentJob(ProgramContentJob job) {
            injectProgramContentJobMembers(job);
        }

        @Override
        public void injectShareActionHandler(sharing.ShareActionHandler handler) {
            injectShareActionHandlerMembers(handler);
        }

        public final com.weldatra.advodroid.assistantredux.models.AssistantCardModel injectAssistantCardModelMembers(
                com.weldatra.advodroid.assistantredux.models.AssistantCardModel model) {
            com.weldatra.advodroid.assistantredux.models.AssistantCardModel_MembersInjector.injectCacheManager(model,
                    (CacheManager) cacheManagerProvider.get());
            return model;
        }

        @Override
        public void injectAssistantNotificationLoader(
                com.weldatra.advodroid.assistantredux.data.AssistantNotificationLoader loader) {
            injectAssistantNotificationLoaderMembers(loader);
        }

        @Override
        public void injectSwitchProgramEventHandler(SwitchProgramEventHandler handler) {
            injectSwitchProgramEventHandlerMembers(handler);
        }

        public final com.weldatra.advodroid.assistantredux.models.AssistantItemModel injectAssistantItemModelMembers(
                com.weldatra.advodroid.assistantredux.models.AssistantItemModel model) {
            com.weldatra.advodroid.assistantredux.models.AssistantItemModel_MembersInjector.injectCacheManager(model,
                    (CacheManager) cacheManagerProvider.get());
            return model;
        }

        @Override
        public void injectVideoPlayerController(videoplayer.VideoPlayerController controller) {
            injectVideoPlayerControllerMembers(controller);
        }

        @Override
        public void injectBottomNavigationManager(BottomNavigationManager manager) {
            injectBottomNavigationManagerMembers(manager);
        }

        public final com.weldatra.advodroid.activityfeed.cards.datamodels.FeedCardModel injectFeedCardModelMembers(
                com.weldatra.advodroid.activityfeed.cards.datamodels.FeedCardModel model) {
            com.weldatra.advodroid.activityfeed.cards.datamodels.FeedCardModel_MembersInjector.injectEventQueue(model,
                    (eventqueue.EventQueue) eventQueueProvider.get());
            com.weldatra.advodroid.activityfeed.cards.datamodels.FeedCardModel_MembersInjector.injectContentRepository(
                    model, (content.ContentRepository) contentRepositoryProvider.get());
            return model;
        }

        @Override
        public void injectAssistantExploreLoader(com.weldatra.advodroid.assistantredux.data.AssistantExploreLoader loader) {
            injectAssistantExploreLoaderMembers(loader);
        }

        @Override
        public void injectChannelFollowJob(com.weldatra.advodroid.job.useractions.ChannelFollowJob job) {
            injectChannelFollowJobMembers(job);
        }

        public final com.weldatra.advodroid.activityfeed.cards.datamodels.FeedHeaderModel injectFeedHeaderModelMembers(
                com.weldatra.advodroid.activityfeed.cards.datamodels.FeedHeaderModel model) {
            com.weldatra.advodroid.activityfeed.cards.datamodels.FeedHeaderModel_MembersInjector.injectEventQueue(model,
                    (eventqueue.EventQueue) eventQueueProvider.get());
            return model;
        }

        @Override
        public void injectEventObserver(eventobservers.EventObserver observer) {
            injectEventObserverMembers(observer);
        }

        @Override
        public void injectContentVisitJob(com.weldatra.advodroid.job.useractions.ContentVisitJob job) {
            injectContentVisitJobMembers(job);
        }

        public final com.weldatra.advodroid.userprofile.orgChart.OrgChartLoader injectOrgChartLoaderMembers(
                com.weldatra.advodroid.userprofile.orgChart.OrgChartLoader loader) {
            orgchart.OrgChartLoader_MembersInjector.injectProfileRepository(loader,
                    (app.profile.ProfileRepository) profileRepositoryProvider.get());
            return loader;
        }

        @Override
        public void injectDeviceSessionChecker(devicesession.DeviceSessionChecker checker) {
            injectDeviceSessionCheckerMembers(checker);
        }

        @Override
        public void injectSettingsFragment(settings.SettingsFragment fragment) {
            injectSettingsFragmentMembers(fragment);
        }

        public final com.weldatra.advodroid.job.useractions.ContentVisitJob injectContentVisitJobMembers(
                com.weldatra.advodroid.job.useractions.ContentVisitJob job) {
            com.weldatra.advodroid.job.useractions.ContentVisitJob_MembersInjector.injectUserApi(job,
                    (api.UserApi) userApiProvider.get());
            com.weldatra.advodroid.job.useractions.ContentVisitJob_MembersInjector.injectCacheManager(job,
                    (CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.job.useractions.ContentVisitJob_MembersInjector.injectContentInteractor(job,
                    (content.ContentInteractor) contentInteractorProvider.get());
            return job;
        }

        @Override
        public void injectTrackingSession(tracking.TrackingSession session) {
            injectTrackingSessionMembers(session);
        }

        public final ProfileEventsHandler injectProfileEventsHandlerMembers(ProfileEventsHandler handler) {
            eventhandlers.ProfileEventsHandler_MembersInjector.injectEventQueue(handler,
                    (eventqueue.EventQueue) eventQueueProvider.get());
            return handler;
        }

        /**
         * An empty set supplies no override, so Hilt's built-in default for fragment getContext()
         * applies.
         */
        @Override
        public Set getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        @Override
        public void injectAssistantContentLoader(com.weldatra.advodroid.assistantredux.data.AssistantContentLoader loader) {
            injectAssistantContentLoaderMembers(loader);
        }

        /**
         * A fresh ApiClient is made for each call; the other five values are singletons.
         */
        public final ProgramDataHelper injectProgramDataHelperMembers(ProgramDataHelper helper) {
            programdata.ProgramDataHelper_MembersInjector.injectProgramApi(helper, (api.network.program.ProgramApi) programApiProvider.get());
            programdata.ProgramDataHelper_MembersInjector.injectCacheManager(helper, (CacheManager) cacheManagerProvider.get());
            programdata.ProgramDataHelper_MembersInjector.injectAssistantRepository(helper,
                    (AssistantRepository) assistantRepositoryProvider.get());
            programdata.ProgramDataHelper_MembersInjector.injectProgramsRepository(helper,
                    (programs.ProgramsRepository) programsRepositoryProvider.get());
            programdata.ProgramDataHelper_MembersInjector.injectProfileRepository(helper,
                    (app.profile.ProfileRepository) profileRepositoryProvider.get());
            programdata.ProgramDataHelper_MembersInjector.injectApiClient(helper, apiClient());
            return helper;
        }

        @Override
        public void injectAssistantActionHandler(com.weldatra.advodroid.assistantredux.AssistantActionHandler handler) {
            injectAssistantActionHandlerMembers(handler);
        }

        /**
         * Unscoped. Case 34 is its only caller here, so one FeedDataSource lives inside the
         * ContentRepositoryImpl singleton.
         */
        public final feedsource.FeedDataSource feedDataSource() {
            return new feedsource.FeedDataSource((CacheApplicationDataBase) cacheApplicationDataBaseProvider.get(),
                    (ApplicationDataBase) applicationDataBaseProvider.get(), (api.FeedApi) feedApiProvider.get());
        }

        public final eventobservers.EventObserver injectEventObserverMembers(eventobservers.EventObserver observer) {
            eventobservers.EventObserver_MembersInjector.injectEventQueue(observer,
                    (eventqueue.EventQueue) eventQueueProvider.get());
            return observer;
        }

        @Override
        public void injectContentReactionJob(com.weldatra.advodroid.job.useractions.ContentReactionJob job) {
            injectContentReactionJobMembers(job);
        }

        /**
         * Unscoped: a new AssistantCache per call. In this file only CacheManager (case 0) calls
         * it, and that result is cached, so one AssistantCache ends up inside the single
         * CacheManager.
         */
        public final caches.AssistantCache assistantCache() {
            return new caches.AssistantCache((AssistantRepository) assistantRepositoryProvider.get());
        }

        public final FeedRefreshJob injectFeedRefreshJobMembers(FeedRefreshJob job) {
            com.weldatra.advodroid.job.useractions.FeedRefreshJob_MembersInjector.injectFeedApi(job,
                    (api.FeedApi) feedApiProvider.get());
            return job;
        }

        @Override
        public void injectActivityFeedController(com.weldatra.advodroid.activityfeed.ActivityFeedController controller) {
            injectActivityFeedControllerMembers(controller);
        }

        /**
         * New per call, but only case 24 calls it in this file. The AssistantRepository singleton
         * therefore wraps exactly one impl.
         */
        public final assistant.data.AssistantRepositoryImpl assistantRepositoryImpl() {
            return new assistant.data.AssistantRepositoryImpl(assistantDataSource());
        }

        public final settings.SettingsFragment injectSettingsFragmentMembers(settings.SettingsFragment fragment) {
            settings.SettingsFragment_MembersInjector.injectProgramApi(fragment, (api.network.program.ProgramApi) programApiProvider.get());
            settings.SettingsFragment_MembersInjector.injectEventTracker(fragment,
                    (tracking.EventTracker) eventTrackerProvider.get());
            settings.SettingsFragment_MembersInjector.injectSessionManager(fragment,
                    (caches.SessionManager) sessionManagerProvider.get());
            return fragment;
        }

        @Override
        public void injectFeedRefreshJob(FeedRefreshJob job) {
            injectFeedRefreshJobMembers(job);
        }

        /**
         * Each call builds a new AssistantDataSource and a new AssistantRemoteDataSource over the
         * two shared databases (5 and 26).
         */
        public final assistantsource.AssistantDataSource assistantDataSource() {
            return new assistantsource.AssistantDataSource((ApplicationDataBase) applicationDataBaseProvider.get(),
                    assistantRemoteDataSource(), (CacheApplicationDataBase) cacheApplicationDataBaseProvider.get());
        }

        public final SnackBarEventsHandler injectSnackBarEventsHandlerMembers(SnackBarEventsHandler handler) {
            eventhandlers.SnackBarEventsHandler_MembersInjector.injectEventQueue(handler,
                    (eventqueue.EventQueue) eventQueueProvider.get());
            return handler;
        }

        @Override
        public void injectAssistantDetailsLoader(com.weldatra.advodroid.assistantredux.data.AssistantDetailsLoader loader) {
            injectAssistantDetailsLoaderMembers(loader);
        }

        /**
         * Unscoped. It is built once, inside case 34, over the cache database (26).
         */
        public final feedsource.CachedFeedDataSource cachedFeedDataSource() {
            return new feedsource.CachedFeedDataSource((CacheApplicationDataBase) cacheApplicationDataBaseProvider.get());
        }

        /**
         * The application receives the ProgramDataHelper singleton (32) and its own new ApiClient.
         * The helper's fields are filled only through injectProgramDataHelper.
         */
        public final WeldaTraApplication injectWeldaTraApplicationMembers(WeldaTraApplication application) {
            WeldaTraApplication_MembersInjector.injectCacheManager(application, (CacheManager) cacheManagerProvider.get());
            WeldaTraApplication_MembersInjector.injectApplicationDataBase(application,
                    (ApplicationDataBase) applicationDataBaseProvider.get());
            WeldaTraApplication_MembersInjector.injectCompositeDisposable(application,
                    (CompositeDisposable) compositeDisposableProvider.get());
            WeldaTraApplication_MembersInjector.injectApiClient(application, apiClient());
            WeldaTraApplication_MembersInjector.injectProfileCache(application,
                    (caches.ProfileCache) profileCacheProvider.get());
            WeldaTraApplication_MembersInjector.injectProgramsRepository(application,
                    (programs.ProgramsRepository) programsRepositoryProvider.get());
            WeldaTraApplication_MembersInjector.injectProgramDataHelper(application,
                    (ProgramDataHelper) programDataHelperProvider.get());
            return application;
        }

        @Override
        public void injectContentActionJob(com.weldatra.advodroid.job.useractions.ContentActionJob job) {
            injectContentActionJobMembers(job);
        }

        /**
         * Unscoped. It pairs the cache database (26) with the shared ContentApiDataSource (36).
         */
        public final feedsource.CachedContentDataSource cachedContentDataSource() {
            return new feedsource.CachedContentDataSource((CacheApplicationDataBase) cacheApplicationDataBaseProvider.get(),
                    (feedsource.ContentApiDataSource) contentApiDataSourceProvider.get());
        }

        public final AccountSyncJob injectAccountSyncJobMembers(AccountSyncJob job) {
            AccountSyncJob_MembersInjector.injectUserApi(job, (api.UserApi) userApiProvider.get());
            AccountSyncJob_MembersInjector.injectAuthenticationApi(job, (api.network.program.AuthenticationApi) authenticationApiProvider.get());
            AccountSyncJob_MembersInjector.injectContentRepository(job,
                    (content.ContentRepository) contentRepositoryProvider.get());
            return job;
        }

        @Override
        public void injectActionBottomBarClickHandler(ActionBottomBarClickHandler handler) {
            injectActionBottomBarClickHandlerMembers(handler);
        }

        /**
         * New per call. ChannelRepositoryImpl (15) and ContentRepositoryImpl (34) each get their
         * own LocalStateDataSource. Both share the ApplicationDataBase (5) and SessionManager (8)
         * beneath it, but not this object.
         */
        public final localstate.LocalStateDataSource localStateDataSource() {
            return new localstate.LocalStateDataSource((ApplicationDataBase) applicationDataBaseProvider.get(),
                    (caches.SessionManager) sessionManagerProvider.get());
        }

        /**
         * UploadTracker (38) is already field-injected before it is handed to the job.
         */
        public final UploadMediaJob injectUploadMediaJobMembers(UploadMediaJob job) {
            UploadMediaJob_MembersInjector.injectSubmissionApi(job, (api.SubmissionApi) submissionApiProvider.get());
            UploadMediaJob_MembersInjector.injectCacheManager(job, (CacheManager) cacheManagerProvider.get());
            UploadMediaJob_MembersInjector.injectUploadTracker(job, (upload.UploadTracker) uploadTrackerProvider.get());
            return job;
        }

        @Override
        public void injectWeldaTraApplication(WeldaTraApplication application) {
            injectWeldaTraApplicationMembers(application);
        }

        /**
         * Only wires providers here; nothing is built yet. Each of the 47 bindings (ids 0 to 46)
         * is wrapped in DoubleCheck, so it is created once, on its first get(), and that same
         * instance is returned afterwards to every caller on any thread. The assignment order need
         * not follow dependencies, because a switching provider reads sibling fields only when
         * get() runs. Every field must still be assigned before the first get(), which holds
         * because the constructor calls this method last. The parameters are not used; providers
         * reach the modules through the component's final fields.
         */
        public final void initialize(ApplicationContextModule applicationContextModule, ui.fragment.SubmissionModule submissionModule,
                ui.fragment.DataModule dataModule, ui.fragment.NetworkModule networkModule, ui.fragment.TrackingModule trackingModule) {
            applicationDataBaseProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 5));
            sessionManagerProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 8));
            programLocalDataSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 9));
            userApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 7));
            profileRemoteDataSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 6));
            profileLocalDataSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 4));
            feedApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 11));
            contentApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 12));
            contentRemoteDataSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 10));
            profileRepositoryImplProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 3));
            profileRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 2));
            profileCacheProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 1));
            programApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 18));
            channelRemoteDataSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 17));
            channelDataSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 16));
            channelRepositoryImplProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 15));
            channelRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 14));
            channelCacheProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 13));
            draftLocalDataSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 22));
            draftRepositoryImplProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 21));
            draftRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 20));
            draftCacheProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 19));
            inMemoryCacheProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 23));
            assistantApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 25));
            cacheApplicationDataBaseProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 26));
            assistantRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 24));
            programRemoteDataSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 30));
            programsRepositoryImplProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 29));
            programsRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 28));
            programCacheProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 27));
            cacheManagerProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 0));
            compositeDisposableProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 31));
            programDataHelperProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 32));
            contentDataSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 35));
            contentApiDataSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 36));
            contentRepositoryImplProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 34));
            contentRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 33));
            submissionApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 37));
            uploadTrackerProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 38));
            eventTrackerProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 39));
            authenticationApiProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 40));
            eventQueueProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 41));
            contentInteractorProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 42));
            mediaProcessorProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 43));
            coroutineDispatchersProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 44));
            playbackCacheProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 45));
            pushTokenManagerProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponent, 46));
        }

        public final SwitchProgramEventHandler injectSwitchProgramEventHandlerMembers(SwitchProgramEventHandler handler) {
            eventhandlers.SwitchProgramEventHandler_MembersInjector.injectProgramApi(handler,
                    (api.network.program.ProgramApi) programApiProvider.get());
            eventhandlers.SwitchProgramEventHandler_MembersInjector.injectProgramsRepository(handler,
                    (programs.ProgramsRepository) programsRepositoryProvider.get());
            eventhandlers.SwitchProgramEventHandler_MembersInjector.injectCacheManager(handler,
                    (CacheManager) cacheManagerProvider.get());
            return handler;
        }

        @Override
        public void injectAssistantInboxWidgetSmall(AssistantInboxWidgetSmall widget) {
            injectAssistantInboxWidgetSmallMembers(widget);
        }

        public final com.weldatra.advodroid.job.useractions.ContentActionJob injectContentActionJobMembers(
                com.weldatra.advodroid.job.useractions.ContentActionJob job) {
            com.weldatra.advodroid.job.useractions.ContentActionJob_MembersInjector.injectContentRepository(job,
                    (content.ContentRepository) contentRepositoryProvider.get());
            com.weldatra.advodroid.job.useractions.ContentActionJob_MembersInjector.injectUserApi(job,
                    (api.UserApi) userApiProvider.get());
            com.weldatra.advodroid.job.useractions.ContentActionJob_MembersInjector.injectContentInteractor(job,
                    (content.ContentInteractor) contentInteractorProvider.get());
            return job;
        }

        public final com.weldatra.advodroid.assistantredux.data.AssistantNotificationLoader injectAssistantNotificationLoaderMembers(
                com.weldatra.advodroid.assistantredux.data.AssistantNotificationLoader loader) {
            com.weldatra.advodroid.assistantredux.data.AssistantNotificationLoader_MembersInjector.injectAssistantRepository(
                    loader, (AssistantRepository) assistantRepositoryProvider.get());
            return loader;
        }

        @Override
        public void injectContentCleanupJob(com.weldatra.advodroid.job.misc.ContentCleanupJob job) {
            injectContentCleanupJobMembers(job);
        }

        public final ActionBottomBarClickHandler injectActionBottomBarClickHandlerMembers(ActionBottomBarClickHandler handler) {
            actionbar.ActionBottomBarClickHandler_MembersInjector.injectCacheManager(handler,
                    (CacheManager) cacheManagerProvider.get());
            actionbar.ActionBottomBarClickHandler_MembersInjector.injectEventTracker(handler,
                    (tracking.EventTracker) eventTrackerProvider.get());
            actionbar.ActionBottomBarClickHandler_MembersInjector.injectEventQueue(handler,
                    (eventqueue.EventQueue) eventQueueProvider.get());
            actionbar.ActionBottomBarClickHandler_MembersInjector.injectContentInteractor(handler,
                    (content.ContentInteractor) contentInteractorProvider.get());
            return handler;
        }

        public final PublishContentJob injectPublishContentJobMembers(PublishContentJob job) {
            PublishContentJob_MembersInjector.injectSubmissionApi(job, (api.SubmissionApi) submissionApiProvider.get());
            PublishContentJob_MembersInjector.injectContentRepository(job,
                    (content.ContentRepository) contentRepositoryProvider.get());
            PublishContentJob_MembersInjector.injectEventQueue(job, (eventqueue.EventQueue) eventQueueProvider.get());
            PublishContentJob_MembersInjector.injectUploadTracker(job, (upload.UploadTracker) uploadTrackerProvider.get());
            PublishContentJob_MembersInjector.injectContentInteractor(job,
                    (content.ContentInteractor) contentInteractorProvider.get());
            return job;
        }

        /**
         * Each call gives a builder for a separate retained component. All of them share this
         * singleton component.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilderImpl(singletonComponent);
        }

        @Override
        public void injectSubmitMediaContentJob(com.weldatra.advodroid.job.useractions.SubmitMediaContentJob job) {
            injectSubmitMediaContentJobMembers(job);
        }

        /**
         * AssistantApi (25) here is the same instance that AssistantRemoteDataSource wraps.
         */
        public final com.weldatra.advodroid.job.useractions.AssistantActionJob injectAssistantActionJobMembers(
                com.weldatra.advodroid.job.useractions.AssistantActionJob job) {
            com.weldatra.advodroid.job.useractions.AssistantActionJob_MembersInjector.injectAssistantApi(job,
                    (api.network.program.AssistantApi) assistantApiProvider.get());
            com.weldatra.advodroid.job.useractions.AssistantActionJob_MembersInjector.injectAssistantRepository(job,
                    (AssistantRepository) assistantRepositoryProvider.get());
            return job;
        }

        public final ProgramContentJob injectProgramContentJobMembers(ProgramContentJob job) {
            ProgramContentJob_MembersInjector.injectProgramApi(job, (api.network.program.ProgramApi) programApiProvider.get());
            ProgramContentJob_MembersInjector.injectContentRepository(job,
                    (content.ContentRepository) contentRepositoryProvider.get());
            return job;
        }

        /**
         * Each call gives a builder for a new service component tied to this singleton component.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilderImpl(singletonComponent);
        }

        @Override
        public void injectProgramDataHelper(ProgramDataHelper helper) {
            injectProgramDataHelperMembers(helper);
        }

        public final com.weldatra.advodroid.assistantredux.data.AssistantInboxLoader injectAssistantInboxLoaderMembers(
                com.weldatra.advodroid.assistantredux.data.AssistantInboxLoader loader) {
            com.weldatra.advodroid.assistantredux.data.AssistantInboxLoader_MembersInjector.injectAssistantRepository(
                    loader, (AssistantRepository) assistantRepositoryProvider.get());
            return loader;
        }

        public final ProfileUpdateJob injectProfileUpdateJobMembers(ProfileUpdateJob job) {
            ProfileUpdateJob_MembersInjector.injectUserApi(job, (api.UserApi) userApiProvider.get());
            ProfileUpdateJob_MembersInjector.injectCacheManager(job, (CacheManager) cacheManagerProvider.get());
            return job;
        }

        @Override
        public void injectOrgChartLoader(com.weldatra.advodroid.userprofile.orgChart.OrgChartLoader loader) {
            injectOrgChartLoaderMembers(loader);
        }

        /**
         * The ScreenTracker is obtained by calling the module method directly, without a cached
         * provider, so each injection receives whatever that method returns at the time.
         */
        public final com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxRemoteViewsFactory injectAssistantInboxRemoteViewsFactoryMembers(
                com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxRemoteViewsFactory factory) {
            assistantwidget.AssistantInboxRemoteViewsFactory_MembersInjector.injectAssistantRepository(factory,
                    (AssistantRepository) assistantRepositoryProvider.get());
            assistantwidget.AssistantInboxRemoteViewsFactory_MembersInjector.injectScreenTracker(factory,
                    TrackingModule_ProvideScreenTrackerFactory.provideScreenTracker(trackingModule));
            return factory;
        }

        /**
         * Six singletons; ChannelCache (13) brings in the channel repository chain on first use.
         */
        public final EditContentJob injectEditContentJobMembers(EditContentJob job) {
            EditContentJob_MembersInjector.injectSubmissionApi(job, (api.SubmissionApi) submissionApiProvider.get());
            EditContentJob_MembersInjector.injectContentApi(job, (api.ContentApi) contentApiProvider.get());
            EditContentJob_MembersInjector.injectCacheManager(job, (CacheManager) cacheManagerProvider.get());
            EditContentJob_MembersInjector.injectDraftRepository(job, (drafts.DraftRepository) draftRepositoryProvider.get());
            EditContentJob_MembersInjector.injectChannelCache(job, (caches.ChannelCache) channelCacheProvider.get());
            EditContentJob_MembersInjector.injectUploadTracker(job, (upload.UploadTracker) uploadTrackerProvider.get());
            return job;
        }

        @Override
        public void injectUploadTracker(upload.UploadTracker tracker) {
            injectUploadTrackerMembers(tracker);
        }

        public final AssistantInboxWidget injectAssistantInboxWidgetMembers(AssistantInboxWidget widget) {
            assistantwidget.AssistantInboxWidget_MembersInjector.injectSessionManager(widget,
                    (caches.SessionManager) sessionManagerProvider.get());
            return widget;
        }

        public final sharing.ShareActionHandler injectShareActionHandlerMembers(sharing.ShareActionHandler handler) {
            sharing.ShareActionHandler_MembersInjector.injectCacheManager(handler, (CacheManager) cacheManagerProvider.get());
            sharing.ShareActionHandler_MembersInjector.injectEventTracker(handler,
                    (tracking.EventTracker) eventTrackerProvider.get());
            return handler;
        }

        @Override
        public void injectAssistantActionJob(com.weldatra.advodroid.job.useractions.AssistantActionJob job) {
            injectAssistantActionJobMembers(job);
        }

        public final AssistantInboxWidgetSmall injectAssistantInboxWidgetSmallMembers(AssistantInboxWidgetSmall widget) {
            assistantwidget.AssistantInboxWidgetSmall_MembersInjector.injectAssistantRepository(widget,
                    (AssistantRepository) assistantRepositoryProvider.get());
            assistantwidget.AssistantInboxWidgetSmall_MembersInjector.injectSessionManager(widget,
                    (caches.SessionManager) sessionManagerProvider.get());
            return widget;
        }

        /**
         * The PlaybackCache (45) is shared with VideoPlayerActivity and FilteredFeedFragment, so
         * playback state written by one is seen by the others.
         */
        public final videoplayer.VideoPlayerController injectVideoPlayerControllerMembers(
                videoplayer.VideoPlayerController controller) {
            videoplayer.VideoPlayerController_MembersInjector.injectPlaybackCache(controller,
                    (caches.PlaybackCache) playbackCacheProvider.get());
            videoplayer.VideoPlayerController_MembersInjector.injectCacheManager(controller,
                    (CacheManager) cacheManagerProvider.get());
            return controller;
        }

        @Override
        public void injectProfileEventsHandler(ProfileEventsHandler handler) {
            injectProfileEventsHandlerMembers(handler);
        }

        public final com.weldatra.advodroid.assistantredux.data.AssistantDetailsLoader injectAssistantDetailsLoaderMembers(
                com.weldatra.advodroid.assistantredux.data.AssistantDetailsLoader loader) {
            com.weldatra.advodroid.assistantredux.data.AssistantDetailsLoader_MembersInjector.injectAssistantRepository(
                    loader, (AssistantRepository) assistantRepositoryProvider.get());
            com.weldatra.advodroid.assistantredux.data.AssistantDetailsLoader_MembersInjector.injectCacheManager(loader,
                    (CacheManager) cacheManagerProvider.get());
            return loader;
        }

        /**
         * New per call. The ProgramApi (18) and AssistantApi (25) it wraps are singletons.
         */
        public final assistantsource.AssistantRemoteDataSource assistantRemoteDataSource() {
            return new assistantsource.AssistantRemoteDataSource((api.network.program.ProgramApi) programApiProvider.get(),
                    (api.network.program.AssistantApi) assistantApiProvider.get());
        }

        @Override
        public void injectContentBookmarkJob(com.weldatra.advodroid.job.useractions.ContentBookmarkJob job) {
            injectContentBookmarkJobMembers(job);
        }

        public final com.weldatra.advodroid.assistantredux.data.AssistantContentLoader injectAssistantContentLoaderMembers(
                com.weldatra.advodroid.assistantredux.data.AssistantContentLoader loader) {
            com.weldatra.advodroid.assistantredux.data.AssistantContentLoader_MembersInjector.injectContentRepository(
                    loader, (content.ContentRepository) contentRepositoryProvider.get());
            return loader;
        }

        /**
         * Not cached: every call builds a new ApiClient. The seven network APIs (ids 7, 11, 12,
         * 18, 25, 37, 40) each hold their own client. ProgramDataHelper members, the application
         * and ConfirmIdentityActivity each receive yet another one. All of these clients share
         * only the SessionManager (8) and ProgramLocalDataSource (9) singletons passed in with the
         * application context.
         */
        public final apiclient.ApiClient apiClient() {
            return new apiclient.ApiClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    (caches.SessionManager) sessionManagerProvider.get(),
                    (programsource.ProgramLocalDataSource) programLocalDataSourceProvider.get());
        }

        @Override
        public void injectFeedCardModel(com.weldatra.advodroid.activityfeed.cards.datamodels.FeedCardModel model) {
            injectFeedCardModelMembers(model);
        }

        public final com.weldatra.advodroid.assistantredux.data.AssistantExploreLoader injectAssistantExploreLoaderMembers(
                com.weldatra.advodroid.assistantredux.data.AssistantExploreLoader loader) {
            com.weldatra.advodroid.assistantredux.data.AssistantExploreLoader_MembersInjector.injectAssistantRepository(
                    loader, (AssistantRepository) assistantRepositoryProvider.get());
            return loader;
        }

        /**
         * Goes through SubmissionModule on every call, so each SubmitContentFragment injection
         * receives a fresh helper. The CacheManager and EventTracker passed in are the shared
         * singletons.
         */
        public final com.weldatra.advodroid.submitcontent.SubmitContentHelper submitContentHelper() {
            return ui.fragment.SubmissionModule_ProvideSubmitContentHelperFactory.provideSubmitContentHelper(submissionModule,
                    (CacheManager) cacheManagerProvider.get(), (tracking.EventTracker) eventTrackerProvider.get());
        }

        public SingletonComponentImpl(ApplicationContextModule applicationContextModule,
                ui.fragment.SubmissionModule submissionModule, ui.fragment.DataModule dataModule, ui.fragment.NetworkModule networkModule,
                ui.fragment.TrackingModule trackingModule) {
            this.dataModule = dataModule;
            this.applicationContextModule = applicationContextModule;
            this.networkModule = networkModule;
            this.trackingModule = trackingModule;
            this.submissionModule = submissionModule;
            // The module fields are set above before this call. Providers read them through those
            // final fields at get() time, not through the arguments passed here.
            initialize(applicationContextModule, submissionModule, dataModule, networkModule, trackingModule);
        }

        // Creates the singleton binding selected by its index.
        public static final class SingletonSwitchingProvider implements Provider {
            public final SingletonComponentImpl singletonComponent;
            public final int id;

            public SingletonSwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.id = id;
            }

            /**
             * Every instance of this class is created inside DoubleCheck.provider in initialize(),
             * so this method runs at most once per id while the wrapper stores the result. Calling
             * it without the wrapper would build a new object, and a new dependency subtree of
             * unscoped helpers, on every call.
             */
            @Override
            public Object get() {
                // Each case builds one binding and pulls its dependencies back through the
                // component's provider fields, so dependencies resolve lazily at first use. The id
                // is the only link between a field and its case: initialize() pairs
                // cacheManagerProvider with 0 and pushTokenManagerProvider with 46, for example.
                // Renumbering a case without changing initialize() makes a field yield an object
                // of the wrong type. Because the fields are raw Provider, that shows up as a
                // ClassCastException at the consumer's cast, not here.
                switch (id) {
                    case 0:
                        // The first get() of CacheManager builds most of the data layer. For
                        // example, profileCache (1) leads to profileRepository (2), then
                        // ProfileRepositoryImpl (3), ProfileLocalDataSource (4) and
                        // ApplicationDataBase (5). Channel, draft, program and assistant chains
                        // follow the same way. None of these chains leads back to id 0. If any of
                        // them came to need CacheManager, the graph would gain a cycle that these
                        // scoped providers cannot resolve. assistantCache() is unscoped, but it is
                        // reached here only once, because this result is cached.
                        return new CacheManager((caches.ProfileCache) singletonComponent.profileCacheProvider.get(),
                                (caches.ChannelCache) singletonComponent.channelCacheProvider.get(),
                                (caches.DraftCache) singletonComponent.draftCacheProvider.get(),
                                (InMemoryCache) singletonComponent.inMemoryCacheProvider.get(),
                                singletonComponent.assistantCache(),
                                (caches.SessionManager) singletonComponent.sessionManagerProvider.get(),
                                (caches.ProgramCache) singletonComponent.programCacheProvider.get());
                    case 1:
                        return new caches.ProfileCache((app.profile.ProfileRepository) singletonComponent.profileRepositoryProvider.get());
                    case 2:
                        return ui.fragment.DataModule_ProvideProfileRepositoryFactory.provideProfileRepository(
                                singletonComponent.dataModule,
                                (profile.ProfileRepositoryImpl) singletonComponent.profileRepositoryImplProvider.get());
                    // Both inputs are singletons, so every ProfileRepositoryImpl consumer sees the
                    // same local and remote sources.
                    case 3:
                        return new profile.ProfileRepositoryImpl(
                                (profilesource.ProfileLocalDataSource) singletonComponent.profileLocalDataSourceProvider.get(),
                                (contentsource.ContentRemoteDataSource) singletonComponent.contentRemoteDataSourceProvider.get());
                    // ProfileLocalDataSource wraps both the main database (5) and
                    // ProfileRemoteDataSource (6). The first profile lookup therefore also builds
                    // UserApi (7) and an ApiClient.
                    case 4:
                        return new profilesource.ProfileLocalDataSource(
                                (ApplicationDataBase) singletonComponent.applicationDataBaseProvider.get(),
                                (app.profile.ProfileRemoteDataSource) singletonComponent.profileRemoteDataSourceProvider.get());
                    // The main database is built from the application context held by
                    // ApplicationContextModule. Cases 4, 9, 16, 22 and 35 share it, as do the
                    // sources made in feedDataSource(), assistantDataSource() and
                    // localStateDataSource().
                    case 5:
                        return ui.fragment.DataModule_ProvideApplicationDataBaseFactory.provideApplicationDataBase(
                                singletonComponent.dataModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                        singletonComponent.applicationContextModule));
                    case 6:
                        return new app.profile.ProfileRemoteDataSource((api.UserApi) singletonComponent.userApiProvider.get());
                    // UserApi sits on a fresh ApiClient. That client pulls SessionManager (8) and
                    // ProgramLocalDataSource (9), and neither depends on UserApi, so the chain
                    // ends there.
                    case 7:
                        return ui.fragment.NetworkModule_ProvideUserApiFactory.provideUserApi(singletonComponent.networkModule,
                                singletonComponent.apiClient());
                    case 8:
                        return new caches.SessionManager();
                    case 9:
                        return new programsource.ProgramLocalDataSource(
                                (ApplicationDataBase) singletonComponent.applicationDataBaseProvider.get());
                    // Depends on three network APIs and SessionManager. Each API owns its own
                    // ApiClient, so building this source creates up to three ApiClient instances.
                    case 10:
                        return new contentsource.ContentRemoteDataSource((api.FeedApi) singletonComponent.feedApiProvider.get(),
                                (api.UserApi) singletonComponent.userApiProvider.get(),
                                (api.ContentApi) singletonComponent.contentApiProvider.get(),
                                (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
                    case 11:
                        return ui.fragment.NetworkModule_ProvideFeedApiFactory.provideFeedApi(singletonComponent.networkModule,
                                singletonComponent.apiClient());
                    case 12:
                        return ui.fragment.NetworkModule_ProvideContentApiFactory.provideContentApi(singletonComponent.networkModule,
                                singletonComponent.apiClient());
                    // The ChannelCache is constructed first, and its SessionManager field is
                    // injected before the object goes back to DoubleCheck to be stored. Other
                    // threads wait on the DoubleCheck lock, so no caller receives it with the
                    // field still unset.
                    case 13:
                        return singletonComponent.injectChannelCacheMembers(caches.ChannelCache_Factory.newInstance(
                                (app.channel2.ChannelRepository) singletonComponent.channelRepositoryProvider.get()));
                    case 14:
                        return ui.fragment.DataModule_ProvideChannelRepositoryFactory.provideChannelRepository(
                                singletonComponent.dataModule,
                                (app.channel.ChannelRepositoryImpl) singletonComponent.channelRepositoryImplProvider.get());
                    // The ChannelDataSource (16) is shared; the LocalStateDataSource is made fresh
                    // for this repository alone.
                    case 15:
                        return new app.channel.ChannelRepositoryImpl(
                                (channelsource.ChannelDataSource) singletonComponent.channelDataSourceProvider.get(),
                                singletonComponent.localStateDataSource());
                    case 16:
                        return new channelsource.ChannelDataSource(
                                (ApplicationDataBase) singletonComponent.applicationDataBaseProvider.get(),
                                (app.channel2.ChannelRemoteDataSource) singletonComponent.channelRemoteDataSourceProvider.get());
                    // Needs ProgramApi (18) and UserApi (7), each with its own ApiClient, plus the
                    // application context.
                    case 17:
                        return new app.channel2.ChannelRemoteDataSource((api.network.program.ProgramApi) singletonComponent.programApiProvider.get(),
                                (api.UserApi) singletonComponent.userApiProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                        singletonComponent.applicationContextModule));
                    // ProgramApi gets its own ApiClient, separate from the one inside UserApi.
                    case 18:
                        return ui.fragment.NetworkModule_ProvideProgramApiFactory.provideProgramApi(singletonComponent.networkModule,
                                singletonComponent.apiClient());
                    case 19:
                        return new caches.DraftCache((drafts.DraftRepository) singletonComponent.draftRepositoryProvider.get());
                    case 20:
                        return ui.fragment.DataModule_ProvideDraftRepositoryFactory.provideDraftRepository(singletonComponent.dataModule,
                                (drafts.DraftRepositoryImpl) singletonComponent.draftRepositoryImplProvider.get());
                    case 21:
                        return new drafts.DraftRepositoryImpl(
                                (draftsource.DraftLocalDataSource) singletonComponent.draftLocalDataSourceProvider.get());
                    case 22:
                        return new draftsource.DraftLocalDataSource(
                                (ApplicationDataBase) singletonComponent.applicationDataBaseProvider.get());
                    case 23:
                        return new InMemoryCache();
                    case 24:
                        return ui.fragment.DataModule_ProvideAssistantRepositoryFactory.provideAssistantRepository(
                                singletonComponent.dataModule, singletonComponent.assistantRepositoryImpl());
                    case 25:
                        return ui.fragment.NetworkModule_ProvideAssistantApiFactory.provideAssistantApi(singletonComponent.networkModule,
                                singletonComponent.apiClient());
                    // A second, separate database binding. Only the cached feed and content
                    // sources, FeedDataSource and AssistantDataSource receive it; the profile,
                    // channel, draft and program data sources use the main database (5).
                    case 26:
                        return ui.fragment.DataModule_ProvideCacheApplicationDataBaseFactory.provideCacheApplicationDataBase(
                                singletonComponent.dataModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                        singletonComponent.applicationContextModule));
                    case 27:
                        return new caches.ProgramCache((programs.ProgramsRepository) singletonComponent.programsRepositoryProvider.get());
                    // Most consumers take ProgramsRepository from here. BaseAuthorizationManager,
                    // MultiTenantLoginActivity, MultitenantProgamListActivity and
                    // MultitenantProgramListViewModel take ProgramsRepositoryImpl from case 29
                    // instead.
                    case 28:
                        return ui.fragment.DataModule_ProvideProgramsRepositoryFactory.provideProgramsRepository(
                                singletonComponent.dataModule,
                                (programs.ProgramsRepositoryImpl) singletonComponent.programsRepositoryImplProvider.get());
                    case 29:
                        return new programs.ProgramsRepositoryImpl(
                                (programsource.ProgramRemoteDataSource) singletonComponent.programRemoteDataSourceProvider.get(),
                                (programsource.ProgramLocalDataSource) singletonComponent.programLocalDataSourceProvider.get(),
                                (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
                    // ProgramRemoteDataSource needs ProfileRepository (2). The program chain (27,
                    // 28, 29, 30) therefore also builds the profile chain on first use.
                    case 30:
                        return new programsource.ProgramRemoteDataSource((api.network.program.ProgramApi) singletonComponent.programApiProvider.get(),
                                (app.profile.ProfileRepository) singletonComponent.profileRepositoryProvider.get());
                    // One CompositeDisposable for the whole singleton scope. The application and
                    // every CustomTabBroadcastReceiver receive this same instance, so clearing or
                    // disposing it from one side affects the other.
                    case 31:
                        return ui.fragment.DataModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
                                singletonComponent.dataModule);
                    // This case does not run injectProgramDataHelperMembers. The helper's injected
                    // fields are set only when injectProgramDataHelper is called with it.
                    case 32:
                        return ui.fragment.DataModule_ProvideProgramDataHelperFactory.provideProgramDataHelper(
                                singletonComponent.dataModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                        singletonComponent.applicationContextModule));
                    // ContentRepository comes through DataModule, while FeedWebViewActivity,
                    // AssetsLoadingActivity, NoteActivity, SliderImageActivity and
                    // VideoPlayerActivity take ContentRepositoryImpl from case 34 directly.
                    // Whether both names denote one object depends on what the module method
                    // returns.
                    case 33:
                        return ui.fragment.DataModule_ProvideContentRepositoryFactory.provideContentRepository(
                                singletonComponent.dataModule,
                                (content.ContentRepositoryImpl) singletonComponent.contentRepositoryImplProvider.get());
                    // Combines the shared ContentDataSource (35) and SessionManager (8) with four
                    // unscoped sources built on the spot. Those four live exactly as long as this
                    // singleton and are not shared with anything else.
                    case 34:
                        return new content.ContentRepositoryImpl(
                                (contentsource.ContentDataSource) singletonComponent.contentDataSourceProvider.get(),
                                singletonComponent.localStateDataSource(), singletonComponent.cachedContentDataSource(),
                                singletonComponent.cachedFeedDataSource(), singletonComponent.feedDataSource(),
                                (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
                    case 35:
                        return new contentsource.ContentDataSource(
                                (ApplicationDataBase) singletonComponent.applicationDataBaseProvider.get(),
                                (contentsource.ContentRemoteDataSource) singletonComponent.contentRemoteDataSourceProvider.get());
                    case 36:
                        return new feedsource.ContentApiDataSource((api.ContentApi) singletonComponent.contentApiProvider.get());
                    case 37:
                        return ui.fragment.NetworkModule_ProvideSubmissionApiFactory.provideSubmissionApi(
                                singletonComponent.networkModule, singletonComponent.apiClient());
                    // Same construct-then-inject order as case 13: the CacheManager field is set
                    // before the tracker is cached. CacheManager (0) does not depend on
                    // UploadTracker, so this introduces no cycle.
                    case 38:
                        return singletonComponent.injectUploadTrackerMembers(upload.UploadTracker_Factory.newInstance());
                    case 39:
                        return ui.fragment.TrackingModule_ProvideEventTrackerFactory.provideEventTracker(singletonComponent.trackingModule);
                    case 40:
                        return ui.fragment.NetworkModule_ProvideAuthenticationApiFactory.provideAuthenticationApi(
                                singletonComponent.networkModule, singletonComponent.apiClient());
                    // EventQueue depends on DraftCache (19). Its first lookup therefore also
                    // builds DraftRepository (20), DraftRepositoryImpl (21), DraftLocalDataSource
                    // (22) and ApplicationDataBase (5) if they do not exist yet.
                    case 41:
                        return ui.fragment.NetworkModule_ProvideEventQueueFactory.provideEventQueue(singletonComponent.networkModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                        singletonComponent.applicationContextModule),
                                (caches.DraftCache) singletonComponent.draftCacheProvider.get());
                    case 42:
                        return ui.fragment.DataModule_ProvideContentInteractorFactory.provideContentInteractor(
                                singletonComponent.dataModule,
                                (content.ContentRepository) singletonComponent.contentRepositoryProvider.get());
                    // Cases 43, 44 and 45 take no dependencies. Only the DoubleCheck wrapper makes
                    // each of them a single shared instance.
                    case 43:
                        return new mediaprocessing.MediaProcessor();
                    case 44:
                        return new dispatchers.CoroutineDispatchers();
                    case 45:
                        return new caches.PlaybackCache();
                    case 46:
                        return ui.fragment.DataModule_ProvidePushTokenManagerFactory.providePushTokenManager(
                                singletonComponent.dataModule);
                    // Valid ids are 0 to 46. Any other value means initialize() and this switch
                    // disagree. The AssertionError stops the lookup instead of handing out null.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Supplies no bindings of its own. The service is only checked for presence by the builder and
     * is not stored.
     */
    public static final class ServiceComponentImpl extends ServiceComponentBase {
        public final ServiceComponentImpl serviceComponent = this;
        public final SingletonComponentImpl singletonComponent;

        /**
         * The service argument is dropped; only the singleton component is kept.
         */
        public ServiceComponentImpl(SingletonComponentImpl singletonComponent, Service service) {
            this.singletonComponent = singletonComponent;
        }
    }

    /**
     * Lives as long as an activity survives configuration changes. It holds the retained lifecycle
     * and builds activity components that all share it.
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        public Provider activityRetainedLifecycleProvider;
        public final ActivityRetainedComponentImpl activityRetainedComponent = this;
        public final SingletonComponentImpl singletonComponent;

        /**
         * DoubleCheck gives one ActivityRetainedLifecycle per retained component. Every activity
         * component built from this one sees the same lifecycle object.
         */
        public final void initialize() {
            activityRetainedLifecycleProvider = DoubleCheck.provider(
                    new RetainedSwitchingProvider(singletonComponent, activityRetainedComponent, 0));
        }

        /**
         * Each call returns a new builder; the activity components it builds share this retained
         * scope.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
            initialize();
        }

        public static final class RetainedSwitchingProvider implements Provider {
            public final SingletonComponentImpl singletonComponent;
            public final ActivityRetainedComponentImpl activityRetainedComponent;
            public final int id;

            public RetainedSwitchingProvider(SingletonComponentImpl singletonComponent,
                    ActivityRetainedComponentImpl activityRetainedComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.id = id;
            }

            @Override
            public Object get() {
                // Id 0 is the only binding in this scope; any other id means initialize() was
                // changed without this method.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Created per view model request with its SavedStateHandle and lifecycle. All 23 view model
     * bindings draw their dependencies from the singleton component.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponentBase {
        public Provider acknowledgementViewModelProvider;
        public Provider allTlcLinksViewModelProvider;
        public Provider assistantDetailsViewModelProvider;
        public Provider assistantExploreViewModelProvider;
        public Provider assistantInboxViewModelProvider;
        public Provider assistantLandingViewModelProvider;
        public Provider assistantNotificationsViewModelProvider;
        public Provider assistantSearchViewModelProvider;
        public Provider baseFeedsViewModelProvider;
        public Provider channelAboutPageViewModelProvider;
        public Provider channelFeedViewModelProvider;
        public Provider channelSelectionViewModelProvider;
        public Provider channelShortcutsViewModelProvider;
        public Provider discoverViewModelProvider;
        public Provider editUserProfileViewModelProvider;
        public Provider likesListViewModelProvider;
        public Provider multitenantProgramListViewModelProvider;
        public Provider postDetailViewModelProvider;
        public Provider scPreferenceViewModelProvider;
        public Provider shortcutViewModelProvider;
        public Provider submissionContainerViewModelProvider;
        public Provider topicMembersViewModelProvider;
        public Provider userProfileViewModelProvider;
        public final ViewModelComponentImpl viewModelComponent = this;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * These providers are not wrapped in DoubleCheck, so each get() constructs a new view
         * model; this component keeps no instance. The SavedStateHandle and ViewModelLifecycle are
         * accepted but not passed to any view model built here.
         */
        public final void initialize(androidx.lifecycle.SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycle) {
            acknowledgementViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 0);
            allTlcLinksViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 1);
            assistantDetailsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 2);
            assistantExploreViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 3);
            assistantInboxViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 4);
            assistantLandingViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 5);
            assistantNotificationsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 6);
            assistantSearchViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 7);
            baseFeedsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 8);
            channelAboutPageViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 9);
            channelFeedViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 10);
            channelSelectionViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 11);
            channelShortcutsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 12);
            discoverViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 13);
            editUserProfileViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 14);
            likesListViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 15);
            multitenantProgramListViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 16);
            postDetailViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 17);
            scPreferenceViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 18);
            shortcutViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 19);
            submissionContainerViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 20);
            topicMembersViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 21);
            userProfileViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, viewModelComponent, 22);
        }

        /**
         * The only view model here with field injection. The draft repository, event queue, cache
         * manager and profile repository it receives are singletons.
         */
        public final SubmissionContainerViewModel injectSubmissionContainerViewModelMembers(SubmissionContainerViewModel model) {
            app.submit.SubmissionContainerViewModel_MembersInjector.injectDraftRepository(model,
                    (drafts.DraftRepository) singletonComponent.draftRepositoryProvider.get());
            app.submit.SubmissionContainerViewModel_MembersInjector.injectEventQueue(model,
                    (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
            app.submit.SubmissionContainerViewModel_MembersInjector.injectCacheManager(model,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            app.submit.SubmissionContainerViewModel_MembersInjector.injectProfileRepository(model,
                    (app.profile.ProfileRepository) singletonComponent.profileRepositoryProvider.get());
            return model;
        }

        /**
         * Keys are the fully qualified class names of the view models, and each must match the
         * string its key module returns in getViewModelKeys(). A name that differs by a single
         * character leaves that view model without a provider. Values are providers, so building
         * the map creates no view model; only get() on an entry constructs one. 23 entries match
         * builderWithExpectedSize(23) and ids 0 to 22. ImmutableMap.Builder.build() throws
         * IllegalArgumentException if the same key is put twice.
         */
        @Override
        public Map getHiltViewModelMap() {
            return ImmutableMap.builderWithExpectedSize(23)
                    .put("com.weldatra.advodroid.note.AcknowledgementViewModel", acknowledgementViewModelProvider)
                    .put("com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModel", allTlcLinksViewModelProvider)
                    .put("com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel", assistantDetailsViewModelProvider)
                    .put("com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel", assistantExploreViewModelProvider)
                    .put("com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel", assistantInboxViewModelProvider)
                    .put("com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel", assistantLandingViewModelProvider)
                    .put("com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsViewModel",
                    assistantNotificationsViewModelProvider).put("com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel", assistantSearchViewModelProvider)
                    .put("com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel", baseFeedsViewModelProvider)
                    .put("com.weldatra.advodroid.channeldetails.ChannelAboutPageViewModel", channelAboutPageViewModelProvider)
                    .put("com.weldatra.advodroid.channeldetails.ChannelFeedViewModel", channelFeedViewModelProvider)
                    .put("com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel", channelSelectionViewModelProvider)
                    .put("com.weldatra.advodroid.channeldetails.ChannelShortcutsViewModel", channelShortcutsViewModelProvider)
                    .put("com.weldatra.advodroid.explore.DiscoverViewModel", discoverViewModelProvider)
                    .put("com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel", editUserProfileViewModelProvider)
                    .put("com.weldatra.advodroid.contentlists.LikesListViewModel", likesListViewModelProvider)
                    .put("com.weldatra.advodroid.login.MultitenantProgramListViewModel", multitenantProgramListViewModelProvider)
                    .put("com.weldatra.advodroid.ui.common.overflowmenu.fragments.PostDetailViewModel", postDetailViewModelProvider)
                    .put("com.weldatra.advodroid.preferences.SCPreferenceViewModel", scPreferenceViewModelProvider)
                    .put("com.weldatra.advodroid.shortcuts.ShortcutViewModel", shortcutViewModelProvider)
                    .put("com.weldatra.advodroid.submitcontent.model.SubmissionContainerViewModel", submissionContainerViewModelProvider)
                    .put("com.weldatra.advodroid.channeldetails.TopicMembersViewModel", topicMembersViewModelProvider)
                    .put("com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel", userProfileViewModelProvider).build();
        }

        public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, androidx.lifecycle.SavedStateHandle savedStateHandle,
                ViewModelLifecycle lifecycle) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            initialize(savedStateHandle, lifecycle);
        }

        public static final class ViewModelSwitchingProvider implements Provider {
            public final SingletonComponentImpl singletonComponent;
            public final ActivityRetainedComponentImpl activityRetainedComponent;
            public final ViewModelComponentImpl viewModelComponent;
            public final int id;

            public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponent,
                    ActivityRetainedComponentImpl activityRetainedComponent, ViewModelComponentImpl viewModelComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @Override
            public Object get() {
                // Ids 0 to 22 follow the alphabetical order of the provider fields and of the map
                // keys. A case must carry the same id that initialize() gives its field, or the
                // map hands out a view model of the wrong class.
                switch (id) {
                    case 0:
                        return new AcknowledgementViewModel((caches.ProgramCache) singletonComponent.programCacheProvider.get());
                    case 1:
                        return new AllTlcLinksViewModel((AssistantRepository) singletonComponent.assistantRepositoryProvider.get());
                    case 2:
                        return new AssistantDetailsViewModel((CacheManager) singletonComponent.cacheManagerProvider.get());
                    case 3:
                        return new AssistantExploreViewModel((AssistantRepository) singletonComponent.assistantRepositoryProvider.get(),
                                (CacheManager) singletonComponent.cacheManagerProvider.get());
                    case 4:
                        return new AssistantInboxViewModel((AssistantRepository) singletonComponent.assistantRepositoryProvider.get(),
                                (CacheManager) singletonComponent.cacheManagerProvider.get());
                    case 5:
                        return new AssistantLandingViewModel((api.network.program.ProgramApi) singletonComponent.programApiProvider.get(),
                                (AssistantRepository) singletonComponent.assistantRepositoryProvider.get());
                    case 6:
                        return new AssistantNotificationsViewModel((CacheManager) singletonComponent.cacheManagerProvider.get());
                    case 7:
                        return new AssistantSearchViewModel((AssistantRepository) singletonComponent.assistantRepositoryProvider.get(),
                                (dispatchers.CoroutineDispatchers) singletonComponent.coroutineDispatchersProvider.get(),
                                (CacheManager) singletonComponent.cacheManagerProvider.get());
                    // Receives the Application object through ApplicationContextModule rather than
                    // a plain Context.
                    case 8:
                        return new BaseFeedsViewModel((content.ContentRepository) singletonComponent.contentRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                        singletonComponent.applicationContextModule),
                                (AssistantRepository) singletonComponent.assistantRepositoryProvider.get());
                    case 9:
                        return new ChannelAboutPageViewModel((app.channel2.ChannelRepository) singletonComponent.channelRepositoryProvider.get());
                    case 10:
                        return new ChannelFeedViewModel((app.channel2.ChannelRepository) singletonComponent.channelRepositoryProvider.get(),
                                (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get(),
                                (caches.ChannelCache) singletonComponent.channelCacheProvider.get(),
                                (dispatchers.CoroutineDispatchers) singletonComponent.coroutineDispatchersProvider.get());
                    case 11:
                        return new ChannelSelectionViewModel((app.channel2.ChannelRepository) singletonComponent.channelRepositoryProvider.get(),
                                (caches.ChannelCache) singletonComponent.channelCacheProvider.get());
                    case 12:
                        return new ChannelShortcutsViewModel((app.channel2.ChannelRepository) singletonComponent.channelRepositoryProvider.get());
                    case 13:
                        return new DiscoverViewModel((app.channel2.ChannelRepository) singletonComponent.channelRepositoryProvider.get(),
                                (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get(),
                                (dispatchers.CoroutineDispatchers) singletonComponent.coroutineDispatchersProvider.get());
                    case 14:
                        return new EditUserProfileViewModel((CacheManager) singletonComponent.cacheManagerProvider.get(),
                                (api.UserApi) singletonComponent.userApiProvider.get(),
                                (app.profile.ProfileRepository) singletonComponent.profileRepositoryProvider.get());
                    case 15:
                        return new LikesListViewModel((content.ContentRepository) singletonComponent.contentRepositoryProvider.get(),
                                (dispatchers.CoroutineDispatchers) singletonComponent.coroutineDispatchersProvider.get());
                    case 16:
                        return new MultitenantProgramListViewModel((eventqueue.EventQueue) singletonComponent.eventQueueProvider.get(),
                                (programs.ProgramsRepositoryImpl) singletonComponent.programsRepositoryImplProvider.get(),
                                (dispatchers.CoroutineDispatchers) singletonComponent.coroutineDispatchersProvider.get(),
                                (CacheManager) singletonComponent.cacheManagerProvider.get());
                    case 17:
                        return new PostDetailViewModel((eventqueue.EventQueue) singletonComponent.eventQueueProvider.get(),
                                (api.ContentApi) singletonComponent.contentApiProvider.get(),
                                (CacheManager) singletonComponent.cacheManagerProvider.get(),
                                (tracking.EventTracker) singletonComponent.eventTrackerProvider.get());
                    case 18:
                        return new SCPreferenceViewModel((api.UserApi) singletonComponent.userApiProvider.get(),
                                (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
                    case 19:
                        return new ShortcutViewModel((app.channel2.ChannelRepository) singletonComponent.channelRepositoryProvider.get());
                    // Constructed through its factory with ContentApi (12), then its four fields
                    // are injected before it is returned, so the caller never receives a
                    // half-initialized instance.
                    case 20:
                        return viewModelComponent.injectSubmissionContainerViewModelMembers(
                                submissioncontainer.SubmissionContainerViewModel_Factory.newInstance(
                                        (api.ContentApi) singletonComponent.contentApiProvider.get()));
                    case 21:
                        return new TopicMembersViewModel((app.channel2.ChannelRepository) singletonComponent.channelRepositoryProvider.get());
                    case 22:
                        return new UserProfileViewModel((CacheManager) singletonComponent.cacheManagerProvider.get(),
                                (api.ContentApi) singletonComponent.contentApiProvider.get(),
                                (api.UserApi) singletonComponent.userApiProvider.get(),
                                (app.profile.ProfileRepository) singletonComponent.profileRepositoryProvider.get(),
                                (dispatchers.CoroutineDispatchers) singletonComponent.coroutineDispatchersProvider.get());
                    // Only ids 0 to 22 are assigned in initialize(); anything else is a wiring
                    // mismatch.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * One per activity instance. Everything injected comes from the singleton component, and the
     * activity passed to the constructor is not stored.
     */
    public static final class ActivityComponentImpl extends ActivityEntryPointComponent {
        public final ActivityComponentImpl activityComponent = this;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        @Override
        public void injectAssetsLoadingActivity(AssetsLoadingActivity activity) {
            injectAssetsLoadingActivityMembers(activity);
        }

        @Override
        public void injectShareIntentBlankActivity(ShareIntentBlankActivity activity) {
            injectShareIntentBlankActivityMembers(activity);
        }

        @Override
        public void injectNoteActivity(NoteActivity activity) {
            injectNoteActivityMembers(activity);
        }

        @Override
        public void injectOrganizationCodeActivity(OrganizationCodeActivity activity) {
            injectOrganizationCodeActivityMembers(activity);
        }

        @Override
        public void injectChannelsSelectionActivity(ChannelsSelectionActivity activity) {
            injectChannelsSelectionActivityMembers(activity);
        }

        @Override
        public void injectLoginBootStrapActivity(LoginBootStrapActivity activity) {
            injectLoginBootStrapActivityMembers(activity);
        }

        @Override
        public void injectMultitenantProgamListActivity(MultitenantProgamListActivity activity) {
            injectMultitenantProgamListActivityMembers(activity);
        }

        @Override
        public void injectWelcomeActivity(WelcomeActivity activity) {
            injectWelcomeActivityMembers(activity);
        }

        @Override
        public void injectChannelFeedActivity(ChannelFeedActivity activity) {
            injectChannelFeedActivityMembers(activity);
        }

        @Override
        public void injectBaseActivity(BaseActivity activity) {
            injectBaseActivityMembers(activity);
        }

        public final ActivityEditArticle injectActivityEditArticleMembers(ActivityEditArticle article) {
            com.weldatra.advodroid.submitcontent.ActivityEditArticle_MembersInjector.injectEventQueue(article,
                    (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
            return article;
        }

        public final AssetsLoadingActivity injectAssetsLoadingActivityMembers(AssetsLoadingActivity activity) {
            com.weldatra.advodroid.activity.AssetsLoadingActivity_MembersInjector.injectProgramApi(activity,
                    (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            com.weldatra.advodroid.activity.AssetsLoadingActivity_MembersInjector.injectContentRepositoryImpl(activity,
                    (content.ContentRepositoryImpl) singletonComponent.contentRepositoryImplProvider.get());
            com.weldatra.advodroid.activity.AssetsLoadingActivity_MembersInjector.injectCacheManager(activity,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            com.weldatra.advodroid.activity.AssetsLoadingActivity_MembersInjector.injectProgramsRepository(activity,
                    (programs.ProgramsRepository) singletonComponent.programsRepositoryProvider.get());
            return activity;
        }

        public final AssistantContentActivity injectAssistantContentActivityMembers(AssistantContentActivity activity) {
            com.weldatra.advodroid.assistant.AssistantContentActivity_MembersInjector.injectCacheManager(activity,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        public final AuthorizationActivity injectAuthorizationActivityMembers(AuthorizationActivity activity) {
            com.weldatra.advodroid.login.authorization.AuthorizationActivity_MembersInjector.injectCacheManager(activity,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * Base fields first, then the subclass CacheManager field, which again receives the single
         * shared instance.
         */
        public final ChannelFeedActivity injectChannelFeedActivityMembers(ChannelFeedActivity activity) {
            BaseActivity_MembersInjector.injectProgramApi(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            BaseActivity_MembersInjector.injectCacheManager(activity, (CacheManager) singletonComponent.cacheManagerProvider.get());
            channelscreens.ChannelFeedActivity_MembersInjector.injectCacheManager(activity,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        public final ChannelsSelectionActivity injectChannelsSelectionActivityMembers(ChannelsSelectionActivity activity) {
            channelselection.ChannelsSelectionActivity_MembersInjector.injectCacheManager(activity,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * BaseActivity fields first; CacheManager is set twice with the same instance.
         */
        public final CommentsWebViewActivity injectCommentsWebViewActivityMembers(CommentsWebViewActivity activity) {
            BaseActivity_MembersInjector.injectProgramApi(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            BaseActivity_MembersInjector.injectCacheManager(activity, (CacheManager) singletonComponent.cacheManagerProvider.get());
            com.weldatra.advodroid.activity.CommentsWebViewActivity_MembersInjector.injectEventQueue(activity,
                    (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
            com.weldatra.advodroid.activity.CommentsWebViewActivity_MembersInjector.injectCacheManager(activity,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        public final ConfirmIdentityActivity injectConfirmIdentityActivityMembers(ConfirmIdentityActivity activity) {
            accountscreens.ConfirmIdentityActivity_MembersInjector.injectCacheManager(activity,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            accountscreens.ConfirmIdentityActivity_MembersInjector.injectEventQueue(activity,
                    (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
            accountscreens.ConfirmIdentityActivity_MembersInjector.injectUserApi(activity,
                    (api.UserApi) singletonComponent.userApiProvider.get());
            // Receives its own new ApiClient, not one shared with the network APIs.
            accountscreens.ConfirmIdentityActivity_MembersInjector.injectApiClient(activity, singletonComponent.apiClient());
            return activity;
        }

        public final DeeplinkHandler injectDeeplinkHandlerMembers(DeeplinkHandler handler) {
            com.weldatra.advodroid.deeplinking.DeeplinkHandler_MembersInjector.injectCacheManager(handler,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            com.weldatra.advodroid.deeplinking.DeeplinkHandler_MembersInjector.injectAssistantRepository(handler,
                    (AssistantRepository) singletonComponent.assistantRepositoryProvider.get());
            com.weldatra.advodroid.deeplinking.DeeplinkHandler_MembersInjector.injectEventQueue(handler,
                    (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
            com.weldatra.advodroid.deeplinking.DeeplinkHandler_MembersInjector.injectProgramDataHelper(handler,
                    (ProgramDataHelper) singletonComponent.programDataHelperProvider.get());
            return handler;
        }

        public final DeviceMiriFenActivity injectDeviceMiriFenActivityMembers(DeviceMiriFenActivity activity) {
            devicesession.DeviceMiriFenActivity_MembersInjector.injectEventQueue(activity,
                    (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
            devicesession.DeviceMiriFenActivity_MembersInjector.injectCacheManager(activity,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        public final DiscoverActivity injectDiscoverActivityMembers(DiscoverActivity activity) {
            discover.DiscoverActivity_MembersInjector.injectCacheManager(activity,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        public final LauncherActivity injectLauncherActivityMembers(LauncherActivity activity) {
            com.weldatra.advodroid.activity.LauncherActivity_MembersInjector.injectSessionManager(activity,
                    (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
            com.weldatra.advodroid.activity.LauncherActivity_MembersInjector.injectProgramDataHelper(activity,
                    (ProgramDataHelper) singletonComponent.programDataHelperProvider.get());
            return activity;
        }

        /**
         * AuthenticationApi (40) and PushTokenManager (46) are singletons shared with MainActivity
         * and the login fragments.
         */
        public final LoginActivity injectLoginActivityMembers(LoginActivity activity) {
            com.weldatra.advodroid.login.authentication.LoginActivity_MembersInjector.injectAuthenticationApi(activity,
                    (api.network.program.AuthenticationApi) singletonComponent.authenticationApiProvider.get());
            com.weldatra.advodroid.login.authentication.LoginActivity_MembersInjector.injectCacheManager(activity,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            com.weldatra.advodroid.login.authentication.LoginActivity_MembersInjector.injectProgramsRepository(activity,
                    (programs.ProgramsRepository) singletonComponent.programsRepositoryProvider.get());
            com.weldatra.advodroid.login.authentication.LoginActivity_MembersInjector.injectPushTokenManager(activity,
                    (push.PushTokenManager) singletonComponent.pushTokenManagerProvider.get());
            return activity;
        }

        public final LoginBootStrapActivity injectLoginBootStrapActivityMembers(LoginBootStrapActivity activity) {
            loginbootstrap.LoginBootStrapActivity_MembersInjector.injectProgramApi(activity,
                    (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            return activity;
        }

        /**
         * BaseActivity's fields are injected first, then MainActivity's own. CacheManager is
         * assigned once by each injector, and both assignments are the same singleton instance.
         */
        public final MainActivity injectMainActivityMembers(MainActivity activity) {
            BaseActivity_MembersInjector.injectProgramApi(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            BaseActivity_MembersInjector.injectCacheManager(activity, (CacheManager) singletonComponent.cacheManagerProvider.get());
            MainActivity_MembersInjector.injectCacheManager(activity, (CacheManager) singletonComponent.cacheManagerProvider.get());
            MainActivity_MembersInjector.injectEventTracker(activity,
                    (tracking.EventTracker) singletonComponent.eventTrackerProvider.get());
            // ScreenTracker comes straight from the module method; it is not stored in any
            // provider here.
            MainActivity_MembersInjector.injectScreenTracker(activity,
                    TrackingModule_ProvideScreenTrackerFactory.provideScreenTracker(singletonComponent.trackingModule));
            MainActivity_MembersInjector.injectPushTokenManager(activity,
                    (push.PushTokenManager) singletonComponent.pushTokenManagerProvider.get());
            return activity;
        }

        /**
         * Takes ProgramsRepositoryImpl (29) directly instead of the ProgramsRepository binding
         * (28).
         */
        public final MultiTenantLoginActivity injectMultiTenantLoginActivityMembers(MultiTenantLoginActivity activity) {
            app.login.di.MultiTenantLoginActivity_MembersInjector.injectAuthenticationApi(activity,
                    (api.network.program.AuthenticationApi) singletonComponent.authenticationApiProvider.get());
            app.login.di.MultiTenantLoginActivity_MembersInjector.injectProgramApi(activity,
                    (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            app.login.di.MultiTenantLoginActivity_MembersInjector.injectProgramsRepositoryImpl(activity,
                    (programs.ProgramsRepositoryImpl) singletonComponent.programsRepositoryImplProvider.get());
            return activity;
        }

        /**
         * No members are injected for this activity; the call does nothing.
         */
        @Override
        public void injectUserProfileEditActivity(UserProfileEditActivity activity) {}

        public final MultitenantProgamListActivity injectMultitenantProgamListActivityMembers(
                MultitenantProgamListActivity activity) {
            com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity_MembersInjector.injectProgramApi(
                    activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity_MembersInjector.injectEventQueue(
                    activity, (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
            com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity_MembersInjector.injectProgramsRepositoryImpl(
                    activity, (programs.ProgramsRepositoryImpl) singletonComponent.programsRepositoryImplProvider.get());
            com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity_MembersInjector.injectCoroutineDispatchers(
                    activity, (dispatchers.CoroutineDispatchers) singletonComponent.coroutineDispatchersProvider.get());
            com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity_MembersInjector.injectEventTracker(
                    activity, (tracking.EventTracker) singletonComponent.eventTrackerProvider.get());
            com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity_MembersInjector.injectCacheManager(
                    activity, (CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * No members are injected; the call does nothing.
         */
        @Override
        public void injectCropFragmentActivity(CropFragmentActivity activity) {}

        public final NoteActivity injectNoteActivityMembers(NoteActivity activity) {
            notes.NoteActivity_MembersInjector.injectContentRepositoryImpl(activity,
                    (content.ContentRepositoryImpl) singletonComponent.contentRepositoryImplProvider.get());
            notes.NoteActivity_MembersInjector.injectCacheManager(activity,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        @Override
        public void injectActivityEditArticle(ActivityEditArticle article) {
            injectActivityEditArticleMembers(article);
        }

        public final OrganizationCodeActivity injectOrganizationCodeActivityMembers(OrganizationCodeActivity activity) {
            app.qrcode.ui.OrganizationCodeActivity_MembersInjector.injectSessionManager(activity,
                    (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
            return activity;
        }

        @Override
        public void injectOrgChartActivity(OrgChartActivity activity) {}

        public final ProgramListActivity injectProgramListActivityMembers(ProgramListActivity activity) {
            com.weldatra.advodroid.login.programlist.ProgramListActivity_MembersInjector.injectProgramApi(activity,
                    (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            return activity;
        }

        @Override
        public void injectLauncherActivity(LauncherActivity activity) {
            injectLauncherActivityMembers(activity);
        }

        public final ShareIntentBlankActivity injectShareIntentBlankActivityMembers(ShareIntentBlankActivity activity) {
            com.weldatra.advodroid.ui.common.ShareIntentBlankActivity_MembersInjector.injectUserApi(activity,
                    (api.UserApi) singletonComponent.userApiProvider.get());
            return activity;
        }

        @Override
        public void injectMultiTenantLoginActivity(MultiTenantLoginActivity activity) {
            injectMultiTenantLoginActivityMembers(activity);
        }

        public final SliderImageActivity injectSliderImageActivityMembers(SliderImageActivity activity) {
            sliderimage.SliderImageActivity_MembersInjector.injectContentRepositoryImpl(activity,
                    (content.ContentRepositoryImpl) singletonComponent.contentRepositoryImplProvider.get());
            sliderimage.SliderImageActivity_MembersInjector.injectCacheManager(activity,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
        }

        @Override
        public void injectAuthorizationActivity(AuthorizationActivity activity) {
            injectAuthorizationActivityMembers(activity);
        }

        public final SubmitContentActivity injectSubmitContentActivityMembers(SubmitContentActivity activity) {
            com.weldatra.advodroid.submitcontent.SubmitContentActivity_MembersInjector.injectCacheManager(activity,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * A new ViewModelComponentBuilderImpl is made per call. It carries only the singleton and
         * retained components, so each view model component built from it shares those two scopes.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
        }

        /**
         * Returns a new builder on each call; nothing is cached in this component.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
        }

        /**
         * ImmutableSet.of takes six single elements followed by a varargs array, which is why the
         * remaining keys sit in a String[]: 6 plus 17 gives 23, the same count as the map in
         * ViewModelComponentImpl. ImmutableSet drops a repeated key silently, so a key returned
         * twice would leave fewer than 23 entries. The view model whose key is missing could then
         * no longer be resolved through this set.
         */
        @Override
        public Set getViewModelKeys() {
            return ImmutableSet.of(notes.AcknowledgementViewModelKeyModule.provide(),
                    com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModelKeyModule.provide(),
                    com.weldatra.advodroid.assistantredux.AssistantDetailsViewModelKeyModule.provide(),
                    assistantexplore.AssistantExploreViewModelKeyModule.provide(),
                    assistantinbox.AssistantInboxViewModelKeyModule.provide(),
                    assistantlanding.AssistantLandingViewModelKeyModule.provide(),
                    new String[]{assistantnotifications.AssistantNotificationsViewModelKeyModule.provide(),
                    com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModelKeyModule.provide(),
                    com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModelKeyModule.provide(),
                    channelscreens.ChannelAboutPageViewModelKeyModule.provide(),
                    channelscreens.ChannelFeedViewModelKeyModule.provide(),
                    channelselection.ChannelSelectionViewModelKeyModule.provide(),
                    channelscreens.ChannelShortcutsViewModelKeyModule.provide(),
                    discover.DiscoverViewModelKeyModule.provide(),
                    profilescreens.EditUserProfileViewModelKeyModule.provide(),
                    likeslist.LikesListViewModelKeyModule.provide(),
                    loginbootstrap.MultitenantProgramListViewModelKeyModule.provide(),
                    postdetail.PostDetailViewModelKeyModule.provide(),
                    settings.SCPreferenceViewModelKeyModule.provide(),
                    shortcutscreens.ShortcutViewModelKeyModule.provide(),
                    submissioncontainer.SubmissionContainerViewModelKeyModule.provide(),
                    channelscreens.TopicMembersViewModelKeyModule.provide(), UserProfileViewModelKeyModule.provide()});
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivityMembers(activity);
        }

        /**
         * Sets only the two BaseActivity fields. Subclasses with their own members are injected by
         * their own methods, which repeat these two lines first.
         */
        public final BaseActivity injectBaseActivityMembers(BaseActivity activity) {
            BaseActivity_MembersInjector.injectProgramApi(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            BaseActivity_MembersInjector.injectCacheManager(activity, (CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * No members are injected; the call does nothing.
         */
        @Override
        public void injectDeepLinkingSingleFeedItemActivity(DeepLinkingSingleFeedItemActivity activity) {}

        public final UserProfileActivity injectUserProfileActivityMembers(UserProfileActivity activity) {
            accountscreens.UserProfileActivity_MembersInjector.injectScreenTracker(activity,
                    TrackingModule_ProvideScreenTrackerFactory.provideScreenTracker(singletonComponent.trackingModule));
            return activity;
        }

        @Override
        public void injectDeviceMiriFenActivity(DeviceMiriFenActivity activity) {
            injectDeviceMiriFenActivityMembers(activity);
        }

        public final VideoPlayerActivity injectVideoPlayerActivityMembers(VideoPlayerActivity activity) {
            videoplayer.VideoPlayerActivity_MembersInjector.injectPlaybackCache(activity,
                    (caches.PlaybackCache) singletonComponent.playbackCacheProvider.get());
            videoplayer.VideoPlayerActivity_MembersInjector.injectContentRepositoryImpl(activity,
                    (content.ContentRepositoryImpl) singletonComponent.contentRepositoryImplProvider.get());
            return activity;
        }

        @Override
        public void injectUserProfileActivity(UserProfileActivity activity) {
            injectUserProfileActivityMembers(activity);
        }

        public final WelcomeActivity injectWelcomeActivityMembers(WelcomeActivity activity) {
            com.weldatra.advodroid.activity.WelcomeActivity_MembersInjector.injectProgramApi(activity,
                    (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            com.weldatra.advodroid.activity.WelcomeActivity_MembersInjector.injectProgramsRepository(activity,
                    (programs.ProgramsRepository) singletonComponent.programsRepositoryProvider.get());
            return activity;
        }

        @Override
        public void injectSliderImageActivity(SliderImageActivity activity) {
            injectSliderImageActivityMembers(activity);
        }

        @Override
        public void injectVideoPlayerActivity(VideoPlayerActivity activity) {
            injectVideoPlayerActivityMembers(activity);
        }

        @Override
        public void injectShortcutActivity(ShortcutActivity activity) {}

        @Override
        public void injectDeeplinkHandler(DeeplinkHandler handler) {
            injectDeeplinkHandlerMembers(handler);
        }

        @Override
        public void injectProgramListActivity(ProgramListActivity activity) {
            injectProgramListActivityMembers(activity);
        }

        @Override
        public void injectAssistantContentActivity(AssistantContentActivity activity) {
            injectAssistantContentActivityMembers(activity);
        }

        @Override
        public void injectLoginActivity(LoginActivity activity) {
            injectLoginActivityMembers(activity);
        }

        @Override
        public void injectAssistantExploreActivity(AssistantExploreActivity activity) {}

        @Override
        public void injectSCPreferencesFragmentActivity(SCPreferencesFragmentActivity activity) {}

        @Override
        public void injectSubmitContentActivity(SubmitContentActivity activity) {
            injectSubmitContentActivityMembers(activity);
        }

        @Override
        public void injectConfirmIdentityActivity(ConfirmIdentityActivity activity) {
            injectConfirmIdentityActivityMembers(activity);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
        }

        @Override
        public void injectContentListActivity(ContentListActivity activity) {}

        @Override
        public void injectDiscoverActivity(DiscoverActivity activity) {
            injectDiscoverActivityMembers(activity);
        }

        @Override
        public void injectDeepLinkingActivity(DeepLinkingActivity activity) {}

        @Override
        public void injectCommentsWebViewActivity(CommentsWebViewActivity activity) {
            injectCommentsWebViewActivityMembers(activity);
        }

        public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    public static final class ViewComponentImpl extends ViewComponentBase {
        public final ViewComponentImpl viewComponent = this;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        public ViewComponentImpl(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, View view) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * One per fragment. It reads bindings from the singleton component and keeps the enclosing
     * activity and retained components for child builders. The fragment itself is not stored.
     */
    public static final class FragmentComponentImpl extends FragmentComponentBase {
        public final FragmentComponentImpl fragmentComponent = this;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        /**
         * No members are injected; the call does nothing.
         */
        @Override
        public void injectEmptyTabNotificationFragment(notifications.EmptyTabNotificationFragment fragment) {}

        @Override
        public void injectNotificationSettingsFragment(settings.NotificationSettingsFragment fragment) {
            injectNotificationSettingsFragmentMembers(fragment);
        }

        @Override
        public void injectAssistantSearchResultsFragment(
                com.weldatra.advodroid.assistantredux.search.AssistantSearchResultsFragment fragment) {}

        @Override
        public void injectSubmitContentFragment(com.weldatra.advodroid.submitcontent.SubmitContentFragment fragment) {
            injectSubmitContentFragmentMembers(fragment);
        }

        @Override
        public void injectNotificationTabFragment(notifications.NotificationTabFragment fragment) {}

        public final com.weldatra.advodroid.assistantredux.search.AllTlcLinksFragment injectAllTlcLinksFragmentMembers(
                com.weldatra.advodroid.assistantredux.search.AllTlcLinksFragment fragment) {
            com.weldatra.advodroid.assistantredux.search.AllTlcLinksFragment_MembersInjector.injectAssistantRepository(
                    fragment, (AssistantRepository) singletonComponent.assistantRepositoryProvider.get());
            return fragment;
        }

        public final com.weldatra.advodroid.assistantredux.AssistantDetailsFragment injectAssistantDetailsFragmentMembers(
                com.weldatra.advodroid.assistantredux.AssistantDetailsFragment fragment) {
            com.weldatra.advodroid.assistantredux.AssistantDetailsFragment_MembersInjector.injectCacheManager(fragment,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return fragment;
        }

        public final app.assistant.di.AssistantLandingFragment injectAssistantLandingFragmentMembers(
                app.assistant.di.AssistantLandingFragment fragment) {
            assistantlanding.AssistantLandingFragment_MembersInjector.injectCacheManager(fragment,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return fragment;
        }

        public final assistant.notifications.ui.AssistantNotificationsFragment injectAssistantNotificationsFragmentMembers(
                assistant.notifications.ui.AssistantNotificationsFragment fragment) {
            assistantnotifications.AssistantNotificationsFragment_MembersInjector.injectCacheManager(fragment,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return fragment;
        }

        public final com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment injectAssistantSearchFragmentMembers(
                com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment fragment) {
            com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment_MembersInjector.injectCacheManager(
                    fragment, (CacheManager) singletonComponent.cacheManagerProvider.get());
            return fragment;
        }

        public final postdetail.PostDetailFragment injectPostDetailFragmentMembers(postdetail.PostDetailFragment fragment) {
            postdetail.PostDetailFragment_MembersInjector.injectCacheManager(fragment,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            postdetail.PostDetailFragment_MembersInjector.injectEventTracker(fragment,
                    (tracking.EventTracker) singletonComponent.eventTrackerProvider.get());
            postdetail.PostDetailFragment_MembersInjector.injectEventQueue(fragment,
                    (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
            postdetail.PostDetailFragment_MembersInjector.injectContentApi(fragment,
                    (api.ContentApi) singletonComponent.contentApiProvider.get());
            return fragment;
        }

        public final com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment injectShareDialogFragmentMembers(
                com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment fragment) {
            com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment_MembersInjector.injectEventTracker(
                    fragment, (tracking.EventTracker) singletonComponent.eventTrackerProvider.get());
            com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment_MembersInjector.injectEventQueue(
                    fragment, (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
            com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment_MembersInjector.injectContentInteractor(
                    fragment, (content.ContentInteractor) singletonComponent.contentInteractorProvider.get());
            com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment_MembersInjector.injectSessionManager(
                    fragment, (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
            return fragment;
        }

        public final notifications.NotificationChannelsFragment injectNotificationChannelsFragmentMembers(
                notifications.NotificationChannelsFragment fragment) {
            notifications.NotificationChannelsFragment_MembersInjector.injectChannelRepository(fragment,
                    (app.channel2.ChannelRepository) singletonComponent.channelRepositoryProvider.get());
            return fragment;
        }

        public final com.weldatra.advodroid.deeplinking.DeepLinkLoadingFragment injectDeepLinkLoadingFragmentMembers(
                com.weldatra.advodroid.deeplinking.DeepLinkLoadingFragment fragment) {
            com.weldatra.advodroid.deeplinking.DeepLinkLoadingFragment_MembersInjector.injectFeedApi(fragment,
                    (api.FeedApi) singletonComponent.feedApiProvider.get());
            com.weldatra.advodroid.deeplinking.DeepLinkLoadingFragment_MembersInjector.injectEventQueue(fragment,
                    (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
            com.weldatra.advodroid.deeplinking.DeepLinkLoadingFragment_MembersInjector.injectSessionManager(fragment,
                    (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
            com.weldatra.advodroid.deeplinking.DeepLinkLoadingFragment_MembersInjector.injectProgramApi(fragment,
                    (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            com.weldatra.advodroid.deeplinking.DeepLinkLoadingFragment_MembersInjector.injectProgramsRepository(fragment,
                    (programs.ProgramsRepository) singletonComponent.programsRepositoryProvider.get());
            return fragment;
        }

        /**
         * BaseFeedFragment's fields are injected before FilteredFeedFragment's own. The
         * PlaybackCache is the one shared with the video player.
         */
        public final com.weldatra.advodroid.activityfeed.filters.FilteredFeedFragment injectFilteredFeedFragmentMembers(
                com.weldatra.advodroid.activityfeed.filters.FilteredFeedFragment fragment) {
            com.weldatra.advodroid.activityfeed.fragments.BaseFeedFragment_MembersInjector.injectSessionManager(fragment,
                    (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
            com.weldatra.advodroid.activityfeed.fragments.BaseFeedFragment_MembersInjector.injectAssistantRepository(
                    fragment, (AssistantRepository) singletonComponent.assistantRepositoryProvider.get());
            com.weldatra.advodroid.activityfeed.filters.FilteredFeedFragment_MembersInjector.injectEventQueue(fragment,
                    (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
            com.weldatra.advodroid.activityfeed.filters.FilteredFeedFragment_MembersInjector.injectContentRepository(
                    fragment, (content.ContentRepository) singletonComponent.contentRepositoryProvider.get());
            com.weldatra.advodroid.activityfeed.filters.FilteredFeedFragment_MembersInjector.injectPlaybackCache(fragment,
                    (caches.PlaybackCache) singletonComponent.playbackCacheProvider.get());
            com.weldatra.advodroid.activityfeed.filters.FilteredFeedFragment_MembersInjector.injectProgramDataHelper(
                    fragment, (ProgramDataHelper) singletonComponent.programDataHelperProvider.get());
            return fragment;
        }

        public final contentdetails.ContentDetailsFragment injectContentDetailsFragmentMembers(
                contentdetails.ContentDetailsFragment fragment) {
            contentdetails.ContentDetailsFragment_MembersInjector.injectContentApi(fragment,
                    (api.ContentApi) singletonComponent.contentApiProvider.get());
            return fragment;
        }

        /**
         * Sets only the BaseFeedFragment fields; SettingsFeedFragment adds none of its own here.
         */
        public final settings.SettingsFeedFragment injectSettingsFeedFragmentMembers(settings.SettingsFeedFragment fragment) {
            com.weldatra.advodroid.activityfeed.fragments.BaseFeedFragment_MembersInjector.injectSessionManager(fragment,
                    (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
            com.weldatra.advodroid.activityfeed.fragments.BaseFeedFragment_MembersInjector.injectAssistantRepository(
                    fragment, (AssistantRepository) singletonComponent.assistantRepositoryProvider.get());
            return fragment;
        }

        public final welcome.WelcomeFragment injectWelcomeFragmentMembers(welcome.WelcomeFragment fragment) {
            welcome.WelcomeFragment_MembersInjector.injectEventTracker(fragment,
                    (tracking.EventTracker) singletonComponent.eventTrackerProvider.get());
            return fragment;
        }

        public final app.shortcuts.actions.UserProfileFragment injectUserProfileFragmentMembers(
                app.shortcuts.actions.UserProfileFragment fragment) {
            app.shortcuts.actions.UserProfileFragment_MembersInjector.injectCacheManager(fragment,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            app.shortcuts.actions.UserProfileFragment_MembersInjector.injectEventQueue(fragment,
                    (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
            app.shortcuts.actions.UserProfileFragment_MembersInjector.injectCoroutineDispatchers(fragment,
                    (dispatchers.CoroutineDispatchers) singletonComponent.coroutineDispatchersProvider.get());
            return fragment;
        }

        public final authentication.PasswordLoginFragment injectPasswordLoginFragmentMembers(
                authentication.PasswordLoginFragment fragment) {
            authentication.PasswordLoginFragment_MembersInjector.injectAuthenticationApi(fragment,
                    (api.network.program.AuthenticationApi) singletonComponent.authenticationApiProvider.get());
            return fragment;
        }

        public final settings.NotificationSettingsFragment injectNotificationSettingsFragmentMembers(
                settings.NotificationSettingsFragment fragment) {
            settings.NotificationSettingsFragment_MembersInjector.injectEventQueue(fragment,
                    (eventqueue.EventQueue) singletonComponent.eventQueueProvider.get());
            settings.NotificationSettingsFragment_MembersInjector.injectCacheManager(fragment,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            settings.NotificationSettingsFragment_MembersInjector.injectSessionManager(fragment,
                    (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
            return fragment;
        }

        /**
         * Sets the same three fields as the singleton component's injectSettingsFragmentMembers.
         * Both paths resolve to the same singleton instances.
         */
        public final settings.SettingsFragment injectSettingsFragmentMembers(settings.SettingsFragment fragment) {
            settings.SettingsFragment_MembersInjector.injectProgramApi(fragment,
                    (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            settings.SettingsFragment_MembersInjector.injectEventTracker(fragment,
                    (tracking.EventTracker) singletonComponent.eventTrackerProvider.get());
            settings.SettingsFragment_MembersInjector.injectSessionManager(fragment,
                    (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
            return fragment;
        }

        public final com.weldatra.advodroid.qrcode.QrCodeScannerFragment injectQrCodeScannerFragmentMembers(
                com.weldatra.advodroid.qrcode.QrCodeScannerFragment fragment) {
            organizationcode.QrCodeScannerFragment_MembersInjector.injectSessionManager(fragment,
                    (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
            return fragment;
        }

        /**
         * SubmitContentHelper is built fresh for each fragment; the other three values are
         * singletons.
         */
        public final com.weldatra.advodroid.submitcontent.SubmitContentFragment injectSubmitContentFragmentMembers(
                com.weldatra.advodroid.submitcontent.SubmitContentFragment fragment) {
            com.weldatra.advodroid.submitcontent.SubmitContentFragment_MembersInjector.injectContentApi(fragment,
                    (api.ContentApi) singletonComponent.contentApiProvider.get());
            com.weldatra.advodroid.submitcontent.SubmitContentFragment_MembersInjector.injectCoroutineDispatchers(fragment,
                    (dispatchers.CoroutineDispatchers) singletonComponent.coroutineDispatchersProvider.get());
            com.weldatra.advodroid.submitcontent.SubmitContentFragment_MembersInjector.injectSubmitContentHelper(fragment,
                    singletonComponent.submitContentHelper());
            com.weldatra.advodroid.submitcontent.SubmitContentFragment_MembersInjector.injectCacheManager(fragment,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return fragment;
        }

        public final submitoptions.SubmitOptionsFragment injectSubmitOptionsFragmentMembers(
                submitoptions.SubmitOptionsFragment fragment) {
            submitoptions.SubmitOptionsFragment_MembersInjector.injectSessionManager(fragment,
                    (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
            return fragment;
        }

        public final com.weldatra.advodroid.submitcontent.crop.CropFragment injectCropFragmentMembers(
                com.weldatra.advodroid.submitcontent.crop.CropFragment fragment) {
            cropscreen.CropFragment_MembersInjector.injectSessionManager(fragment,
                    (caches.SessionManager) singletonComponent.sessionManagerProvider.get());
            return fragment;
        }

        @Override
        public void injectAssistanceResponseFragment(assistantresponse.AssistanceResponseFragment fragment) {}

        public final app.shortcuts.actions.EditUserProfileFragment injectEditUserProfileFragmentMembers(
                app.shortcuts.actions.EditUserProfileFragment fragment) {
            profilescreens.EditUserProfileFragment_MembersInjector.injectCacheManager(fragment,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            profilescreens.EditUserProfileFragment_MembersInjector.injectEventTracker(fragment,
                    (tracking.EventTracker) singletonComponent.eventTrackerProvider.get());
            return fragment;
        }

        @Override
        public void injectSettingsFragment(settings.SettingsFragment fragment) {
            injectSettingsFragmentMembers(fragment);
        }

        @Override
        public void injectEditUserProfileFragment(app.shortcuts.actions.EditUserProfileFragment fragment) {
            injectEditUserProfileFragmentMembers(fragment);
        }

        @Override
        public void injectPasswordLoginFragment(authentication.PasswordLoginFragment fragment) {
            injectPasswordLoginFragmentMembers(fragment);
        }

        @Override
        public void injectFeedFilterFragment(com.weldatra.advodroid.activityfeed.filters.FeedFilterFragment fragment) {}

        @Override
        public void injectAllTlcLinksFragment(com.weldatra.advodroid.assistantredux.search.AllTlcLinksFragment fragment) {
            injectAllTlcLinksFragmentMembers(fragment);
        }

        @Override
        public void injectQrCodeScannerFragment(com.weldatra.advodroid.qrcode.QrCodeScannerFragment fragment) {
            injectQrCodeScannerFragmentMembers(fragment);
        }

        /**
         * Delegates to the activity component, so a fragment resolves view models with the same
         * key set and the same singleton and retained scopes as its activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectMediaPickerFragment(mediapicker.MediaPickerFragment fragment) {}

        @Override
        public void injectAssistantNotificationsFragment(assistant.notifications.ui.AssistantNotificationsFragment fragment) {
            injectAssistantNotificationsFragmentMembers(fragment);
        }

        @Override
        public void injectPostDetailFragment(postdetail.PostDetailFragment fragment) {
            injectPostDetailFragmentMembers(fragment);
        }

        @Override
        public void injectUserProfileFragment(app.shortcuts.actions.UserProfileFragment fragment) {
            injectUserProfileFragmentMembers(fragment);
        }

        @Override
        public void injectAssistantInboxFragment(assistantinbox.AssistantInboxFragment fragment) {}

        @Override
        public void injectWelcomeFragment(welcome.WelcomeFragment fragment) {
            injectWelcomeFragmentMembers(fragment);
        }

        @Override
        public void injectAssistantSearchFragment(
                com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment fragment) {
            injectAssistantSearchFragmentMembers(fragment);
        }

        @Override
        public void injectContentDetailsFragment(contentdetails.ContentDetailsFragment fragment) {
            injectContentDetailsFragmentMembers(fragment);
        }

        @Override
        public void injectSubmitOptionsFragment(submitoptions.SubmitOptionsFragment fragment) {
            injectSubmitOptionsFragmentMembers(fragment);
        }

        @Override
        public void injectFilteredFeedFragment(com.weldatra.advodroid.activityfeed.filters.FilteredFeedFragment fragment) {
            injectFilteredFeedFragmentMembers(fragment);
        }

        @Override
        public void injectCropFragment(com.weldatra.advodroid.submitcontent.crop.CropFragment fragment) {
            injectCropFragmentMembers(fragment);
        }

        @Override
        public void injectAssistantLandingFragment(app.assistant.di.AssistantLandingFragment fragment) {
            injectAssistantLandingFragmentMembers(fragment);
        }

        @Override
        public void injectShareDialogFragment(
                com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment fragment) {
            injectShareDialogFragmentMembers(fragment);
        }

        @Override
        public void injectAssistantDetailsFragment(com.weldatra.advodroid.assistantredux.AssistantDetailsFragment fragment) {
            injectAssistantDetailsFragmentMembers(fragment);
        }

        @Override
        public void injectNotificationMainFragment(notifications.NotificationMainFragment fragment) {}

        /**
         * Each call returns a new builder bound to this fragment, its activity and its retained
         * scope.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent,
                    fragmentComponent);
        }

        @Override
        public void injectSettingsFeedFragment(settings.SettingsFeedFragment fragment) {
            injectSettingsFeedFragmentMembers(fragment);
        }

        @Override
        public void injectAssistantExploreFragment(yf.AssistantExploreFragment fragment) {}

        @Override
        public void injectNotificationChannelsFragment(notifications.NotificationChannelsFragment fragment) {
            injectNotificationChannelsFragmentMembers(fragment);
        }

        @Override
        public void injectDeepLinkLoadingFragment(com.weldatra.advodroid.deeplinking.DeepLinkLoadingFragment fragment) {
            injectDeepLinkLoadingFragmentMembers(fragment);
        }

        public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
                Fragment fragment) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    public static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
        public final ViewWithFragmentComponentImpl viewWithFragmentComponent = this;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;
        public final FragmentComponentImpl fragmentComponent;

        public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
                FragmentComponentImpl fragmentComponent, View view) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * build() throws IllegalStateException when service() was not called. service(null) throws
     * NullPointerException at the call.
     */
    public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
        public Service service;
        public final SingletonComponentImpl singletonComponent;

        @Override
        public ServiceComponentBase build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonComponent, service);
        }

        @Override
        public ServiceComponentBuilderImpl service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        public ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }
    }

    /**
     * Both the SavedStateHandle and the ViewModelLifecycle are required. build() fails with
     * IllegalStateException if either setter was skipped.
     */
    public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
        public androidx.lifecycle.SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        @Override
        public ViewModelComponentBase build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle,
                    viewModelLifecycle);
        }

        @Override
        public ViewModelComponentBuilderImpl savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
            viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * build() requires view() to have been called with a non-null View. The view is checked but
     * not stored by the component.
     */
    public static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
        public View view;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        @Override
        public ViewComponentBase build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
        }

        @Override
        public ViewComponentBuilderImpl view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ViewComponentBuilderImpl(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Same rule as the plain view builder, but the built component also keeps the fragment
     * component.
     */
    public static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
        public View view;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;
        public final FragmentComponentImpl fragmentComponent;

        @Override
        public ViewWithFragmentComponentBase build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent,
                    fragmentComponent, view);
        }

        @Override
        public ViewWithFragmentComponentBuilderImpl view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ViewWithFragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
                FragmentComponentImpl fragmentComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * build() throws IllegalStateException until fragment() supplies a non-null Fragment.
     */
    public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        public Fragment fragment;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        @Override
        public FragmentComponentBase build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * build() throws IllegalStateException until activity() supplies a non-null Activity.
     */
    public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        public Activity activity;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityEntryPointComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }

        public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * Needs no instance from the caller. Every build() makes a new retained component, with its
     * own lifecycle, over the same singleton component.
     */
    public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        public final SingletonComponentImpl singletonComponent;

        @Override
        public ActivityRetainedComponentBase build() {
            return new ActivityRetainedComponentImpl(singletonComponent);
        }

        public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }
    }
}
