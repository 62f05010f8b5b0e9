package com.pelvoro.wallpaper.entity.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Wallpaper category of one game (an entry of the game's wallpaper_categorys). The row is stored
 * without its wallpapers, which go to their own table.
 */
@Entity
class CategoryBean : Serializable {
    /**
     * Ids come from the server; 0 is only the value before parsing.
     */
    @PrimaryKey
    var id: Int = 0

    // 所属游戏
    var clientid: String? = null

    // 名称
    @SerializedName("category_name")
    var categoryName: String? = null

    /**
     * Room skips this field, so a category read back from its table has null here.
     */
    @Ignore
    var wallpapers: List<WallpaperBean>? = null
}
