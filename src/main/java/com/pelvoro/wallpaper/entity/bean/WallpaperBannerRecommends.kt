/*
 * Banner entry from the remote config, also a Room entity; through the base class it shows title
 * as its name and url as its cover, each falling back to an empty string.
 */
package com.pelvoro.wallpaper.entity.bean

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity
class WallpaperBannerRecommends : BaseItemBean() {
    var title: String? = null
    var url: String? = null

    @SerializedName("wallpaper_id")
    var wallpaperId: Int? = null // 壁纸表 id

    @SerializedName("order_index")
    var orderIndex // 排序权重
            : String? = null

    @SerializedName("jump_type")
    var jumpType
            : Int? = null

    @SerializedName("jump_address")
    var jumpAddress // 跳转地址
            : String? = null

    override fun nameStr(): String {
        return title ?: ""
    }

    override fun coverUrl(): String {
        return url ?: ""
    }

}
