// Stand-in for androidx.compose.material's MaterialTheme, Typography and Colors (Material 2, not served): its colours and styles taken from material3's theme, also under the shortened member names that callers use.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object MaterialTheme {
    /** Stability flags, as decompiled callers pass them. */
    @JvmField val stable = 0

    val typography: Typography
        @Composable @ReadOnlyComposable get() = Typography(androidx.compose.material3.MaterialTheme.typography)

    val colors: Colors
        @Composable @ReadOnlyComposable get() = Colors(androidx.compose.material3.MaterialTheme.colorScheme)
}

class Typography(t: androidx.compose.material3.Typography) {
    val h4: TextStyle = t.headlineMedium
    val h5: TextStyle = t.headlineSmall
    val h6: TextStyle = t.titleLarge
    val subtitle1: TextStyle = t.titleMedium
    val subtitle2: TextStyle = t.titleSmall
    val body1: TextStyle = t.bodyLarge
    val body2: TextStyle = t.bodyMedium
    val button: TextStyle = t.labelLarge
    val caption: TextStyle = t.bodySmall
    val overline: TextStyle = t.labelSmall

    fun a() = body1
    fun d() = caption
    fun g() = h6
    fun i() = subtitle1
}

class Colors(s: androidx.compose.material3.ColorScheme) {
    @get:JvmName("getPrimary")
    val primary: Color = s.primary
    val secondary: Color = s.secondary
    val background: Color = s.background
    val surface: Color = s.surface
    val error: Color = s.error
    val onPrimary: Color = s.onPrimary
    val onSurface: Color = s.onSurface

    @JvmName("n")
    fun n() = onPrimary
}
