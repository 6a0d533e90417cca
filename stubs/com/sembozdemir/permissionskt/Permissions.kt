// Replaces permissionskt's askPermissions.
package com.sembozdemir.permissionskt

import android.app.Activity
import android.content.pm.PackageManager

class PermissionRequest {
    internal var onGranted = {}
    fun granted(block: () -> Unit) { onGranted = block }
}

fun Activity.askPermissions(vararg permissions: String, init: PermissionRequest.() -> Unit) {
    val request = PermissionRequest().apply(init)
    val missing = permissions.filter { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
    // Unlike permissionskt, granted never runs once the permission dialog is answered.
    if (missing.isEmpty()) request.onGranted() else requestPermissions(missing.toTypedArray(), 1)
}
