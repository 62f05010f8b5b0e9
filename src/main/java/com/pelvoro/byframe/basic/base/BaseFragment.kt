/*
 * Base fragment that inflates a data-binding layout in onCreateView and ties the binding to the
 * view lifecycle. It gives itself to a view model whose class is read from the first type
 * argument. Once the view exists, onViewCreated calls bindData, initView, initData and then the
 * view model's init, in that order.
 */
package com.pelvoro.byframe.basic.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<T : BaseViewModel, E : ViewDataBinding> : Fragment(), BaseIView {
    abstract fun bindLayout(): Int//绑定布局 一定实现
    abstract fun initView(savedInstanceState: Bundle?)//初始化view 一定实现
    abstract fun initData()//初始化数据 一定实现
    abstract fun bindData()

    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: E
    val viewModel by lazy {
        ViewModelProvider(this).get(getTClass())
    }


    private fun getTClass(): Class<T> {
        val type = this.javaClass.genericSuperclass
        return ((type as ParameterizedType).actualTypeArguments[0]) as Class<T>
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, bindLayout(), container, false)
        // Uses viewLifecycleOwner so that binding observers stop when the view is destroyed, even
        // while the fragment itself is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.bindIView(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
        initView(savedInstanceState)
        initData()
        viewModel.init()
    }

    override fun activity(): Activity {
        return requireActivity()
    }
}
