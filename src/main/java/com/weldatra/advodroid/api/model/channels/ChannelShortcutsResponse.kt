package com.weldatra.advodroid.api.model.channels

import topic.ChannelShortcutsDataModel

/**
 * Because data defaults to an empty list, a response without data maps to a model with no
 * shortcuts.
 */
data class ChannelShortcutsResponse(val data: List<ShortcutsResponse> = emptyList()) {

    fun toDomainModel(): ChannelShortcutsDataModel{
        return ChannelShortcutsDataModel(data.map {
            it.toDomainModel()
        })
    }
}
