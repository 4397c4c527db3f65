// Stand-in for androidx.compose.ui.unit.Density (shortened s3.d_2): n0 turns dp into pixels.
package s3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface d_2 : Density {
    fun n0(dp: Float): Float = Dp(dp).toPx()
}

/** The composition's density as a d_2, which decompiled code casts LocalDensity's value to. */
fun density(value: Any?): Any? = if (value is Density && value !is d_2) object : d_2, Density by value {} else value
