/*
 * Fragment base that pairs one ViewModel with a data-binding fragment. The final initData creates
 * the ViewModel from the second type argument and then wires its uiEvents. Loading events go to
 * the host activity's dialog, and messages become toasts.
 */
package com.brarivia.lib_base.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToastWithDuration
import java.lang.reflect.ParameterizedType

/**
 * 一个fragment一个VM绑定
 */
abstract class BaseVMFragment<DB : ViewDataBinding, VM : BaseViewModel> : SimpleBaseBindingFragment<DB>() {
    lateinit var mViewModel: VM

    private fun initViewModel() {
        val type = javaClass.genericSuperclass
        // Throws unless the fragment's direct superclass carries type arguments.
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }
        // 如果泛型参数不是Class，则默认使用BaseViewModel
        val modelClass = (type.actualTypeArguments[1] as? Class<*>) ?: BaseViewModel::class.java
        // 创建ViewModel
        mViewModel = ViewModelProvider(this).get(modelClass as Class<ViewModel>) as VM
    }


    /**
     * 自定义 ViewModelFactory
     */
    class ViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return null as T
        }
    }

    //setting ui changed with viewModel ui event
    private fun registorDefUIChange() {
        // Loading events are dropped when the host is not a SimpleBaseBindingActivity. The
        // observers follow the fragment's lifecycle, not the view's.
        mViewModel.uiEvents.loadingMessage.observe(this) { (mHostActivity as? SimpleBaseBindingActivity<*>)?.showLoadingDialog(it) }
        mViewModel.uiEvents.loadingDismiss.observe(this) { (mHostActivity as? SimpleBaseBindingActivity<*>)?.dismissLoadingDialog() }
        mViewModel.uiEvents.messageEvent.observe(this) { showToastWithDuration(it, true) }
    }

    final override fun initData() {
        initViewModel()
        //注册UI事件
        registorDefUIChange()

    }

}
