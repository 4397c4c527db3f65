/*
 * Top-level envelope whose data field holds a single nullable AboutPage, not a list.
 */
package com.weldatra.advodroid.api.model.channels

data class AboutPageResponse(
    val data: AboutPage?
)
