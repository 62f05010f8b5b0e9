package com.pelvoro.wallpaper.base

import android.app.Application
import androidx.databinding.ViewDataBinding
import com.pelvoro.byframe.basic.base.BaseFragment
import com.pelvoro.byframe.basic.base.BaseViewModel

/**
 * App base fragment (see MBaseView).
 * Fragments extend it as MBaseFragment<Model, Binding>, so BaseFragment still reads the model type
 * from the fragment's direct superclass.
 */
abstract class MBaseFragment<T : BaseViewModel, E : ViewDataBinding> : BaseFragment<T, E>(), MBaseView {

    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun getApplication(): Application {
        // Every activity returns the same Application object, so a fragment gets the same one
        // whichever screen hosts it.
        return requireActivity().application
    }
}
