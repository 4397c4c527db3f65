// Stand-in for androidx.compose.material.TextFieldDefaults (shortened j1.q2_2): a is the object; f is textFieldColors, keeping the colours that callers set.
package j1

import androidx.compose.runtime.Composer
import androidx.compose.ui.d

class q2_2 private constructor() {
    fun f(textColor: Long, disabledTextColor: Long, backgroundColor: Long, cursorColor: Long, errorCursorColor: Long,
          focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, disabledIndicatorColor: Long, errorIndicatorColor: Long,
          leadingIconColor: Long, disabledLeadingIconColor: Long, errorLeadingIconColor: Long, trailingIconColor: Long,
          disabledTrailingIconColor: Long, errorTrailingIconColor: Long, focusedLabelColor: Long, unfocusedLabelColor: Long,
          disabledLabelColor: Long, errorLabelColor: Long, placeholderColor: Long, disabledPlaceholderColor: Long,
          c: Composer, changed: Int, changed1: Int, changed2: Int, mask: Int): p2_2 {
        fun set(bit: Int, v: Long) = if (mask.d(bit)) null else v
        // Only these eight colours are kept and every other argument is dropped; a colour whose
        // default bit is set becomes null, not a Material 2 default.
        return p2_2(set(0, textColor), set(2, backgroundColor), set(3, cursorColor), set(5, focusedIndicatorColor),
            set(6, unfocusedIndicatorColor), set(7, disabledIndicatorColor), set(9, leadingIconColor), set(19, placeholderColor))
    }

    companion object {
        @JvmField val a = q2_2()
    }
}
