/*
 * Bonds a classic Bluetooth device and reports the result through one success and one failure
 * callback, which are kept in singleton state. requestBond registers a bond-state receiver and
 * stores the device and callbacks. It then either reports success at once or starts bonding
 * through the hidden createBond(transport), falling back to the public createBond. The receiver
 * acts only on broadcasts for the stored device, calls the stored callback when bonding ends, and
 * then unregisters through release. Because this state is shared, a second requestBond made before
 * the first one finishes replaces the device and the callbacks. requestBySpp does not bond; it
 * opens an SPP connection and closes it three seconds after success.
 */
package com.brarivia.protocol.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.UUID
import kotlin.math.abs

@SuppressLint("MissingPermission")
object BTBondUtils {
    const val BTBondUtils_TAG = "BTBondUtils"

    /**
     * Stops register from adding the receiver twice; release clears it.
     */
    private var isRegisterBoneReceiver = false
    private var mSuccess: (() -> Unit)? = null
    private var mFailure: (() -> Unit)? = null
    /**
     * True only between the reflective createBond(transport) call and the next tryCreateBond, so
     * the receiver retries with the public call at most once.
     */
    private var isCreateBondHidden = false
    private var createBondHiddenTime: Long = 0 //调用createBondHidden的时间
    var mDevice: BluetoothDevice? = null

    private val handler = Handler(Looper.getMainLooper())
    private var mTimeout = Runnable { }

    /**
     * Service UUID passed to SppConnectUtils by requestBySpp.
     */
    private val BES_SPP_CONNECT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    private val mBondingBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val device = intent!!.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)
            val bondState =
                intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
            val previousBondState =
                intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1)

            // Broadcasts for other devices are ignored; BOND_BONDING only records a timestamp and
            // calls no callback.
            if (mDevice != null && device != null && context != null && device.address == mDevice?.address) {
                ProtocolLog.logBleI("BTBondUtils device.createBond bondState $bondState  previousBondState $previousBondState")

                //记录的绑定时间
                if (bondState == BluetoothDevice.BOND_BONDING && previousBondState == BluetoothDevice.BOND_NONE) {
                    // Read by the BOND_NONE branch to tell a fast rejection from a real failure.
                    createBondHiddenTime = System.currentTimeMillis()
                }

                when (bondState) {
                    BluetoothDevice.BOND_BONDED -> {
                        //绑定成功
                        mSuccess?.invoke()
                        // Unregistering here stops later broadcasts for this device from calling
                        // the callbacks again.
                        release(context)
                        return
                    }

                    BluetoothDevice.BOND_NONE -> {
                        //确认是否自动绑定，是否是我们预期的绑定
                        if (previousBondState == BluetoothDevice.BOND_BONDING
                            && isCreateBondHidden && abs(System.currentTimeMillis() - createBondHiddenTime) <= 300
                        ) {
                            // A drop to NONE within 300 ms of bonding starting, after the hidden
                            // call, is handled by one retry with the public createBond. For
                            // example, BONDING at t=1000 and NONE at t=1250 gives 250 ≤ 300, so it
                            // retries. The retry clears isCreateBondHidden, so a second quick drop
                            // calls failure.
                            tryCreateBond(mDevice!!, context)
                        } else {
                            //绑定失败
                            mFailure?.invoke()
                            release(context)
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * 防止重复注册
     */
    private fun register(context: Context) {
        if (!isRegisterBoneReceiver) {
            context.registerReceiver(
                mBondingBroadcastReceiver,
                IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            )
        }
        // Set even when registration was skipped; only release resets it.
        isRegisterBoneReceiver = true
    }

    /**
     * Clears the hidden-call flag before bonding so the receiver cannot retry again. A false
     * return fails at once; otherwise the outcome arrives through the receiver.
     */
    private fun tryCreateBond(btDevice: BluetoothDevice, context: Context) {
        ProtocolLog.logBleI("BTBondUtils device.createBond ")
        isCreateBondHidden = false
        if (!btDevice.createBond()) {
            ProtocolLog.logBleI("BTBondUtils createBond return false....")
            //绑定失败
            mFailure?.invoke()
            release(context)
        }
    }

    /**
     * 判断当前设备是否绑定
     * @param btDevice BluetoothDevice
     *
     * @return Boolean
     */
    fun isBondDevice(btDevice: BluetoothDevice) =
        btDevice.bondState == BluetoothDevice.BOND_BONDED

    /**
     * The device and callbacks stay stored after release; only the receiver is removed.
     */
    fun release(context: Context) {
        ProtocolLog.logBleI("BTBondUtils device.createBond release")
        isRegisterBoneReceiver = false
        try {
            context.unregisterReceiver(mBondingBroadcastReceiver)
        } catch (e: Exception) {
            //未注册时忽略
        }
    }

    /**
     * @param context Context
     * @param btDevice BluetoothDevice
     * @param success Function0<Unit>
     * @param failure Function0<Unit>
     */
    fun requestBond(
        context: Context,
        btDevice: BluetoothDevice,
        success: () -> Unit,
        failure: () -> Unit,
    ) {

        //注册以下广播
        register(context)

        ProtocolLog.logBleI("BTBondUtils requestBond....")

        mDevice = btDevice
        mSuccess = success
        mFailure = failure

        // An already-bonded device succeeds synchronously, because no bond-state broadcast would
        // follow.
        if (isBondDevice(btDevice)) {
            success.invoke()
            release(context)
        } else {
            try {
                //通过反射调用隐藏的createBond(int transport)
                val createBondMethod =
                    btDevice.javaClass.getMethod("createBond", Integer.TYPE)
                ProtocolLog.logBleI("BTBondUtils device.createBond(int transport) (hidden)")
                createBondMethod.setAccessible(true)
                // Set before invoke so the receiver's fast-failure check applies to this attempt.
                isCreateBondHidden = true
                // TRANSPORT_BREDR asks for a classic, non-LE bond. A false return fails without
                // the public fallback, which runs only when lookup or invoke throws.
                val returnValue = createBondMethod.invoke(btDevice, BluetoothDevice.TRANSPORT_BREDR) as Boolean
                if (!returnValue) {
                    ProtocolLog.logBleI("BTBondUtils Device.createBond(int transport) return false....")
                    //绑定失败
                    failure.invoke()
                    release(context)
                    return
                }
            } catch (e: Exception) {
                ProtocolLog.logBleI("BTBondUtils An exception occurred while createBond(int transport) $e")
                tryCreateBond(btDevice, context)
            }
        }
    }

    /**
     * @param context Context
     * @param btDevice BluetoothDevice
     * @param success Function0<Unit>
     * @param failure Function0<Unit>
     */
    fun requestBySpp(
        context: Context,
        btDevice: BluetoothDevice,
        success: () -> Unit,
        failure: () -> Unit,
    ) {
        // Success and failure map to connection success and connect failure; received data and
        // disconnects are ignored.
        SppConnectUtils.startConnect(object : SppConnectUtils.ConnectionListener {
            override fun onConnected(
                btDevice: BluetoothDevice,
                bluetoothSocket: BluetoothSocket,
                connectedRunnable: SppConnectUtils.ConnectedRunnable
            ) {
                try {
                    // Exceptions from the caller's callback are caught so the delayed disconnect
                    // is still scheduled.
                    success.invoke()
                } catch (e: Exception) {
                    ProtocolLog.logBle(Log.ERROR, "BT", "success.invoke() error ${e.message}")
                }

                // The socket is closed 3000 ms after connecting, on the main looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    ProtocolLog.logBleI("BTBondUtils 主动断开SPP连接")
                    SppConnectUtils.disconnect(bluetoothSocket, connectedRunnable)
                }, 3000)
            }

            override fun onReceive(data: ByteArray, device: BluetoothDevice) {
            }

            override fun onConnectFailed(btDevice: BluetoothDevice) {
                failure.invoke()
            }

            override fun onDisconnect(btDevice: BluetoothDevice) {
            }
        }, btDevice, BES_SPP_CONNECT)
    }

}
