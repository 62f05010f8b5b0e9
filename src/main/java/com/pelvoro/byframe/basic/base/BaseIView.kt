/*
 * Contract through which a view model reaches its screen: host activity, application, toasts and
 * progress.
 */
package com.pelvoro.byframe.basic.base

import android.app.Activity
import android.app.Application

interface BaseIView {
    fun activity(): Activity
    fun getApplication():Application
    fun showToast(message: Any?)
    fun showProgress(message: Any?)
    fun hideProgress()
}
