package com.brarivia.lib_base.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.module_device.util.ext.OtaFileUtils
import com.brarivia.lib_base.data.LoadingData
import app.annotation2.EventBusEnabled
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2

abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    private val logTag: String = "ys_ble ${this.javaClass.simpleName}"

    init {
        val eventBusEnabled = javaClass.getAnnotation(EventBusEnabled::class.java)
        eventBusEnabled?.apply {
            useEventBus
        }
    }

    private var loading = false
    private var loadingJob: Job? = null
    abstract fun initView()

    open fun initListener() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (OtaFileUtils.logger != null) {
            Logger2.i(logTag, "Fragment onViewCreated")
        }
        // initView runs before initListener, so listeners can use views set up in initView.
        initView()
        initListener()
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed. A
        // host that is not a BaseActivity, or a null flow, gives no height callbacks.
        viewLifecycleOwner.lifecycleScope.launch {
            val act = requireActivity()
            if (act !is BaseActivity) return@launch
            act.navigationBarHeightStateFlow?.collect {
                onNavigationBarHeightChanged(it)
            }
        }
    }

    open fun onNavigationBarHeightChanged(height: Int) {

    }

    /**
     * 显示Loading，需要自行传入cancelable
     */
    fun showLoadingDialog(cancelable: Boolean) {
        loading = true
        val liveData = LiveEventBus.get(LoadingData::class.java)
        liveData.post(LoadingData(isShow = true, cancelable = cancelable))
    }

    fun showLoading() {
        // Unlike showLoadingDialog, this post is launched in the fragment's lifecycle scope. The
        // job is kept so dismissLoading can cancel it if it has not run yet.
        loadingJob = lifecycleScope.launch {
            val liveData = LiveEventBus.get(LoadingData::class.java)
            liveData.post(LoadingData(isShow = true, cancelable = false, delayCloseTime = 0L))
        }

    }

    /**
     * 加载框消失
     */
    fun dismissLoading() {
        loading = false
        loadingJob?.cancel()
        val liveData = LiveEventBus.get(LoadingData::class.java)
        // The hide event is posted even when no loading was shown.
        liveData.post(LoadingData(isShow = false))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (OtaFileUtils.logger != null) {
            Logger2.i(logTag, "Fragment onDestroyView")
        }
    }

    fun clearKeepScreenOn() {
        // requireActivity throws if the fragment is not attached.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
