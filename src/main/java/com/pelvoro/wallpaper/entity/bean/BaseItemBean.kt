/*
 * Base for Room-stored list items: id is the primary key, bannerList stays out of the table, and
 * subclasses supply the display name and cover.
 */
package com.pelvoro.wallpaper.entity.bean

import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

abstract class BaseItemBean : Serializable {
    @PrimaryKey
    var id: Int = 0

    var isBanner: Boolean? = false
    @Ignore
    var bannerList: List<WallpaperBannerRecommends>? = null
    var platform: Int? = null
    var type: Int? = null

    abstract fun nameStr(): String
    abstract fun coverUrl(): String

}
