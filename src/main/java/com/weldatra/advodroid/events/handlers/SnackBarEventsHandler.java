/*
 * Shows snackbars on a given view in response to EventBus events: network loss, login success,
 * plain text notices, missing permissions, content submission results and generic snackbar
 * requests. The constructor injects dependencies, registers with EventBus and observes the owner's
 * lifecycle, and ON_DESTROY undoes both registrations, so events reach it only while the owner is
 * alive. All subscribers run on the main thread. A failed submission can be retried from its
 * snackbar, which re-queues a SubmitContentJob through the injected job queue provider.
 */
package com.weldatra.advodroid.events.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.events.SnackBarEvent;
import com.weldatra.advodroid.events.SnackBarNotificationEvent;
import com.weldatra.advodroid.events.SnackBarProgramSettingsEvent;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;

import jobs.ApiJobManagerHandler;

import ui.SnackbarUtils;

import j8.JobQueue;

import app.analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SnackBarEventsHandler implements LifecycleObserver {

  /**
   * Set by the app component during construction; retrySubmission queues nothing while it or its
   * job queue is null.
   */
  @Inject
  public ApiJobManagerHandler jobQueueProvider;

  public final LifecycleOwner lifecycleOwner;

  /**
   * Anchor for every snackbar and the source of the Context used for resources and activity
   * starts.
   */
  public final View view;

  public SnackBarEventsHandler(LifecycleOwner lifecycleOwner, View view) {
    Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    Intrinsics.checkNotNullParameter(view, "view");
    this.lifecycleOwner = lifecycleOwner;
    this.view = view;
    // Injection runs first so jobQueueProvider is set before any event can be delivered.
    WeldaTraApplication.getAppComponent().injectSnackBarEventsHandler(this);
    EventBus.getDefault().register(this);
    lifecycleOwner.getLifecycle().addObserver(this);
  }

  public static final void launchAppSettings(SnackBarEventsHandler handler, View view) {
    Intrinsics.checkNotNullParameter(handler, "this$0");
    Intent intent = new Intent();
    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
    // Targets this app's own details page in system settings by passing a package URI built from
    // the view's package name.
    intent.setData(Uri.fromParts("package", handler.view.getContext().getPackageName(), null));
    handler.view.getContext().startActivity(intent);
  }

  public static final void retrySubmission(SnackBarEventsHandler handler, SubmitContentEvent submitContentEvent, View view) {
    Intrinsics.checkNotNullParameter(handler, "this$0");
    Intrinsics.checkNotNullParameter(submitContentEvent, "$submitContentEvent");
    // Logs the tap before re-queuing the same content as a new SubmitContentJob; if the provider
    // or its queue is null only the tap is logged.
    handler.logRetryTap();
    ApiJobManagerHandler jobManagerHandler = handler.jobQueueProvider;
    if (jobManagerHandler != null) {
      JobQueue jobQueue = jobManagerHandler.getJobQueue();
      if (jobQueue != null) {
        jobQueue.addJob(new SubmitContentJob(submitContentEvent.getContent()));
      }
    }
  }

  public static final void runEventAction(SnackBarEvent event, View view) {
    Intrinsics.checkNotNullParameter(event, "$event");
    // Runs the action stored in the event; this listener is only wired up when getAction() was
    // non-null.
    event.getAction().run();
  }

  public final void logRetryTap() {
    EventTracker.trackEvent("ADV:Submit:Retry:tap");
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void onActivityDestroy() {
    // Undoes both registrations from the constructor, so neither the lifecycle nor EventBus keeps
    // this handler or its view afterwards.
    lifecycleOwner.getLifecycle().removeObserver(this);
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(NoNetworkEvent event) {
    SnackbarUtils.showNetworkError(view.getContext(), false);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public final void onEvent(LoginSuccessfulEvent event) {
    // The event is sticky, so it is removed on receipt; otherwise every later sticky registration
    // would show the login snackbar again.
    EventBus.getDefault().removeStickyEvent(event);
    Snackbar snackbar = Snackbar.make(this.view, R.string.login_successful, Snackbar.LENGTH_LONG);
    Intrinsics.checkNotNullExpressionValue(snackbar, "make(...)");
    View view = snackbar.getView();
    Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
    view.setBackgroundColor(this.view.getContext().getResources().getColor(R.color.green));
    ((TextView) view.findViewById(R.id.snackbar_text)).setGravity(1);
    snackbar.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(SnackBarNotificationEvent notificationEvent) {
    Intrinsics.checkNotNullParameter(notificationEvent, "notificationEvent");
    Snackbar snackbar =
      Snackbar.make(view, notificationEvent.getText(), Snackbar.LENGTH_LONG);
    snackbar.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(SnackBarProgramSettingsEvent event) {
    Snackbar snackbar = Snackbar.make(view, R.string.permission_not_granted, Snackbar.LENGTH_LONG);
    Intrinsics.checkNotNullExpressionValue(snackbar, "make(...)");
    snackbar.setAction(
      "Launch",
      v -> launchAppSettings(this, v)
    );
    snackbar.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(SubmitContentEvent submitContentEvent) {
    Intrinsics.checkNotNullParameter(submitContentEvent, "submitContentEvent");
    Context context = this.view.getContext();
    Snackbar snackbar = null;
    if (submitContentEvent.getStatus() == SubmitContentEvent.Status.FAILURE) {
      Snackbar snackbarMake =
        Snackbar.make(view, R.string.post_submission_failure, Snackbar.LENGTH_LONG);
      // Replaces the LENGTH_LONG passed to make, so the failure stays on screen until dismissed or
      // its retry action is tapped.
      snackbarMake.setDuration(Snackbar.LENGTH_INDEFINITE);
      snackbarMake.getView().setBackgroundColor(context.getResources().getColor(R.color.post_submission_failure));
      snackbarMake.setActionTextColor(context.getResources().getColor(R.color.feed_bg_color));
      snackbarMake.setAction(R.string.retry, v -> retrySubmission(this, submitContentEvent, v));
      snackbar = snackbarMake;
    } else if (submitContentEvent.getStatus() == SubmitContentEvent.Status.IMAGE_DELETED_ON_DEVICE) {
      Snackbar snackbarMake2 =
        Snackbar.make(view, R.string.post_submission_deleted_image, Snackbar.LENGTH_LONG);
      snackbarMake2.getView().setBackgroundColor(context.getResources().getColor(R.color.post_submission_failure));
      TextView textView = (TextView) snackbarMake2.getView().findViewById(R.id.snackbar_text);
      textView.setGravity(1);
      // Draws the message at 90% of its normal glyph width.
      textView.setTextScaleX(0.9f);
      snackbar = snackbarMake2;
    }
    // Statuses other than FAILURE and IMAGE_DELETED_ON_DEVICE leave snackbar null, so no snackbar
    // is shown for them.
    if (snackbar != null) {
      snackbar.show();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(SnackBarEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    Snackbar snackbarMake =
      Snackbar.make(view, event.getMessageResId(), event.getDuration());
    Intrinsics.checkNotNullExpressionValue(snackbarMake, "make(...)");
    // Zero means unset for both the background and the action color, leaving the default snackbar
    // styling; a non-zero action color is a color resource resolved through ContextCompat.
    if (event.getBackgroundResId() != 0) {
      snackbarMake.getView().setBackgroundResource(event.getBackgroundResId());
    }
    if (event.getActionTextColor() != 0) {
      snackbarMake.setActionTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), event.getActionTextColor()));
    }
    // The action button, labelled from getActionLabelResId, is added only when the event carries
    // an action.
    if (event.getAction() != null) {
      snackbarMake.setAction(
        event.getActionLabelResId(),
        v -> runEventAction(event, v)
      );
    }
    snackbarMake.show();
  }
}
