/*
 * Holds one page of topic members, with meta and pagination links.
 */
package com.weldatra.advodroid.api.model.channels

import topic.TopicMembersDataModel

data class TopicMembersResponse(
    val data: List<MemberResponse> = listOf(),
    val meta: Meta,
    val links: PaginationLinks?
) {
    /**
     * Converts each member; meta and links pass through unchanged.
     */
    fun toDomainModel(): TopicMembersDataModel =
        TopicMembersDataModel(
            data.map { it.toDomainModel() },
            meta,
            links
        )
}
