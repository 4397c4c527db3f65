/*
 * Checks how a view's request manager hands out disposables. Each tracked job gets a new
 * disposable until a delegate is set and the view is reattached. After that, the next track call
 * reuses the last disposable once and swaps its job in place. The file-level suppression lets the
 * test use members that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.request

import android.app.Application
import android.content.Context
import android.widget.ImageView
import coil.ImageLoader
import coil.request.GlobalLifecycle
import coil.request.ImageRequest
import coil.request.ViewTargetRequestDelegate
import coil.target.ImageViewTarget
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewTargetRequestManagerTest {

    /**
     * Each call wraps a new CompletableDeferred in an anonymous delegating object, so every job is
     * a distinct instance that assertSame and assertNotSame can tell apart, and none of them ever
     * completes on its own.
     */
    private fun job(): Deferred<Any> = object : Deferred<Any> by CompletableDeferred<Any>() {}

    @Test
    fun targetIsReusedOnlyOnceAfterTheViewIsReattached() {
        val context: Context = RuntimeEnvironment.getApplication()
        val view = ImageView(context)
        val manager = ViewTargetRequestManager(view)
        val first = manager.track(job())
        val second = manager.track(job())
        assertNotSame(first, second)

        manager.setDelegate(ViewTargetRequestDelegate(ImageLoader(context), ImageRequest.Builder(context).build(),
            ImageViewTarget(view), GlobalLifecycle, Job()))
        // The attach callback, with a delegate already set, arms reuse for the next track call;
        // the asserts below expect second back for third and then a new disposable.
        manager.onViewAttachedToWindow(view)
        val third = job()
        assertSame(second, manager.track(third))
        // Reuse keeps the same disposable object but points it at the newly tracked job.
        assertSame(third, second.job)
        // Reuse is spent after one call, so the fourth job gets a new disposable again.
        assertNotSame(second, manager.track(job()))
    }
}
