// Stand-in for androidx.compose.ui.text.font.GenericFontFamily (shortened k3.f0_2).
package k3

import androidx.compose.ui.text.font.FontFamily

class f0_2(f: FontFamily) : o_2(f)
