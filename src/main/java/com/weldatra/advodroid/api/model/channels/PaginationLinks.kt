/*
 * Holds nullable pagination link strings, self through last, for paged responses.
 */
package com.weldatra.advodroid.api.model.channels

data class PaginationLinks(
    val self: String?,
    val first: String?,
    val prev: String?,
    val next: String?,
    val last: String?
)
