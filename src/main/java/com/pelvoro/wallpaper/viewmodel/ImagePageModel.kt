/*
 * Keeps an optional ImagePageAdapter on the view model; init sets up nothing.
 */
package com.pelvoro.wallpaper.viewmodel

import com.pelvoro.wallpaper.adapter.ImagePageAdapter
import com.pelvoro.wallpaper.base.MBaseViewModel

/**
 * viewpager的操作model
 */
class ImagePageModel : MBaseViewModel() {
    var pageAdapter: ImagePageAdapter? = null

    override fun init() {
    }
}
