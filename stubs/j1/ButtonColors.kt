// Stand-in for androidx.compose.material.ButtonColors under its own name in the shortened package j1: the colours of a button, enabled and disabled.
package j1

open class ButtonColors(val background: Long, val content: Long, val disabledBackground: Long, val disabledContent: Long)
