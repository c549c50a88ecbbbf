/*
 * Base for data-binding activities without a presenter. The layout comes from initLayout(), the
 * inflated binding is kept in mBinding, and subclasses set their result in setResult(), which runs
 * on a left click.
 */
package com.caldatro.haylou.base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity 基类，通过重写 setResult 方法来让子类设置结果。在点击左边时会自动调用 setResult 方法。
 */
abstract class BaseSimpleActivity<T : ViewDataBinding> : BaseActivity<T, BasePresenter<*>>() {

    override fun getViewModel(): BasePresenter<*>? {
        return null
    }

    override fun getmBinding(): T {
        return DataBindingUtil.inflate<T>(layoutInflater, initLayout(), null, false).also {
            mBinding = it
        }
    }

    override fun initData() {}

    override fun onClickView(v: View?) {}

    /**
     * setResult runs before the base handling, so the result is already in place when that
     * handling runs.
     */
    override fun onClickLeft() {
        setResult()
        super.onClickLeft()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registered disabled, so it does not intercept back presses
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                setResult()
            }
        })
    }

    /**
     * 在左边点击时触发。
     */
    open fun setResult() {
    }

    /**
     * 返回布局ID
     */
    abstract fun initLayout(): Int

}
