/*
 * Stores the chosen language as an integer position in preferences and applies the matching locale
 * to a context's resources; call setLanguage before changeAppLanguage so the new position is read.
 */
package com.pelvoro.wallpaper.utils

import android.content.Context
import android.content.res.Configuration
import com.pelvoro.wallpaper.entity.const_.SPKey
import java.util.Locale

object LanguageUtils {

    fun getLanguage(context: Context): Int {
        // Passes 0 as the default, so an unset value means simplified Chinese.
        return SPUtils.get(context, SPKey.FILE_NAME, SPKey.KEY_LANGUAGE, 0) as Int
    }

    fun setLanguage(context: Context, languagePos: Int) {
        SPUtils.put(context, SPKey.FILE_NAME, SPKey.KEY_LANGUAGE, languagePos)
    }

    fun changeAppLanguage(context: Context) {
        // Positions 0 to 4 map to a locale; any other stored value leaves locale null, and it is
        // still passed to setLocale.
        val locale: Locale? = when (getLanguage(context)) {
            0 -> Locale.SIMPLIFIED_CHINESE
            1 -> Locale.TRADITIONAL_CHINESE
            2 -> Locale("en", Locale.ENGLISH.country)
            3 -> Locale("ja", Locale.JAPANESE.country)
            4 -> Locale("ko", Locale.KOREA.country)
            else -> null
        }
        val resources = context.resources
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

}
