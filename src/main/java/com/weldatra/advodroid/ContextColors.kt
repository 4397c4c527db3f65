package com.weldatra.advodroid

import android.content.Context

/**
 * The program's primary color, resolved as AssetFiles does.
 */
val Context.primaryColor: Int
    get() = AssetFiles.getPrimaryColor(this)
