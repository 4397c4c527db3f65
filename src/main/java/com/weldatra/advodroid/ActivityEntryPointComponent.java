/*
 * Gathers, in one abstract type, Hilt's ActivityComponent, the activity-level entry points that
 * Hilt's internal managers look up, and the app's injector and entry-point interfaces for each
 * activity-scoped screen. Any concrete subclass must implement every method these interfaces
 * declare. In Hilt's scope chain the activity component sits below the activity-retained component
 * and above the fragment and view components. FragmentComponentManager and ViewComponentManager
 * get their child builders through the entry points here. DefaultViewModelFactories reads the
 * activity's default ViewModel factory here too, and the ActivityCreatorEntryPoint wrapper serves
 * HiltViewModelFactory.
 */
package com.weldatra.advodroid;

import com.weldatra.advodroid.activity.AssetsLoadingActivityComponent;
import com.weldatra.advodroid.activity.BaseActivityInjector;
import com.weldatra.advodroid.activity.CommentsWebViewActivityComponent;
import com.weldatra.advodroid.activity.LauncherActivityComponent;
import com.weldatra.advodroid.activity.MainActivityComponent;
import com.weldatra.advodroid.activity.WelcomeActivityComponent;
import com.weldatra.advodroid.assistant.AssistantContentActivityComponent;
import com.weldatra.advodroid.assistant.AssistantExploreActivityComponent;
import com.weldatra.advodroid.deeplinking.DeepLinkHandlerEntryPoint;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivityEntryPoint;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivityEntryPoint;
import com.weldatra.advodroid.login.authentication.LoginGeneratedInjector;
import com.weldatra.advodroid.login.authorization.AuthorizationGeneratedInjector;
import com.weldatra.advodroid.login.programlist.MultitenantProgramListActivityInjector;
import com.weldatra.advodroid.login.programlist.ProgramListActivityInjector;
import com.weldatra.advodroid.submitcontent.ArticleEditActivityEntryPoint;
import com.weldatra.advodroid.submitcontent.SubmitContentActivityEntryPoint;
import com.weldatra.advodroid.ui.common.ShareIntentEntryPoint;

import app.login.ui.LoginBootStrapInjector;
import app.channeldetails.di.ChannelFeedEntryPoint;
import app.channelselection.ChannelSelectionEntryPoint;
import app.contentlists.di.ContentListInjector;
import devicesession.guard.DeviceMiriFenInjector;
import app.explore.ui.DiscoverActivityComponent;
import media.MediaActivityEntryPoint;
import app.login.di.MultiTenantLoginActivityComponent;
import app.note.acknowledgement.NoteActivityComponent;
import app.player.VideoPlayerEntryPoint;
import app.preferences.SettingsActivityEntryPoint;
import app.qrcode.ui.OrganizationCodeActivityComponent;
import shortcut.ShortcutActivityEntryPoint;
import app.injection.activity.SliderImageEntryPoint;
import app.userprofile.ConfirmIdentityInjector;
import app.userprofile.UserProfileEditInjector;
import app.userprofile.UserProfileInjector;
import webview.WebViewActivityEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The class has no body, so all implementation comes from a subclass. The app interfaces are
 * imported from several packages and merged with Hilt's own, so two of them that declared the same
 * method signature with incompatible return types would not compile. The Hilt-side interfaces at
 * the end (ActivityComponent, the ViewModel factory entry points, the fragment and view builder
 * entry points and GeneratedComponent) are what tie this type into Hilt's component managers.
 */
public abstract class ActivityEntryPointComponent implements AssetsLoadingActivityComponent, BaseActivityInjector,
        CommentsWebViewActivityComponent, LauncherActivityComponent, MainActivityComponent, WelcomeActivityComponent,
        AssistantContentActivityComponent, AssistantExploreActivityComponent, ChannelFeedEntryPoint,
        ChannelSelectionEntryPoint, ContentListInjector, DeepLinkHandlerEntryPoint, DeepLinkingActivityEntryPoint,
        DeepLinkingSingleFeedItemActivityEntryPoint, DeviceMiriFenInjector, DiscoverActivityComponent,
        SliderImageEntryPoint, LoginGeneratedInjector, AuthorizationGeneratedInjector, MultiTenantLoginActivityComponent,
        MultitenantProgramListActivityInjector, ProgramListActivityInjector, LoginBootStrapInjector,
        ShortcutActivityEntryPoint, NoteActivityComponent, VideoPlayerEntryPoint, ArticleEditActivityEntryPoint,
        SubmitContentActivityEntryPoint, SettingsActivityEntryPoint, OrganizationCodeActivityComponent,
        ShareIntentEntryPoint, ConfirmIdentityInjector, UserProfileEditInjector, UserProfileInjector,
        WebViewActivityEntryPoint, MediaActivityEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
