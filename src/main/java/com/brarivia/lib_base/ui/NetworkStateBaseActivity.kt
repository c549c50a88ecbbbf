/*
 * Activity base that creates its network LiveData only on request and passes each connection value
 * to onNetworkLost. currentNetworkState returns null until registerConnectionNetwork has been
 * called.
 */
package com.brarivia.lib_base.ui

import androidx.annotation.LayoutRes

/**
 *
 * @Description     继承此类自动实现网络状态获取相关功能
 */
abstract class NetworkStateBaseActivity(@LayoutRes contentLayoutId: Int) : BaseActivity(contentLayoutId) {

    private var networkConnectionLiveData: NetworkConnectionLiveData? = null

    internal fun onNetworkState(connection: Boolean) {
        // The value is passed through unchanged, so true means connected.
        if (connection) onNetworkLost(true)
        else onNetworkLost(false)
    }

    fun currentNetworkState(): Boolean? {
        return networkConnectionLiveData?.value
    }

    override fun onDestroy() {
        networkConnectionLiveData?.removeObservers(this)
        super.onDestroy()
    }

    open fun onNetworkLost(isConnected: Boolean) {

    }

    open fun registerConnectionNetwork() {
        // Repeated calls do nothing, so only one LiveData and one observer are ever attached.
        if (networkConnectionLiveData != null){
            return
        }
        val liveData = NetworkConnectionLiveData(this)
        networkConnectionLiveData = liveData
        liveData.observe(this, ::onNetworkState)
    }

}
