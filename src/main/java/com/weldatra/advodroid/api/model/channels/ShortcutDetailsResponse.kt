/*
 * Pairs a type string with non-null shortcut attributes for one shortcut.
 */
package com.weldatra.advodroid.api.model.channels

data class ShortcutDetailsResponse(
    val type: String,
    val attributes: ShortcutsAttributesResponse
)
