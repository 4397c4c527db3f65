/*
 * Wires the application's object graph for Hilt. A singleton component lazily creates 47 shared
 * objects, each picked by an integer id in a switch. Nested components for activity-retained
 * scope, view models, activities, fragments, views and services take their dependencies from it. A
 * caller gives builder() the ApplicationContextModule, and build() returns a
 * SingletonComponentImpl whose providers are wrapped in DoubleCheck, so the first get() constructs
 * each object and later calls return it. Child components come from the builder classes at the
 * bottom, and the inject methods set fields on jobs, activities, fragments and other objects
 * created outside the graph.
 */
package com.weldatra.advodroid;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;

import assistant.data.AssistantRepository;

import app.assistant.TimestampCache;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.ToolbarActivity;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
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
import com.weldatra.advodroid.assistantredux.search.SearchResultsManager;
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
import com.weldatra.advodroid.job.useractions.SubmitOnboardingJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.job.useractions.ResetCounterJob;
import com.weldatra.advodroid.job.useractions.UploadAvatarJob;
import com.weldatra.advodroid.job.useractions.ProgramMembershipJob;
import com.weldatra.advodroid.job.useractions.UpdateContentJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.UploadImagesJob;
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
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;


import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import profilescreens.UserProfileViewModelKeyModule;

/**
 * Groups every component and builder implementation as static nested classes. Outside code enters
 * only through builder(), because the constructor below is private and nothing else here is a
 * public static factory.
 */
public final class DaggerAppComponents {
    private DaggerAppComponents() {}

    /**
     * Returns a new Builder on each call. Building twice therefore yields two independent graphs,
     * each with its own databases, CacheManager and network API objects, and the two share no
     * instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Required: build() throws IllegalStateException while this is still null. The four app.di
         * module fields below have no setter methods and are filled with default instances when
         * build() finds them null.
         */
        public ApplicationContextModule applicationContextModule;
        public app.di.SubmitContentModule submissionModule;
        public app.di.AppModule dataModule;
        public app.di.ServiceModule networkModule;
        public app.di.SessionModule trackingModule;

        /**
         * A null argument throws NullPointerException from checkNotNull right here, so the mistake
         * shows up at the setter rather than later inside build(). Returns this so the call can be
         * chained straight into build().
         */
        public Builder applicationContextModule(ApplicationContextModule module) {
            applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Checks the one required module, supplies defaults for the other four and passes all five
         * to SingletonComponentImpl. No binding is created yet; each object is built only when its
         * provider is first read.
         */
        public SingletonComponentBase build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Each module still null is replaced with a no-argument instance. For example,
            // builder().applicationContextModule(m).build() creates four new module objects, while
            // a module assigned to its field beforehand is kept as it is.
            if (submissionModule == null) {
                submissionModule = new app.di.SubmitContentModule();
            }
            if (dataModule == null) {
                dataModule = new app.di.AppModule();
            }
            if (networkModule == null) {
                networkModule = new app.di.ServiceModule();
            }
            if (trackingModule == null) {
                trackingModule = new app.di.SessionModule();
            }
            // The SingletonComponentImpl constructor stores the modules before it runs
            // initialize(). The switch cases read them back through the component's fields
            // whenever a binding is first built.
            return new SingletonComponentImpl(applicationContextModule, submissionModule, dataModule, networkModule,
                    trackingModule);
        }

        private Builder() {}
    }

    /**
     * Owns the application-wide bindings and the inject methods for objects that the framework or
     * the app constructs itself. Every shared binding lives in one of the 47 Provider fields. The
     * helper methods build throwaway objects on each call, and the inject methods assign fields
     * from the providers.
     */
    public static final class SingletonComponentImpl extends SingletonComponentBase {
        /**
         * These Provider fields are raw, so get() returns Object and each reader casts it. The
         * cast type, not the field name, shows what an id yields, and a wrong cast fails with
         * ClassCastException at run time on that read. DoubleCheck locks on first access, so
         * concurrent first reads still see one instance.
         */
        public Provider draftRepositoryProvider;
        public Provider draftCacheProvider;
        public Provider inMemoryCacheProvider;
        /**
         * Holds id 25, read as api.network.program.AssistantApi by AssistantApiClient and
         * AssistantPollJob.
         */
        public Provider assistantApiProvider;
        public Provider cacheApplicationDataBaseProvider;
        public Provider assistantRepositoryProvider;
        public Provider programRemoteDataSourceProvider;
        public Provider programsRepositoryImplProvider;
        public Provider programsRepositoryProvider;
        public Provider programCacheProvider;
        public Provider cacheManagerProvider;
        public Provider compositeDisposableProvider;
        /**
         * Holds id 32, a ProgramDataHelper that the data module builds from the application
         * context. It is read by the application, LauncherActivity, DeeplinkHandler and the feed
         * fragment.
         */
        public Provider programDataHelperProvider;
        public Provider contentDataSourceProvider;
        public Provider contentApiDataSourceProvider;
        public Provider contentRepositoryImplProvider;
        public Provider contentRepositoryProvider;
        public Provider submissionApiProvider;
        public Provider uploadTrackerProvider;
        /**
         * Holds id 39, read as app.compose.util.EventThrottler and produced from the tracking
         * module alone. It is handed to many handlers, fragments, MainActivity and
         * PostDetailViewModel.
         */
        public Provider eventTrackerProvider;
        public Provider authenticationApiProvider;
        /**
         * Holds id 41, read as jobs.ApiJobManagerHandler. Building it needs the application
         * context and the JobTracker from id 19, which in turn pulls in the upload queue, its DAO
         * and the main database.
         */
        public Provider eventQueueProvider;
        public Provider contentInteractorProvider;
        public Provider mediaProcessorProvider;
        /**
         * Holds id 44, read as app.network.ErrorHandler by several view models,
         * MultitenantProgamListActivity and the submission stats fragment.
         */
        public Provider coroutineDispatchersProvider;
        /**
         * Holds id 45, an app.assistant.ItemCache. One instance is shared by VideoPlayerActivity,
         * PlaybackMediaFactory and the feed fragment, so a change one of them makes is visible to
         * the others.
         */
        public Provider playbackCacheProvider;
        /**
         * Holds id 46, which MainActivity reads as restrictions.RestrictionHandler and which comes
         * from the data module's provideRestrictionsTracker.
         */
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
         * Passed to every SingletonSwitchingProvider, so the static nested provider can reach the
         * sibling provider fields, the modules and the helper methods of this component when its
         * get() runs.
         */
        public final SingletonComponentImpl singletonComponent = this;
        /**
         * The modules are kept for the switch cases. dataModule feeds the database, bind and
         * provide calls, networkModule the API factories, trackingModule id 39 and the drawable
         * factory, and submissionModule the submitContentHelper() call.
         */
        public final app.di.AppModule dataModule;
        public final ApplicationContextModule applicationContextModule;
        public final app.di.ServiceModule networkModule;
        public final app.di.SessionModule trackingModule;
        public final app.di.SubmitContentModule submissionModule;

        /**
         * Interface entry points in this class mostly forward to a public method ending in
         * Members, which performs the field assignments and returns its argument. Here an
         * UpdateContentJob goes to injectPublishContentJobMembers, which sets five fields.
         */
        @Override
        public void injectTrackingJob(com.weldatra.advodroid.job.useractions.UpdateContentJob job) {
            injectPublishContentJobMembers(job);
        }

        /**
         * Sets three fields from shared singletons. The handler therefore holds the same
         * CacheManager (id 0), EventThrottler (id 39) and ApiJobManagerHandler (id 41) objects as
         * every other reader of those ids in this graph.
         */
        public final com.weldatra.advodroid.assistantredux.AssistantActionHandler injectAssistantActionHandlerMembers(com.weldatra.advodroid.assistantredux.AssistantActionHandler handler) {
            com.weldatra.advodroid.assistantredux.AssistantActionHandler_MembersInjector.injectCacheManager(handler, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.assistantredux.AssistantActionHandler_MembersInjector.injectPermissionChecker(handler, (app.compose.util.EventThrottler) eventTrackerProvider.get());
            com.weldatra.advodroid.assistantredux.AssistantActionHandler_MembersInjector.injectJobManager(handler, (jobs.ApiJobManagerHandler) eventQueueProvider.get());
            return handler;
        }

        /**
         * Forwards to injectAssistantSearchHandlerMembers, which sets a single field, the
         * ProgramState singleton from id 8.
         */
        @Override
        public void injectAssistantSearchHandler(com.weldatra.advodroid.assistantredux.search.SearchResultsManager handler) {
            injectAssistantSearchHandlerMembers(handler);
        }

        /**
         * Sets four fields in the order shown. On a graph where nothing has been read yet, the
         * first line builds id 41, and through it ids 19, 20, 21, 22 and the database 5, before
         * the CacheManager chain starts on the next line.
         */
        public final BaseArticleCardClickHandler injectBaseArticleCardClickHandlerMembers(BaseArticleCardClickHandler handler) {
            com.weldatra.advodroid.ui.base.eventhandling.ArticleCardClickHandlerInjector.injectJobManager(handler, (jobs.ApiJobManagerHandler) eventQueueProvider.get());
            com.weldatra.advodroid.ui.base.eventhandling.ArticleCardClickHandlerInjector.injectCacheManager(handler, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.ui.base.eventhandling.ArticleCardClickHandlerInjector.injectFollowService(handler, (app.channel.SubmissionRepository) channelRepositoryProvider.get());
            com.weldatra.advodroid.ui.base.eventhandling.ArticleCardClickHandlerInjector.injectPermissionManager(handler, (app.compose.util.EventThrottler) eventTrackerProvider.get());
            return handler;
        }

        /**
         * Forwards to injectBaseCardModelMembers. Every QuestionCard injected this way shares one
         * job queue and one bound feed repository.
         */
        @Override
        public void injectCardDataModel(com.weldatra.advodroid.activityfeed.cards.datamodels.base.QuestionCard model) {
            injectBaseCardModelMembers(model);
        }

        /**
         * Sets five services. The programs repository here is the concrete ProgramRepositoryImpl
         * from id 29, while readers such as the migration and WelcomeActivity take
         * programs.ProgramRepository from id 28, which the data module derives from that same
         * id-29 object.
         */
        public final BaseAuthorizationManager injectBaseAuthorizationManagerMembers(BaseAuthorizationManager manager) {
            com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManagerMembersInjector.setAdminService(manager, (api.network.program.ProgramApi) programApiProvider.get());
            com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManagerMembersInjector.setProfileService(manager, (api.network.program.ProgramApi2) userApiProvider.get());
            com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManagerMembersInjector.setAuthenticationService(manager, (api.network.program.AuthenticationApi) authenticationApiProvider.get());
            com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManagerMembersInjector.setCacheManager(manager, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManagerMembersInjector.setProgramsDataRepository(manager, (programs.ProgramRepositoryImpl) programsRepositoryImplProvider.get());
            return manager;
        }

        /**
         * Forwards to injectBaseArticleCardClickHandlerMembers for the handler's four fields.
         */
        @Override
        public void injectArticleCardClickHandler(BaseArticleCardClickHandler handler) {
            injectBaseArticleCardClickHandlerMembers(handler);
        }

        /**
         * Sets the job queue (id 41) and the bound feed repository (id 33). On a cold graph,
         * reading id 33 first builds id 34, the concrete FeedRepositoryImpl, together with its
         * four helper-built data sources.
         */
        public final com.weldatra.advodroid.activityfeed.cards.datamodels.base.QuestionCard injectBaseCardModelMembers(com.weldatra.advodroid.activityfeed.cards.datamodels.base.QuestionCard model) {
            com.weldatra.advodroid.activityfeed.cards.datamodels.base.QuestionCardMembersInjector.injectJobQueue(model, (jobs.ApiJobManagerHandler) eventQueueProvider.get());
            com.weldatra.advodroid.activityfeed.cards.datamodels.base.QuestionCardMembersInjector.injectActionRepository(model, (app.feed.data.FeedRepository) contentRepositoryProvider.get());
            return model;
        }

        /**
         * Forwards an AdminLogoutJob to injectAdminActionJobMembers, which sets the ProgramApi and
         * the ProgramState.
         */
        @Override
        public void injectAdminActionJob(com.weldatra.advodroid.job.adminactions.AdminLogoutJob job) {
            injectAdminActionJobMembers(job);
        }

        /**
         * Sets eight fields. Several providers deliver types unlike their field names:
         * channelCacheProvider yields the ChannelsViewModel (id 13), uploadTrackerProvider the
         * ContentPermissions (id 38), contentInteractorProvider the FeedActions (id 42) and
         * submissionApiProvider the SubmissionRequests (id 37).
         */
        public final BaseSubmissionHandler injectBaseSubmissionHandlerMembers(BaseSubmissionHandler handler) {
            submit.injection.SubmissionHandlerMembersInjector.injectDataBase(handler, (com.weldatra.advodroid.dataprovider.ApplicationDataBase) applicationDataBaseProvider.get());
            submit.injection.SubmissionHandlerMembersInjector.injectCacheManager(handler, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            submit.injection.SubmissionHandlerMembersInjector.injectResourceProvider(handler, (app.assistant.ChannelsViewModel) channelCacheProvider.get());
            submit.injection.SubmissionHandlerMembersInjector.injectAnalytics(handler, (app.roles.ContentPermissions) uploadTrackerProvider.get());
            submit.injection.SubmissionHandlerMembersInjector.injectMediaUploader(handler, (app.feed.data.FeedActions) contentInteractorProvider.get());
            submit.injection.SubmissionHandlerMembersInjector.injectPostService(handler, (jobs.ApiJobManagerHandler) eventQueueProvider.get());
            submit.injection.SubmissionHandlerMembersInjector.injectTaskRunner(handler, (app.compose.util.EventThrottler) eventTrackerProvider.get());
            submit.injection.SubmissionHandlerMembersInjector.injectUserSession(handler, (api.network.program.SubmissionRequests) submissionApiProvider.get());
            return handler;
        }

        /**
         * An UploadAvatarJob is routed to injectProfileUpdateJobMembers, which sets the
         * CacheManager and ProgramApi2.
         */
        @Override
        public void injectUploadAvatarJob(com.weldatra.advodroid.job.useractions.UploadAvatarJob job) {
            injectProfileUpdateJobMembers(job);
        }

        /**
         * Both fields are singletons: the bound feed repository (id 33) and the ProgramApi2 (id 7)
         * that the network module built once. ContentViewedJob and BookmarkJob receive the same
         * pair.
         */
        public final com.weldatra.advodroid.job.useractions.ContentLikeJob injectContentReactionJobMembers(com.weldatra.advodroid.job.useractions.ContentLikeJob job) {
            com.weldatra.advodroid.job.useractions.ContentLikeJobInjector.injectFeedRepository(job, (app.feed.data.FeedRepository) contentRepositoryProvider.get());
            com.weldatra.advodroid.job.useractions.ContentLikeJobInjector.injectProgramApi(job, (api.network.program.ProgramApi2) userApiProvider.get());
            return job;
        }

        /**
         * Sets FeatureFlagRepository (id 27) and ProgramState (id 8). Reading id 27 first builds
         * ids 28, 29, 30 and 9. Id 30 needs the submission data source from id 2, so the profile
         * chain through ids 3, 4, 6 and 10 is built too if it was not already.
         */
        public final BottomNavigationManager injectBottomNavigationManagerMembers(BottomNavigationManager manager) {
            app.bottomnav.inject.BottomNavigationManagerInjector.injectNavigator(manager, (app.assistant.FeatureFlagRepository) programCacheProvider.get());
            app.bottomnav.inject.BottomNavigationManagerInjector.injectPresenter(manager, (app.assistant.ProgramState) sessionManagerProvider.get());
            return manager;
        }

        /**
         * Forwards to injectBaseAuthorizationManagerMembers for the manager's five services.
         */
        @Override
        public void injectAuthorizationManager(BaseAuthorizationManager manager) {
            injectBaseAuthorizationManagerMembers(manager);
        }

        /**
         * Only the CacheManager is set. On a cold graph that single read runs singleton case 0 and
         * every binding it depends on.
         */
        public final com.weldatra.advodroid.carouselcards.CarouselCardAdapter injectCarouselCardModelMembers(com.weldatra.advodroid.carouselcards.CarouselCardAdapter model) {
            com.weldatra.advodroid.carouselcards.CarouselCardAdapter_MembersInjector.injectCacheManager(model, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            return model;
        }

        /**
         * An AssistantFeedRequest is routed to injectAssistantInboxLoaderMembers, which sets only
         * the assistant repository (id 24).
         */
        @Override
        public void inject(com.weldatra.advodroid.assistantredux.data.AssistantFeedRequest loader) {
            injectAssistantInboxLoaderMembers(loader);
        }

        /**
         * Called from switch case 13 right after the ChannelsViewModel is constructed. The cached
         * id-13 instance therefore has its ProgramState set before any reader receives it.
         * Returning the argument lets case 13 construct and inject in one expression.
         */
        public final app.assistant.ChannelsViewModel injectChannelCacheMembers(app.assistant.ChannelsViewModel cache) {
            app.assistant.ChannelsViewModelMembersInjector.injectProgramDataCacheManager(cache, (app.assistant.ProgramState) sessionManagerProvider.get());
            return cache;
        }

        /**
         * A PostShareJob goes to injectContentShareJobMembers, which sets FeedActions, the
         * CacheManager and ProgramApi2.
         */
        @Override
        public void injectPostShareJob(com.weldatra.advodroid.job.useractions.PostShareJob job) {
            injectContentShareJobMembers(job);
        }

        /**
         * Runs from case 38 on the newly constructed ContentPermissions and also from
         * injectContentPermissions. Calling it again on the cached tracker reassigns the same
         * CacheManager instance, so the object's state is unchanged.
         */
        public final app.roles.ContentPermissions injectUploadTrackerMembers(app.roles.ContentPermissions tracker) {
            app.roles.ContentPermissionsMembersInjector.injectCacheManager(tracker, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            return tracker;
        }

        /**
         * This activity is injected by the singleton component directly, with no activity
         * component in between. It receives the two ToolbarActivity fields and the concrete feed
         * repository.
         */
        @Override
        public void injectFeedWebViewActivity(FeedWebViewActivity activity) {
            injectFeedWebViewActivityMembers(activity);
        }

        /**
         * Sets the MediaSourceFactory from id 43, a no-argument object built once, so every
         * MediaPicker injected here shares it.
         */
        public final com.weldatra.advodroid.submitcontent.process.MediaPicker injectMediaProcessingWorkerMembers(com.weldatra.advodroid.submitcontent.process.MediaPicker worker) {
            com.weldatra.advodroid.submitcontent.process.MediaPickerMembersInjector.injectFactory(worker, (submit.media.MediaSourceFactory) mediaProcessorProvider.get());
            return worker;
        }

        /**
         * Forwards a CarouselCardAdapter to the method that sets its single CacheManager field.
         */
        @Override
        public void injectCarouselCard(com.weldatra.advodroid.carouselcards.CarouselCardAdapter model) {
            injectCarouselCardModelMembers(model);
        }

        /**
         * Sets the bound feed repository (id 33) and ProgramApi2 (id 7), the same pair that the
         * like and viewed jobs receive.
         */
        public final com.weldatra.advodroid.job.useractions.BookmarkJob injectContentBookmarkJobMembers(com.weldatra.advodroid.job.useractions.BookmarkJob job) {
            com.weldatra.advodroid.job.useractions.BookmarkJobInjector.injectFeedRepository(job, (app.feed.data.FeedRepository) contentRepositoryProvider.get());
            com.weldatra.advodroid.job.useractions.BookmarkJobInjector.injectContentService(job, (api.network.program.ProgramApi2) userApiProvider.get());
            return job;
        }

        /**
         * An UploadImagesJob goes to injectUploadMediaJobMembers. SubmitImageJob reuses that same
         * method for the fields it inherits.
         */
        @Override
        public void injectUploadImagesJob(com.weldatra.advodroid.job.useractions.UploadImagesJob job) {
            injectUploadMediaJobMembers(job);
        }

        /**
         * Sets five fields. One of them is the CompositeDisposable from id 31, the same instance
         * injected into WeldaTraApplication, so whatever one of them adds to it or clears is
         * visible to the other.
         */
        public final CustomTabBroadcastReceiver injectCustomTabBroadcastReceiverMembers(CustomTabBroadcastReceiver receiver) {
            com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver_MembersInjector.injectFeedRepository(receiver, (app.feed.data.FeedRepository) contentRepositoryProvider.get());
            com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver_MembersInjector.injectApiJobManagerHandler(receiver, (jobs.ApiJobManagerHandler) eventQueueProvider.get());
            com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver_MembersInjector.injectCacheManager(receiver, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver_MembersInjector.injectGlobalCompositeDisposable(receiver, (io.reactivex.disposables.CompositeDisposable) compositeDisposableProvider.get());
            com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver_MembersInjector.injectEventQueue(receiver, (app.compose.util.EventThrottler) eventTrackerProvider.get());
            return receiver;
        }

        /**
         * A SubmitOnboardingJob is routed to injectAccountSyncJobMembers, which sets ProgramApi2,
         * AuthenticationApi and the bound feed repository.
         */
        @Override
        public void injectSubmitAnswerJob(com.weldatra.advodroid.job.useractions.SubmitOnboardingJob job) {
            injectAccountSyncJobMembers(job);
        }

        /**
         * Sets one field, the ProgramApi from id 18, on the DeviceMiriFenController.
         */
        public final devicesession.guard.DeviceMiriFenController injectDeviceSessionCheckerMembers(devicesession.guard.DeviceMiriFenController checker) {
            devicesession.guard.DeviceMiriFenControllerMembersInjector.injectAdminService(checker, (api.network.program.ProgramApi) programApiProvider.get());
            return checker;
        }

        /**
         * A WelcomeVideoCard goes to injectFeedHeaderModelMembers, which sets only the job manager
         * from id 41.
         */
        @Override
        public void injectCardModel(com.weldatra.advodroid.activityfeed.cards.datamodels.WelcomeVideoCard model) {
            injectFeedHeaderModelMembers(model);
        }

        /**
         * ProgramApi (18) is the only member, and the PushRegistrar receives the same instance
         * as every other consumer.
         */
        public final app.compose.util.PushRegistrar injectTrackingSessionMembers(app.compose.util.PushRegistrar session) {
            app.compose.util.PushRegistrarMembersInjector.injectAdminService(session, (api.network.program.ProgramApi) programApiProvider.get());
            return session;
        }

        /**
         * Forwards the migration to injectMigration0_40500Members, which sets the bound programs
         * repository.
         */
        @Override
        public void injectMigration(Migration0_40500 migration) {
            injectMigration0_40500Members(migration);
        }

        /**
         * Forwards the receiver to injectCustomTabBroadcastReceiverMembers for its five fields.
         */
        @Override
        public void injectCustomTabReceiver(CustomTabBroadcastReceiver receiver) {
            injectCustomTabBroadcastReceiverMembers(receiver);
        }

        /**
         * Sets ProgramState (id 8) and FeatureFlagRepository (id 27). The factory therefore sees
         * the same program state object that ProgramRepositoryImpl (id 29) was constructed with.
         */
        public final com.weldatra.advodroid.activityfeed.FeedCardFactory injectActivityFeedControllerMembers(com.weldatra.advodroid.activityfeed.FeedCardFactory controller) {
            com.weldatra.advodroid.activityfeed.FeedCardFactoryMembersInjector.injectUserContext(controller, (app.assistant.ProgramState) sessionManagerProvider.get());
            com.weldatra.advodroid.activityfeed.FeedCardFactoryMembersInjector.injectDisplayFlags(controller, (app.assistant.FeatureFlagRepository) programCacheProvider.get());
            return controller;
        }

        /**
         * Forwards to injectBaseSubmissionHandlerMembers for the handler's eight fields.
         */
        @Override
        public void injectSubmissionHandler(BaseSubmissionHandler handler) {
            injectBaseSubmissionHandlerMembers(handler);
        }

        /**
         * Injected from the singleton component rather than an activity component. com.weldatra.advodroid.activity.ToolbarActivity's
         * fields are set first, then ContentRepositoryImpl (34).
         */
        public final FeedWebViewActivity injectFeedWebViewActivityMembers(FeedWebViewActivity activity) {
            com.weldatra.advodroid.activity.ToolbarActivityMembersInjector.injectAuthService(activity, (api.network.program.ProgramApi) programApiProvider.get());
            com.weldatra.advodroid.activity.ToolbarActivityMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            // The concrete FeedRepositoryImpl from id 34 is the object that id 33 passes to the
            // data module's bind call. Readers typed as app.feed.data.FeedRepository read id 33
            // instead.
            com.weldatra.advodroid.activity.FeedWebViewActivityMembersInjector.injectFeedService(activity, (app.feed.data.FeedRepositoryImpl) contentRepositoryImplProvider.get());
            return activity;
        }

        /**
         * Forwards to injectSubmitContentJobMembers.
         */
        @Override
        public void injectSubmitContentJob(SubmitContentJob job) {
            injectSubmitContentJobMembers(job);
        }

        /**
         * A FeedSubmitJob gets only the bound feed repository from id 33.
         */
        public final com.weldatra.advodroid.job.misc.FeedSubmitJob injectContentCleanupJobMembers(com.weldatra.advodroid.job.misc.FeedSubmitJob job) {
            com.weldatra.advodroid.job.misc.FeedSubmitJobMembersInjector.injectFeedApi(job, (app.feed.data.FeedRepository) contentRepositoryProvider.get());
            return job;
        }

        /**
         * Forwards to injectSnackBarEventsHandlerMembers, which sets the job queue from id 41.
         */
        @Override
        public void injectSnackBarEventsHandler(SnackBarEventsHandler handler) {
            injectSnackBarEventsHandlerMembers(handler);
        }

        /**
         * Sets the channel repository from id 14, which the data module derives from
         * ChannelRepositoryImpl (id 15), and ProgramApi2 from id 7.
         */
        public final com.weldatra.advodroid.job.useractions.FollowChannelJob injectChannelFollowJobMembers(com.weldatra.advodroid.job.useractions.FollowChannelJob job) {
            com.weldatra.advodroid.job.useractions.FollowChannelJobInjector.injectChannelService(job, (app.channel.SubmissionRepository) channelRepositoryProvider.get());
            com.weldatra.advodroid.job.useractions.FollowChannelJobInjector.injectContentService(job, (api.network.program.ProgramApi2) userApiProvider.get());
            return job;
        }

        /**
         * An UploadVideoJob is routed to injectEditContentJobMembers, which sets six fields.
         */
        @Override
        public void injectUploadVideoJob(com.weldatra.advodroid.job.useractions.UploadVideoJob job) {
            injectEditContentJobMembers(job);
        }

        /**
         * Three singletons, one for each of the job's injected fields.
         */
        public final SubmitContentJob injectSubmitContentJobMembers(SubmitContentJob job) {
            com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector.injectCacheManager(job, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector.injectJobTracker(job, (app.roles.ContentPermissions) uploadTrackerProvider.get());
            // Reading id 37 has the network module build the SubmissionRequests once. Later reads,
            // such as those from the submission handler and UploadVideoJob, get that same object.
            com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector.injectContentService(job, (api.network.program.SubmissionRequests) submissionApiProvider.get());
            return job;
        }

        /**
         * Forwards a NotificationCardModel to injectAssistantCardModelMembers, which sets one
         * CacheManager field.
         */
        @Override
        public void injectNotificationCardModel(com.weldatra.advodroid.assistantredux.models.NotificationCardModel model) {
            injectAssistantCardModelMembers(model);
        }

        /**
         * The inherited fields go through UploadImagesJob's injector, the same five as
         * injectUploadMediaJobMembers, and then its own app.roles.ContentPermissions field is set.
         */
        public final com.weldatra.advodroid.job.useractions.SubmitImageJob injectSubmitMediaContentJobMembers(com.weldatra.advodroid.job.useractions.SubmitImageJob job) {
            injectUploadMediaJobMembers(job);
            com.weldatra.advodroid.job.useractions.SubmitImageJobInjector.injectConfigurationReader(job, (app.roles.ContentPermissions) uploadTrackerProvider.get());
            return job;
        }

        /**
         * Forwards a MediaPicker to injectMediaProcessingWorkerMembers.
         */
        @Override
        public void injectSubmitProcessor(com.weldatra.advodroid.submitcontent.process.MediaPicker worker) {
            injectMediaProcessingWorkerMembers(worker);
        }

        /**
         * Sets FeedActions from id 42, which the data module derives from the bound feed
         * repository (id 33), then the CacheManager and ProgramApi2.
         */
        public final com.weldatra.advodroid.job.useractions.PostShareJob injectContentShareJobMembers(com.weldatra.advodroid.job.useractions.PostShareJob job) {
            com.weldatra.advodroid.job.useractions.PostShareJobInjector.injectFeedRepository(job, (app.feed.data.FeedActions) contentInteractorProvider.get());
            com.weldatra.advodroid.job.useractions.PostShareJobInjector.injectCacheManager(job, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.job.useractions.PostShareJobInjector.injectContentService(job, (api.network.program.ProgramApi2) userApiProvider.get());
            return job;
        }

        /**
         * Forwards to injectAssistantInboxWidgetMembers, which sets the ProgramState singleton.
         */
        @Override
        public void injectAssistantInboxWidget(AssistantInboxWidget widget) {
            injectAssistantInboxWidgetMembers(widget);
        }

        /**
         * Sets the ProgramApi (id 18) and the ProgramState (id 8) on an AdminLogoutJob.
         */
        public final com.weldatra.advodroid.job.adminactions.AdminLogoutJob injectAdminActionJobMembers(com.weldatra.advodroid.job.adminactions.AdminLogoutJob job) {
            com.weldatra.advodroid.job.adminactions.AdminLogoutJobMembersInjector.injectLogoutService(job, (api.network.program.ProgramApi) programApiProvider.get());
            com.weldatra.advodroid.job.adminactions.AdminLogoutJobMembersInjector.injectOrganizationList(job, (app.assistant.ProgramState) sessionManagerProvider.get());
            return job;
        }

        /**
         * Forwards an AcknowledgeNotificationModel to the method that sets its CacheManager.
         */
        @Override
        public void injectAssistantModel(com.weldatra.advodroid.assistantredux.models.AcknowledgeNotificationModel model) {
            injectAssistantItemModelMembers(model);
        }

        /**
         * Sets one field, the ProgramState from id 8. Case 8 has no dependencies, so this read
         * never triggers construction of any other binding.
         */
        public final com.weldatra.advodroid.assistantredux.search.SearchResultsManager injectAssistantSearchHandlerMembers(com.weldatra.advodroid.assistantredux.search.SearchResultsManager handler) {
            com.weldatra.advodroid.assistantredux.search.SearchResultsManagerMembersInjector.injectAvatarProvider(handler, (app.assistant.ProgramState) sessionManagerProvider.get());
            return handler;
        }

        /**
         * Forwards the widget's DefaultRemoteViewsFactory to
         * injectAssistantInboxRemoteViewsFactoryMembers.
         */
        @Override
        public void injectInboxComponent(
                com.weldatra.advodroid.assistantWidget.inbox.DefaultRemoteViewsFactory factory) {
            injectAssistantInboxRemoteViewsFactoryMembers(factory);
        }

        /**
         * Sets the bound programs repository (id 28). On a cold graph this single read builds ids
         * 29, 30 and 9 and the profile chain behind id 2.
         */
        public final Migration0_40500 injectMigration0_40500Members(Migration0_40500 migration) {
            com.weldatra.advodroid.upgrade.migrations.Migration0_40500_MembersInjector.injectProgramsRepository(migration, (programs.ProgramRepository) programsRepositoryProvider.get());
            return migration;
        }

        /**
         * Forwards a ProgramMembershipJob to injectProgramContentJobMembers, which sets the
         * ProgramApi and the feed repository.
         */
        @Override
        public void injectProgramMembershipJob(com.weldatra.advodroid.job.useractions.ProgramMembershipJob job) {
            injectProgramContentJobMembers(job);
        }

        /**
         * Sets one CacheManager field on the card model.
         */
        public final com.weldatra.advodroid.assistantredux.models.NotificationCardModel injectAssistantCardModelMembers(com.weldatra.advodroid.assistantredux.models.NotificationCardModel model) {
            com.weldatra.advodroid.assistantredux.models.NotificationCardModelMembersInjector.injectCacheManager(model, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            return model;
        }

        /**
         * Does the same work as injectAssistantDataSource. Both reach
         * ContentSourceFactory_MembersInjector.injectRepository with the id-24 repository, so
         * either entry point leaves a factory in the same state.
         */
        @Override
        public void inject(
                com.weldatra.advodroid.assistantredux.data.ContentSourceFactory loader) {
            injectAssistantNotificationLoaderMembers(loader);
        }

        /**
         * Forwards to injectSwitchProgramEventHandlerMembers, which sets the ProgramApi, the
         * CacheManager and the programs repository.
         */
        @Override
        public void injectSwitchProgramEventHandler(SwitchProgramEventHandler handler) {
            injectSwitchProgramEventHandlerMembers(handler);
        }

        /**
         * Sets one CacheManager field on the acknowledge model.
         */
        public final com.weldatra.advodroid.assistantredux.models.AcknowledgeNotificationModel injectAssistantItemModelMembers(com.weldatra.advodroid.assistantredux.models.AcknowledgeNotificationModel model) {
            com.weldatra.advodroid.assistantredux.models.AcknowledgeNotificationModelMembersInjector.injectCacheManager(model, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            return model;
        }

        /**
         * Forwards to injectVideoPlayerControllerMembers, which gives the controller the id-45
         * ItemCache that the player activity also holds.
         */
        @Override
        public void injectPlaybackMediaFactory(app.player.PlaybackMediaFactory controller) {
            injectVideoPlayerControllerMembers(controller);
        }

        /**
         * Forwards to injectBottomNavigationManagerMembers.
         */
        @Override
        public void injectBottomNavigation(BottomNavigationManager manager) {
            injectBottomNavigationManagerMembers(manager);
        }

        /**
         * Sets the job manager (id 41) and the bound feed repository (id 33) on an OnboardingCard.
         */
        public final com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingCard injectFeedCardModelMembers(com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingCard model) {
            com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingCardMembersInjector.injectJobManager(model, (jobs.ApiJobManagerHandler) eventQueueProvider.get());
            com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingCardMembersInjector.injectFeedRepository(model, (app.feed.data.FeedRepository) contentRepositoryProvider.get());
            return model;
        }

        /**
         * Forwards a ServiceSectionLoader to injectAssistantExploreLoaderMembers, which sets the
         * assistant repository.
         */
        @Override
        public void inject(com.weldatra.advodroid.assistantredux.data.ServiceSectionLoader loader) {
            injectAssistantExploreLoaderMembers(loader);
        }

        /**
         * Forwards a FollowChannelJob to injectChannelFollowJobMembers.
         */
        @Override
        public void injectFollowChannelJob(com.weldatra.advodroid.job.useractions.FollowChannelJob job) {
            injectChannelFollowJobMembers(job);
        }

        /**
         * Sets only the job manager from id 41.
         */
        public final com.weldatra.advodroid.activityfeed.cards.datamodels.WelcomeVideoCard injectFeedHeaderModelMembers(com.weldatra.advodroid.activityfeed.cards.datamodels.WelcomeVideoCard model) {
            com.weldatra.advodroid.activityfeed.cards.datamodels.WelcomeVideoCardMembersInjector.injectJobManager(model, (jobs.ApiJobManagerHandler) eventQueueProvider.get());
            return model;
        }

        /**
         * Forwards a ContentViewedJob to injectContentVisitJobMembers.
         */
        @Override
        public void injectContentViewedJob(com.weldatra.advodroid.job.useractions.ContentViewedJob job) {
            injectContentVisitJobMembers(job);
        }

        /**
         * Sets the submission data source from id 2, the same object that ProfileViewModel (id 1)
         * and ProgramDataLoader (id 30) were constructed with.
         */
        public final com.weldatra.advodroid.userprofile.orgChart.OrgChartDataSource injectOrgChartLoaderMembers(
                com.weldatra.advodroid.userprofile.orgChart.OrgChartDataSource loader) {
            com.weldatra.advodroid.userprofile.orgChart.OrgChartDataSource_MembersInjector.injectProfileRepository(loader,
                    (submission.SubmissionDataSource) profileRepositoryProvider.get());
            return loader;
        }

        /**
         * Forwards to injectDeviceSessionCheckerMembers, which sets the ProgramApi.
         */
        @Override
        public void injectDeviceMiriFenController(devicesession.guard.DeviceMiriFenController checker) {
            injectDeviceSessionCheckerMembers(checker);
        }

        /**
         * Uses this component's copy of injectSettingsFragmentMembers. Its three assignments match
         * the fragment component's method of the same name, and both read the singleton providers,
         * so the fragment ends up with identical objects whichever component injects it.
         */
        @Override
        public void injectPreferencesFragment(app.preferences.PreferencesFragment fragment) {
            injectSettingsFragmentMembers(fragment);
        }

        /**
         * Sets the bound feed repository (id 33) and ProgramApi2 (id 7) on a ContentViewedJob.
         */
        public final com.weldatra.advodroid.job.useractions.ContentViewedJob injectContentVisitJobMembers(com.weldatra.advodroid.job.useractions.ContentViewedJob job) {
            com.weldatra.advodroid.job.useractions.ContentViewedJobInjector.injectFeedRepository(job, (app.feed.data.FeedRepository) contentRepositoryProvider.get());
            com.weldatra.advodroid.job.useractions.ContentViewedJobInjector.injectContentService(job, (api.network.program.ProgramApi2) userApiProvider.get());
            return job;
        }

        /**
         * Forwards a PushRegistrar to injectTrackingSessionMembers.
         */
        @Override
        public void inject(app.compose.util.PushRegistrar session) {
            injectTrackingSessionMembers(session);
        }

        /**
         * Sets the job queue from id 41.
         */
        public final ProfileEventsHandler injectProfileEventsHandlerMembers(ProfileEventsHandler handler) {
            com.weldatra.advodroid.events.handlers.ProfileEventsHandler_MembersInjector.injectApiJobManagerHandler(handler, (jobs.ApiJobManagerHandler) eventQueueProvider.get());
            return handler;
        }

        /**
         * Returns an empty set on every call. Hilt reads this set to decide whether its fragment
         * getContext fix is disabled, and an empty set leaves that fix at its default.
         */
        @Override
        public Set getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Forwards a ResourcesLoader to injectAssistantContentLoaderMembers, which sets the bound
         * feed repository.
         */
        @Override
        public void inject(com.weldatra.advodroid.assistantredux.data.ResourcesLoader loader) {
            injectAssistantContentLoaderMembers(loader);
        }

        /**
         * Sets six fields on a ProgramDataHelper reached through injectProgramDataHelper. The
         * id-32 instance itself comes from the data module, which is given only the application
         * context.
         */
        public final ProgramDataHelper injectProgramDataHelperMembers(ProgramDataHelper helper) {
            com.weldatra.advodroid.util.helpers.ProgramDataHelper_MembersInjector.injectCacheManager(helper, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.util.helpers.ProgramDataHelper_MembersInjector.injectProgramsRepository(helper, (programs.ProgramRepository) programsRepositoryProvider.get());
            com.weldatra.advodroid.util.helpers.ProgramDataHelper_MembersInjector.injectSessionStore(helper, (submission.SubmissionDataSource) profileRepositoryProvider.get());
            com.weldatra.advodroid.util.helpers.ProgramDataHelper_MembersInjector.injectAssistantRepository(helper, (assistant.data.AssistantRepository) assistantRepositoryProvider.get());
            com.weldatra.advodroid.util.helpers.ProgramDataHelper_MembersInjector.injectAssetRepository(helper, (api.network.program.ProgramApi) programApiProvider.get());
            com.weldatra.advodroid.util.helpers.ProgramDataHelper_MembersInjector.injectServiceInfoManager(helper, apiClient());
            return helper;
        }

        /**
         * Forwards an AssistantActionHandler to injectAssistantActionHandlerMembers.
         */
        @Override
        public void injectAssistantRedux(com.weldatra.advodroid.assistantredux.AssistantActionHandler handler) {
            injectAssistantActionHandlerMembers(handler);
        }

        /**
         * Creates a new feed.FeedRepository on every call. Its only caller is case 34, which
         * DoubleCheck runs once, so one instance exists per graph, held inside FeedRepositoryImpl.
         */
        public final feed.FeedRepository feedDataSource() {
            return new feed.FeedRepository((CacheApplicationDataBase) cacheApplicationDataBaseProvider.get(),
                    (ApplicationDataBase) applicationDataBaseProvider.get(), (api.network.program.FeedRequests) feedApiProvider.get());
        }

        /**
         * Forwards a ContentLikeJob to injectContentReactionJobMembers.
         */
        @Override
        public void injectContentLikeJob(com.weldatra.advodroid.job.useractions.ContentLikeJob job) {
            injectContentReactionJobMembers(job);
        }

        /**
         * Returns a new AssistantViewModel around the id-24 repository on each call. Case 0 is its
         * only caller, so the CacheManager holds the single instance, and this read builds the
         * whole assistant repository chain if it does not exist yet.
         */
        public final app.assistant.AssistantViewModel assistantCache() {
            return new app.assistant.AssistantViewModel((AssistantRepository) assistantRepositoryProvider.get());
        }

        /**
         * Sets the FeedRequests from id 11 on a ResetCounterJob.
         */
        public final com.weldatra.advodroid.job.useractions.ResetCounterJob injectFeedRefreshJobMembers(com.weldatra.advodroid.job.useractions.ResetCounterJob job) {
            com.weldatra.advodroid.job.useractions.ResetCounterJobInjector.injectCounterService(job, (api.network.program.FeedRequests) feedApiProvider.get());
            return job;
        }

        /**
         * Forwards a FeedCardFactory to injectActivityFeedControllerMembers.
         */
        @Override
        public void injectFeedCardFactory(com.weldatra.advodroid.activityfeed.FeedCardFactory controller) {
            injectActivityFeedControllerMembers(controller);
        }

        /**
         * Wraps a freshly built app.assistant.data.AssistantRepository. Case 24 is the only
         * caller, and it passes the result to the data module's bind call, so this runs once per
         * graph.
         */
        public final assistant.data.AssistantRepositoryImpl assistantRepositoryImpl() {
            return new assistant.data.AssistantRepositoryImpl(assistantDataSource());
        }

        /**
         * Performs the same three assignments as the fragment component's method of the same name.
         * The singleton entry point injectPreferencesFragment uses this copy.
         */
        public final app.preferences.PreferencesFragment injectSettingsFragmentMembers(app.preferences.PreferencesFragment fragment) {
            app.preferences.SectionFragmentInjector.injectPrefs(fragment, (api.network.program.ProgramApi) programApiProvider.get());
            app.preferences.SectionFragmentInjector.injectRepository(fragment, (app.compose.util.EventThrottler) eventTrackerProvider.get());
            app.preferences.SectionFragmentInjector.injectTracker(fragment, (app.assistant.ProgramState) sessionManagerProvider.get());
            return fragment;
        }

        /**
         * Forwards a ResetCounterJob to injectFeedRefreshJobMembers.
         */
        @Override
        public void injectResetCounterJob(com.weldatra.advodroid.job.useractions.ResetCounterJob job) {
            injectFeedRefreshJobMembers(job);
        }

        /**
         * Builds the assistant data source from the main database (id 5), a fresh
         * AssistantApiClient and the cache database (id 26). It is called only from
         * assistantRepositoryImpl(), so it runs when id 24 is first read.
         */
        public final app.assistant.data.AssistantRepository assistantDataSource() {
            return new app.assistant.data.AssistantRepository((ApplicationDataBase) applicationDataBaseProvider.get(),
                    assistantRemoteDataSource(), (CacheApplicationDataBase) cacheApplicationDataBaseProvider.get());
        }

        /**
         * Sets one field, the job queue from id 41.
         */
        public final SnackBarEventsHandler injectSnackBarEventsHandlerMembers(SnackBarEventsHandler handler) {
            com.weldatra.advodroid.events.handlers.SnackBarEventsHandler_MembersInjector.injectJobQueueProvider(handler, (jobs.ApiJobManagerHandler) eventQueueProvider.get());
            return handler;
        }

        /**
         * Forwards a NotificationsLoader to injectAssistantDetailsLoaderMembers, which sets the
         * assistant repository and the CacheManager.
         */
        @Override
        public void inject(com.weldatra.advodroid.assistantredux.data.NotificationsLoader loader) {
            injectAssistantDetailsLoaderMembers(loader);
        }

        /**
         * Returns a new instance over the cache database (id 26) on each call; case 34 is the only
         * caller.
         */
        public final feed.CacheDataSource cachedFeedDataSource() {
            return new feed.CacheDataSource((CacheApplicationDataBase) cacheApplicationDataBaseProvider.get());
        }

        /**
         * Sets seven fields on the application. The first line reads id 1, which builds the
         * profile chain. The CompositeDisposable is the id-31 instance shared with
         * CustomTabBroadcastReceiver.
         */
        public final WeldaTraApplication injectWeldaTraApplicationMembers(WeldaTraApplication application) {
            com.weldatra.advodroid.ApplicationMembersInjector.injectProfileViewModel(application, (app.assistant.ProfileViewModel) profileCacheProvider.get());
            com.weldatra.advodroid.ApplicationMembersInjector.injectProgramRepository(application, (programs.ProgramRepository) programsRepositoryProvider.get());
            com.weldatra.advodroid.ApplicationMembersInjector.injectBaseUrlProvider(application, apiClient());
            com.weldatra.advodroid.ApplicationMembersInjector.injectProgramDataHelper(application, (com.weldatra.advodroid.util.helpers.ProgramDataHelper) programDataHelperProvider.get());
            com.weldatra.advodroid.ApplicationMembersInjector.injectCacheManager(application, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.ApplicationMembersInjector.injectCompositeDisposable(application, (io.reactivex.disposables.CompositeDisposable) compositeDisposableProvider.get());
            com.weldatra.advodroid.ApplicationMembersInjector.injectApplicationDataBase(application, (com.weldatra.advodroid.dataprovider.ApplicationDataBase) applicationDataBaseProvider.get());
            return application;
        }

        /**
         * Forwards an AcknowledgeNotificationJob to injectContentActionJobMembers.
         */
        @Override
        public void injectAcknowledgeNotificationJob(com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob job) {
            injectContentActionJobMembers(job);
        }

        /**
         * Returns a new instance over the cache database and the ContentApiDataSource (id 36) on
         * each call; case 34 is the only caller.
         */
        public final feed.CacheFeedRepository cachedContentDataSource() {
            return new feed.CacheFeedRepository((CacheApplicationDataBase) cacheApplicationDataBaseProvider.get(),
                    (feed.ContentApiDataSource) contentApiDataSourceProvider.get());
        }

        /**
         * Sets ProgramApi2 (id 7), AuthenticationApi (id 40) and the bound feed repository (id
         * 33).
         */
        public final com.weldatra.advodroid.job.useractions.SubmitOnboardingJob injectAccountSyncJobMembers(com.weldatra.advodroid.job.useractions.SubmitOnboardingJob job) {
            com.weldatra.advodroid.job.useractions.SubmitOnboardingJob_MembersInjector.injectAnswerService(job, (api.network.program.ProgramApi2) userApiProvider.get());
            com.weldatra.advodroid.job.useractions.SubmitOnboardingJob_MembersInjector.injectOnboardingService(job, (api.network.program.AuthenticationApi) authenticationApiProvider.get());
            com.weldatra.advodroid.job.useractions.SubmitOnboardingJob_MembersInjector.injectActionTracker(job, (app.feed.data.FeedRepository) contentRepositoryProvider.get());
            return job;
        }

        /**
         * Forwards to injectActionBottomBarClickHandlerMembers.
         */
        @Override
        public void injectActionBottomBar(ActionBottomBarClickHandler handler) {
            injectActionBottomBarClickHandlerMembers(handler);
        }

        /**
         * Returns a new DataRepository per call. Cases 15 and 34 each call it, so
         * ChannelRepositoryImpl and FeedRepositoryImpl hold two different DataRepository objects
         * that share the one main database (id 5) and ProgramState (id 8).
         */
        public final data.repository.DataRepository localStateDataSource() {
            return new data.repository.DataRepository((ApplicationDataBase) applicationDataBaseProvider.get(),
                    (app.assistant.ProgramState) sessionManagerProvider.get());
        }

        /**
         * app.roles.ContentPermissions (38) is already field-injected before it is handed to the job.
         */
        public final com.weldatra.advodroid.job.useractions.UploadImagesJob injectUploadMediaJobMembers(com.weldatra.advodroid.job.useractions.UploadImagesJob job) {
            com.weldatra.advodroid.job.useractions.UserActionsMembersInjector.injectCacheManager(job, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.job.useractions.UserActionsMembersInjector.injectDataSource(job, (api.network.program.ProgramContentRequests) contentApiProvider.get());
            // The upload queue from id 20 is the same object that JobTracker (id 19) wraps, so a
            // job injected here and the tracker work on one queue.
            com.weldatra.advodroid.job.useractions.UserActionsMembersInjector.injectTrackingService(job, (upload.queue.UploadContentQueue) draftRepositoryProvider.get());
            com.weldatra.advodroid.job.useractions.UserActionsMembersInjector.injectSessionHelper(job, (api.network.program.SubmissionRequests) submissionApiProvider.get());
            com.weldatra.advodroid.job.useractions.UserActionsMembersInjector.injectDownloadService(job, (api.network.program.ProgramApi2) userApiProvider.get());
            return job;
        }

        /**
         * Forwards the application to injectWeldaTraApplicationMembers.
         */
        @Override
        public void injectApplication(WeldaTraApplication application) {
            injectWeldaTraApplicationMembers(application);
        }

        /**
         * Sets the assistant repository directly and does the same work as
         * injectAssistantNotificationLoaderMembers, without returning the factory.
         */
        @Override
        public void injectAssistantDataSource(com.weldatra.advodroid.assistantredux.data.ContentSourceFactory factory) {
            com.weldatra.advodroid.assistantredux.data.ContentSourceFactory_MembersInjector.injectRepository(factory,
                    (AssistantRepository) assistantRepositoryProvider.get());
        }

        /**
         * Sets only the CacheManager on a FeedCardTracker, calling its injector directly with no
         * Members method in between.
         */
        @Override
        public void injectSyncHelper(analytics.tracking.FeedCardTracker tracker) {
            analytics.tracking.FeedCardTrackerInjector.injectCacheManager(tracker, (CacheManager) cacheManagerProvider.get());
        }

        /**
         * Only the CacheManager is bound; the adapter's FieldType member has no binding in the graph.
         */
        @Override
        public void injectUserProfileAdapter(userprofile.UserProfileAdapter adapter) {
            userprofile.UserProfileAdapter_MembersInjector.injectCacheManager(adapter, (CacheManager) cacheManagerProvider.get());
        }

        /**
         * Assigns nothing, so the handler is left exactly as it was passed in.
         */
        @Override
        public void injectPushNotificationHandler(push.PushNotificationHandler handler) {}

        /**
         * Wraps each of ids 0 through 46 in DoubleCheck once. No object is constructed here,
         * because a switching provider does its work only in get(). All 47 fields are assigned
         * before the constructor returns, so a case may read any sibling field regardless of the
         * order of these lines.
         */
        public final void initialize(ApplicationContextModule applicationContextModule, app.di.SubmitContentModule submissionModule,
                app.di.AppModule dataModule, app.di.ServiceModule networkModule, app.di.SessionModule trackingModule) {
            // For example, the first applicationDataBaseProvider.get() runs case 5 once. Later
            // reads from ids 4, 9, 16, 22 and 35 and from the helper methods all return that same
            // database.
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
            // cacheManagerProvider holds id 0 even though it is assigned near the end. Ids are
            // only switch labels and say nothing about construction order, which follows the order
            // of first reads.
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

        /**
         * Sets the ProgramApi (id 18), the CacheManager and the bound programs repository (id 28).
         * Switching program therefore works on the same repository object that WelcomeActivity and
         * LoginActivity hold.
         */
        public final SwitchProgramEventHandler injectSwitchProgramEventHandlerMembers(SwitchProgramEventHandler handler) {
            com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler_MembersInjector.injectAdminService(handler, (api.network.program.ProgramApi) programApiProvider.get());
            com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler_MembersInjector.injectCacheManager(handler, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler_MembersInjector.injectProgramsRepository(handler, (programs.ProgramRepository) programsRepositoryProvider.get());
            return handler;
        }

        /**
         * Forwards the small widget to injectAssistantInboxWidgetSmallMembers.
         */
        @Override
        public void injectAssistantInboxWidgetSmall(AssistantInboxWidgetSmall widget) {
            injectAssistantInboxWidgetSmallMembers(widget);
        }

        /**
         * Sets FeedActions (id 42), the bound feed repository (id 33) and ProgramApi2 (id 7). The
         * FeedActions object is derived from that same feed repository binding.
         */
        public final com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob injectContentActionJobMembers(com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob job) {
            com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJobMembersInjector.injectAckRepository(job, (app.feed.data.FeedActions) contentInteractorProvider.get());
            com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJobMembersInjector.injectFeedRepository(job, (app.feed.data.FeedRepository) contentRepositoryProvider.get());
            com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJobMembersInjector.injectRequestService(job, (api.network.program.ProgramApi2) userApiProvider.get());
            return job;
        }

        /**
         * Sets only the assistant repository. It returns the loader, whereas the override at
         * injectAssistantDataSource performs the same assignment and returns nothing.
         */
        public final com.weldatra.advodroid.assistantredux.data.ContentSourceFactory injectAssistantNotificationLoaderMembers(
                com.weldatra.advodroid.assistantredux.data.ContentSourceFactory loader) {
            com.weldatra.advodroid.assistantredux.data.ContentSourceFactory_MembersInjector.injectRepository(
                    loader, (AssistantRepository) assistantRepositoryProvider.get());
            return loader;
        }

        /**
         * Forwards a FeedSubmitJob to injectContentCleanupJobMembers.
         */
        @Override
        public void injectMiscJob(com.weldatra.advodroid.job.misc.FeedSubmitJob job) {
            injectContentCleanupJobMembers(job);
        }

        /**
         * Sets four fields: the job handler (41), the CacheManager, the EventThrottler (39) and
         * FeedActions (42), all shared singletons.
         */
        public final ActionBottomBarClickHandler injectActionBottomBarClickHandlerMembers(ActionBottomBarClickHandler handler) {
            activityfeed.ui.ActionBottomBarClickHandlerInjector.injectDispatcher(handler, (jobs.ApiJobManagerHandler) eventQueueProvider.get());
            activityfeed.ui.ActionBottomBarClickHandlerInjector.injectCacheManager(handler, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            activityfeed.ui.ActionBottomBarClickHandlerInjector.injectNavigator(handler, (app.compose.util.EventThrottler) eventTrackerProvider.get());
            activityfeed.ui.ActionBottomBarClickHandlerInjector.injectTracker(handler, (app.feed.data.FeedActions) contentInteractorProvider.get());
            return handler;
        }

        /**
         * Sets five fields in order. On a cold graph the first line builds the job handler chain,
         * and the later reads of ids 42 and 33 build the feed repository chain only once, because
         * they share id 34.
         */
        public final com.weldatra.advodroid.job.useractions.UpdateContentJob injectPublishContentJobMembers(com.weldatra.advodroid.job.useractions.UpdateContentJob job) {
            com.weldatra.advodroid.job.useractions.UpdateContentJobInjector.injectApiJobManagerHandler(job, (jobs.ApiJobManagerHandler) eventQueueProvider.get());
            com.weldatra.advodroid.job.useractions.UpdateContentJobInjector.injectContentPermissions(job, (app.roles.ContentPermissions) uploadTrackerProvider.get());
            com.weldatra.advodroid.job.useractions.UpdateContentJobInjector.injectFeedActions(job, (app.feed.data.FeedActions) contentInteractorProvider.get());
            com.weldatra.advodroid.job.useractions.UpdateContentJobInjector.injectFeedRepository(job, (app.feed.data.FeedRepository) contentRepositoryProvider.get());
            com.weldatra.advodroid.job.useractions.UpdateContentJobInjector.injectSubmissionRequests(job, (api.network.program.SubmissionRequests) submissionApiProvider.get());
            return job;
        }

        /**
         * Returns a new builder on each call. Every retained component built from it points at
         * this one singleton component.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilderImpl(singletonComponent);
        }

        /**
         * Forwards a SubmitImageJob to injectSubmitMediaContentJobMembers, which runs the
         * inherited injections before its own.
         */
        @Override
        public void injectSubmitImageJob(com.weldatra.advodroid.job.useractions.SubmitImageJob job) {
            injectSubmitMediaContentJobMembers(job);
        }

        /**
         * Sets the assistant repository (id 24) and the AssistantApi (id 25). The AssistantApi is
         * the same object that AssistantApiClient wraps inside the repository chain.
         */
        public final com.weldatra.advodroid.job.useractions.AssistantPollJob injectAssistantActionJobMembers(com.weldatra.advodroid.job.useractions.AssistantPollJob job) {
            com.weldatra.advodroid.job.useractions.AssistantPollJobInjector.injectAssistantRepository(job, (assistant.data.AssistantRepository) assistantRepositoryProvider.get());
            com.weldatra.advodroid.job.useractions.AssistantPollJobInjector.injectAssistantApi(job, (api.network.program.AssistantApi) assistantApiProvider.get());
            return job;
        }

        /**
         * Sets the ProgramApi (id 18) and the bound feed repository (id 33).
         */
        public final com.weldatra.advodroid.job.useractions.ProgramMembershipJob injectProgramContentJobMembers(com.weldatra.advodroid.job.useractions.ProgramMembershipJob job) {
            com.weldatra.advodroid.job.useractions.ProgramMembershipJobInjector.injectProgramMembershipService(job, (api.network.program.ProgramApi) programApiProvider.get());
            com.weldatra.advodroid.job.useractions.ProgramMembershipJobInjector.injectFeedRepository(job, (app.feed.data.FeedRepository) contentRepositoryProvider.get());
            return job;
        }

        /**
         * Returns a new ServiceComponentBuilderImpl per call; it needs a Service before build().
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilderImpl(singletonComponent);
        }

        /**
         * Forwards to injectProgramDataHelperMembers.
         */
        @Override
        public void injectProgramDataHelper(ProgramDataHelper helper) {
            injectProgramDataHelperMembers(helper);
        }

        /**
         * Sets only the assistant repository from id 24.
         */
        public final com.weldatra.advodroid.assistantredux.data.AssistantFeedRequest injectAssistantInboxLoaderMembers(
                com.weldatra.advodroid.assistantredux.data.AssistantFeedRequest loader) {
            com.weldatra.advodroid.assistantredux.data.AssistantFeedRequest_MembersInjector.injectRepository(
                    loader, (AssistantRepository) assistantRepositoryProvider.get());
            return loader;
        }

        /**
         * Sets the CacheManager and ProgramApi2 on an UploadAvatarJob.
         */
        public final com.weldatra.advodroid.job.useractions.UploadAvatarJob injectProfileUpdateJobMembers(com.weldatra.advodroid.job.useractions.UploadAvatarJob job) {
            com.weldatra.advodroid.job.useractions.UploadAvatarJobInjector.injectCacheManager(job, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.job.useractions.UploadAvatarJobInjector.injectContentService(job, (api.network.program.ProgramApi2) userApiProvider.get());
            return job;
        }

        /**
         * Forwards an OrgChartDataSource to injectOrgChartLoaderMembers.
         */
        @Override
        public void injectOrgChart(com.weldatra.advodroid.userprofile.orgChart.OrgChartDataSource loader) {
            injectOrgChartLoaderMembers(loader);
        }

        /**
         * Sets the assistant repository and the tracking module's drawable factory. The second
         * value is requested from the module on every injection, and nothing in this class caches
         * it.
         */
        public final com.weldatra.advodroid.assistantWidget.inbox.DefaultRemoteViewsFactory injectAssistantInboxRemoteViewsFactoryMembers(com.weldatra.advodroid.assistantWidget.inbox.DefaultRemoteViewsFactory factory) {
            app.injection.widget.AssistantInboxMembersInjector.injectViewModelFactory(factory, (assistant.data.AssistantRepository) assistantRepositoryProvider.get());
            app.injection.widget.AssistantInboxMembersInjector.injectEventBus(factory, app.di.ProvideDrawableFactoryFactory.provideDrawableFactory(trackingModule));
            return factory;
        }

        /**
         * Sets six fields. The upload queue (20), ChannelsViewModel (13) and ContentPermissions
         * (38) are the same objects the submission handler and the other upload jobs receive.
         */
        public final com.weldatra.advodroid.job.useractions.UploadVideoJob injectEditContentJobMembers(com.weldatra.advodroid.job.useractions.UploadVideoJob job) {
            com.weldatra.advodroid.job.useractions.UploadVideoJob_MembersInjector.injectContentService(job, (api.network.program.SubmissionRequests) submissionApiProvider.get());
            com.weldatra.advodroid.job.useractions.UploadVideoJob_MembersInjector.injectVideoUrlService(job, (api.network.program.ProgramContentRequests) contentApiProvider.get());
            com.weldatra.advodroid.job.useractions.UploadVideoJob_MembersInjector.injectCacheManager(job, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            com.weldatra.advodroid.job.useractions.UploadVideoJob_MembersInjector.injectJobStore(job, (upload.queue.UploadContentQueue) draftRepositoryProvider.get());
            com.weldatra.advodroid.job.useractions.UploadVideoJob_MembersInjector.injectChannelRepository(job, (app.assistant.ChannelsViewModel) channelCacheProvider.get());
            com.weldatra.advodroid.job.useractions.UploadVideoJob_MembersInjector.injectJobTracker(job, (app.roles.ContentPermissions) uploadTrackerProvider.get());
            return job;
        }

        /**
         * Forwards to injectUploadTrackerMembers. Applied to the cached id-38 tracker, it only
         * reassigns the same CacheManager.
         */
        @Override
        public void injectContentPermissions(app.roles.ContentPermissions tracker) {
            injectUploadTrackerMembers(tracker);
        }

        /**
         * Sets one field, the ProgramState from id 8.
         */
        public final AssistantInboxWidget injectAssistantInboxWidgetMembers(AssistantInboxWidget widget) {
            app.injection.widget.AssistantInboxWidgetInjector.injectWidgetDependency(widget, (app.assistant.ProgramState) sessionManagerProvider.get());
            return widget;
        }

        /**
         * Forwards an AssistantPollJob to injectAssistantActionJobMembers.
         */
        @Override
        public void injectAssistantPollJob(com.weldatra.advodroid.job.useractions.AssistantPollJob job) {
            injectAssistantActionJobMembers(job);
        }

        /**
         * Sets the assistant repository (id 24) and the ProgramState (id 8).
         */
        public final AssistantInboxWidgetSmall injectAssistantInboxWidgetSmallMembers(AssistantInboxWidgetSmall widget) {
            app.injection.widget.AssistantInboxWidgetSmallInjector.injectStore(widget, (assistant.data.AssistantRepository) assistantRepositoryProvider.get());
            app.injection.widget.AssistantInboxWidgetSmallInjector.injectImageLoader(widget, (app.assistant.ProgramState) sessionManagerProvider.get());
            return widget;
        }

        /**
         * The PlaybackCache (45) is shared with VideoPlayerActivity and com.weldatra.advodroid.activityfeed.filters.FeedFragment, so
         * playback state written by one is seen by the others.
         */
        public final app.player.PlaybackMediaFactory injectVideoPlayerControllerMembers(app.player.PlaybackMediaFactory controller) {
            app.player.PlaybackMediaMembersInjector.injectMCacheManager(controller, (com.weldatra.advodroid.cache.CacheManager) cacheManagerProvider.get());
            app.player.PlaybackMediaMembersInjector.injectMFeedsCacheManager(controller, (app.assistant.ItemCache) playbackCacheProvider.get());
            return controller;
        }

        /**
         * Forwards to injectProfileEventsHandlerMembers.
         */
        @Override
        public void injectProfileEventsHandler(ProfileEventsHandler handler) {
            injectProfileEventsHandlerMembers(handler);
        }

        /**
         * Sets the assistant repository and then the CacheManager. On a cold graph the first read
         * builds id 24, and the CacheManager read reuses it through assistantCache().
         */
        public final com.weldatra.advodroid.assistantredux.data.NotificationsLoader injectAssistantDetailsLoaderMembers(
                com.weldatra.advodroid.assistantredux.data.NotificationsLoader loader) {
            com.weldatra.advodroid.assistantredux.data.NotificationsLoader_MembersInjector.injectRepository(
                    loader, (AssistantRepository) assistantRepositoryProvider.get());
            com.weldatra.advodroid.assistantredux.data.NotificationsLoader_MembersInjector.injectCacheManager(loader,
                    (CacheManager) cacheManagerProvider.get());
            return loader;
        }

        /**
         * Creates a new AssistantApiClient over ProgramApi (18) and AssistantApi (25) on each
         * call. Its only caller is assistantDataSource(), so one client exists per graph.
         */
        public final app.assistant.data.AssistantApiClient assistantRemoteDataSource() {
            return new app.assistant.data.AssistantApiClient((api.network.program.ProgramApi) programApiProvider.get(),
                    (api.network.program.AssistantApi) assistantApiProvider.get());
        }

        /**
         * Forwards a BookmarkJob to injectContentBookmarkJobMembers.
         */
        @Override
        public void injectBookmarkJob(com.weldatra.advodroid.job.useractions.BookmarkJob job) {
            injectContentBookmarkJobMembers(job);
        }

        /**
         * Sets only the bound feed repository from id 33.
         */
        public final com.weldatra.advodroid.assistantredux.data.ResourcesLoader injectAssistantContentLoaderMembers(
                com.weldatra.advodroid.assistantredux.data.ResourcesLoader loader) {
            com.weldatra.advodroid.assistantredux.data.ResourcesLoader_MembersInjector.injectFeedRepository(
                    loader, (app.feed.data.FeedRepository) contentRepositoryProvider.get());
            return loader;
        }

        /**
         * Not cached: every call builds a new ApiClient. The seven network APIs (ids 7, 11, 12,
         * 18, 25, 37, 40) each hold their own client. ProgramDataHelper members, the application
         * and ConfirmIdentityActivity each receive yet another one.
         */
        public final api.client.BaseUrlProvider apiClient() {
            return new api.client.BaseUrlProvider();
        }

        /**
         * Forwards an OnboardingCard to injectFeedCardModelMembers.
         */
        @Override
        public void injectOnboardingCard(com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingCard model) {
            injectFeedCardModelMembers(model);
        }

        /**
         * Sets only the assistant repository from id 24.
         */
        public final com.weldatra.advodroid.assistantredux.data.ServiceSectionLoader injectAssistantExploreLoaderMembers(
                com.weldatra.advodroid.assistantredux.data.ServiceSectionLoader loader) {
            com.weldatra.advodroid.assistantredux.data.ServiceSectionLoader_MembersInjector.injectRepository(
                    loader, (AssistantRepository) assistantRepositoryProvider.get());
            return loader;
        }

        /**
         * Goes through SubmissionModule on every call, so each com.weldatra.advodroid.submitcontent.SubmissionStatsFragment injection
         * receives a fresh helper. The CacheManager and EventTracker passed in are the shared
         * singletons.
         */
        public final com.weldatra.advodroid.submitcontent.SubmitContentController submitContentHelper() {
            return app.di.SubmitContentModuleFactory.provideSubmitContent(submissionModule,
                    (CacheManager) cacheManagerProvider.get(), (app.compose.util.EventThrottler) eventTrackerProvider.get());
        }

        /**
         * Stores the modules in final fields and then calls initialize(). The switch cases read
         * dataModule, networkModule and the others from these fields when a binding is first
         * built, so the fields must be set before any provider runs.
         */
        public SingletonComponentImpl(ApplicationContextModule applicationContextModule,
                app.di.SubmitContentModule submissionModule, app.di.AppModule dataModule, app.di.ServiceModule networkModule,
                app.di.SessionModule trackingModule) {
            this.dataModule = dataModule;
            this.applicationContextModule = applicationContextModule;
            this.networkModule = networkModule;
            this.trackingModule = trackingModule;
            this.submissionModule = submissionModule;
            initialize(applicationContextModule, submissionModule, dataModule, networkModule, trackingModule);
        }

        // Creates the singleton binding selected by its index.
        public static final class SingletonSwitchingProvider implements Provider {
            public final SingletonComponentImpl singletonComponent;
            /**
             * Fixed when initialize() creates the provider. Any id outside 0 to 46 reaches the
             * default branch of get() and throws AssertionError.
             */
            public final int id;

            public SingletonSwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.id = id;
            }

            /**
             * Constructs a new object on each call; only the DoubleCheck wrapper from initialize()
             * turns a case into a singleton. The ids form no loop: no case reads, directly or
             * through its dependencies, the id it is building, so no DoubleCheck is re-entered
             * while it is constructing.
             */
            @Override
            public Object get() {
                switch (id) {
                    case 0:
                        // On first read this constructs, in argument order: ProfileViewModel (1,
                        // with 2, 3, 4, 5, 6, 7, 10, 11, 12 and 8), ChannelsViewModel (13, with 14
                        // to 18), JobTracker (19, with 20 to 22), TimestampCache (23), a new
                        // AssistantViewModel (24, 25, 26), then FeatureFlagRepository (27 to 30
                        // and 9). Objects already built are reused.
                        return new CacheManager((app.assistant.ProfileViewModel) singletonComponent.profileCacheProvider.get(),
                                (app.assistant.ChannelsViewModel) singletonComponent.channelCacheProvider.get(),
                                (app.assistant.JobTracker) singletonComponent.draftCacheProvider.get(),
                                (app.assistant.TimestampCache) singletonComponent.inMemoryCacheProvider.get(),
                                singletonComponent.assistantCache(),
                                (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get(),
                                (app.assistant.FeatureFlagRepository) singletonComponent.programCacheProvider.get());
                    case 1:
                        // Depends only on id 2, the bound submission data source.
                        return new app.assistant.ProfileViewModel((submission.SubmissionDataSource) singletonComponent.profileRepositoryProvider.get());
                    case 2:
                        // The data module turns the concrete submission.SubmissionRepository from
                        // id 3 into the submission.SubmissionDataSource that readers cast id 2 to.
                        return app.di.BindSubmissionDataSourceFactory.bindSubmissionDataSource(
                                singletonComponent.dataModule,
                                (submission.SubmissionRepository) singletonComponent.profileRepositoryImplProvider.get());
                    case 3:
                        // Joins the local profile repository (id 4) with the data2 feed repository
                        // (id 10), which in turn reaches the feed, content and ProgramApi2
                        // endpoints.
                        return new submission.SubmissionRepository(
                                (app.profile.ProfileRepository) singletonComponent.profileLocalDataSourceProvider.get(),
                                (app.feed.data2.FeedRepository) singletonComponent.contentRemoteDataSourceProvider.get());
                    case 4:
                        // Combines the main database (id 5) with ProfileRemoteDataSource (id 6).
                        return new app.profile.ProfileRepository(
                                (ApplicationDataBase) singletonComponent.applicationDataBaseProvider.get(),
                                (app.profile.ProfileRemoteDataSource) singletonComponent.profileRemoteDataSourceProvider.get());
                    case 5:
                        // The main database, built by the data module from the application
                        // context. Ids 4, 9, 16, 22 and 35 and the helper methods
                        // localStateDataSource, feedDataSource and assistantDataSource all use
                        // this one instance.
                        return app.di.AppDatabaseFactory.provideApplicationDataBase(
                                singletonComponent.dataModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                        singletonComponent.applicationContextModule));
                    case 6:
                        // Wraps ProgramApi2 from id 7.
                        return new app.profile.ProfileRemoteDataSource((api.network.program.ProgramApi2) singletonComponent.userApiProvider.get());
                    case 7:
                        // Built once through the network module. Every reader in this graph that
                        // casts to ProgramApi2 receives this object, including cases 6, 10 and 17,
                        // several jobs and view models.
                        return app.di.ProvideProgramApi2Factory.provideProgramApi2(singletonComponent.networkModule,
                                singletonComponent.apiClient());
                    case 8:
                        // Has no dependencies. One shared ProgramState is read by cases 0, 10, 29
                        // and 34, by localStateDataSource() and by the ChannelsViewModel member
                        // injection, among many inject methods.
                        return new app.assistant.ProgramState();
                    case 9:
                        // A program.repository.ProgramRepository over the main database; id 29
                        // uses it as its local source.
                        return new program.repository.ProgramRepository(
                                (ApplicationDataBase) singletonComponent.applicationDataBaseProvider.get());
                    case 10:
                        // Needs FeedRequests (11), ProgramApi2 (7), ProgramContentRequests (12)
                        // and ProgramState (8). Ids 3 and 35 both hold this one instance.
                        return new app.feed.data2.FeedRepository((api.network.program.FeedRequests) singletonComponent.feedApiProvider.get(),
                                (api.network.program.ProgramApi2) singletonComponent.userApiProvider.get(),
                                (api.network.program.ProgramContentRequests) singletonComponent.contentApiProvider.get(),
                                (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get());
                    case 11:
                        // FeedRequests built through the network module. Id 10, the
                        // ResetCounterJob, feedDataSource() and the deep-link dialog read it.
                        return app.di.ProvideFeedRequestsFactory.provideFeedRequests(singletonComponent.networkModule,
                                singletonComponent.apiClient());
                    case 12:
                        // ProgramContentRequests built through the network module. Id 36 and
                        // several jobs, view models and fragments read it.
                        return app.di.ProvideProgramContentRequestsFactory.provideProgramContentRequests(singletonComponent.networkModule,
                                singletonComponent.apiClient());
                    case 13:
                        // Constructs the ChannelsViewModel and sets its ProgramState before
                        // returning. DoubleCheck therefore caches an object that is already
                        // injected, and no reader sees the field unset.
                        return singletonComponent.injectChannelCacheMembers(new app.assistant.ChannelsViewModel(
                                (app.channel.SubmissionRepository) singletonComponent.channelRepositoryProvider.get()));
                    case 14:
                        // The data module derives app.channel.SubmissionRepository, the type that
                        // readers cast id 14 to, from ChannelRepositoryImpl (id 15).
                        return app.di.BindEventSourceFactory.bindEventSource(
                                singletonComponent.dataModule,
                                (app.channel.ChannelRepositoryImpl) singletonComponent.channelRepositoryImplProvider.get());
                    case 15:
                        // Gets app.channel2.ChannelRepository (id 16) and a new DataRepository
                        // from localStateDataSource(), one not shared with FeedRepositoryImpl's.
                        return new app.channel.ChannelRepositoryImpl(
                                (app.channel2.ChannelRepository) singletonComponent.channelDataSourceProvider.get(),
                                singletonComponent.localStateDataSource());
                    case 16:
                        // Combines the main database with the channel remote data source from id
                        // 17.
                        return new app.channel2.ChannelRepository(
                                (ApplicationDataBase) singletonComponent.applicationDataBaseProvider.get(),
                                (app.channel2.ChannelRemoteDataSource) singletonComponent.channelRemoteDataSourceProvider.get());
                    case 17:
                        // Needs both program APIs (18 and 7) and the application context from the
                        // context module.
                        return new app.channel2.ChannelRemoteDataSource((api.network.program.ProgramApi) singletonComponent.programApiProvider.get(),
                                (api.network.program.ProgramApi2) singletonComponent.userApiProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                        singletonComponent.applicationContextModule));
                    case 18:
                        // ProgramApi built through the network module. Ids 17 and 30,
                        // AssistantApiClient and many inject methods read it.
                        return app.di.ProvideProgramApiFactory.provideProgramApi(singletonComponent.networkModule,
                                singletonComponent.apiClient());
                    case 19:
                        // Wraps the upload queue (id 20). Id 41 and the CacheManager both read
                        // this JobTracker.
                        return new app.assistant.JobTracker((upload.queue.UploadContentQueue) singletonComponent.draftRepositoryProvider.get());
                    case 20:
                        // The data module exposes UploadContentQueueImpl (id 21) as
                        // upload.queue.UploadContentQueue.
                        return app.di.BindUploadContentQueueFactory.bindUploadContentQueue(singletonComponent.dataModule,
                                (upload.queue.UploadContentQueueImpl) singletonComponent.draftRepositoryImplProvider.get());
                    case 21:
                        // Backed by the BaseJobDao from id 22.
                        return new upload.queue.UploadContentQueueImpl(
                                (app.assistant3.BaseJobDao) singletonComponent.draftLocalDataSourceProvider.get());
                    case 22:
                        // Asks the shared main database for its getSessionDao() result, which
                        // readers cast to app.assistant3.BaseJobDao. Reading id 22 forces id 5 to
                        // be built first.
                        return ((ApplicationDataBase) singletonComponent.applicationDataBaseProvider.get()).getSessionDao();
                    case 23:
                        // A TimestampCache with no dependencies; the CacheManager is its only
                        // reader.
                        return new app.assistant.TimestampCache();
                    case 24:
                        // The data module exposes the result of assistantRepositoryImpl() as
                        // assistant.data.AssistantRepository, the type that every reader of id 24
                        // casts to.
                        return app.di.BindDataSourceFactory.bindDataSource(
                                singletonComponent.dataModule, singletonComponent.assistantRepositoryImpl());
                    case 25:
                        // AssistantApi built through the network module. AssistantApiClient and
                        // AssistantPollJob read it.
                        return app.di.ProvideAssistantApiFactory.provideAssistantApi(singletonComponent.networkModule,
                                singletonComponent.apiClient());
                    case 26:
                        // A second database, distinct from id 5 but built from the same
                        // application context. assistantDataSource(), feedDataSource(),
                        // cachedFeedDataSource() and cachedContentDataSource() read it.
                        return app.di.CacheDatabaseFactory.provideCacheDataBase(
                                singletonComponent.dataModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                        singletonComponent.applicationContextModule));
                    case 27:
                        // Depends only on the bound programs repository (id 28).
                        return new app.assistant.FeatureFlagRepository((programs.ProgramRepository) singletonComponent.programsRepositoryProvider.get());
                    case 28:
                        // The data module exposes ProgramRepositoryImpl (id 29) as
                        // programs.ProgramRepository.
                        return app.di.BindProgramRepositoryFactory.bindProgramRepository(
                                singletonComponent.dataModule,
                                (programs.ProgramRepositoryImpl) singletonComponent.programsRepositoryImplProvider.get());
                    case 29:
                        // Joins the remote loader (30), the local program repository (9) and
                        // ProgramState (8).
                        return new programs.ProgramRepositoryImpl(
                                (program.repository.ProgramDataLoader) singletonComponent.programRemoteDataSourceProvider.get(),
                                (program.repository.ProgramRepository) singletonComponent.programLocalDataSourceProvider.get(),
                                (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get());
                    case 30:
                        // Reads ProgramApi (18) and the submission data source (2), which ties the
                        // program chain to the profile chain.
                        return new program.repository.ProgramDataLoader((api.network.program.ProgramApi) singletonComponent.programApiProvider.get(),
                                (submission.SubmissionDataSource) singletonComponent.profileRepositoryProvider.get());
                    case 31:
                        // A CompositeDisposable from the data module, shared by the application
                        // and the custom tab receiver.
                        return app.di.ProvideCompositeDisposableFactory.provideCompositeDisposable(
                                singletonComponent.dataModule);
                    case 32:
                        // A ProgramDataHelper from the data module, which is given only the
                        // application context.
                        return app.di.ProvideProgramDataHelperFactory.provideProgramDataHelper(
                                singletonComponent.dataModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                        singletonComponent.applicationContextModule));
                    case 33:
                        // Exposes FeedRepositoryImpl (id 34) as app.feed.data.FeedRepository. Id
                        // 42 and many jobs read this binding.
                        return app.di.BindFeedRepositoryFactory.bindFeedRepository(
                                singletonComponent.dataModule,
                                (app.feed.data.FeedRepositoryImpl) singletonComponent.contentRepositoryImplProvider.get());
                    case 34:
                        // Needs id 35, four objects built fresh by helper methods (a
                        // DataRepository, CacheFeedRepository, CacheDataSource and
                        // feed.FeedRepository), and ProgramState. DoubleCheck runs this once, so
                        // each of those helpers is created once for the feed repository.
                        return new app.feed.data.FeedRepositoryImpl(
                                (feedsource.FeedDataSource) singletonComponent.contentDataSourceProvider.get(),
                                singletonComponent.localStateDataSource(), singletonComponent.cachedContentDataSource(),
                                singletonComponent.cachedFeedDataSource(), singletonComponent.feedDataSource(),
                                (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get());
                    case 35:
                        // Combines the main database with the data2 feed repository from id 10.
                        return new feedsource.FeedDataSource(
                                (ApplicationDataBase) singletonComponent.applicationDataBaseProvider.get(),
                                (app.feed.data2.FeedRepository) singletonComponent.contentRemoteDataSourceProvider.get());
                    case 36:
                        // Wraps ProgramContentRequests (id 12); cachedContentDataSource() is its
                        // reader.
                        return new feed.ContentApiDataSource((api.network.program.ProgramContentRequests) singletonComponent.contentApiProvider.get());
                    case 37:
                        // SubmissionRequests built through the network module.
                        return app.di.ProvideSubmissionRequestsFactory.provideSubmissionRequests(
                                singletonComponent.networkModule, singletonComponent.apiClient());
                    // Same construct-then-inject order as case 13: the CacheManager field is set
                    // before the tracker is cached. CacheManager (0) does not depend on
                    // app.roles.ContentPermissions, so this introduces no cycle.
                    case 38:
                        return singletonComponent.injectUploadTrackerMembers(new app.roles.ContentPermissions());
                    case 39:
                        // Takes only the tracking module; readers cast the result to
                        // app.compose.util.EventThrottler.
                        return app.di.ProvideSessionManagerFactory.provideSessionManager(singletonComponent.trackingModule);
                    case 40:
                        // AuthenticationApi built through the network module.
                        return app.di.ProvideAuthenticationApiFactory.provideAuthenticationApi(
                                singletonComponent.networkModule, singletonComponent.apiClient());
                    case 41:
                        // Needs the application context and the JobTracker (19); readers cast the
                        // result to jobs.ApiJobManagerHandler.
                        return app.di.ProvideApiJobManagerHandlerFactory.provideApiJobManagerHandler(singletonComponent.networkModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                        singletonComponent.applicationContextModule),
                                (app.assistant.JobTracker) singletonComponent.draftCacheProvider.get());
                    case 42:
                        // The data module derives FeedActions from the bound feed repository (id
                        // 33).
                        return app.di.BindFeedActionsFactory.bindFeedActions(
                                singletonComponent.dataModule,
                                (app.feed.data.FeedRepository) singletonComponent.contentRepositoryProvider.get());
                    case 43:
                        // Ids 43, 44 and 45 are no-argument objects, each created once and then
                        // shared by all their readers.
                        return new submit.media.MediaSourceFactory();
                    case 44:
                        return new app.network.ErrorHandler();
                    case 45:
                        return new app.assistant.ItemCache();
                    case 46:
                        // Built from the data module alone; MainActivity reads it as
                        // restrictions.RestrictionHandler.
                        return app.di.ProvideRestrictionsTrackerFactory.provideRestrictionsTracker(
                                singletonComponent.dataModule);
                    default:
                        // initialize() assigns ids 0 to 46 only, so this branch runs only for a
                        // provider created with some other id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Adds no bindings of its own. Anything a service needs comes through the singleton component
     * it keeps.
     */
    public static final class ServiceComponentImpl extends ServiceComponentBase {
        public final ServiceComponentImpl serviceComponent = this;
        public final SingletonComponentImpl singletonComponent;

        public ServiceComponentImpl(SingletonComponentImpl singletonComponent, Service service) {
            this.singletonComponent = singletonComponent;
        }
    }

    /**
     * One instance per retained activity scope. It carries only the ActivityRetainedLifecycle
     * binding and serves as the parent passed to the view model and activity components.
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        public Provider activityRetainedLifecycleProvider;
        public final ActivityRetainedComponentImpl activityRetainedComponent = this;
        public final SingletonComponentImpl singletonComponent;

        /**
         * Wraps id 0 in DoubleCheck, so every getActivityRetainedLifecycle() call on this
         * component returns the same lifecycle object; another retained component gets its own.
         */
        public final void initialize() {
            activityRetainedLifecycleProvider = DoubleCheck.provider(
                    new RetainedSwitchingProvider(singletonComponent, activityRetainedComponent, 0));
        }

        /**
         * Each call returns a new builder tied to this retained component, so all activity
         * components built from it share the same retained parent.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        /**
         * Calls initialize() inside the constructor, so the lifecycle provider is ready before the
         * component is handed out.
         */
        public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
            initialize();
        }

        /**
         * Switching provider for the retained scope, which has a single binding, id 0.
         */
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
                // Any id other than 0 is rejected with AssertionError before the lifecycle factory
                // is called.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Creates the lifecycle through Hilt's lifecycle module; the DoubleCheck in
                // initialize() keeps it to one per component.
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Built for each view model request, with its own 23 providers. Every view model it creates
     * takes its dependencies from the singleton component.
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
         * Unlike the singleton providers, these are not wrapped in DoubleCheck, so each get()
         * constructs a new view model. Ids 0 to 22 follow the alphabetical order of the simple
         * class names used as keys in getHiltViewModelMap().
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
         * Called by view model case 20 right after construction, so all four fields are set before
         * the view model is returned. Every value is a singleton object.
         */
        public final SubmissionContainerViewModel injectSubmissionContainerViewModelMembers(SubmissionContainerViewModel model) {
            app.submit.SubmissionContainerViewModel_MembersInjector.injectUserSession(model, (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get());
            app.submit.SubmissionContainerViewModel_MembersInjector.injectCacheManager(model, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            app.submit.SubmissionContainerViewModel_MembersInjector.injectRepository(model, (upload.queue.UploadContentQueue) singletonComponent.draftRepositoryProvider.get());
            app.submit.SubmissionContainerViewModel_MembersInjector.injectSubmitRepository(model, (submission.SubmissionDataSource) singletonComponent.profileRepositoryProvider.get());
            return model;
        }

        @Override
        public Map getHiltViewModelMap() {
            // Keys are fully qualified class names, which LazyClassKeyMap resolves to classes only
            // when the map is read. A view model added to these 23 entries also needs a provider,
            // a switch case and a matching key in getViewModelKeys().
            return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(23)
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
                    .put("com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel", userProfileViewModelProvider).build());
        }

        /**
         * No view model here takes assisted arguments.
         */
        @Override
        public Map getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }

        /**
         * Passes the SavedStateHandle and lifecycle to initialize(). The 23 providers are created
         * at once but construct nothing until asked.
         */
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
                // Maps an id to a freshly constructed view model; nothing is cached at this level.
                switch (id) {
                    case 0:
                        // Needs only the FeatureFlagRepository (27).
                        return new AcknowledgementViewModel((app.assistant.FeatureFlagRepository) singletonComponent.programCacheProvider.get());
                    case 1:
                        return new AllTlcLinksViewModel((AssistantRepository) singletonComponent.assistantRepositoryProvider.get());
                    case 2:
                        // Takes only the CacheManager, so on a cold graph the first request builds
                        // the whole chain of singleton case 0.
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
                        // Takes three singletons, including the ErrorHandler (44) read as
                        // app.network.ErrorHandler.
                        return new AssistantSearchViewModel((AssistantRepository) singletonComponent.assistantRepositoryProvider.get(),
                                (app.network.ErrorHandler) singletonComponent.coroutineDispatchersProvider.get(),
                                (CacheManager) singletonComponent.cacheManagerProvider.get());
                    case 8:
                        // Also receives the Application object from the context module, fetched
                        // through ApplicationContextModule_ProvideApplicationFactory each time the
                        // view model is constructed.
                        return new BaseFeedsViewModel((app.feed.data.FeedRepository) singletonComponent.contentRepositoryProvider.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                        singletonComponent.applicationContextModule),
                                (AssistantRepository) singletonComponent.assistantRepositoryProvider.get());
                    case 9:
                        return new ChannelAboutPageViewModel((app.channel.SubmissionRepository) singletonComponent.channelRepositoryProvider.get());
                    case 10:
                        // Takes the channel repository (14), the job handler (41), the
                        // ChannelsViewModel (13) and the ErrorHandler (44).
                        return new ChannelFeedViewModel((app.channel.SubmissionRepository) singletonComponent.channelRepositoryProvider.get(),
                                (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get(),
                                (app.assistant.ChannelsViewModel) singletonComponent.channelCacheProvider.get(),
                                (app.network.ErrorHandler) singletonComponent.coroutineDispatchersProvider.get());
                    case 11:
                        return new ChannelSelectionViewModel((app.channel.SubmissionRepository) singletonComponent.channelRepositoryProvider.get(),
                                (app.assistant.ChannelsViewModel) singletonComponent.channelCacheProvider.get());
                    case 12:
                        return new ChannelShortcutsViewModel((app.channel.SubmissionRepository) singletonComponent.channelRepositoryProvider.get());
                    case 13:
                        return new DiscoverViewModel((app.channel.SubmissionRepository) singletonComponent.channelRepositoryProvider.get(),
                                (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get(),
                                (app.network.ErrorHandler) singletonComponent.coroutineDispatchersProvider.get());
                    case 14:
                        // Takes the CacheManager, ProgramApi2 (7) and the bound submission data
                        // source (2).
                        return new EditUserProfileViewModel((CacheManager) singletonComponent.cacheManagerProvider.get(),
                                (api.network.program.ProgramApi2) singletonComponent.userApiProvider.get(),
                                (submission.SubmissionDataSource) singletonComponent.profileRepositoryProvider.get());
                    case 15:
                        return new LikesListViewModel((app.feed.data.FeedRepository) singletonComponent.contentRepositoryProvider.get(),
                                (app.network.ErrorHandler) singletonComponent.coroutineDispatchersProvider.get());
                    case 16:
                        return new MultitenantProgramListViewModel((jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get(),
                                (programs.ProgramRepositoryImpl) singletonComponent.programsRepositoryImplProvider.get(),
                                (app.network.ErrorHandler) singletonComponent.coroutineDispatchersProvider.get(),
                                (CacheManager) singletonComponent.cacheManagerProvider.get());
                    case 17:
                        // Takes the job handler (41), ProgramContentRequests (12), the
                        // CacheManager and the EventThrottler (39).
                        return new PostDetailViewModel((jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get(),
                                (api.network.program.ProgramContentRequests) singletonComponent.contentApiProvider.get(),
                                (CacheManager) singletonComponent.cacheManagerProvider.get(),
                                (app.compose.util.EventThrottler) singletonComponent.eventTrackerProvider.get());
                    case 18:
                        return new SCPreferenceViewModel((api.network.program.ProgramApi2) singletonComponent.userApiProvider.get(),
                                (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get());
                    case 19:
                        return new ShortcutViewModel((app.channel.SubmissionRepository) singletonComponent.channelRepositoryProvider.get());
                    case 20:
                        // Constructs the view model with ProgramContentRequests (12) and then runs
                        // member injection, so the returned object has both its constructor and
                        // its field dependencies.
                        return viewModelComponent.injectSubmissionContainerViewModelMembers(
                                new SubmissionContainerViewModel(
                                        (api.network.program.ProgramContentRequests) singletonComponent.contentApiProvider.get()));
                    case 21:
                        return new TopicMembersViewModel((app.channel.SubmissionRepository) singletonComponent.channelRepositoryProvider.get());
                    case 22:
                        // Takes five singleton dependencies, including the bound submission data
                        // source (2) and the ErrorHandler (44).
                        return new UserProfileViewModel((CacheManager) singletonComponent.cacheManagerProvider.get(),
                                (api.network.program.ProgramContentRequests) singletonComponent.contentApiProvider.get(),
                                (api.network.program.ProgramApi2) singletonComponent.userApiProvider.get(),
                                (submission.SubmissionDataSource) singletonComponent.profileRepositoryProvider.get(),
                                (app.network.ErrorHandler) singletonComponent.coroutineDispatchersProvider.get());
                    default:
                        // initialize() assigns only ids 0 to 22, so any other id fails here with
                        // AssertionError.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Serves one Activity. It holds parent references only, and each inject method pulls its
     * values through singletonComponent.
     */
    public static final class ActivityComponentImpl extends ActivityEntryPointComponent {
        public final ActivityComponentImpl activityComponent = this;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Forwards to injectAssetsLoadingActivityMembers for its four fields.
         */
        @Override
        public void inject(AssetsLoadingActivity activity) {
            injectAssetsLoadingActivityMembers(activity);
        }

        @Override
        public void inject(ShareIntentBlankActivity activity) {
            injectShareIntentBlankActivityMembers(activity);
        }

        /**
         * Forwards to injectNoteActivityMembers.
         */
        @Override
        public void injectNoteActivity(NoteActivity activity) {
            injectNoteActivityMembers(activity);
        }

        @Override
        public void injectActivity(OrganizationCodeActivity activity) {
            injectOrganizationCodeActivityMembers(activity);
        }

        @Override
        public void injectActivity(ChannelsSelectionActivity activity) {
            injectChannelsSelectionActivityMembers(activity);
        }

        @Override
        public void inject(LoginBootStrapActivity activity) {
            injectLoginBootStrapActivityMembers(activity);
        }

        @Override
        public void inject(MultitenantProgamListActivity activity) {
            injectMultitenantProgamListActivityMembers(activity);
        }

        @Override
        public void inject(WelcomeActivity activity) {
            injectWelcomeActivityMembers(activity);
        }

        /**
         * Forwards to injectChannelFeedActivityMembers, which sets the ToolbarActivity fields
         * before its own.
         */
        @Override
        public void injectChannelFeedActivity(ChannelFeedActivity activity) {
            injectChannelFeedActivityMembers(activity);
        }

        /**
         * Forwards to injectBaseActivityMembers.
         */
        @Override
        public void injectBaseActivity(com.weldatra.advodroid.activity.ToolbarActivity activity) {
            injectBaseActivityMembers(activity);
        }

        /**
         * Sets only the ApiJobManagerHandler (41).
         */
        public final ActivityEditArticle injectActivityEditArticleMembers(ActivityEditArticle article) {
            com.weldatra.advodroid.submitcontent.ActivityEditArticle_MembersInjector.injectDispatcher(article, (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get());
            return article;
        }

        /**
         * Sets four fields. The cast types show that the remote-config field receives
         * FeedRepositoryImpl (34) and the feed-repository field receives
         * programs.ProgramRepository (28).
         */
        public final AssetsLoadingActivity injectAssetsLoadingActivityMembers(AssetsLoadingActivity activity) {
            com.weldatra.advodroid.activity.AssetsLoadingActivityMembersInjector.injectSessionStore(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            com.weldatra.advodroid.activity.AssetsLoadingActivityMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            com.weldatra.advodroid.activity.AssetsLoadingActivityMembersInjector.injectRemoteConfig(activity, (app.feed.data.FeedRepositoryImpl) singletonComponent.contentRepositoryImplProvider.get());
            com.weldatra.advodroid.activity.AssetsLoadingActivityMembersInjector.injectFeedRepository(activity, (programs.ProgramRepository) singletonComponent.programsRepositoryProvider.get());
            return activity;
        }

        /**
         * Sets one CacheManager field.
         */
        public final AssistantContentActivity injectAssistantContentActivityMembers(AssistantContentActivity activity) {
            com.weldatra.advodroid.assistant.AssistantContentActivityMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * Sets one CacheManager field.
         */
        public final AuthorizationActivity injectAuthorizationActivityMembers(AuthorizationActivity activity) {
            com.weldatra.advodroid.login.authorization.AuthorizationMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * ToolbarActivity's two fields come first. Then the channel feed injector sets a
         * CacheManager through its own helper, with the same id-0 instance.
         */
        public final ChannelFeedActivity injectChannelFeedActivityMembers(ChannelFeedActivity activity) {
            com.weldatra.advodroid.activity.ToolbarActivityMembersInjector.injectAuthService(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            com.weldatra.advodroid.activity.ToolbarActivityMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            app.channeldetails.di.ChannelFeedMembersInjector.setCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * Sets one CacheManager field.
         */
        public final ChannelsSelectionActivity injectChannelsSelectionActivityMembers(ChannelsSelectionActivity activity) {
            app.channelselection.ChannelSelectionMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * com.weldatra.advodroid.activity.ToolbarActivity fields first; CacheManager is set twice with the same instance.
         */
        public final CommentsWebViewActivity injectCommentsWebViewActivityMembers(CommentsWebViewActivity activity) {
            com.weldatra.advodroid.activity.ToolbarActivityMembersInjector.injectAuthService(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            com.weldatra.advodroid.activity.ToolbarActivityMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            com.weldatra.advodroid.activity.CommentsWebViewMembersInjector.injectWebService(activity, (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get());
            com.weldatra.advodroid.activity.CommentsWebViewMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * Sets four fields: the job handler (41), the CacheManager, the value from apiClient() and
         * ProgramApi2 (7).
         */
        public final ConfirmIdentityActivity injectConfirmIdentityActivityMembers(ConfirmIdentityActivity activity) {
            app.userprofile.ConfirmIdentityMembersInjector.injectDispatcher(activity, (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get());
            app.userprofile.ConfirmIdentityMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            app.userprofile.ConfirmIdentityMembersInjector.injectFeatureFlags(activity, singletonComponent.apiClient());
            app.userprofile.ConfirmIdentityMembersInjector.injectRepository(activity, (api.network.program.ProgramApi2) singletonComponent.userApiProvider.get());
            return activity;
        }

        /**
         * Sets the assistant repository (24), the CacheManager, the job scheduler (41) and the
         * ProgramDataHelper from id 32.
         */
        public final DeeplinkHandler injectDeeplinkHandlerMembers(DeeplinkHandler handler) {
            com.weldatra.advodroid.deeplinking.DeeplinkHandler_MembersInjector.injectApiService(handler, (assistant.data.AssistantRepository) singletonComponent.assistantRepositoryProvider.get());
            com.weldatra.advodroid.deeplinking.DeeplinkHandler_MembersInjector.injectCacheManager(handler, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            com.weldatra.advodroid.deeplinking.DeeplinkHandler_MembersInjector.injectJobScheduler(handler, (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get());
            com.weldatra.advodroid.deeplinking.DeeplinkHandler_MembersInjector.injectProgramDataHelper(handler, (com.weldatra.advodroid.util.helpers.ProgramDataHelper) singletonComponent.programDataHelperProvider.get());
            return handler;
        }

        /**
         * Sets the job handler (41) and the CacheManager on the DeviceMiriFenActivity.
         */
        public final DeviceMiriFenActivity injectDeviceMiriFenActivityMembers(DeviceMiriFenActivity activity) {
            devicesession.guard.DeviceMiriFenActivityMembersInjector.injectDispatcher(activity, (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get());
            devicesession.guard.DeviceMiriFenActivityMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * Sets one CacheManager field.
         */
        public final DiscoverActivity injectDiscoverActivityMembers(DiscoverActivity activity) {
            app.explore.ui.DiscoverActivityInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * Sets ProgramState (8) and the ProgramDataHelper (32).
         */
        public final LauncherActivity injectLauncherActivityMembers(LauncherActivity activity) {
            com.weldatra.advodroid.activity.LauncherActivityMembersInjector.injectPreferences(activity, (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get());
            com.weldatra.advodroid.activity.LauncherActivityMembersInjector.injectProgramDataHelper(activity, (com.weldatra.advodroid.util.helpers.ProgramDataHelper) singletonComponent.programDataHelperProvider.get());
            return activity;
        }

        /**
         * Sets three singletons plus a new app.restrictions.IdentifierProvider constructed for
         * each LoginActivity injection, so two activities never share one.
         */
        public final LoginActivity injectLoginActivityMembers(LoginActivity activity) {
            com.weldatra.advodroid.login.authentication.LoginMembersInjector.injectSettings(activity, (api.network.program.AuthenticationApi) singletonComponent.authenticationApiProvider.get());
            com.weldatra.advodroid.login.authentication.LoginMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            com.weldatra.advodroid.login.authentication.LoginMembersInjector.injectTrackingService(activity, (programs.ProgramRepository) singletonComponent.programsRepositoryProvider.get());
            com.weldatra.advodroid.login.authentication.LoginMembersInjector.injectAnalyticsService(activity, new app.restrictions.IdentifierProvider());
            return activity;
        }

        /**
         * Sets only the ProgramApi from id 18.
         */
        public final LoginBootStrapActivity injectLoginBootStrapActivityMembers(LoginBootStrapActivity activity) {
            app.login.ui.LoginBootStrapMembersInjector.injectDependency(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            return activity;
        }

        /**
         * com.weldatra.advodroid.activity.ToolbarActivity's fields are injected first, then MainActivity's own. CacheManager is
         * assigned once by each injector, and both assignments are the same singleton instance.
         */
        public final MainActivity injectMainActivityMembers(MainActivity activity) {
            com.weldatra.advodroid.activity.ToolbarActivityMembersInjector.injectAuthService(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            com.weldatra.advodroid.activity.ToolbarActivityMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            // provideDrawableFactory runs on every injection through the tracking module, and
            // nothing here caches it; UserProfileActivity and the widget's remote views factory
            // call it the same way.
            com.weldatra.advodroid.activity.MainActivityMembersInjector.injectService(activity, app.di.ProvideDrawableFactoryFactory.provideDrawableFactory(singletonComponent.trackingModule));
            com.weldatra.advodroid.activity.MainActivityMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            com.weldatra.advodroid.activity.MainActivityMembersInjector.injectFeatureService(activity, (app.compose.util.EventThrottler) singletonComponent.eventTrackerProvider.get());
            // The RestrictionHandler is the id-46 object from the data module.
            com.weldatra.advodroid.activity.MainActivityMembersInjector.injectSsoService(activity, (restrictions.RestrictionHandler) singletonComponent.pushTokenManagerProvider.get());
            return activity;
        }

        /**
         * Sets the ProgramApi (18), the AuthenticationApi (40) and the concrete
         * ProgramRepositoryImpl (29).
         */
        public final MultiTenantLoginActivity injectMultiTenantLoginActivityMembers(MultiTenantLoginActivity activity) {
            app.login.di.MultiTenantLoginActivity_MembersInjector.injectFactory(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            app.login.di.MultiTenantLoginActivity_MembersInjector.injectConfig(activity, (api.network.program.AuthenticationApi) singletonComponent.authenticationApiProvider.get());
            app.login.di.MultiTenantLoginActivity_MembersInjector.injectPreferences(activity, (programs.ProgramRepositoryImpl) singletonComponent.programsRepositoryImplProvider.get());
            return activity;
        }

        /**
         * Sets nothing; the activity is left unchanged.
         */
        @Override
        public void inject(UserProfileEditActivity activity) {}

        /**
         * Sets six fields; the programs repository here is the concrete ProgramRepositoryImpl
         * (29).
         */
        public final MultitenantProgamListActivity injectMultitenantProgamListActivityMembers(MultitenantProgamListActivity activity) {
            com.weldatra.advodroid.login.programlist.MultitenantProgramListActivityMembersInjector.injectErrorHandler(activity, (app.network.ErrorHandler) singletonComponent.coroutineDispatchersProvider.get());
            com.weldatra.advodroid.login.programlist.MultitenantProgramListActivityMembersInjector.injectProgramApi(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            com.weldatra.advodroid.login.programlist.MultitenantProgramListActivityMembersInjector.injectJobManagerHandler(activity, (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get());
            com.weldatra.advodroid.login.programlist.MultitenantProgramListActivityMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            com.weldatra.advodroid.login.programlist.MultitenantProgramListActivityMembersInjector.injectEventThrottler(activity, (app.compose.util.EventThrottler) singletonComponent.eventTrackerProvider.get());
            com.weldatra.advodroid.login.programlist.MultitenantProgramListActivityMembersInjector.injectProgramRepository(activity, (programs.ProgramRepositoryImpl) singletonComponent.programsRepositoryImplProvider.get());
            return activity;
        }

        /**
         * Sets nothing on the crop activity.
         */
        public void injectCropFragmentActivity(CropFragmentActivity activity) {}

        /**
         * Sets the CacheManager and the concrete FeedRepositoryImpl (34).
         */
        public final NoteActivity injectNoteActivityMembers(NoteActivity activity) {
            app.note.acknowledgement.NoteActivityMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            app.note.acknowledgement.NoteActivityMembersInjector.injectRepository(activity, (app.feed.data.FeedRepositoryImpl) singletonComponent.contentRepositoryImplProvider.get());
            return activity;
        }

        /**
         * Forwards to injectActivityEditArticleMembers.
         */
        @Override
        public void inject(ActivityEditArticle article) {
            injectActivityEditArticleMembers(article);
        }

        /**
         * Sets one field, the ProgramState from id 8.
         */
        public final OrganizationCodeActivity injectOrganizationCodeActivityMembers(OrganizationCodeActivity activity) {
            app.qrcode.ui.OrganizationCodeActivity_MembersInjector.injectFactory(activity, (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get());
            return activity;
        }

        /**
         * Sets nothing on the org chart activity.
         */
        public void injectOrgChartActivity(OrgChartActivity activity) {}

        /**
         * Sets only the ProgramApi from id 18.
         */
        public final ProgramListActivity injectProgramListActivityMembers(ProgramListActivity activity) {
            com.weldatra.advodroid.login.programlist.ProgramListActivityMembersInjector.injectProgramApi(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            return activity;
        }

        /**
         * Forwards to injectLauncherActivityMembers.
         */
        @Override
        public void inject(LauncherActivity activity) {
            injectLauncherActivityMembers(activity);
        }

        /**
         * Sets only ProgramApi2 from id 7.
         */
        public final ShareIntentBlankActivity injectShareIntentBlankActivityMembers(ShareIntentBlankActivity activity) {
            com.weldatra.advodroid.ui.common.ShareIntentMembersInjector.injectShareRepository(activity, (api.network.program.ProgramApi2) singletonComponent.userApiProvider.get());
            return activity;
        }

        /**
         * Forwards to injectMultiTenantLoginActivityMembers.
         */
        @Override
        public void injectActivity(MultiTenantLoginActivity activity) {
            injectMultiTenantLoginActivityMembers(activity);
        }

        /**
         * Sets the CacheManager and the concrete FeedRepositoryImpl (34).
         */
        public final SliderImageActivity injectSliderImageActivityMembers(SliderImageActivity activity) {
            app.injection.activity.SliderImageActivityInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            app.injection.activity.SliderImageActivityInjector.injectSliderDependency(activity, (app.feed.data.FeedRepositoryImpl) singletonComponent.contentRepositoryImplProvider.get());
            return activity;
        }

        /**
         * Each call returns a new builder tied to this activity component, so fragment components
         * built from it reach singletons through the same chain.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
        }

        /**
         * Forwards to injectAuthorizationActivityMembers.
         */
        @Override
        public void injectAuthorizationActivity(AuthorizationActivity activity) {
            injectAuthorizationActivityMembers(activity);
        }

        /**
         * Sets one CacheManager field.
         */
        public final SubmitContentActivity injectSubmitContentActivityMembers(SubmitContentActivity activity) {
            com.weldatra.advodroid.submitcontent.SubmitContentActivity_MembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * Combines the 23 view model keys with a new ViewModelComponentBuilderImpl. Hilt's factory
         * uses the keys to decide which classes it builds and the builder to create a
         * ViewModelComponentImpl for each request.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
        }

        /**
         * Returns a new builder per call; each one shares this activity's retained component.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // ImmutableSet.of takes six named elements and then an array for the rest. The first
            // six keys are listed individually and the remaining 17 travel in the String array,
            // giving 23 keys, the same count as getHiltViewModelMap().
            return keyMap(ImmutableSet.of(notes.AcknowledgementViewModelKeyModule.provide(),
                    com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModelKeyModule.provideKey(),
                    com.weldatra.advodroid.assistantredux.AssistantDetailsViewModelKeyModule.provide(),
                    yf.AssistantExploreViewModelKeyModule.provideViewModelKey(),
                    assistantinbox.AssistantInboxViewModelKeyModule.provide(),
                    assistantlanding.AssistantLandingViewModelKeyModule.provide(),
                    new String[]{assistant.notifications.ui.NotificationsViewModelKeyModule.provideNotificationsViewModelKey(),
                    com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModelKeyModule.provideKey(),
                    com.weldatra.advodroid.activityfeed.fragments.FeedsViewModelKeyModule.provideBaseFeedsViewModelKey(),
                    app.channeldetails.di.ChannelAboutViewModelKeyModule.provideKey(),
                    app.channeldetails.di.ChannelFeedViewModelKeyModule.provideKey(),
                    app.channelselection.ChannelSelectionViewModelKeyModule.provideViewModelKey(),
                    app.channeldetails.di.ChannelShortcutsViewModelKeyModule.provideKey(),
                    app.explore.ui.DiscoverViewModelKeyModule.provideViewModelKey(),
                    app.shortcuts.actions.UserProfileViewModelKeyModule.provideViewModelKey(),
                    app.contentlists.di.LikesListViewModelKeyModule.provideLikesListViewModelKey(),
                    app.login.ui.MultitenantProgramListViewModelKeyModule.provideMultitenantProgramListViewModelKey(),
                    postdetail.PostDetailViewModelKeyModule.provide(),
                    app.preferences.ViewModelKeyModule.provideKey(),
                    shortcutscreens.ShortcutViewModelKeyModule.provide(),
                    app.submit.SubmissionViewModelKeyModule.provideViewModelKey(),
                    app.channeldetails.di.TopicMembersViewModelKeyModule.provideKey(), UserProfileViewModelKeyModule.provide()}));
        }

        /**
         * Hilt's factories look view models up by class: each key name maps to true, and the
         * names turn into classes only when the map is read.
         */
        public static Map<Class<?>, Boolean> keyMap(Set<?> keys) {
            ImmutableMap.Builder<String, Boolean> map = ImmutableMap.builder();
            for (Object key : keys) {
                // Each element must be a String or the cast throws ClassCastException. The set has
                // already dropped duplicates, so ImmutableMap.Builder.build, which rejects
                // repeated keys, does not throw for a name listed twice.
                map.put((String) key, true);
            }
            return LazyClassKeyMap.of(map.build());
        }

        /**
         * Forwards to injectMainActivityMembers.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivityMembers(activity);
        }

        /**
         * Sets only the two com.weldatra.advodroid.activity.ToolbarActivity fields. Subclasses with their own members are injected by
         * their own methods, which repeat these two lines first.
         */
        public final com.weldatra.advodroid.activity.ToolbarActivity injectBaseActivityMembers(com.weldatra.advodroid.activity.ToolbarActivity activity) {
            com.weldatra.advodroid.activity.ToolbarActivityMembersInjector.injectAuthService(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            com.weldatra.advodroid.activity.ToolbarActivityMembersInjector.injectCacheManager(activity, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            return activity;
        }

        /**
         * Sets nothing on the single-item deep link activity.
         */
        @Override
        public void injectFeedItemActivity(DeepLinkingSingleFeedItemActivity activity) {}

        /**
         * Sets one field from the tracking module's drawable factory, requested again on each
         * injection.
         */
        public final UserProfileActivity injectUserProfileActivityMembers(UserProfileActivity activity) {
            app.userprofile.UserProfileMembersInjector.injectHelper(activity, app.di.ProvideDrawableFactoryFactory.provideDrawableFactory(singletonComponent.trackingModule));
            return activity;
        }

        /**
         * Forwards to injectDeviceMiriFenActivityMembers.
         */
        @Override
        public void injectActivity(DeviceMiriFenActivity activity) {
            injectDeviceMiriFenActivityMembers(activity);
        }

        /**
         * Sets FeedRepositoryImpl (34) and the id-45 ItemCache, the same cache object that
         * PlaybackMediaFactory and the feed fragment receive.
         */
        public final VideoPlayerActivity injectVideoPlayerActivityMembers(VideoPlayerActivity activity) {
            app.player.VideoPlayerMembersInjector.injectPlaybackService(activity, (app.feed.data.FeedRepositoryImpl) singletonComponent.contentRepositoryImplProvider.get());
            app.player.VideoPlayerMembersInjector.injectFeedsCacheManager(activity, (app.assistant.ItemCache) singletonComponent.playbackCacheProvider.get());
            return activity;
        }

        /**
         * Forwards to injectUserProfileActivityMembers.
         */
        @Override
        public void inject(UserProfileActivity activity) {
            injectUserProfileActivityMembers(activity);
        }

        /**
         * Sets the ProgramApi (18) and the bound programs repository (28).
         */
        public final WelcomeActivity injectWelcomeActivityMembers(WelcomeActivity activity) {
            com.weldatra.advodroid.activity.WelcomeActivityMembersInjector.injectSessionStore(activity, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            com.weldatra.advodroid.activity.WelcomeActivityMembersInjector.injectFeedRepository(activity, (programs.ProgramRepository) singletonComponent.programsRepositoryProvider.get());
            return activity;
        }

        /**
         * Forwards to injectSliderImageActivityMembers.
         */
        @Override
        public void injectSliderImageActivity(SliderImageActivity activity) {
            injectSliderImageActivityMembers(activity);
        }

        /**
         * Forwards to injectVideoPlayerActivityMembers.
         */
        @Override
        public void injectMembers(VideoPlayerActivity activity) {
            injectVideoPlayerActivityMembers(activity);
        }

        /**
         * Sets nothing on the shortcut activity.
         */
        @Override
        public void injectShortcutActivity(ShortcutActivity activity) {}

        /**
         * Forwards a DeeplinkHandler to injectDeeplinkHandlerMembers.
         */
        @Override
        public void injectHandler(DeeplinkHandler handler) {
            injectDeeplinkHandlerMembers(handler);
        }

        /**
         * Forwards to injectProgramListActivityMembers.
         */
        @Override
        public void inject(ProgramListActivity activity) {
            injectProgramListActivityMembers(activity);
        }

        /**
         * Forwards to injectAssistantContentActivityMembers.
         */
        @Override
        public void injectAssistantContentActivity(AssistantContentActivity activity) {
            injectAssistantContentActivityMembers(activity);
        }

        /**
         * Forwards to injectLoginActivityMembers.
         */
        @Override
        public void injectLoginActivity(LoginActivity activity) {
            injectLoginActivityMembers(activity);
        }

        /**
         * Sets nothing on the explore activity.
         */
        @Override
        public void injectAssistantExploreActivity(AssistantExploreActivity activity) {}

        /**
         * Sets nothing on the preferences activity.
         */
        @Override
        public void inject(SCPreferencesFragmentActivity activity) {}

        /**
         * Forwards to injectSubmitContentActivityMembers.
         */
        @Override
        public void inject(SubmitContentActivity activity) {
            injectSubmitContentActivityMembers(activity);
        }

        /**
         * Forwards to injectConfirmIdentityActivityMembers.
         */
        @Override
        public void inject(ConfirmIdentityActivity activity) {
            injectConfirmIdentityActivityMembers(activity);
        }

        /**
         * Each call returns a new view component builder tied to this activity component.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
        }

        /**
         * Sets nothing on the content list activity.
         */
        @Override
        public void inject(ContentListActivity activity) {}

        /**
         * Forwards to injectDiscoverActivityMembers.
         */
        @Override
        public void injectDiscoverActivity(DiscoverActivity activity) {
            injectDiscoverActivityMembers(activity);
        }

        /**
         * Sets nothing on the deep linking activity.
         */
        @Override
        public void injectActivity(DeepLinkingActivity activity) {}

        /**
         * Forwards to injectCommentsWebViewActivityMembers.
         */
        @Override
        public void inject(CommentsWebViewActivity activity) {
            injectCommentsWebViewActivityMembers(activity);
        }

        /**
         * Stores both parent components, which every inject method and child builder in this class
         * passes on.
         */
        public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * Has no bindings of its own and only keeps its three parent components.
     */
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
     * Serves one Fragment, and its inject methods take every value from the singleton component.
     */
    public static final class FragmentComponentImpl extends FragmentComponentBase {
        public final FragmentComponentImpl fragmentComponent = this;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        /**
         * The fragments below have no injected members; each call does nothing.
         */
        @Override
        public void inject(com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment fragment) {}

        @Override
        public void injectTopicMembersFragment(app.channeldetails.TopicMembersFragment fragment) {}

        @Override
        public void injectShortcutsFragment(app.channeldetails.ChannelShortcutsFragment fragment) {}

        @Override
        public void injectLoginInputFragment(app.login.fragment.LoginInputFragment fragment) {}

        @Override
        public void inject(contentlist.ContentListFragment fragment) {}

        /**
         * Forwards to injectNotificationSettingsFragmentMembers, which sets three fields.
         */
        @Override
        public void inject(app.preferences.PrimarySettingsFragment fragment) {
            injectNotificationSettingsFragmentMembers(fragment);
        }

        @Override
        public void inject(
                com.weldatra.advodroid.assistantredux.search.FragmentInjectorB fragment) {}

        /**
         * Forwards to injectSubmitContentFragmentMembers.
         */
        @Override
        public void inject(com.weldatra.advodroid.submitcontent.SubmissionStatsFragment fragment) {
            injectSubmitContentFragmentMembers(fragment);
        }

        /**
         * Sets only the assistant repository from id 24.
         */
        public final com.weldatra.advodroid.assistantredux.search.FragmentInjectorA injectAllTlcLinksFragmentMembers(
                com.weldatra.advodroid.assistantredux.search.FragmentInjectorA fragment) {
            com.weldatra.advodroid.assistantredux.search.FragmentInjectorAMembersInjector.injectRepository(
                    fragment, (AssistantRepository) singletonComponent.assistantRepositoryProvider.get());
            return fragment;
        }

        /**
         * Sets one CacheManager field.
         */
        public final com.weldatra.advodroid.assistantredux.AssistantDetailsFragment injectAssistantDetailsFragmentMembers(
                com.weldatra.advodroid.assistantredux.AssistantDetailsFragment fragment) {
            com.weldatra.advodroid.assistantredux.AssistantDetailsFragment_MembersInjector.injectCacheManager(fragment,
                    (CacheManager) singletonComponent.cacheManagerProvider.get());
            return fragment;
        }

        /**
         * Sets one CacheManager field.
         */
        public final app.assistant.di.AssistantLandingFragment injectAssistantLandingFragmentMembers(app.assistant.di.AssistantLandingFragment fragment) {
            app.assistant.di.CacheManagerInjector.injectCacheManager(fragment, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            return fragment;
        }

        /**
         * Sets one CacheManager field.
         */
        public final assistant.notifications.ui.AssistantNotificationsFragment injectAssistantNotificationsFragmentMembers(assistant.notifications.ui.AssistantNotificationsFragment fragment) {
            assistant.notifications.ui.CacheManagerInjector.injectCacheManager(fragment, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            return fragment;
        }

        /**
         * Sets one CacheManager field.
         */
        public final com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment injectAssistantSearchFragmentMembers(com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment fragment) {
            com.weldatra.advodroid.assistantredux.search.SearchFragment_MembersInjector.injectCacheManager(fragment, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            return fragment;
        }

        /**
         * Sets four singletons: the EventThrottler (39), the job handler (41), FeedActions (42)
         * and ProgramState (8).
         */
        public final com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment injectShareDialogFragmentMembers(
                com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment fragment) {
            com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment_MembersInjector.injectEventTracker(
                    fragment, (app.compose.util.EventThrottler) singletonComponent.eventTrackerProvider.get());
            com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment_MembersInjector.injectEventQueue(
                    fragment, (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get());
            com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment_MembersInjector.injectContentInteractor(
                    fragment, (app.feed.data.FeedActions) singletonComponent.contentInteractorProvider.get());
            com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment_MembersInjector.injectSessionManager(
                    fragment, (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get());
            return fragment;
        }

        /**
         * Sets only the channel repository from id 14.
         */
        public final app.channeldetails.ChannelAboutFragment injectNotificationChannelsFragmentMembers(app.channeldetails.ChannelAboutFragment fragment) {
            app.channeldetails.AboutFragment_MembersInjector.injectDependency(fragment, (app.channel.SubmissionRepository) singletonComponent.channelRepositoryProvider.get());
            return fragment;
        }

        /**
         * Sets five fields: FeedRequests (11), the job handler (41), ProgramState (8), ProgramApi
         * (18) and the bound programs repository (28).
         */
        public final com.weldatra.advodroid.deeplinking.DeepLinkingDialogFragment injectDeepLinkLoadingFragmentMembers(com.weldatra.advodroid.deeplinking.DeepLinkingDialogFragment fragment) {
            com.weldatra.advodroid.deeplinking.DeepLinkingDialogFragment_MembersInjector.injectFeedService(fragment, (api.network.program.FeedRequests) singletonComponent.feedApiProvider.get());
            com.weldatra.advodroid.deeplinking.DeepLinkingDialogFragment_MembersInjector.injectUserActionScheduler(fragment, (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get());
            com.weldatra.advodroid.deeplinking.DeepLinkingDialogFragment_MembersInjector.injectDeepLinkResolver(fragment, (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get());
            com.weldatra.advodroid.deeplinking.DeepLinkingDialogFragment_MembersInjector.injectProgramService(fragment, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            com.weldatra.advodroid.deeplinking.DeepLinkingDialogFragment_MembersInjector.injectProgramRepository(fragment, (programs.ProgramRepository) singletonComponent.programsRepositoryProvider.get());
            return fragment;
        }

        /**
         * BaseFeedFragment's fields are injected before com.weldatra.advodroid.activityfeed.filters.FeedFragment's own. The
         * PlaybackCache is the one shared with the video player.
         */
        public final com.weldatra.advodroid.activityfeed.filters.FeedFragment injectFilteredFeedFragmentMembers(com.weldatra.advodroid.activityfeed.filters.FeedFragment fragment) {
            com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragmentMembersInjector.injectHeaderProvider(fragment, (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get());
            com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragmentMembersInjector.injectAnalyticsTracker(fragment, (AssistantRepository) singletonComponent.assistantRepositoryProvider.get());
            com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragmentMembersInjector.injectFeedRepository(fragment, (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get());
            com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragmentMembersInjector.injectCardRepository(fragment, (app.feed.data.FeedRepository) singletonComponent.contentRepositoryProvider.get());
            com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragmentMembersInjector.injectCacheStore(fragment, (app.assistant.ItemCache) singletonComponent.playbackCacheProvider.get());
            com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragmentMembersInjector.injectProgramDataHelper(fragment, (com.weldatra.advodroid.util.helpers.ProgramDataHelper) singletonComponent.programDataHelperProvider.get());
            return fragment;
        }

        /**
         * Sets only ProgramContentRequests from id 12.
         */
        public final app.likes.LikesListFragment injectContentDetailsFragmentMembers(app.likes.LikesListFragment fragment) {
            app.likes.FragmentMembersInjector.injectDependency(fragment, (api.network.program.ProgramContentRequests) singletonComponent.contentApiProvider.get());
            return fragment;
        }

        /**
         * Sets only the BaseFeedFragment fields; MainMenuFragment adds none of its own here.
         */
        public final app.preferences.MainMenuFragment injectSettingsFeedFragmentMembers(app.preferences.MainMenuFragment fragment) {
            com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragmentMembersInjector.injectHeaderProvider(fragment,
                    (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get());
            com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragmentMembersInjector.injectAnalyticsTracker(
                    fragment, (AssistantRepository) singletonComponent.assistantRepositoryProvider.get());
            return fragment;
        }

        /**
         * Sets only the EventThrottler from id 39.
         */
        public final login.ui.MultitenantLoginFragment injectWelcomeFragmentMembers(login.ui.MultitenantLoginFragment fragment) {
            login.ui.MultitenantLoginFragmentMembersInjector.injectEventQueue(fragment, (app.compose.util.EventThrottler) singletonComponent.eventTrackerProvider.get());
            return fragment;
        }

        /**
         * Sets the CacheManager and the EventThrottler (39).
         */
        public final app.shortcuts.actions.UserProfileFragment injectUserProfileFragmentMembers(app.shortcuts.actions.UserProfileFragment fragment) {
            app.shortcuts.actions.UserProfileFragment_MembersInjector.injectCacheManager(fragment, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            app.shortcuts.actions.UserProfileFragment_MembersInjector.injectEventQueue(fragment, (app.compose.util.EventThrottler) singletonComponent.eventTrackerProvider.get());
            return fragment;
        }

        /**
         * Sets only the AuthenticationApi from id 40.
         */
        public final app.mirifen.MiriFenPasswordFragment injectPasswordLoginFragmentMembers(app.mirifen.MiriFenPasswordFragment fragment) {
            app.mirifen.MiriFenFragmentMembersInjector.injectAuthenticationService(fragment, (api.network.program.AuthenticationApi) singletonComponent.authenticationApiProvider.get());
            return fragment;
        }

        /**
         * Sets the job handler (41), the CacheManager and ProgramState (8).
         */
        public final app.preferences.PrimarySettingsFragment injectNotificationSettingsFragmentMembers(app.preferences.PrimarySettingsFragment fragment) {
            app.preferences.PrimarySettingsFragmentMembersInjector.injectJobManager(fragment, (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get());
            app.preferences.PrimarySettingsFragmentMembersInjector.injectCacheManager(fragment, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            app.preferences.PrimarySettingsFragmentMembersInjector.injectProgramDataCacheManager(fragment, (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get());
            return fragment;
        }

        /**
         * Identical to the singleton component's method of the same name, and both read the same
         * providers.
         */
        public final app.preferences.PreferencesFragment injectSettingsFragmentMembers(app.preferences.PreferencesFragment fragment) {
            app.preferences.SectionFragmentInjector.injectPrefs(fragment, (api.network.program.ProgramApi) singletonComponent.programApiProvider.get());
            app.preferences.SectionFragmentInjector.injectRepository(fragment, (app.compose.util.EventThrottler) singletonComponent.eventTrackerProvider.get());
            app.preferences.SectionFragmentInjector.injectTracker(fragment, (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get());
            return fragment;
        }

        /**
         * Sets one field, the ProgramState from id 8.
         */
        public final com.weldatra.advodroid.qrcode.ShareQrCodeBottomSheet injectQrCodeScannerFragmentMembers(com.weldatra.advodroid.qrcode.ShareQrCodeBottomSheet fragment) {
            app.qrcode.ui.ShareQRCodeBottomSheet_MembersInjector.injectCallback(fragment, (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get());
            return fragment;
        }

        /**
         * com.weldatra.advodroid.submitcontent.SubmitContentController is built fresh for each fragment; the other three values are
         * singletons.
         */
        public final com.weldatra.advodroid.submitcontent.SubmissionStatsFragment injectSubmitContentFragmentMembers(com.weldatra.advodroid.submitcontent.SubmissionStatsFragment fragment) {
            // The click handler field gets a new AssistantListPresenter each time this runs, so no
            // two fragments share one.
            com.weldatra.advodroid.submitcontent.SubmissionFragment_MembersInjector.injectClickHandler(fragment, new com.weldatra.advodroid.submitcontent.AssistantListPresenter());
            com.weldatra.advodroid.submitcontent.SubmissionFragment_MembersInjector.injectErrorHandler(fragment, (app.network.ErrorHandler) singletonComponent.coroutineDispatchersProvider.get());
            com.weldatra.advodroid.submitcontent.SubmissionFragment_MembersInjector.injectCacheManager(fragment, (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get());
            com.weldatra.advodroid.submitcontent.SubmissionFragment_MembersInjector.injectTracker(fragment, (api.network.program.ProgramContentRequests) singletonComponent.contentApiProvider.get());
            return fragment;
        }

        /**
         * Sets only the ProgramState from id 8.
         */
        public final app.submit2.SubmitPreferencesSheet injectSubmitOptionsFragmentMembers(app.submit2.SubmitPreferencesSheet fragment) {
            app.submit2.ProgramDataCacheInjector.injectProgramDataCache(fragment, (app.assistant.ProgramState) singletonComponent.sessionManagerProvider.get());
            return fragment;
        }

        /**
         * Forwards to this component's injectSettingsFragmentMembers.
         */
        @Override
        public void inject(app.preferences.PreferencesFragment fragment) {
            injectSettingsFragmentMembers(fragment);
        }

        /**
         * Forwards to injectPasswordLoginFragmentMembers.
         */
        @Override
        public void inject(app.mirifen.MiriFenPasswordFragment fragment) {
            injectPasswordLoginFragmentMembers(fragment);
        }

        /**
         * Forwards to injectAllTlcLinksFragmentMembers.
         */
        @Override
        public void inject(com.weldatra.advodroid.assistantredux.search.FragmentInjectorA fragment) {
            injectAllTlcLinksFragmentMembers(fragment);
        }

        /**
         * Forwards to injectQrCodeScannerFragmentMembers.
         */
        @Override
        public void injectFragment(com.weldatra.advodroid.qrcode.ShareQrCodeBottomSheet fragment) {
            injectQrCodeScannerFragmentMembers(fragment);
        }

        /**
         * Writes the four fields on the fragment directly rather than through an injector class,
         * using the same singletons that the injector-based methods hand out.
         */
        @Override
        public void injectBottomSheetOverFlowMenu(overflowmenu.BottomSheetOverFlowMenu fragment) {
            fragment.eventLogger = (api.network.program.ProgramContentRequests) singletonComponent.contentApiProvider.get();
            fragment.cacheManager = (com.weldatra.advodroid.cache.CacheManager) singletonComponent.cacheManagerProvider.get();
            fragment.featureFlags = (app.compose.util.EventThrottler) singletonComponent.eventTrackerProvider.get();
            fragment.contentNavigator = (jobs.ApiJobManagerHandler) singletonComponent.eventQueueProvider.get();
        }

        /**
         * Delegates to the activity component, so a fragment and its host activity use the same 23
         * view model keys. Each call still yields a new factory with a new view model component
         * builder.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        /**
         * Forwards to injectAssistantNotificationsFragmentMembers.
         */
        @Override
        public void injectFragment(assistant.notifications.ui.AssistantNotificationsFragment fragment) {
            injectAssistantNotificationsFragmentMembers(fragment);
        }

        /**
         * Forwards to injectUserProfileFragmentMembers.
         */
        @Override
        public void injectUserProfileFragment(app.shortcuts.actions.UserProfileFragment fragment) {
            injectUserProfileFragmentMembers(fragment);
        }

        /**
         * Forwards to injectWelcomeFragmentMembers.
         */
        @Override
        public void inject(login.ui.MultitenantLoginFragment fragment) {
            injectWelcomeFragmentMembers(fragment);
        }

        /**
         * Forwards to injectAssistantSearchFragmentMembers.
         */
        @Override
        public void inject(
                com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment fragment) {
            injectAssistantSearchFragmentMembers(fragment);
        }

        /**
         * Forwards to injectContentDetailsFragmentMembers.
         */
        @Override
        public void injectFragment(app.likes.LikesListFragment fragment) {
            injectContentDetailsFragmentMembers(fragment);
        }

        /**
         * Forwards to injectSubmitOptionsFragmentMembers.
         */
        @Override
        public void injectSheet(app.submit2.SubmitPreferencesSheet fragment) {
            injectSubmitOptionsFragmentMembers(fragment);
        }

        /**
         * Forwards to injectFilteredFeedFragmentMembers.
         */
        @Override
        public void injectFeedFragment(com.weldatra.advodroid.activityfeed.filters.FeedFragment fragment) {
            injectFilteredFeedFragmentMembers(fragment);
        }

        /**
         * Sets nothing on the channel feed fragment.
         */
        @Override
        public void injectFeedFragment(app.channeldetails.ChannelFeedFragment fragment) {}

        /**
         * Forwards to injectAssistantLandingFragmentMembers.
         */
        @Override
        public void injectFragmentEntryPoint(app.assistant.di.AssistantLandingFragment fragment) {
            injectAssistantLandingFragmentMembers(fragment);
        }

        /**
         * Forwards to injectShareDialogFragmentMembers.
         */
        @Override
        public void injectShareDialogFragment(
                com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragment fragment) {
            injectShareDialogFragmentMembers(fragment);
        }

        /**
         * Forwards to injectAssistantDetailsFragmentMembers.
         */
        @Override
        public void injectAssistantDetailsFragment(com.weldatra.advodroid.assistantredux.AssistantDetailsFragment fragment) {
            injectAssistantDetailsFragmentMembers(fragment);
        }

        /**
         * Returns a new builder tied to this fragment and its parents; build() then needs a View.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent,
                    fragmentComponent);
        }

        /**
         * Forwards to injectSettingsFeedFragmentMembers.
         */
        @Override
        public void inject(app.preferences.MainMenuFragment fragment) {
            injectSettingsFeedFragmentMembers(fragment);
        }

        /**
         * Sets nothing on the explore fragment.
         */
        @Override
        public void inject(yf.AssistantExploreFragment fragment) {}

        /**
         * Forwards to injectNotificationChannelsFragmentMembers.
         */
        @Override
        public void injectAboutFragment(app.channeldetails.ChannelAboutFragment fragment) {
            injectNotificationChannelsFragmentMembers(fragment);
        }

        /**
         * Forwards to injectDeepLinkLoadingFragmentMembers.
         */
        @Override
        public void injectFragment(com.weldatra.advodroid.deeplinking.DeepLinkingDialogFragment fragment) {
            injectDeepLinkLoadingFragmentMembers(fragment);
        }

        /**
         * Stores the three parent components, which inject methods and child builders in this
         * class reach through.
         */
        public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
                Fragment fragment) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Has no bindings of its own and only keeps its four parent components.
     */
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
     * Builds a ServiceComponentImpl for one Service.
     */
    public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
        public Service service;
        public final SingletonComponentImpl singletonComponent;

        @Override
        public ServiceComponentBase build() {
            // Throws IllegalStateException if service(...) was never called on this builder.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonComponent, service);
        }

        @Override
        public ServiceComponentBuilderImpl service(Service service) {
            // A null service throws NullPointerException here instead of passing build()'s
            // requirement check silently.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        public ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }
    }

    /**
     * Both a SavedStateHandle and a ViewModelLifecycle must be set before build().
     */
    public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
        public androidx.lifecycle.SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        @Override
        public ViewModelComponentBase build() {
            // Each missing value makes build() throw IllegalStateException, checked in this order.
            Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle,
                    viewModelLifecycle);
        }

        @Override
        public ViewModelComponentBuilderImpl savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
            // A null handle throws NullPointerException at once.
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // A null lifecycle throws NullPointerException at once.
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
     * Builds a ViewComponentImpl for one View under a given activity.
     */
    public static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
        public View view;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        @Override
        public ViewComponentBase build() {
            // Throws IllegalStateException if view(...) was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
        }

        @Override
        public ViewComponentBuilderImpl view(View view) {
            // A null view throws NullPointerException at this setter.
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
     * Builds a ViewWithFragmentComponentImpl for one View under a given fragment.
     */
    public static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
        public View view;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;
        public final FragmentComponentImpl fragmentComponent;

        @Override
        public ViewWithFragmentComponentBase build() {
            // Throws IllegalStateException if view(...) was never called.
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
     * Builds a FragmentComponentImpl for one Fragment under a given activity.
     */
    public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        public Fragment fragment;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        @Override
        public FragmentComponentBase build() {
            // Throws IllegalStateException if fragment(...) was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
            // A null fragment throws NullPointerException at this setter.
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
     * Builds an ActivityComponentImpl for one Activity under a given retained component.
     */
    public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        public Activity activity;
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            // A null activity throws NullPointerException at this setter.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityEntryPointComponent build() {
            // Throws IllegalStateException if activity(...) was never called.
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
     * Each build() creates a new ActivityRetainedComponentImpl with its own lifecycle provider,
     * all sharing one singleton component.
     */
    public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        public final SingletonComponentImpl singletonComponent;
        public SavedStateHandleHolder savedStateHandleHolder;

        @Override
        public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder holder) {
            // A null holder throws NullPointerException at this setter.
            savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            return new ActivityRetainedComponentImpl(singletonComponent);
        }

        public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }
    }
}
