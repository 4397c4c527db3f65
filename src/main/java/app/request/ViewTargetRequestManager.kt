@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.request

import coil.request.ViewTargetRequestDelegate
import app.util.Utils
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Deferred

class ViewTargetRequestManager(private val view: View) : View.OnAttachStateChangeListener {

    // NOTE: This class's state can be accessed from multiple threads.
    private var target: ViewTarget? = null

    private var job: Job? = null

    private var delegate: ViewTargetRequestDelegate? = null

    private var attached = false

    /** Cancel the current job (if any) and clear the delegate on the main thread. */
    @Synchronized
    fun dispose() {
        job?.cancel()
        // The new job replaces any old one, so a later track() cancels this pending delegate clear
        // before it can run.
        job = GlobalScope.launch(Dispatchers.Main.immediate) { setDelegate(null) }

        target = null
    }

    /** Return a target for [request], reusing the current one if the view was re-attached. */
    @Synchronized
    fun track(request: Deferred<Any>): ViewTarget {
        // If there is a previous target, we're on the main thread and the view was re-attached, reuse the target.
        val target = this.target
        // Reuse happens only on the main thread after a re-attach; resetting attached allows one
        // reuse per attach.
        if (target != null && Utils.isMainThread() && attached) {
            attached = false
            target.track(request)
            return target
        }
        job?.cancel()
        job = null

        // Ensure we always target the view associated with this manager.
        return ViewTarget(view, request).also { this.target = it }
    }

    fun setDelegate(delegate: ViewTargetRequestDelegate?) {
        // The outgoing delegate is always disposed before it is replaced, including when the new one
        // is null.
        this.delegate?.dispose()
        this.delegate = delegate
    }

    override fun onViewAttachedToWindow(v: View) {
        // attached is set only while a delegate exists, so attaching with no delegate never
        // enables reuse in track().
        val delegate = delegate ?: return
        attached = true
        delegate.restart()
    }

    override fun onViewDetachedFromWindow(v: View) {
        delegate?.dispose()
    }
}
