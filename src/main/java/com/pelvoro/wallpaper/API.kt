package com.pelvoro.wallpaper

object API {
    /** System property wallpaper.server (e.g. http://127.0.0.1:PORT, the stand-in in stubs/):
     *  read at each use, it replaces the hosts of MOD and CONFIG. */
    private val server get() = System.getProperty("wallpaper.server")
    val MOD get() = server?.plus("/v1/log/sendtlog") ?: "https://apm.wallpaper.example:12101/v1/log/sendtlog"
    val CONFIG get() = server?.plus("/v1/desktop/config") ?: "https://desktop-api.wallpaper.example/v1/desktop/config"
    /**
     * Unlike the two full URLs above, this is a path only and needs a base host prepended.
     */
    val GAMEINFO = "/v1/desktop/gameinfo"
}
