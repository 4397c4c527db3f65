// Stand-in for androidx.compose.ui.text.TextStyle under its own name in the shortened package f3: wraps a real TextStyle.
package f3

open class TextStyle(@JvmField val t: androidx.compose.ui.text.TextStyle)
