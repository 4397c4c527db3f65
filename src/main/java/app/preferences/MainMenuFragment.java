/*
 * A menu tab fragment. Once its activity is created, it flattens the toolbar's app bar, subscribes
 * to the default EventBus, logs a load event and puts a new PrimarySettingsFragment into its
 * container. While subscribed, it reconfigures the app bar on each SwitchProgramUpdateUIEvent. It
 * unsubscribes in onDestroy. Its views come from the fragment_main_menu binding and are read
 * null-safely.
 */
package app.preferences;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.EventTracker;

import app.bottomnav.inject.BottomNavigationTab;

import app.databinding.FragmentMainMenuBindingBase;
import app.databinding.BaseFragmentToolbarLayoutBinding;

import com.page.society.android.R;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public final class MainMenuFragment extends HiltDataBindingFragment<FragmentMainMenuBindingBase> implements BottomNavigationTab {
  public static final MainMenuFragmentFactory Companion = new MainMenuFragmentFactory(null);
  
  public int getLayoutId() {
    return R.layout.fragment_main_menu;
  }
  
  public BaseFragmentToolbarLayoutBinding getBinding() {
    // The binding field may still be null, so this and getHeaderView return null rather than
    // throw.
    FragmentMainMenuBindingBase binding = (FragmentMainMenuBindingBase)this.binding;
    return (binding != null ? binding.toolbarLayout : null);
  }
  
  public View getHeaderView() {
    FragmentMainMenuBindingBase binding = (FragmentMainMenuBindingBase)this.binding;
    return (binding != null ? binding.headerView : null);
  }
  
  public Fragment getFragment() {
    return (Fragment)this;
  }
  
  public void onSelectionChanged(int selectedIndex) {
  }
  
  public void onActivityCreated(Bundle inState) {
    super.onActivityCreated(inState);
    BaseFragmentToolbarLayoutBinding binding = getBinding();
    android.view.View view = (binding != null ? binding.appBar : null);
    // Zero elevation removes the app bar's shadow. The view is skipped when the binding or app bar
    // is missing.
    if (view != null)
      view.setElevation(0.0F);;
    // The isRegistered check stops a second register call on the same instance, which EventBus
    // would reject, if onActivityCreated runs again.
    if (!EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().register(this);
    EventTracker.trackMembershipEvent("ADV:MenuTab:load");
    // replace swaps out any fragment already in the container, so running this again does not
    // stack settings fragments.
    getChildFragmentManager().beginTransaction().replace(R.id.container, (Fragment) new PrimarySettingsFragment()).commit();
  }
  
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(SwitchProgramUpdateUIEvent event) {
    // Events can arrive while the fragment is detached. Returning early keeps configureAppBar from
    // running without a host.
    if (!isAdded())
      return ;
    configureAppBar();
  }

  /**
   * A companion-style factory. newInstance builds a fresh fragment with no arguments on every
   * call.
   */
  public static final class MainMenuFragmentFactory {
    public MainMenuFragmentFactory(DefaultConstructorMarker marker) {
      this();
    }

    private MainMenuFragmentFactory() {
    }

    public final MainMenuFragment newInstance() {
      return new MainMenuFragment();
    }
  }
}
