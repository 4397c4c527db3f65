/*
 * Passes the result of a runtime location permission request back to a web page's geolocation
 * prompt. A grant answers true, and a denial answers false and shows a snackbar. The retain flag
 * is always false, so the WebView does not remember the answer.
 */
package com.weldatra.advodroid.activity

import android.webkit.GeolocationPermissions
import com.page.society.android.R
import com.weldatra.advodroid.PermissionHelper
import ui.SnackbarUtils

class GpsPermissionCallback(
    private val callback: GeolocationPermissions.Callback,
    private val origin: String,
    private val activity: WebViewActivity
) : PermissionHelper.PermissionCallback {

    override fun onPermissionsGranted(requestCode: Int) {
        callback.invoke(origin, true, false)
    }

    override fun onPermissionsDenied(requestCode: Int) {
        callback.invoke(origin, false, false)
        SnackbarUtils.showSnackbar(activity, R.string.permission_for_gps_access_denied, true)
    }
}
