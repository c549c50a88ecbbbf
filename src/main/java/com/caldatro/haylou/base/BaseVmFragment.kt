/*
 * Base fragment that builds its ViewModel by reflection in initData and inflates its binding from
 * initLayout(). Subclasses observe data in initObserver, which runs after the model exists.
 * Loading, toast and finish events from the model are wired only when a subclass opts in.
 */
package com.caldatro.haylou.base

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.caldatro.haylou.utils.MenstrualHandler
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 使用ViewModel的BaseFragment
 */
abstract class BaseVmFragment<T : ViewDataBinding, VM : BaseViewModel> :
    BaseFragment<T, BasePresenter<*>>() {

    lateinit var mViewModel: VM

    /**
     * ViewModel是否需要监听UI事件，默认不需要
     */
    open fun isRegisterUIBehaviour() = false

    /**
     * Runs only when a subclass overrides isRegisterUIBehaviour to return true. Otherwise the
     * model's loading, toast and finish events are ignored.
     */
    private fun registerUIBehaviour() {
        if (isRegisterUIBehaviour() && this::mViewModel.isInitialized) {
            mViewModel.uiBehaviour.loadingState.observe(this, FragmentFunctionObserver {
                showLoadingDialog()
            })

            mViewModel.uiBehaviour.completionState.observe(this, FragmentFunctionObserver {
                dismissLoadingDialog()
            })

            mViewModel.uiBehaviour.getToastMessage().observe(this, FragmentFunctionObserver {
                MenstrualHandler.showToast(it)
            })
            mViewModel.uiBehaviour.finishState.observe(this, FragmentFunctionObserver {
                // activity is null once the fragment is detached, and the finish event then does
                // nothing.
                activity?.finish()
            })
        }
    }

    /**
     * Uses the same reflection as the activity version, but the provider is keyed on the fragment,
     * so the model lives with this fragment rather than its host activity.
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

    override fun getViewModel(): BasePresenter<*>? {
        return null
    }
    override fun getDataBinding(): T {
        // Inflates initLayout() without a parent and without attaching, and stores the binding in
        // mBinding before returning it.
        mBinding = DataBindingUtil.inflate(layoutInflater, initLayout(), null, false)
        return mBinding as T
    }
    @LayoutRes
    abstract fun initLayout(): Int

    override fun initData() {
        mViewModel = createViewModel()
        registerUIBehaviour()
        initObserver()
        /**
         * 关联ViewDataBinding
         */
        mBinding.lifecycleOwner = this
    }

    open fun initObserver() {

    }

    override fun onClickView(view: View) {

    }


}
