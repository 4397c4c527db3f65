package com.weldatra.advodroid.mediaPicker.internal.ui

import android.os.Bundle

/** The preview of the items picked so far. */
class SelectedPreviewActivity : BasePreviewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.addItems(selection.asList())
        adapter.notifyDataSetChanged()
    }
}
