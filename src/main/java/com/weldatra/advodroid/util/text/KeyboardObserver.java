/*
 * Detects the on-screen keyboard showing or hiding by comparing the root view's height with the
 * observed view's height on each global layout pass. Each change is reported to the attached
 * listener or, when none is set, posted to the default EventBus. Detection begins only after
 * startListening. The constructor registers this object with the owner's lifecycle, so on destroy
 * the layout listener is removed and the observer detaches itself.
 */
package com.weldatra.advodroid.util.text;

import app.compose.util.NullChecks;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.greenrobot.eventbus.EventBus;

public final class KeyboardObserver implements LifecycleObserver {

  public final View view;
  public final ViewTreeObserver viewTreeObserver;
  public final LifecycleOwner lifecycleOwner; // LifecycleOwner for managing lifecycle events
  public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
  /**
   * Last reported state, false at first. An event is sent only when a layout pass flips it, so
   * repeated passes in the same state send nothing.
   */
  public boolean keyboardVisible;
  public KeyboardVisibilityListener listener; // Optional listener for programmatic usage

  public interface KeyboardVisibilityListener {
    void onKeyboardVisibilityChanged(KeyboardVisibilityEvent event);
  }

  public KeyboardObserver(final View view, final ViewTreeObserver observer, final LifecycleOwner lifecycleOwner) {
    NullChecks nullChecks = NullChecks.INSTANCE;
    nullChecks.requireNonNull(view);
    nullChecks.requireNonNull(observer);
    nullChecks.requireNonNull(lifecycleOwner);

    this.view = view;
    this.viewTreeObserver = observer;
    this.lifecycleOwner = lifecycleOwner;

    // Attach lifecycle observer to handle onDestroy
    lifecycleOwner.getLifecycle().addObserver(this);
  }

  public final ViewTreeObserver.OnGlobalLayoutListener createGlobalLayoutListener() {
    return (() -> {
      // Extra height of the root beyond this view. For example, if UIUtil.dpToPx gives 360 px for
      // 120 dp, a 2000 px root and a 1400 px view differ by 600, which counts as visible.
      final int heightDiff = view.getRootView().getHeight() - view.getHeight();
      if (heightDiff > UIUtil.dpToPx(120f, view.getContext())) {
        if (!keyboardVisible) {
          keyboardVisible = true;
          // Once a listener is set it receives every event, and nothing is posted to the EventBus.
          if (listener != null) {
            listener.onKeyboardVisibilityChanged(KeyboardVisibilityEvent.companion.createVisible());
          } else {
            EventBus.getDefault().post(KeyboardVisibilityEvent.companion.createVisible());
          }
        }
      } else {
        if (keyboardVisible) {
          keyboardVisible = false;
          if (listener != null) {
            listener.onKeyboardVisibilityChanged(KeyboardVisibilityEvent.companion.createHidden());
          } else {
            EventBus.getDefault().post(KeyboardVisibilityEvent.companion.createHidden());
          }
        }
      }
    });
  }

  /**
   * Start listening for global layout changes.
   */
  public final void startListening() {
    // The listener is built once and reused, so stopListening removes the same instance that was
    // added.
    if (globalLayoutListener == null) {
      globalLayoutListener = createGlobalLayoutListener();
    }
    if (viewTreeObserver != null) {
      viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
    }
  }

  /**
   * Stop listening for global layout changes.
   */
  public final void stopListening() {
    // An observer that is no longer alive throws on removal, hence the isAlive check.
    if (globalLayoutListener != null && viewTreeObserver != null && viewTreeObserver.isAlive()) {
      viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
    }
  }

  /**
   * Set an optional listener for programmatic use.
   * @param listener The listener to notify on keyboard visibility changes.
   */
  public final void setListener(KeyboardVisibilityListener listener) {
    this.listener = listener;
  }

  /**
   * KeyboardObserver_LifecycleAdapter calls this on ON_DESTROY. Removing the observer keeps the
   * owner from holding this object and its view afterwards.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void onActivityDestroy() {
    stopListening();
    lifecycleOwner.getLifecycle().removeObserver(this); // Detach self from the lifecycle
  }
}
