/*
 * Holds the remote configuration parsed by Gson, mapping each snake_case key to a list of beans; a
 * key missing from the JSON leaves its list null, so callers must null-check.
 */
package com.pelvoro.wallpaper.entity.bean

import com.google.gson.annotations.SerializedName

class ConfigBean {
    @SerializedName("game_infos")
    var gameInfos: List<GameInfo>? = null

    @SerializedName("wallpaper_search_recommends")
    var wallpaperSearchRecommends: List<WallpaperSearchRecommends>? = null

    @SerializedName("wallpaper_banner_recommends")
    var wallpaperBannerRecommends: List<WallpaperBannerRecommends>? = null

    @SerializedName("game_packs")
    var gamePacks: List<GamePacks>? = null

    @SerializedName("page_configs")
    var pageConfigs: List<PageConfigs>? = null
}
