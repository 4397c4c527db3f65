package app.request

import android.view.View
import zm.r0_2

/** The image request job that currently targets [view]; a reused target tracks the new job. */
class ViewTarget(val view: View, @Volatile var job: r0_2) {

    fun track(request: r0_2) {
        job = request
    }
}
