package com.weldatra.advodroid.assistantredux.search

import com.weldatra.advodroid.ui.common.SctlcItemDataModel

/** The links screen's state: the links found so far. */
data class TlcState(val links: List<SctlcItemDataModel> = emptyList()) {
    fun toTlcLinks(): TlcLinks = TlcLinks(links)
}

/** The links the screen shows. */
data class TlcLinks(val links: List<SctlcItemDataModel>)
