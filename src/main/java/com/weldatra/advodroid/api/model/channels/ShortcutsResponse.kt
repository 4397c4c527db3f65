package com.weldatra.advodroid.api.model.channels

import topic.ShortcutsDataModel

data class ShortcutsResponse (
    val id: Int,
    val type: String?,
    val attributes: ShortcutsAttributesResponse?
) {

    /**
     * Drops id and links; a null attributes gives a model whose attribute fields are all null.
     */
    fun toDomainModel() = ShortcutsDataModel (
        type = type,
        name =attributes?.name ,
        position = attributes?.position,
        description = attributes?.description ,
        icon_url = attributes?.icon_url,
        action = attributes?.action
    )
}
