package com.pelvoro.wallpaper.base

import android.app.Activity
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.pelvoro.byframe.basic.base.BaseActivity
import com.pelvoro.byframe.basic.base.BaseViewModel
import com.pelvoro.wallpaper.utils.RxBus
import io.reactivex.disposables.Disposable

/**
 * App base screen (see MBaseView).
 * Screens extend it as MBaseActivity<Model, Binding>, so BaseActivity still reads the model type
 * from the screen's direct superclass.
 */
abstract class MBaseActivity<T : BaseViewModel, E : ViewDataBinding> : BaseActivity<T, E>(), MBaseView {
    /** "ActivityRefresh" (posted after a language change): the screen recreates itself in the new language. */
    private var refresh: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed after super.onCreate, so the screen's own setup has run before a refresh can
        // recreate it. The posted string is ignored.
        refresh = RxBus.getInstance().register("ActivityRefresh", String::class.java).subscribe { recreate() }
    }

    override fun onDestroy() {
        // Disposing stops recreate calls from reaching this screen after it is destroyed.
        refresh?.dispose()
        super.onDestroy()
    }

    override fun activity(): Activity {
        return this
    }
}
