// Stand-in for androidx.compose.material.TextFieldKt (shortened j1.t2_2): a is TextField, handed on to material3's TextField.
package j1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.color
import androidx.compose.ui.content2
import androidx.compose.ui.d
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

object t2_2 {
    @JvmStatic fun a(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
                     textStyle: f3.TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
                     isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
                     keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
                     interactionSource: MutableInteractionSource?, shape: Shape?, colors: p2_2?,
                     c: Composer, changed: Int, changed1: Int, mask: Int) = call(c) {
        fun slot(bit: Int, f: Any?) = if (mask.d(bit) || f == null) null else content2(f)
        fun Long?.or(d: Color) = this?.color() ?: d
        val d = TextFieldDefaults.colors()
        val single = !mask.d(14) && singleLine
        // The defaults for style, shape and colours come from material3's TextFieldDefaults and
        // LocalTextStyle, not Material 2's. Disabled, error, label and trailing icon colours never
        // reach the field, because q2_2 keeps none of them, and colours left unset stay
        // material3's.
        TextField(value, onValueChange, if (mask.d(2)) Modifier else modifier!!, mask.d(3) || enabled, !mask.d(4) && readOnly,
            if (mask.d(5)) LocalTextStyle.current else textStyle!!.t, slot(6, label), slot(7, placeholder), slot(8, leadingIcon),
            slot(9, trailingIcon), null, null, null, !mask.d(10) && isError,
            if (mask.d(11)) VisualTransformation.None else visualTransformation!!,
            if (mask.d(12)) KeyboardOptions.Default else keyboardOptions!!, if (mask.d(13)) KeyboardActions.Default else keyboardActions!!,
            single, if (mask.d(15)) (if (single) 1 else Int.MAX_VALUE) else maxLines, if (mask.d(16)) 1 else minLines,
            if (mask.d(17)) remember { MutableInteractionSource() } else interactionSource!!,
            if (mask.d(18)) TextFieldDefaults.shape else shape!!,
            if (colors == null) d else TextFieldDefaults.colors(
                focusedTextColor = colors.text.or(d.focusedTextColor), unfocusedTextColor = colors.text.or(d.unfocusedTextColor),
                focusedContainerColor = colors.background.or(d.focusedContainerColor),
                unfocusedContainerColor = colors.background.or(d.unfocusedContainerColor),
                cursorColor = colors.cursor.or(d.cursorColor),
                focusedIndicatorColor = colors.focusedIndicator.or(d.focusedIndicatorColor),
                unfocusedIndicatorColor = colors.unfocusedIndicator.or(d.unfocusedIndicatorColor),
                disabledIndicatorColor = colors.disabledIndicator.or(d.disabledIndicatorColor),
                focusedLeadingIconColor = colors.leadingIcon.or(d.focusedLeadingIconColor),
                unfocusedLeadingIconColor = colors.leadingIcon.or(d.unfocusedLeadingIconColor),
                focusedPlaceholderColor = colors.placeholder.or(d.focusedPlaceholderColor),
                unfocusedPlaceholderColor = colors.placeholder.or(d.unfocusedPlaceholderColor)))
    }
}
