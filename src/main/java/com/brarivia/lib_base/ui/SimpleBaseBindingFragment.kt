/*
 * Base fragment that puts a subclass data-binding layout into the content container of a shared
 * fragment layout and calls initData once the binding exists. onCreate, onCreateView and
 * onSupportVisible are final, so subclasses hook in only through initLayout and initData; each
 * time it becomes visible the fragment registers itself as top with a host that implements
 * FragmentTopListener.
 */
package com.brarivia.lib_base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.dialog.LoadingDialog
import app.fragment.FragmentTopListener
import me.yokeyword.fragmentation.SupportFragment

abstract class SimpleBaseBindingFragment<DB : ViewDataBinding> : SupportFragment() {

    lateinit var mDataBinding: DB

    lateinit var mHostActivity: FragmentActivity

    lateinit var mRootView: ViewGroup

    /**
     * 当前页面 Loading 视图
     */
    var loadingDialog: LoadingDialog? = null

    abstract fun initLayout(): Int

    open fun initData() {

    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept from onCreate so onSupportVisible can reach the host.
        mHostActivity = requireActivity()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = inflater.inflate(R.layout.fragment_base_simple, null) as ViewGroup
        mRootView.let {
            val flTitleBarContainer = it.findViewById<FrameLayout>(R.id.fl_title_bar_container)
            val flContentContainer = it.findViewById<FrameLayout>(R.id.fl_content_container)

            this.mDataBinding = DataBindingUtil.inflate(layoutInflater, initLayout(), null, false)
            this.mDataBinding.lifecycleOwner = this
            flContentContainer.addView(mDataBinding.root)
            // initData runs inside onCreateView, so mDataBinding is usable but the returned view
            // is not yet attached.
            initData()
        }
        return mRootView
    }


    final override fun onSupportVisible() {
        super.onSupportVisible()
        (mHostActivity as? FragmentTopListener)?.setTopFragment(this)
    }
}
