/*
 * Maps a list index to the key of the ActionLink at that index; an index outside items throws.
 */
package app.shortcuts.ui

import app.shortcuts.ActionLink

internal class ItemAccessor(
    private val key: (ActionLink) -> Any?,
    private val items: List<ActionLink>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
