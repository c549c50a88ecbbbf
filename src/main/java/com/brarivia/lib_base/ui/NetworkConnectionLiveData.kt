/*
 * LiveData of whether the device is connected, starting at true. It is refreshed only while it has
 * active observers. Activation posts the current state and registers a default-network callback,
 * and deactivation unregisters that callback.
 */
package com.brarivia.lib_base.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData

@SuppressLint("ObsoleteSdkInt")
internal class NetworkConnectionLiveData(activity: NetworkStateBaseActivity) : MutableLiveData<Boolean>(true) {
    internal val connectivityManager: ConnectivityManager =
        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback

    init {

        @Suppress("DEPRECATION")
        val builder = NetworkRequest.Builder()
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        NetworkConnectionReceiver(this)
    }

    override fun onActive() {
        super.onActive()
        val activeNetwork = connectivityManager.activeNetworkInfo
        // A missing active network posts false. postValue delivers later on the main thread.
        postValue(activeNetwork?.isConnected == true)
        // A fresh callback is made on each activation and kept in the field, so onInactive
        // unregisters that same instance.
        connectivityManagerCallback = NetworkConnectionCallback(this)

        connectivityManager.registerDefaultNetworkCallback(connectivityManagerCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
    }
}
