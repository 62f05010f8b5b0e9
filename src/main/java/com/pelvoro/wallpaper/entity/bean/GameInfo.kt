/*
 * Game record stored by Room and parsed from JSON, though its category list is not stored.
 * buildList makes one GameInfo per fixed name in array order, setting only clientid and gameName
 * and leaving id, icon and orderIndex null.
 */
package com.pelvoro.wallpaper.entity.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
class GameInfo {
    @PrimaryKey
    var id: Int? = null
    var clientid: String? = null

    // 名称
    @SerializedName("game_name")
    var gameName: String? = null
    var icon: String? = null

    // 排序权重
    @SerializedName("order_index")
    var orderIndex: Int? = null

    var platform: Int = 0

    @Ignore
    @SerializedName("wallpaper_categorys")
    var wallpaperCategorys: List<CategoryBean>? = null

    // 网站地址
    @SerializedName("website_address")
    var websiteAddress: String? = null

    companion object {
        private val names = arrayOf("恋与制作人", "百面千相", "逆光潜入", "奇迹暖暖", "闪耀暖暖")
        fun buildList(): List<GameInfo> {
            val ls = mutableListOf<GameInfo>()
            var position = 0
            names.forEach {
                val g = GameInfo()
                // Post-increment, so the first name gets game0, the second game1, and so on.
                g.clientid = "game" + position++
                g.gameName = it
                ls.add(g)
            }
            return ls
        }
    }
}
