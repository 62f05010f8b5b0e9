/*
 * Exposes a progress value as LiveData starting at 0; init does nothing.
 */
package com.pelvoro.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pelvoro.byframe.basic.base.BaseViewModel

class LaunchModel : BaseViewModel() {

    val progress = MutableLiveData<Int>(0)

    override fun init() {
    }
}
