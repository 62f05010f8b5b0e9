package com.pelvoro.wallpaper.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object SizeUtils {

    /**
     * Width and height in pixels of the app's display area, without system bars that take space.
     */
    fun getScreenSize(context: Context): IntArray {
        // Resource metrics leave out system bars that take space.
        val metrics = context.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Full physical display height in pixels, system bars included.
     */
    fun getFullActivityHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        // getRealMetrics counts the status and navigation bars, unlike getScreenSize.
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }
}
