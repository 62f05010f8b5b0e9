package com.pelvoro.wallpaper.utils

import android.content.Context

/**
 * SharedPreferences by file name and key. The stored type follows the value's type, and get reads
 * with the default value's type.
 */
object SPUtils {

    /**
     * String, Int, Boolean, Float and Long are stored as such; any other value as its toString().
     */
    fun put(context: Context, fileName: String, key: String, value: Any?) {
        // A null value reaches the else branch and is stored as the string "null".
        val editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value.
        editor.apply()
    }

    /**
     * Returns defaultValue when the key is missing, and null for a default of an unsupported type.
     */
    fun get(context: Context, fileName: String, key: String, defaultValue: Any): Any? {
        val sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        // The default's type must match the stored type. For example, put(…, 5) followed by get(…,
        // 0L) throws ClassCastException, since an Int is not read as a Long.
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            else -> null
        }
    }

    fun contains(context: Context, fileName: String, key: String): Boolean {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).contains(key)
    }

    fun remove(context: Context, fileName: String, key: String) {
        // Removing a missing key does nothing.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).apply()
    }
}
