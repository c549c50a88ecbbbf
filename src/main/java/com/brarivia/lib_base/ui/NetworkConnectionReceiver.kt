/*
 * On every broadcast it receives, it re-reads the active network from the live data's connectivity
 * manager and posts whether that network is connected.
 */
package com.brarivia.lib_base.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo

/**
 * NetworkConnectionReceiver
 *
 * 监测网络状态
 */
internal class NetworkConnectionReceiver(private val liveData: NetworkConnectionLiveData) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val info: NetworkInfo? = liveData.connectivityManager.activeNetworkInfo
        // A missing active network counts as disconnected.
        liveData.postValue(info != null && info.isConnected)
    }
}
