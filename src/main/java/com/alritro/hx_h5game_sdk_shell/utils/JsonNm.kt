package com.alritro.hx_h5game_sdk_shell.utils

import android.content.Context

object JsonNm {

    /**
     * The versionName of the app's manifest.
     */
    fun getVersionName(context: Context): String? {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
