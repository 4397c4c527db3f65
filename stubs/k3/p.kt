// Stand-in for androidx.compose.ui.text.font.FontFamilyKt (shortened k3.p): b makes a font family of fonts.
package k3

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object p {
    @JvmStatic fun b(vararg fonts: Font) = o_2(FontFamily(*fonts))
}
