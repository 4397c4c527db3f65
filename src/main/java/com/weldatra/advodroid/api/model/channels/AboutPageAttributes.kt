/*
 * Every field is nullable, and topic_name is the only one that can be reassigned after
 * construction.
 */
package com.weldatra.advodroid.api.model.channels

data class AboutPageAttributes(
    val about_page_url: String?,
    val preview_content: String?,
    var topic_name: String?,
    val topic_statistics: AboutPageStats?
)
