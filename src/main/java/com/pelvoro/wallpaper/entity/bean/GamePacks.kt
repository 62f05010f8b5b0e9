/*
 * Describes an app package from the remote config and decides whether to prompt an update.
 * needUpdate splits the installed version name, version and forceUpdateVersion into dot-separated
 * parts and compares them with isBig; if the local or new version is not exactly three parts, no
 * prompt is shown.
 */
package com.pelvoro.wallpaper.entity.bean

import com.pelvoro.wallpaper.mApplication
import com.pelvoro.wallpaper.utils.AppUtils
import com.google.gson.annotations.SerializedName

class GamePacks {
    @SerializedName("pack_name")
    var packName: String? = null

    @SerializedName("pack_type")
    var packType: String? = null

    var version: String? = null

    @SerializedName("force_update_version")
    var forceUpdateVersion: String? = null

    var content: String? = null

    @SerializedName("download_link")
    var downloadLink: String? = null


    /**
     * 判断有没有更新
     *
     * @return 0 无更新，无需弹窗, 1 可以更新, 2强制更新
     */
    fun needUpdate(): Int {
        if (version.isNullOrEmpty()) {
            return 0
        }
        val localVersion = mApplication.app?.let { AppUtils.getVerName(it) }
        if (localVersion.equals(version, ignoreCase = false)) {
            return 0
        }
        // A missing local or force version counts as 0.0.0.
        val localV = localVersion?.split(".") ?: listOf("0", "0", "0")
        val newV = version?.split(".") ?: listOf("0", "0", "0")
        val forceV = forceUpdateVersion?.split(".") ?: listOf("0", "0", "0")
        if (localV.size != 3 || newV.size != 3) {
            return 0
        }
        // Example: local 1.2.3, new 1.3.0, force 1.2.5 gives 2; with force 1.2.0 it gives 1, since
        // 0 is below 3 in the last part.
        if (isBig(newV, localV)) {
            if (forceV.size == 3 && isBig(forceV, localV)) {
                return 2
            }
            return 1
        }

        return 0
    }

    // 判断版本号 v1 是否大于或等于 v2
    private fun isBig(v1: List<String>, v2: List<String>): Boolean {
        // Compares numerically, part by part; equal parts count only at the last part. A
        // non-numeric part makes toInt throw NumberFormatException, which needUpdate does not
        // catch.
        return v1[0].toInt() > v2[0].toInt()
                || (v1[0].toInt() == v2[0].toInt()
                && v1[1].toInt() > v2[1].toInt())
                || (v1[0].toInt() == v2[0].toInt()
                && v1[1].toInt() == v2[1].toInt()
                && v1[2].toInt() >= v2[2].toInt())
    }

}
