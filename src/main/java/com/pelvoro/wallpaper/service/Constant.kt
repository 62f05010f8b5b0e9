/*
 * Holds the intent extra keys, action codes and broadcast action string used for controlling the
 * video wallpaper.
 */
package com.pelvoro.wallpaper.service

object Constant {
    const val ACTION = "action"
    const val ACTION_VOICE_SILENCE = 257
    const val ACTION_VOICE_NORMAL = 258
    const val ACTION_INDEX_NEXT = 259

    const val IS_SILENCE = "is_silence"

    const val VIDEO_PARAMS_CONTROL_ACTION = "com.pelvoro.service.VideoWallpaper"
}
