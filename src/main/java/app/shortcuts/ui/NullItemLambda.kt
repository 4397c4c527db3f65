package app.shortcuts.ui

/** Content-type lambda for lazy list items; always returns null. */
internal object NullItemLambda : (Any?) -> Nothing? {
    /**
     * Returns null for every item, whatever its value.
     */
    override fun invoke(item: Any?): Nothing? = null
}
