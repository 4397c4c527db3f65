/*
 * Member attributes in which every field is nullable; only employeeId is renamed, reading the
 * employee_id key through Gson's SerializedName, while the others keep their property names.
 */
package com.weldatra.advodroid.api.model.channels

import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.api.model.AvatarInfo
import com.weldatra.advodroid.api.model.iaction.Action

data class MemberAttributesResponse(
    val name: String?,
    val avatar: AvatarInfo?,
    @SerializedName("employee_id")
    val employeeId: String?,
    val department: String?,
    val action: Action?
)
