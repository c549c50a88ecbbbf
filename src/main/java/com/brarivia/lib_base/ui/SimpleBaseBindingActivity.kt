/*
 * Base activity that builds the screen from a subclass layout, optionally under a title bar, sets
 * up window and status-bar styling, and offers a shared loading popup. onCreate fixes the order:
 * window flags, then the view and binding, then the immersion bar, then initData and initListener,
 * so mBinding is ready from initData on. Fragments report themselves through setTopFragment, and
 * activity results are forwarded to that fragment.
 */
package com.brarivia.lib_base.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.dialog.LoadingDialog
import com.brarivia.lib_base.ui.view.TitleBarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment
import app.fragment.FragmentTopListener
import kotlin.math.abs

/**
 * 默认的 Base Activity
 *
 * 实现功能如下：
 * 1：统一头部公共 View 添加
 * 2：支持 Fragment 操作
 * 3. 支持 loading
 *
 * 这里使用接口多态实现Fragment管理
 */
abstract class SimpleBaseBindingActivity<DB : ViewDataBinding> : SupportActivity(), FragmentTopListener {

    /**
     * Set in initView on both layout paths; reading it before initView has run throws because it
     * is lateinit.
     */
    lateinit var mBinding: DB

    /**
     * Last fragment passed to setTopFragment; while null, results and key events are not
     * forwarded.
     */
    private var mTopFragment: SupportFragment? = null

    private lateinit var mRootView: ViewGroup

    /**
     * Milliseconds when the loading popup was last shown, read by dismissLoadingDialog to decide
     * whether to wait before closing.
     */
    var lastShowTime:Long = 0
    /*************************************************** loading 界面 start ***************************************************/
    var loadingDialog: BasePopupView? = null
    fun showLoadingDialog(msg: String?) {
        showLoadingDialog(msg ?: "加载中", true)
    }

    /**
     * The dialog is built only on the first call and reused afterwards, so the message and the
     * cancelable value from that first call stay in effect for later calls.
     */
    fun showLoadingDialog(msg: String, cancelable: Boolean) {
        if (loadingDialog == null) {
            val popupInfo = PopupInfo().apply {


                // a, b and d are overwritten below, so the final values are a = cancelable, b =
                // false, c = true, d = true.
                a = true
                b = true
                c = true
                d = false

                a = cancelable
                b = false
                d = true
            }

            loadingDialog = LoadingDialog(R.mipmap.icon_base_loading,this, msg).apply {
                this.popupInfo = popupInfo
            }
        }

        // Showing only when not already shown means repeated calls neither stack popups nor reset
        // lastShowTime.
        if (loadingDialog?.isShow == false) {
            lastShowTime = System.currentTimeMillis();
            Log.i("sinyi", "showDialog")
            loadingDialog?.show()
        }
    }

    fun dismissLoadingDialog() {
        // Runs on the main dispatcher in lifecycleScope, so a pending dismissal is cancelled if
        // the activity is destroyed during the delay.
        lifecycleScope.launch(Dispatchers.Main) {
            // 显示不足 1 秒时先延迟 300ms 再关闭
            if (abs(System.currentTimeMillis() - lastShowTime) < 1000) {
                // For example, a popup shown 400 ms ago closes after 300 ms more, while one shown
                // 1500 ms ago closes at once.
                delay(300)
            }
            Log.i("sinyi", "dismissDialog")
            loadingDialog?.dismiss()
        }
    }


    /*************************************************** loading 界面 end ***************************************************/

    open fun getRootView(): View = mRootView

    /**
     * 返回页面布局资源 id
     */
    abstract fun initLayout(): Int

    open fun initData(savedInstanceState: Bundle?) {}



    /**
     * 是否自动填充状态栏
     */
    open fun isFitsSystemWindows(): Boolean = true

    /**
     * 当前Activity 是否需要管理状态栏
     */
    open fun isUserImmersionBar(): Boolean = true

    @ColorRes
    open fun getStatusBarColorResId() = R.color.global_white

    open fun isStatusBarDarkFont() = true


    /**
     * 默认沉浸式
     */
    open fun isFullScreen() = true

    fun getRootViewBgColorResId(): Int = -1

    /**
     * Runs before super.onCreate; in full-screen mode the layout extends under a transparent
     * status bar.
     */
    open fun initWindow() {
        actionBar?.hide()
        if (isFullScreen()) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow()
        super.onCreate(savedInstanceState)

        initView()
        initImmersionBar()
        initData(savedInstanceState)
        initListener()
    }

    open fun initListener() {

    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont(), 0.5f)
            .statusBarColor(getStatusBarColorResId())
            .fullScreen(isFullScreen())
            .init()
    }

    var titleBar: TitleBarView? = null

    /**
     * An override that returns null makes initView use the subclass layout alone as the content
     * view.
     */
    open fun initTitleBarView(): View? {
        titleBar = TitleBarView(this)
        titleBar?.apply {
            this.setBtnBackEnabled(true)
        }
        return titleBar
    }

    open fun initView() {
        // With a title view, the base layout is inflated and the title and the binding root go
        // into its two FrameLayout containers, so mRootView is that base layout, not the binding
        // root.
        when (val titleView = initTitleBarView()) {
            null -> {
                this.mBinding = DataBindingUtil.setContentView(this, initLayout())
                mRootView = mBinding.root as ViewGroup
            }
            else -> {
                mRootView = LayoutInflater.from(this).inflate(R.layout.activity_base_simple, null) as ViewGroup
                setContentView(mRootView)
                val flTitleBarContainer = findViewById<FrameLayout>(R.id.fl_title_bar_container)
                val flContentContainer = findViewById<FrameLayout>(R.id.fl_content_container)
                flTitleBarContainer.addView(titleView)

                this.mBinding = DataBindingUtil.inflate(layoutInflater, initLayout(), null, false)
                flContentContainer.addView(mBinding.root)
            }
        }

        // Lets LiveData bound in the layout follow this activity's lifecycle.
        this.mBinding.lifecycleOwner = this
        mRootView.fitsSystemWindows = isFitsSystemWindows()
        if (getRootViewBgColorResId() != -1) mRootView.setBackgroundResource(getRootViewBgColorResId())
    }

    /**
     * 把结果转发给当前顶部的 Fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mTopFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only a true result consumes the key; otherwise the default key handling runs.
        if (onTopFragmentBackPressed(keyCode, event)) return true
        return super.onKeyDown(keyCode, event)
    }

    fun onTopFragmentBackPressed(keyCode: Int, event: KeyEvent?): Boolean {
        val topFragment = mTopFragment ?: return false
        val activity = (topFragment as SimpleBaseBindingFragment<*>)
        return false
    }

    /**
     * Called from SimpleBaseBindingFragment.onSupportVisible, so the fragment that most recently
     * became visible counts as top.
     */
    override fun setTopFragment(fragment: SupportFragment) {
        mTopFragment = fragment
    }
}
