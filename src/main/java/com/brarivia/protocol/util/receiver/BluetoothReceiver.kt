/*
 * Relays system Bluetooth on/off changes to a listener. register() subscribes this receiver to
 * adapter state broadcasts through the stored context, onReceive reports STATE_ON as true and
 * STATE_OFF as false, and unRegister() removes it, swallowing any exception. With the no-argument
 * constructor, context and listener stay null, so register does nothing and no callback fires.
 */
package com.brarivia.protocol.util.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

class BluetoothReceiver : BroadcastReceiver {

    private var context: Context? = null
    private var listener: OnBtStateChangeListener? = null

    constructor()

    constructor(context: Context?, listener: OnBtStateChangeListener) {
        this.context = context
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action

        if (intent != null && BluetoothAdapter.ACTION_STATE_CHANGED == action) {
            // A missing extra gives -1, which matches neither branch, so nothing is reported;
            // transitional states are skipped too.
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
            when (state) {
                BluetoothAdapter.STATE_OFF -> listener?.onBluetoothStateChange(false)
                BluetoothAdapter.STATE_ON -> listener?.onBluetoothStateChange(true)
            }
        }
    }


    fun register() {
        val filter: IntentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        context?.let {
            ContextCompat.registerReceiver(it, this, filter, ContextCompat.RECEIVER_EXPORTED)
        }
    }

    fun unRegister() {
        try {
            context?.unregisterReceiver(this)
        } catch (e: Exception) {
        }
    }

    interface OnBtStateChangeListener {
        fun onBluetoothStateChange(isOn: Boolean)
    }
}
