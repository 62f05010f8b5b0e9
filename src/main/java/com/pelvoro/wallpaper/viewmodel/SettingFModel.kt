/*
 * Holds a single hasPlay flag, and init does nothing.
 */
package com.pelvoro.wallpaper.viewmodel

import com.pelvoro.byframe.basic.base.BaseViewModel

class SettingFModel : BaseViewModel(){

    var hasPlay = false

    override fun init() {

    }
}
