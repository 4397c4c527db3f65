/*
 * Shows feedback for post-publishing and avatar-upload events on the given view while its
 * lifecycle owner is resumed. Construction injects apiJobManagerHandler and registers the handler
 * as a lifecycle observer. Resume and pause then subscribe and unsubscribe it on EventBus, and
 * destroy detaches the observer. A failed avatar upload gets a snackbar whose retry action queues
 * a fresh UploadAvatarJob.
 */
package com.weldatra.advodroid.events.handlers

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar
import com.page.society.android.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.events.PostNotPublishedEvent
import com.weldatra.advodroid.events.UploadAvatarEvent
import com.weldatra.advodroid.job.useractions.UploadAvatarJob
import jobs.ApiJobManagerHandler
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileEventsHandler(
    val lifecycleOwner: LifecycleOwner,
    val view: View
) : LifecycleObserver {
    @Inject
    lateinit var apiJobManagerHandler: ApiJobManagerHandler

    init {
        // Injection runs here, before any retry action can read the lateinit apiJobManagerHandler.
        WeldaTraApplication.getAppComponent().injectProfileEventsHandler(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        EventBus.getDefault().unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostNotPublishedEvent) {
        // The toast keeps the event's message but shows it in a custom layout stretched across the
        // bottom of the screen.
        val toastView =
            LayoutInflater.from(view.context).inflate(R.layout.toast_like_snackbar, null)
        val toastText = toastView.findViewById<TextView>(R.id.toast_text)!!
        toastText.setText(event.messageResId)
        Toast.makeText(view.context, event.messageResId, Toast.LENGTH_LONG).apply {
            setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
            setView(toastView)
            show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(uploadAvatarEvent: UploadAvatarEvent) {
        // Built for every upload event but shown only for FAILURE and IMAGE_DELETED_ONDEVICE; any
        // other status shows nothing.
        val toast = Snackbar.make(view, R.string.avatar_upload_failure, Snackbar.LENGTH_LONG)
        val snackbarView = toast.view

        if (uploadAvatarEvent.status == UploadAvatarEvent.Status.FAILURE) {
            // An indefinite snackbar stays until it is dismissed or its retry is tapped.
            toast.duration = Snackbar.LENGTH_INDEFINITE
            snackbarView.setBackgroundColor(view.context.resources.getColor(R.color.post_submission_failure))
            toast.setActionTextColor(view.context.resources.getColor(R.color.feed_bg_color))
            toast.setAction(
                R.string.retry
            ) {
                // Retry reuses the event's image and profile id, with the program and session ids
                // current when the action is tapped.
                val uploadAvatarJob = UploadAvatarJob(
                    uploadAvatarEvent.image,
                    StateManager.getAppStateProgramId(),
                    StateManager.getSessionId(),
                    uploadAvatarEvent.profileId
                )
                apiJobManagerHandler.jobManager.addJob(uploadAvatarJob)
            }
            toast.show()
        } else if (uploadAvatarEvent.status == UploadAvatarEvent.Status.IMAGE_DELETED_ONDEVICE) {

            // The failure text is replaced, and the message is centred and slightly narrowed.
            toast.setText(R.string.post_submission_deleted_image)
            snackbarView.setBackgroundColor(view.context.resources.getColor(R.color.post_submission_failure))
            val snackbarText =
                snackbarView.findViewById<TextView>(R.id.snackbar_text)!!
            snackbarText.gravity = Gravity.CENTER_HORIZONTAL
            snackbarText.textScaleX = 0.9f
            toast.show()
        }
    }

}
