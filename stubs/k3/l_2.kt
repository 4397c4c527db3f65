// Stand-in for androidx.compose.ui.text.font.DeviceFontFamilyNameFontKt (shortened k3.l_2): b is Font of a device font name with a default mask.
package k3

import androidx.compose.ui.d
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

object l_2 {
    @JvmStatic fun b(name: String, weight: d0_2?, style: Int, variationSettings: FontVariation.Settings?, mask: Int, marker: Any?): Font =
        Font(DeviceFontFamilyName(name), if (mask.d(1)) FontWeight.Normal else weight!!.w,
            if (mask.d(2) || style == 0) FontStyle.Normal else FontStyle.Italic,
            if (mask.d(3)) FontVariation.Settings() else variationSettings!!)
}
