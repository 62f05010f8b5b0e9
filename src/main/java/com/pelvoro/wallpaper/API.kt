package com.pelvoro.wallpaper

object API {
    val MOD = "https://apm.wallpaper.example:12101/v1/log/sendtlog"
    val CONFIG = "https://desktop-api.wallpaper.example/v1/desktop/config"
    /**
     * Unlike the two full URLs above, this is a path only and needs a base host prepended.
     */
    val GAMEINFO = "/v1/desktop/gameinfo"
}
