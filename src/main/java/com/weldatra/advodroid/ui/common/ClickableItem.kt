package com.weldatra.advodroid.ui.common

import androidx.compose.ui.Modifier

/** A list item's click: taps closer together than the debounce window count once. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier =
    ClickableSingleKt.clickableSingle(this, true, null, null, null, onClick)
