// Stand-in for androidx.compose.material.MaterialTheme (shortened j1.n1_2): a is the theme, b its stability flags; colours and type come from material3's theme.
package j1

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.call
import androidx.compose.ui.packed
import f3.g0_2

class n1_2 private constructor() {
    fun a(c: Composer, changed: Int) = Colors(call(c) { MaterialTheme.colorScheme })

    fun c(c: Composer, changed: Int) = Type(call(c) { MaterialTheme.typography })

    /** Material 2 colours taken from the material3 colour scheme. */
    class Colors(private val s: ColorScheme) {
        fun a() = s.background.packed()
        fun b() = s.error.packed()
        fun c() = s.surface.packed()
        fun d() = s.onSurface.packed()
        fun e() = s.onPrimary.packed()
        fun f() = s.surfaceVariant.packed()
        fun h() = s.primary.packed()
        fun l() = s.secondary.packed()
        fun n() = s.onPrimary.packed()
    }

    /** Material 2 text styles taken from the material3 typography: body1, body2, button, caption, h4, h5, h6, overline, subtitle1, subtitle2. */
    class Type(private val t: Typography) {
        fun a() = g0_2(t.bodyLarge)
        fun b() = g0_2(t.bodyMedium)
        fun c() = g0_2(t.labelLarge)
        fun d() = g0_2(t.bodySmall)
        fun e() = g0_2(t.headlineMedium)
        fun f() = g0_2(t.headlineSmall)
        fun g() = g0_2(t.titleLarge)
        fun h() = g0_2(t.labelSmall)
        fun i() = g0_2(t.titleMedium)
        fun j() = g0_2(t.titleSmall)
    }

    companion object {
        @JvmField val a = n1_2()
        const val b = 0
    }
}
