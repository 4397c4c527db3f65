/*
 * Forwards each invoke to the wrapped callback, adding no behavior of its own.
 */
package app.shortcuts.ui

internal class SheetCloseInvoker(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
