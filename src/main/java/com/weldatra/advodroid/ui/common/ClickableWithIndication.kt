package com.weldatra.advodroid.ui.common

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clickable with the given press indication (a ripple, bounded or not). */
fun Modifier.clickableWithIndication(indication: Indication?, onClick: () -> Unit): Modifier = composed {
    clickable(remember { MutableInteractionSource() }, indication, onClick = onClick)
}
