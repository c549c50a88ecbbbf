/*
 * Activity base that pairs one ViewModel with a data-binding activity. initData first runs the
 * parent setup, then builds the ViewModel from the subclass's second type argument. It then
 * connects the ViewModel's uiEvents to this activity's loading dialog and toast, and finally calls
 * the initInternalObserver hook. Title setters go to titleBar.
 */
package com.brarivia.lib_base.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToastWithDuration
import java.lang.reflect.ParameterizedType

/**
 * 一个Activity一个viewModel绑定
 */
abstract class BaseVMActivity<DB : ViewDataBinding, VM : BaseViewModel> : SimpleBaseBindingActivity<DB>() {

    lateinit var mViewModel: VM

    override fun setTitle(title: Int) {
        // Resolves the string resource and delegates to the CharSequence overload.
        setTitle(getString(title))
    }

    override fun setTitle(title: CharSequence?) {
        titleBar?.setCenterTitle(title.toString())
    }


    private fun <T : BaseViewModel> createViewModelFactory(viewModel: T?): ViewModelProvider.Factory? {
        return ViewModelFactory(viewModel)
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    private fun registorDefUIChange() {
        // Must run after mViewModel is assigned. The observers follow this activity's lifecycle.
        mViewModel.uiEvents.loadingMessage.observe(this) { showLoadingDialog(it) }
        mViewModel.uiEvents.loadingDismiss.observe(this) { dismissLoadingDialog() }
        mViewModel.uiEvents.messageEvent.observe(this) { showToastWithDuration(it, true) }
    }

    open fun createViewModel(): VM {
        val type = javaClass.genericSuperclass
        // Only the direct superclass is inspected, so a subclass of a concrete subclass (whose
        // superclass has no type arguments) throws here.
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }
        //如果泛型参数不是Class，则默认使用BaseViewModel
        val modelClass = (type.actualTypeArguments[1] as? Class<*>) ?: BaseViewModel::class.java
        // Uses the default factory, scoped to this activity.
        return ViewModelProvider(this).get(modelClass as Class<ViewModel>) as VM
    }

    /**
     * 自定义ViewModelFactory，给ViewModel传递参数
     */
    inner class ViewModelFactory(private val viewModel: BaseViewModel?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and returns the supplied instance or a new BaseViewModel.
            return (viewModel ?: BaseViewModel(application)) as T
        }
    }


    fun setRightTextClickListener(listener: View.OnClickListener, text: String) {
        titleBar?.setBtnTextClickListener(listener, text)
    }

    open fun onClickView(view: View) {

    }

    open fun initInternalObserver() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // 1. 创建ViewModel
        mViewModel = createViewModel()
        // 2. 给ViewModel添加UI变化的观察者
        registorDefUIChange()
        initInternalObserver()
    }
}
