// Helpers of the Compose stand-ins in stubs/: run a real composable on the composer that decompiled code hands in, and wrap real modifiers.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [block], a real composable, in the group of [c]. */
internal fun <T> call(c: Composer, block: @Composable () -> T): T = (block as (Composer, Int) -> T)(c, 0)

/** Wraps a real modifier so that it is also an [e_2]. */
internal fun Modifier.w(): e_2 = this as? e_2 ?: ModifierW(this)

internal data class ModifierW(val m: Modifier) : e_2, Modifier by m

/** True where bit [i] of a default mask says the argument was left out. */
internal fun Int.d(i: Int) = this and (1 shl i) != 0

/** A Color from its packed long, and back. */
internal fun Long.color() = androidx.compose.ui.graphics.Color(toULong())
internal fun androidx.compose.ui.graphics.Color.packed() = value.toLong()

/** A TextUnit from its packed long (type in bits 32-39, value in the low 32 bits), and back. */
internal fun Long.textUnit(): androidx.compose.ui.unit.TextUnit {
    val v = Float.fromBits(toInt())
    return when (this and 0xFF00000000L) {
        0x100000000L -> androidx.compose.ui.unit.TextUnit(v, androidx.compose.ui.unit.TextUnitType.Sp)
        0x200000000L -> androidx.compose.ui.unit.TextUnit(v, androidx.compose.ui.unit.TextUnitType.Em)
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }
}
internal fun androidx.compose.ui.unit.TextUnit.packed(): Long = when (type) {
    androidx.compose.ui.unit.TextUnitType.Sp -> 0x100000000L
    androidx.compose.ui.unit.TextUnitType.Em -> 0x200000000L
    else -> 0L
} or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** A composable lambda of decompiled code (a Function2 of composer and flags) as a real composable. */
internal fun content2(f: Any): @Composable () -> Unit = f as @Composable () -> Unit

/**
 * Runs a decompiled Function3 content lambda with its scope stand-in and the current composer as a q1.l_2.
 * The runtime's composable lambdas are every FunctionN at once, which Kotlin's checked cast reads as arity 2.
 */
internal fun invoke3(f: Any, scope: Any, c: Composer) {
    if (f is androidx.compose.runtime.internal.ComposableLambda) f.invoke(scope, q1.l_2.wrap(c), 0)
    else (f as Function3<Any, Composer, Int, Any?>)(scope, q1.l_2.wrap(c), 0)
}

/** A border handed in as a u0.h_2 stand-in or as a real BorderStroke. */
internal fun border(b: Any?) = (b as? u0.h_2)?.s ?: b as androidx.compose.foundation.BorderStroke?

/** Runs a decompiled Function4 item lambda with its scope stand-in, the index and the current composer as a q1.l_2. */
internal fun invoke4(f: Any, scope: Any, index: Int, c: Composer) {
    if (f is androidx.compose.runtime.internal.ComposableLambda) f.invoke(scope, index, q1.l_2.wrap(c), 0)
    else (f as Function4<Any, Int, Composer, Int, Any?>)(scope, index, q1.l_2.wrap(c), 0)
}
