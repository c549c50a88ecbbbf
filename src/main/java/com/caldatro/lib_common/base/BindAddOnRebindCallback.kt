/*
 * Animates the view changes a data binding update causes, by starting a transition on the
 * binding's root just before the pending bindings are applied.
 */
package com.caldatro.lib_common.base

import android.transition.ChangeBounds
import android.transition.Slide
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding

/**
 * 添加 view binding 更新数据动画
 *
 */
class BindAddOnRebindCallback : OnRebindCallback<ViewDataBinding>() {
    /**
     * Slide from the top and ChangeBounds run together. The binding must be non-null with a
     * ViewGroup root, and returning the super result lets the rebind go ahead.
     */
    override fun onPreBind(binding: ViewDataBinding?): Boolean {
        val transition = TransitionSet()
        transition.ordering = TransitionSet.ORDERING_TOGETHER
        transition.addTransition(Slide(Gravity.TOP)).addTransition(ChangeBounds())
        TransitionManager.beginDelayedTransition(binding!!.root as ViewGroup, transition)
        return super.onPreBind(binding)
    }
}
