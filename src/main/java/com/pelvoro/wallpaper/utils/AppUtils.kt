/*
 * Small device and package helpers: reading the Android ID, reading the installed version name,
 * and handing an APK file to the system installer. The three functions share no state, and each
 * needs only a Context.
 */
package com.pelvoro.wallpaper.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File

object AppUtils {

    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String? {
        // The secure setting can be absent, which is why the return type is nullable.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * The installed versionName, e.g. "1.0.0".
     */
    fun getVerName(context: Context): String? {
        // getPackageInfo on the app's own package name finds an entry, and versionName may still
        // be null.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    /**
     * Opens the system installer for apk, shared through the "<package>.fileprovider" provider
     * declared in the manifest.
     */
    fun installApk(context: Context, apk: File) {
        // The authority must match the FileProvider declared in the manifest, and apk must lie
        // under one of its configured paths, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", apk)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // The read grant lets the installer open the content URI; NEW_TASK is needed when context
        // is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
