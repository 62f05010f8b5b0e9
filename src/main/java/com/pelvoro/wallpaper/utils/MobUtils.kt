/*
 * Builds pipe-separated event strings from a TYPE entry plus device and app details, in this
 * order: type name, Android ID, type ID, version name, package name, OS release and network state,
 * ending with the current time. buildOtherMod puts the caller's extra values before the time, so
 * the time is the last field in both formats.
 */
package com.pelvoro.wallpaper.utils

import android.content.Context
import android.os.Build

object MobUtils {

    fun buildDefMod(context: Context, type: TYPE): String {
        return type.NAME +
                "|" + AppUtils.getAndroidID(context) +
                "|" + type.ID +
                "|" + AppUtils.getVerName(context) +
                "|" + context.packageName +
                "|" + Build.VERSION.RELEASE +
                "|" + NetTypeUtil.getNetworkState(context) +
                "|" + TimeUtils.formatCurrent()
    }

    /**
     * With arr of "a" and null, the extras read a|null, because joinToString writes null elements
     * as null; an empty arr leaves an empty field, as in network||time.
     */
    fun buildOtherMod(context: Context, type: TYPE, vararg arr: String?): String {
        return type.NAME +
                "|" + AppUtils.getAndroidID(context) +
                "|" + type.ID +
                "|" + AppUtils.getVerName(context) +
                "|" + context.packageName +
                "|" + Build.VERSION.RELEASE +
                "|" + NetTypeUtil.getNetworkState(context) +
                "|" + arr.joinToString("|") +
                "|" + TimeUtils.formatCurrent()
    }

    /**
     * Each entry's NAME equals its constant name, and ID is its position plus one, from 1 to 13.
     */
    enum class TYPE(val ID: Int, val NAME: String) {
        AppMainPageStart(1, "AppMainPageStart"),
        AppMainpageExpo(2, "AppMainpageExpo"),
        AppMainpageTab(3, "AppMainpageTab"),
        AppDownloadTab(4, "AppDownloadTab"),
        AppSlideTab(5, "AppSlideTab"),
        AppSettingTab(6, "AppSettingTab"),
        AppMainpageRecommendTab(7, "AppMainpageRecommendTab"),
        AppMainpageRecommendBanner(8, "AppMainpageRecommendBanner"),
        AppGameTab(9, "AppGameTab"),
        AppGameTypeTab(10, "AppGameTypeTab"),
        AppWallpaperClick(11, "AppWallpaperClick"),
        AppWallpaperDownload(12, "AppWallpaperDownload"),
        AppWallpaperSet(13, "AppWallpaperSet"),
    }

}
