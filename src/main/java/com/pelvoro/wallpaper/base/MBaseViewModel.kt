package com.pelvoro.wallpaper.base

import com.pelvoro.byframe.basic.base.BaseViewModel

/**
 * App base view model.
 */
abstract class MBaseViewModel : BaseViewModel()
