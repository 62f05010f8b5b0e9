package com.pelvoro.wallpaper.annotation

/**
 * Names the usage event (a MobUtils.TYPE name) a screen stands for.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AKey(val key: String)
