/*
 * Shared callback that does nothing, used as a default click action.
 */
package activityfeed.ui

object NoOpAction : () -> Unit {
    override fun invoke() {
        doNothing()
    }
    private fun doNothing() {}
}
