package app.request

import android.view.View
import kotlinx.coroutines.Deferred

/** The image request job that currently targets [view]; a reused target tracks the new job. */
class ViewTarget(val view: View, @Volatile var job: Deferred<Any>) {

    fun track(request: Deferred<Any>) {
        job = request
    }
}
