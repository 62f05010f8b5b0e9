/*
 * A view model whose init hook does nothing and which holds no state.
 */
package com.pelvoro.wallpaper.viewmodel

import com.pelvoro.byframe.basic.base.BaseViewModel

class AboutModel : BaseViewModel() {

    override fun init() {
    }
}
