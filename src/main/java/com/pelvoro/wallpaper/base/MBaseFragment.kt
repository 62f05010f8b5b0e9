package com.pelvoro.wallpaper.base

import android.app.Application
import androidx.databinding.ViewDataBinding
import com.pelvoro.byframe.basic.base.BaseFragment
import com.pelvoro.byframe.basic.base.BaseViewModel
import com.pelvoro.wallpaper.API
import com.pelvoro.wallpaper.utils.DialogUtils
import com.pelvoro.wallpaper.utils.HttpUtils
import kotlin.concurrent.thread

/**
 * App base fragment: BaseIView shown through DialogX, plus usage reporting.
 * Fragments extend it as MBaseFragment<Model, Binding>, so BaseFragment still reads the model type
 * from the fragment's direct superclass.
 */
abstract class MBaseFragment<T : BaseViewModel, E : ViewDataBinding> : BaseFragment<T, E>() {

    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun getApplication(): Application {
        return requireActivity().application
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
