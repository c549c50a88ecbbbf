/*
 * Turns ConnectivityManager callbacks into true/false values posted to a
 * NetworkConnectionLiveData: true when a network has both the internet and validated capabilities,
 * false when a network is lost.
 */
package com.brarivia.lib_base.ui

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * NetworkConnectionCallback
 *
 * 监听网络状态
 */
internal class NetworkConnectionCallback(private val liveData: NetworkConnectionLiveData) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val connected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // A change without both flags posts nothing, so the previous value stays.
        if (connected){
            liveData.postValue(true)
        }
    }

    override fun onLost(network: Network) {
        liveData.postValue(false)
    }
}
