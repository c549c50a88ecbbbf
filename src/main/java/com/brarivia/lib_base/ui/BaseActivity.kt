/*
 * Sets up an edge-to-edge window, reports the navigation bar height, shows one shared loading
 * popup and keeps the screen in portrait. onCreate prepares the window before super.onCreate. It
 * then adds an insets listener that sends the bottom inset to navigationBarHeightStateFlow and
 * onMarginNavigationBarHeight, and can apply it as the content view's bottom margin. After that it
 * runs init and subscribes to LoadingData events. isShowLoading, loadingDialog and
 * mDelayDismissJob hold the loading state: showLoadingDialog waits 100 ms before acting, and
 * dismissLoading clears the flag so a waiting show does nothing.
 */
package com.brarivia.lib_base.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Display
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.ParseUtils
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ui.dialog.LoadingDialog
import config.BuildFlags
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger2
import unnamed.LogConfig

abstract class BaseActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId), LoadingCapable {
    /**
     * 初始化
     */
    abstract fun init()
    private var isOpenDoubleClick = false
    private var isUpdateLayouting = false

    /**
     * The current loading popup, or null when none is kept. A popup that is no longer showing is
     * dropped and replaced by a new LoadingDialog on the next show.
     */
    var loadingDialog: BasePopupView? = null

    /**
     * Runs on the main looper. It delays the popup by 100 ms and moves dismissals from other
     * threads onto the main thread.
     */
    private val mBaseHandler = Handler(Looper.getMainLooper())

    /**
     * The auto-dismiss timer that starts after a popup is shown. dismissLoading cancels it.
     */
    private var mDelayDismissJob: Job? = null
    /**
     * The job runs in lifecycleScope, so it stops when the activity is destroyed. After delayTime
     * ms (default 30000, which is 30 s) it dismisses a visible popup and resets isShowLoading and
     * loadingDialog, so the next show builds a new dialog. Each call replaces mDelayDismissJob
     * without cancelling the earlier job.
     */
    private fun delayCloseDialog(delayTime: Long = 30000) {
        mDelayDismissJob = lifecycleScope.launch {
            delay(delayTime)
            loadingDialog?.run {
                if (isShow()) {
                    dismiss()
                }
            }
            isShowLoading = false

            loadingDialog = null
        }
    }

    lateinit var mContext: Context
    var lastShowTime: Long = 0
    /**
     * Holds -1 until the first insets pass sends a bottom inset in pixels, so collectors can read
     * -1 as "not measured yet".
     */
    private val _navigationBarHeightState = MutableStateFlow(-1)
    val navigationBarHeightStateFlow = _navigationBarHeightState.asStateFlow()

    /**
     * @return 如果返回 true 的话，宿主app就不会处理返回事件
     */
    open fun onBackIntercept(): Boolean {
        return false
    }

    open fun setDoubleClickEnable(isOpen: Boolean) {
        isOpenDoubleClick = isOpen
    }

    /**
     * True from a show request until the next dismiss. The delayed show checks it, so a dismiss
     * within the 100 ms wait stops the popup from appearing.
     */
    internal var isShowLoading = false
    public override fun onCreate(savedInstanceState: Bundle?) {

        // The window setup runs before super.onCreate, and super.onCreate is what inflates
        // contentLayoutId.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // If enableEdgeToEdge throws, the error is ignored and creation goes on with the window
        // setup done so far.
        try {
            enableEdgeToEdge(
                statusBarStyle = statusBarStyle(), navigationBarStyle = navigationBarStyle()
            )
        } catch (e: Exception) {
        }
        // Content draws behind the system bars, and the insets listener below decides how much
        // bottom space to keep free.
        WindowCompat.setDecorFitsSystemWindows(window, false)


        // This colour is set after enableEdgeToEdge and replaces it. By default
        // navigationBarColor() gives white.
        window.navigationBarColor = navigationBarColor()
        if (isKeepScreenOn()) {
            //保持屏幕常亮
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        if (ParseUtils.enabled) {
            Log.i("className", "********$localClassName*********")
        }
        //preInit
        preLoad()
        // This call inflates the layout. findViewById below needs it to have run, and preLoad runs
        // before it, when no views exist yet.
        super.onCreate(savedInstanceState)
        // Portrait is forced only when the device is not on API 26 and is not already in portrait.
        // onConfigurationChanged keeps the same API 26 exception.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            // 设置竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The listener is attached to android.R.id.content, so the margin goes on the container
        // that holds the inflated layout.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, insets ->
            var b = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            logNavigation("insets.getInsets ${b}")
            // For any other variant, an inset of 0 falls back to the system navigation_bar_height
            // dimension, and the result is raised to a minimum. The matching variant uses the raw
            // inset. Example: on API 30, an inset of 0 with a 48 px dimension, where 20 dp
            // converts to 60 px, gives 60.
            if (BuildFlags.variant != 1583864138) {
                if (b == 0) {
                    b = getNavigationBarHeight(this)
                    logNavigation("getNavigationBarHeight ${b}")
                }
                // The minimum bottom space is 20 dp up to API 30 and 10 dp above it.
                val min = (if (Build.VERSION.SDK_INT <= 30) 20 else 10).dpToPx().toInt()
                if (b < min) {// 设置底部间距的最小值
                    b = min
                }
            }
            // tryEmit on a MutableStateFlow always succeeds. The newest height replaces the old
            // one, and a value equal to the current one is not sent to collectors again.
            _navigationBarHeightState.tryEmit(b)
            onMarginNavigationBarHeight(b)
            // When this hook returns true (the default), the content view's bottom margin becomes
            // the height. The cast requires its layout params to be MarginLayoutParams.
            if (isAutoMarginNavigationBarHeight()) {
                if (isUpdateLayouting) {
                    return@setOnApplyWindowInsetsListener insets
                }
                isUpdateLayouting = true
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = b
                isUpdateLayouting = false
                // Assigning layoutParams again asks the view for a new layout, so the new margin
                // takes effect.
                view.layoutParams = layoutParams
            }
            insets
        }
        setStatusMode()
        // mContext is set before init(), so subclasses can use it there. Reading it earlier, for
        // example in preLoad, throws because it is lateinit.
        mContext = this
        init()
        observeUi()
        // If onBackIntercept returns false, this callback disables itself and dispatches back
        // again, so the next enabled callback or the default finish runs. It stays disabled
        // afterwards, so later back presses never reach onBackIntercept.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackIntercept()) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    open fun navigationBarStyle(): SystemBarStyle {
        return SystemBarStyle.auto(
            Color.TRANSPARENT, Color.BLACK
        )
    }


    open fun statusBarStyle(): SystemBarStyle {
        return SystemBarStyle.auto(
            Color.TRANSPARENT, Color.BLACK
        )
    }

    open fun navigationBarColor(): Int {
        return getColor(R.color.white)
    }

    /**
     * Sorts the supported display modes with RefreshRateComparator and asks for the last one as
     * the preferred mode. It returns without changes when no modes are reported.
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun setHighRefreshRate() {
        val supportedModes: Array<Display.Mode>?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The display property exists only from API 30 (R). Older versions read defaultDisplay
            // instead.
            supportedModes = display?.supportedModes
        } else {
            @Suppress("DEPRECATION")
            supportedModes = window.windowManager.defaultDisplay.supportedModes
        }
        if (supportedModes.isNullOrEmpty()) return
        if (supportedModes.size > 1) {
            val comparator = RefreshRateComparator()
            supportedModes.sortWith(comparator)
        }
        window.attributes = window.attributes.apply {
            preferredDisplayModeId = supportedModes.last().modeId
        }
    }

    open fun isKeepScreenOn(): Boolean {
        return false
    }

    open fun setStatusMode() {
    }

    //这一次与上一次间隔时间
    private var lastClickTime = 0L
    /**
     * Returns true when called within 500 ms of the last accepted call. Only accepted calls update
     * lastClickTime, so a burst of taps is measured from its first tap. Example: calls at 1000,
     * 1300 and 1600 ms return false, true and false.
     */
    open fun isDoubleClick(): Boolean {
        val currentElapsedRealtime = SystemClock.elapsedRealtime()
        //间隔时间
        val duration = currentElapsedRealtime - lastClickTime
        if (duration < 500) {//Too fast to double click
            return true
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 预初始化资源文件、数据等
     */
    open fun preLoad() {

    }


    private fun observeUi() {
        // Listens for app-wide LoadingData events, tied to this activity's lifecycle. A show
        // request is acted on only while the activity is RESUMED. A hide request is applied
        // whenever the event reaches this observer.
        LiveEventBus.get(LoadingData::class.java).observe(this) { data ->
            if (data.isShow) {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    showLoading(data.msg ?: "", data.cancelable, data.delayCloseTime)
                }
            } else {
                dismissLoading()
            }
        }
    }

    override fun showLoading(msg: String, cancelable: Boolean, delayCloseTime: Long) {
        // A positive delayCloseTime turns on auto-dismiss after that many ms. Zero or a negative
        // value keeps the popup until it is dismissed.
        showLoadingDialog(msg, cancelable, delayCloseTime > 0, delayCloseTime)
    }

    fun showLoadingDialog(
        msg: String,
        cancelable: Boolean,
        isDelayClose: Boolean = true,
        delayTime: Long = 30000,
    ) {
        isShowLoading = true
        // The 100 ms delay means a dismiss arriving in that window leaves isShowLoading false, and
        // nothing is shown.
        mBaseHandler.postDelayed({
            if (isShowLoading) {
                // A dialog that exists but is not showing is discarded here. Any dialog that
                // reaches the next check is already showing and is left as it is.
                if (loadingDialog?.isShow() == false) loadingDialog = null
                if (loadingDialog != null) {
                    if (loadingDialog!!.isShow()) {

                    } else {
                        lastShowTime = System.currentTimeMillis()
                        loadingDialog!!.show()
                        if (isDelayClose && delayTime > 0) {
                            delayCloseDialog(delayTime)
                            return@postDelayed
                        }
                    }

                } else {
                    val builder = PopupInfo()
                    builder.a = cancelable
                    builder.b = false
                    builder.d = true
                    builder.c = false
                    // The arguments only apply when a new dialog is built. A popup that is already
                    // showing keeps its message.
                    loadingDialog = LoadingDialog(R.drawable.base_ic_refresh, this, msg)
                    loadingDialog!!.popupInfo = builder
                    if (!loadingDialog!!.isShow()) {
                        lastShowTime = System.currentTimeMillis()
                        // Exceptions from show() are logged and then ignored, and the auto-dismiss
                        // timer still starts.
                        try {
                            loadingDialog!!.show()
                        } catch (e: Exception) {
                            Log.i("mira", "showLoadingDialog Exception $e")
                            e.printStackTrace()
                        }
                        if (isDelayClose) {
                            delayCloseDialog(delayTime)
                        }
                    }
                }
            }
        }, 100)

    }

    override fun showLoadingAutoDismiss(msg: String, mills: Long) {
        // Shows a popup that can't be cancelled and closes by itself after mills ms. If mills is
        // zero or less, the new-dialog path still starts a timer with that delay, and it fires at
        // once.
        showLoadingDialog(msg, false, true, mills)
    }

    open fun dismissLoading() {
        // The flag is cleared and the timer cancelled first, on any thread, so a waiting show or a
        // timer that would fire later does nothing.
        isShowLoading = false
        mDelayDismissJob?.cancel()
        // Off the main thread, the dismissal is posted to the main handler because the dialog's
        // views must be touched on the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            mBaseHandler.post {
                if (loadingDialog != null && loadingDialog!!.isShow()) {
                    loadingDialog!!.dismiss()
                }
                loadingDialog = null
            }
            return
        }
        if (loadingDialog != null && loadingDialog!!.isShow()) {
            loadingDialog!!.dismiss()
        } else {
            loadingDialog = null
        }
        loadingDialog = null
    }

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    /**
     * Whenever the font scale is not 1, the resources are updated with a default Configuration, so
     * the system font size setting does not scale this activity. Example: fontScale 1.3 triggers
     * the reset, and setToDefaults sets fontScale back to 1.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        if (res.configuration.fontScale != 1f) { //非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults() //设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) {
            // Calling getResources() here applies the default font scale again before super
            // handles the change.
            getResources()
        }
        val sdkInt = Build.VERSION.SDK_INT
        // On API 26 this returns after super, matching the skipped orientation lock in onCreate.
        // On other versions, landscape is forced back to portrait.
        super.onConfigurationChanged(newConfig)
        if (sdkInt == Build.VERSION_CODES.O) {
            LogUtils.i("avoid calling setRequestedOrientation when Oreo.")
            return
        }
        if (sdkInt != Build.VERSION_CODES.O) {
            val msg = "onConfigurationChanged 当前屏幕方向 ${newConfig.orientation}"
            if (LogConfig.instance != null) {
                Logger2.log(null, msg)
            }
            // Only landscape is forced back to portrait. Other orientation values are left alone.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Dismisses any popup and cancels the auto-dismiss job when the activity is destroyed.
        dismissLoading()
    }

    /**
     * Orders display modes by refresh rate through Logger2.compare, and setHighRefreshRate takes
     * the last one in that order.
     */
    private class RefreshRateComparator : Comparator<Display.Mode> {
        override fun compare(lhs: Display.Mode, rhs: Display.Mode): Int {
            return Logger2.compare(lhs.refreshRate, rhs.refreshRate)
        }
    }

    /**
     * Return false to leave the content view's bottom margin alone. onMarginNavigationBarHeight
     * and the flow still receive the height.
     */
    open fun isAutoMarginNavigationBarHeight(): Boolean {
        return true
    }

    /**
     * Looks up the platform navigation_bar_height dimension by name and returns 0 if the
     * identifier is not found. The value comes from resources, not from the current insets.
     */
    fun getNavigationBarHeight(context: Context): Int {
        var height = 0
        val resourceId = context.resources.getIdentifier(
            "navigation_bar_height", "dimen", "android"
        )
        if (resourceId > 0) {
            height = context.resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    open fun logNavigation(text: String) {}

    open fun onMarginNavigationBarHeight(navigationBarHeight: Int) {

    }

    open fun pointName(): String {
        return javaClass.simpleName
    }

    val tag: String
        get() = javaClass.simpleName

    /**
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status bar icons. setFullScreenWhite leaves it
     * out to get light icons.
     */
    fun Activity.setFullScreenBlack() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    fun Activity.setFullScreenWhite() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * isBlack adds dark status icons. Both branches hide the navigation bar and lay content out
     * behind it.
     */
    fun Activity.setFullScreenWithNavigation(isBlack: Boolean = true) {
        val vis = if (isBlack) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        window.decorView.systemUiVisibility = vis
        window.statusBarColor = Color.TRANSPARENT


        window.navigationBarColor = Color.TRANSPARENT
    }
}
