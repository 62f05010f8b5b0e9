package com.pelvoro.wallpaper.base

import com.pelvoro.byframe.basic.base.BaseIView
import com.pelvoro.wallpaper.API
import com.pelvoro.wallpaper.utils.DialogUtils
import com.pelvoro.wallpaper.utils.HttpUtils
import kotlin.concurrent.thread

/**
 * BaseIView as the app's screens and fragments show it (DialogX tips and progress), plus usage
 * reporting.
 */
interface MBaseView : BaseIView {

    override fun showToast(message: Any?) {
        // toString on a null message gives "null", so the tip shows that word instead of failing.
        DialogUtils.showToast(message.toString())
    }

    override fun showProgress(message: Any?) {
        DialogUtils.showProgress(message.toString())
    }

    override fun hideProgress() {
        DialogUtils.hideProgress()
    }

    /**
     * Sends one usage line (see MobUtils) to API.MOD on a background thread; a failure is only
     * logged.
     */
    fun sendMod(mod: String) {
        // Each call starts a new thread. Nothing waits for it or limits how many run at once.
        thread {
            try {
                HttpUtils.post(API.MOD, mod)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
