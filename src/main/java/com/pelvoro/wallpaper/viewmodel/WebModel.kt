/*
 * Holds no state, and init does nothing.
 */
package com.pelvoro.wallpaper.viewmodel

import com.pelvoro.byframe.basic.base.BaseViewModel

class WebModel : BaseViewModel(){
    override fun init() {

    }

}
