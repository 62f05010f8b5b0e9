/*
 * Holds the preference file name and the key strings used to store wallpaper, playback, sort,
 * language and agreement settings in that file.
 */
package com.pelvoro.wallpaper.entity.const_

object SPKey {
    const val FILE_NAME: String = "DIE_WALLPAPER_SP"
    const val KEY_WALLPAPER_SWITCH_STATE = "KEY_WALLPAPER_SWITCH_STATE"
    const val KEY_PLAY_STATE = "KEY_PLAY_STATE"
    /**
     * The stored string is "KEY_PLAY_MODE", not the constant's own name, and changing it would
     * orphan values already saved.
     */
    const val KEY_PLAY_LOOP_MODE = "KEY_PLAY_MODE"
    const val KEY_SOUND_STATE = "KEY_SOUND_STATE"
    const val KEY_TIMING = "KEY_TIMING"
    const val KEY_SINGLE_WALLPAPER_ID = "KEY_SINGLE_WALLPAPER_ID"
    const val KEY_DOC_LIST = "KEY_DOC_LIST"
    const val KEY_CONFIG_SEARCH_WORD = "KEY_CONFIG_SEARCH_WORD"
    const val KEY_VERSION_INFO = "KEY_VERSION_INFO"
    const val KEY_WALLPAPER_SORT = "KEY_WALLPAPER_SORT"
    const val KEY_LANGUAGE = "KEY_LANGUAGE"
    const val KEY_WALLPAPER_SETTING_NAME = "wallpaper_setting_name"
    const val IS_SHOW_USER_AGREEMENT = "IS_SHOW_USER_AGREEMENT"
}
