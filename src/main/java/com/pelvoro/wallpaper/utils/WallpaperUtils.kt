/*
 * Checks whether a package supplies the active live wallpaper, and opens the system live-wallpaper
 * picker preset to a given service class from an Activity or a Fragment. The result returns to the
 * caller's onActivityResult under reqCode, which is 10001 by default.
 */
package com.pelvoro.wallpaper.utils

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.pelvoro.wallpaper.entity.const_.SPKey

object WallpaperUtils {

    fun isRunning(context: Context, packageName: String): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(context)
        // The active live wallpaper's info is null when none is set, which yields false.
        return wallpaperManager.wallpaperInfo?.packageName == packageName
    }

    fun changePaper(context: Activity, cName: Class<*>, reqCode: Int = 10001) {
        val intent = Intent()
        intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(context, cName)
        )
        context.startActivityForResult(intent, reqCode)
    }

    /**
     * Unlike the Activity overload, this one first saves the class name in preferences.
     * requireContext and requireActivity throw if the fragment is not attached.
     */
    fun changePaper(context: Fragment, cName: Class<*>, reqCode: Int = 10001) {
        SPUtils.put(
            context.requireContext(),
            SPKey.FILE_NAME,
            SPKey.KEY_WALLPAPER_SETTING_NAME,
            cName.name
        )
        val intent = Intent()
        intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(context.requireActivity(), cName)
        )
        context.startActivityForResult(intent, reqCode)
    }

}
