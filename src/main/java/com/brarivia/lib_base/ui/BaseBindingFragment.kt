/*
 * Inflates the fragment's view with the given ViewBinding inflate function and keeps the binding
 * only while that view exists.
 */
package com.brarivia.lib_base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 基类
 */
abstract class BaseBindingFragment<T : ViewBinding>(
    val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
) : BaseFragment(0) {
    /**
     * Non-null from onCreateView until onDestroyView. It is cleared there so destroyed views are
     * not kept.
     */
    var binding: T? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
