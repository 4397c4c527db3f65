/*
 * Builds a MemberDataModel from the member id and its attributes, passing avatar, department and
 * action straight through.
 */
package com.weldatra.advodroid.api.model.channels

import topic.MemberDataModel

data class MemberResponse(
    val id: String,
    val type: String,
    val attributes: MemberAttributesResponse
){
    fun toDomainModel(): MemberDataModel{
        // A null name becomes an empty string, and employeeId and type are not carried into the
        // domain model.
        return MemberDataModel(id, attributes.name?: "", attributes.avatar,
            attributes.department, attributes.action
        )
    }
}
