/*
 * Pairs an integer id and a nullable type string with optional about-page attributes.
 */
package com.weldatra.advodroid.api.model.channels

data class AboutPage(
    val id: Int,
    val type: String?,
    val attributes: AboutPageAttributes?
)
