/*
 * Listens for system Bluetooth adapter on/off broadcasts through one shared receiver, and passes
 * each change to registered listeners and to EventBus as a BluetoothStateEvent. getInstance
 * creates the instance on first use. registerStateReceiver must be called with a context before
 * any broadcasts arrive. Listeners are added and removed through register and unregister.
 */
package com.caldatro.lib_common.bt

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

import com.caldatro.lib_common.event.BluetoothStateEvent
import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.util.receiver.BluetoothReceiver.OnBtStateChangeListener

import org.greenrobot.eventbus.EventBus

/**
 * 蓝牙广播
 */
class BluetoothStateManager : BroadcastReceiver() {
    /**
     * Keyed by each listener's toString, so two listeners with the same string share one slot and
     * the later one replaces the earlier.
     */
    private val listeners = hashMapOf<String, OnBtStateChangeListener>()

    companion object {
        private var instance: BluetoothStateManager? = null

        private fun getOrCreate(): BluetoothStateManager? {
            if (instance == null) {
                instance = BluetoothStateManager()
            }
            return instance
        }

        // Synchronized so that concurrent first calls create just one instance; getOrCreate is
        // reached only through here.
        @Synchronized
        fun getInstance(): BluetoothStateManager {
            return getOrCreate()!!
        }
    }

    fun registerStateReceiver(context: Context) {
        var intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        try {
            // A registration failure is logged and swallowed, leaving the receiver without
            // broadcasts instead of throwing to the caller.
            context.registerReceiver(this, intentFilter)
        } catch (e: Exception) {
            ProtocolLog.logBle(Log.ERROR, "", "BluetoothStateManager init fail ${e.message} ")
        }

    }


    fun notifyListeners(isOn: Boolean) {
        listeners.forEach {
            it.value.onBluetoothStateChange(
                isOn
            )
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent!!.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            // Only STATE_OFF and STATE_ON notify anyone; transitional states and the -1 default
            // for a missing extra are only logged. On STATE_OFF, listeners run before the EventBus
            // post, and on STATE_ON the post comes first.
            when (state) {
                BluetoothAdapter.STATE_OFF -> {
                    ProtocolLog.logBleI("BluetoothReceiver-- bt off")
                    notifyListeners(false)
                    EventBus.getDefault().post(BluetoothStateEvent(false))
                }
                BluetoothAdapter.STATE_ON -> {
                    ProtocolLog.logBleI("BluetoothReceiver-- bt on")
                    EventBus.getDefault().post(BluetoothStateEvent(true))
                    notifyListeners(true)
                }
                else -> {
                    ProtocolLog.logBleI("BluetoothReceiver-- bt state:$state")
                }
            }
        }
    }

    /**
     * 注册监听器
     */
    fun register(listener: OnBtStateChangeListener) {
        listeners[listener.toString()] = listener
    }

    /**
     * 注销监听器
     */
    fun unregister(listener: OnBtStateChangeListener) {
        // Removes whatever listener is stored under the same toString, which need not be this
        // exact object.
        listeners.remove(listener.toString())
    }
}
