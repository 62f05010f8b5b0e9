package com.pelvoro.wallpaper.base

import android.app.Activity
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.pelvoro.byframe.basic.base.BaseActivity
import com.pelvoro.byframe.basic.base.BaseViewModel
import com.pelvoro.wallpaper.API
import com.pelvoro.wallpaper.utils.DialogUtils
import com.pelvoro.wallpaper.utils.HttpUtils
import com.pelvoro.wallpaper.utils.RxBus
import io.reactivex.disposables.Disposable
import kotlin.concurrent.thread

/**
 * App base screen: BaseIView shown through DialogX, plus usage reporting.
 * Screens extend it as MBaseActivity<Model, Binding>, so BaseActivity still reads the model type
 * from the screen's direct superclass.
 */
abstract class MBaseActivity<T : BaseViewModel, E : ViewDataBinding> : BaseActivity<T, E>() {
    /** "ActivityRefresh" (posted after a language change): the screen recreates itself in the new language. */
    private var refresh: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refresh = RxBus.getInstance().register("ActivityRefresh", String::class.java).subscribe { recreate() }
    }

    override fun onDestroy() {
        refresh?.dispose()
        super.onDestroy()
    }

    override fun activity(): Activity {
        return this
    }

    override fun showToast(message: Any?) {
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
        thread {
            try {
                HttpUtils.post(API.MOD, mod)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
