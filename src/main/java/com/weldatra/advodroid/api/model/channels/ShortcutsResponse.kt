/*
 * Maps a raw shortcut entry to ShortcutsDataModel.
 */
package com.weldatra.advodroid.api.model.channels

import topic.ShortcutsDataModel

data class ShortcutsResponse (
    val id: Int,
    val type: String?,
    val attributes: ShortcutsAttributesResponse?
) {

    /**
     * Drops id and links; a null attributes makes every argument except type null.
     */
    fun toDomainModel() = ShortcutsDataModel (
        type,
        attributes?.name ,
        attributes?.position,
        attributes?.description ,
        attributes?.icon_url,
        attributes?.action
    )
}
