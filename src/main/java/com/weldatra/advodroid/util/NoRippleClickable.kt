/*
 * Adds a click handler to any modifier while showing no press feedback.
 */
package com.weldatra.advodroid.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A click with no ripple or other press indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // remember keeps one interaction source across recompositions of this element.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
