/*
 * Base activity that creates its ViewModel from the subclass's second type argument during
 * initData, then ties the model's UI-behaviour streams to the loading dialog, toasts and finish().
 * mViewModel is only set once initData has run. Subclasses attach their own observers in
 * initObserver, which runs after the model exists.
 */
package com.caldatro.haylou.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.caldatro.haylou.utils.MenstrualHandler
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 使用ViewModel的BaseActivity
 */
abstract class BaseVmActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseSimpleActivity<T>() {

    lateinit var mViewModel: VM

    private fun registerUIBehaviour() {
        if (this::mViewModel.isInitialized) {
            mViewModel.uiBehaviour.loadingState.observe(this, FunctionObserver { _ ->
                showLoadingDialog()
            })

            mViewModel.uiBehaviour.completionState.observe(this, FunctionObserver { isShow ->
                dismissLoadingDialog()
            })

            mViewModel.uiBehaviour.getToastMessage().observe(this, FunctionObserver {
                MenstrualHandler.showToast(it)
            })
            mViewModel.uiBehaviour.finishState.observe(this, FunctionObserver {
                finish()
            })
        }
    }

    /**
     * Reads the runtime class's direct generic superclass, so the concrete subclass must extend
     * this class with real type arguments. A second argument that is not a Class falls back to
     * BaseViewModel. The provider keeps one instance per activity across configuration changes.
     */
    open fun createViewModel(): VM {
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }
        val typeArgument: Type = type.actualTypeArguments[1]
        val modelClass =
            (typeArgument as? Class<*>) ?: BaseViewModel::class.java

        return ViewModelProvider(this).get(modelClass as Class<BaseViewModel>) as VM
    }

    /**
     * The model is created before the behaviour and subclass observers are registered, and the
     * binding gets this activity as lifecycle owner last.
     */
    override fun initData() {
        super.initData()
        mViewModel = createViewModel()
        registerUIBehaviour()
        initObserver()
        mBinding.lifecycleOwner = this
    }

    open fun initObserver() {

    }

}
