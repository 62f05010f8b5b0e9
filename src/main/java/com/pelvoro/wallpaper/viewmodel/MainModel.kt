/*
 * View model for the main screen; init does no setup.
 */
package com.pelvoro.wallpaper.viewmodel

import com.pelvoro.byframe.basic.base.BaseViewModel

class MainModel : BaseViewModel() {
    override fun init() {
    }

}
