/*
 * Opens the system app-details settings screen for this package, where the user can change its
 * permissions by hand.
 */
package com.zendalia.qhzc.base.util.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system page of this app's permissions. */
class PermissionPageUtils(private val activity: Activity) {
    fun jumpPermissionPage() {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}
