package com.sollano.me.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

object PermissionToolsMe {

    interface OnPermissionCallback {
        fun onPermission(permission: Boolean)
    }

    /**
     * Reports at once whether the storage permission that clips need is granted.
     */
    fun checkPermissionClip(activity: Activity, callback: OnPermissionCallback) {
        callback.onPermission(
            activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        )
    }
}
