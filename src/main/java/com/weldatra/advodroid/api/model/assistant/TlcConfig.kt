/*
 * Carries an optional list of channel strings and a flag that defaults to false when it is not
 * given.
 */
package com.weldatra.advodroid.api.model.assistant

data class TlcConfig(
    val channels: List<String>?,
    val linkToAssistant: Boolean = false
)
