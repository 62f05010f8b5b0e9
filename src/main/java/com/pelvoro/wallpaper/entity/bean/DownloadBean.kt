/*
 * Wallpaper saved to the downloads table: build copies the shared wallpaper fields from another
 * bean, and showUri prefers the local path, then the cover, then an empty string.
 */
package com.pelvoro.wallpaper.entity.bean

import androidx.room.Entity

@Entity
class DownloadBean : WallpaperBean() {
    var isPlay = false
    var downSort = 0
    var playSort = 0

    var path: String? = null
    var path2: String? = null

    override fun showUri(): String {
        return path ?: cover ?: ""
    }

    fun build(bean: WallpaperBean): DownloadBean {
        this.id = bean.id
        this.clientid = bean.clientid
        this.platform = bean.platform
        this.categoryId = bean.categoryId
        this.cover = bean.cover
        this.name = bean.name
        // Goes through the images setter, so imageList is rebuilt from the copied JSON.
        this.images = bean.images
        this.weight = bean.weight
        this.type = bean.type
        this.categoryName = bean.categoryName
        this.gameName = bean.gameName
        return this
    }
}
