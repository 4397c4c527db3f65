/*
 * Carries one shortcut's fields as received, snake_case names included; every field may be null
 * except links, a required list of button models.
 */
package com.weldatra.advodroid.api.model.channels

import com.weldatra.advodroid.api.model.ApiButtonModel
import com.weldatra.advodroid.api.model.iaction.Action

data class ShortcutsAttributesResponse(
    val name: String?,
    val description: String?,
    val icon_url: String?,
    val created_at: String?,
    val updated_at: String?,
    val position: Int?,
    val employee_id: String?,
    val action: Action?,
    val links: List<ApiButtonModel>
)
