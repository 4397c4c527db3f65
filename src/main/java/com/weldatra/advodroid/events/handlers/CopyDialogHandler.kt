/*
 * Shows a dialog offering to copy a text to the clipboard whenever a CopyDialogShowEvent arrives
 * on EventBus. As an observer of the host's lifecycle, it subscribes on resume and unsubscribes on
 * pause, and on pause it also dismisses any dialog still showing.
 */
package com.weldatra.advodroid.events.handlers

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.page.society.android.R
import com.weldatra.advodroid.events.CopyDialogShowEvent
import g.ActivityFeedHost
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CopyDialogHandler(private val activity: ActivityFeedHost) : LifecycleObserver {
    private var dialog: Dialog? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    fun showCopyDialog(text: String) {
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(activity.getString(R.string.copy_description))
            .setPositiveButton(activity.getString(R.string.copy)) { _, _ ->
                val clipboard: ClipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("shareText", text)
                clipboard.setPrimaryClip(clip)
            }
            .setNegativeButton(R.string.cancel) { di, _ ->
                di.dismiss()
            }
        // Kept so onActivityPause can dismiss it; each new event replaces the reference.
        dialog = builder.create()
        dialog?.show()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        // Events posted while paused are not delivered to this handler.
        EventBus.getDefault().unregister(this)
        if ((dialog != null) && dialog?.isShowing!!) {
            dialog?.dismiss()
            dialog = null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onEvent(event: CopyDialogShowEvent) {
        showCopyDialog(event.text)
    }


}
