/*
 * Base activity that sets a data-binding layout as its content and gets a view model whose class
 * is read from its first type argument. onCreate runs a fixed order: it sets the lifecycle owner,
 * hands itself to the view model, then calls bindData, initView, initData and finally the view
 * model's init.
 */
package com.pelvoro.byframe.basic.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<T : BaseViewModel, E : ViewDataBinding> : AppCompatActivity(), BaseIView {
    abstract fun bindLayout(): Int//绑定布局 一定实现
    abstract fun initView()//初始化view 一定实现
    abstract fun initData()//初始化数据 一定实现
    abstract fun bindData()
    val binding: E by lazy {
        DataBindingUtil.setContentView(this, bindLayout())
    }

    val viewModel by lazy {
        ViewModelProvider(this).get(getTClass())
    }

    private fun getTClass(): Class<T> {
        val type = this.javaClass.genericSuperclass
        // Needs the concrete subclass to extend BaseActivity directly with concrete type
        // arguments; otherwise the cast throws.
        return ((type as ParameterizedType).actualTypeArguments[0]) as Class<T>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        viewModel.bindIView(this)
        bindData()
        initView()
        initData()
        viewModel.init()
    }

}
