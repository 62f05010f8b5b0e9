package com.pelvoro.wallpaper.entity.bean

import com.google.gson.annotations.SerializedName

/**
 * Search hot word from config; only type 0 words are offered, highest orderIndex first.
 */
class WallpaperSearchRecommends {
    var word: String? = null
    var type: Int? = null

    /**
     * A String, so ordering by weight must parse it; a text sort would put "10" before "9".
     */
    @SerializedName("order_index")
    var orderIndex // 排序权重
            : String? = null
}
