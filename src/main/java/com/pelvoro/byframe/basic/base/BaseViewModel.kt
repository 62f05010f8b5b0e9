/*
 * Holds the screen passed to bindIView; the base screens call bindIView before init.
 */
package com.pelvoro.byframe.basic.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    lateinit var iView: BaseIView

    fun bindIView(iv: BaseIView) {
        this.iView = iv
    }

    abstract fun init()

}
