package com.sollano.main.mvvm.viewmodel

import android.os.Environment
import com.sollano.common.base.BaseApplication
import com.sollano.common.tools.LogCat

class SplashViewModel {

    /**
     * Removes the update APK files left in the app's own download folder.
     */
    fun deleteApkFile() {
        BaseApplication.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?.listFiles { file -> file.isFile && file.name.endsWith(".apk") }
            ?.forEach { LogCat.d("deleteApkFile -> ${it.name} ${it.delete()}") }
    }
}
