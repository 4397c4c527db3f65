/*
 * Joins, in one abstract type, Hilt's FragmentComponent, the fragment-level entry points Hilt's
 * managers rely on, and the app's injector and entry-point interfaces for fragments, dialogs and
 * bottom sheets. Any concrete subclass must implement all of their methods. In Hilt's scope chain
 * the fragment component sits below the activity component and above the
 * ViewWithFragmentComponent, whose builder is handed out through ViewComponentManager's entry
 * point. DefaultViewModelFactories.FragmentEntryPoint supplies each fragment's default ViewModel
 * factory.
 */
package com.weldatra.advodroid;

import com.weldatra.advodroid.activityfeed.filters.FeedFiltersSheetEntryPoint;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragmentEntryPoint;
import com.weldatra.advodroid.assistantredux.AssistantFragmentEntryPoint;
import yf.AssistantExploreFragmentInjector;
import com.weldatra.advodroid.assistantredux.search.SearchFragmentInjector;
import com.weldatra.advodroid.assistantredux.search.FragmentComponentA;
import com.weldatra.advodroid.assistantredux.search.FragmentComponentB;
import com.weldatra.advodroid.deeplinking.DeepLinkingFragmentEntryPoint;
import app.submit2.SubmitSheetEntryPoint;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.ShareDialogFragmentEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import dialogs.ConfirmDialogFragmentEntryPoint;
import dialogs.DialogFragmentEntryPoint;
import dialogs.InputDialogFragmentEntryPoint;
import dialogs.MessageDialogFragmentEntryPoint;
import com.weldatra.advodroid.activityfeed.filters.FeedFragmentInjector;
import contentlist.ContentListFragmentInjector;
import app.login.fragment.LoginInputFragmentEntryPoint;
import note.NoteFragmentEntryPoint;
import assistant.notifications.ui.NotificationsFragmentInjector;
import prefs.NotificationPreferencesFragmentEntryPoint;
import prefs.PreferencesFragmentEntryPoint;
import app.shortcuts.actions.UserProfileFragmentInjector;
import app.qrcode.ui.ShareQRCodeBottomSheetComponent;
import app.mirifen.MiriFenFragmentEntryPoint;
import app.preferences.PrimarySettingsFragmentComponent;
import shortcut.ShortcutActionsFragmentEntryPoint;
import shortcut.ShortcutDetailsFragmentEntryPoint;
import shortcut.ShortcutListFragmentEntryPoint;
import com.weldatra.advodroid.submitcontent.SubmissionFragmentEntryPoint;
import support.SupportFragmentInjector;
import login.ui.MultitenantLoginFragmentInjector;
import app.channeldetails.TopicMembersFragmentEntryPoint;

/**
 * Several supertypes use full package names because their simple names clash with others.
 * FeedFragmentInjector is imported from activityfeed.filters and also exists in
 * app.channeldetails, and FragmentInjectorEntryPoint exists in both app.likes and app.preferences;
 * Java allows only one import per simple name. Since all these interfaces merge into one type, two
 * of them declaring the same method signature with incompatible return types would not compile.
 */
public abstract class FragmentComponentBase implements FilteredFeedsFragmentEntryPoint, FeedFiltersSheetEntryPoint,
        SupportFragmentInjector, FeedFragmentInjector, TopicMembersFragmentEntryPoint, NotificationsFragmentInjector,
        AssistantFragmentEntryPoint, AssistantExploreFragmentInjector, FragmentComponentA, FragmentComponentB,
        SearchFragmentInjector, DialogFragmentEntryPoint, ConfirmDialogFragmentEntryPoint, InputDialogFragmentEntryPoint,
        MessageDialogFragmentEntryPoint, SubmissionFragmentEntryPoint, DeepLinkingFragmentEntryPoint,
        MiriFenFragmentEntryPoint, LoginInputFragmentEntryPoint, MultitenantLoginFragmentInjector,
        ShortcutActionsFragmentEntryPoint, ShortcutListFragmentEntryPoint, ShortcutDetailsFragmentEntryPoint,
        NoteFragmentEntryPoint, SubmitSheetEntryPoint, ShareQRCodeBottomSheetComponent, PrimarySettingsFragmentComponent,
        ContentListFragmentInjector, UserProfileFragmentInjector, ShareDialogFragmentEntryPoint,
        PreferencesFragmentEntryPoint, NotificationPreferencesFragmentEntryPoint, app.channeldetails.AboutFragmentInjector,
        app.channeldetails.FeedFragmentInjector, app.channeldetails.ShortcutsFragmentInjector, app.likes.FragmentInjectorEntryPoint,
        app.preferences.FragmentInjectorEntryPoint, app.preferences.MainMenuEntryPoint,
        app.assistant.di.FragmentEntryPoint_GeneratedInjector, overflowmenu.BottomSheetOverFlowMenuInjector,
        FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent {

}
