/*
 * Base for a watch controller that receives BLE manager callbacks and tracks whether the Bluetooth
 * adapter is on. Construction registers a BluetoothReceiver, and its listener writes
 * mBleAdapterStateOpen before calling onBleChange. release unregisters the receiver, so each
 * instance is meant to be released when it is no longer used. The connection callbacks here only
 * log or do nothing; subclasses override them.
 */
package app.control

import android.bluetooth.BluetoothDevice
import android.content.Context
import app.ble.BleProfile
import app.ble2.BleManagerCallbacks
import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.util.receiver.BluetoothReceiver
import java.util.UUID

abstract class BaseWatchControl(context: Context, val bleClient: BleProfile) : BleManagerCallbacks {

    companion object {
        const val TAG = "WatchControlImpl"
    }

    private var mBluetoothReceiver: BluetoothReceiver

    /**
     * Starts as true, so the adapter counts as on until the receiver reports a change.
     * WatchControl will not start a task while this is false.
     */
    var mBleAdapterStateOpen: Boolean = true
        private set

    init {
        ProtocolLog.logD(
            TAG,
            "init ~~~~~~~~~~~~~~"
        )
        // The receiver is built and registered inside the constructor, which runs before any
        // subclass initializer.
        mBluetoothReceiver = BluetoothReceiver(context, BleStateListener())
        mBleAdapterStateOpen = true
        startBluetoothReceiver()
    }

    private fun startBluetoothReceiver() {
        mBluetoothReceiver.register()
    }

    private fun stopBluetoothReceiver() {
        mBluetoothReceiver.unRegister()
    }

    open fun initialize(){
        ProtocolLog.logD(
            TAG,
            "initialize ============="
        )

    }

    /**
     * Hook for subclasses that does nothing here. It is called only after mBleAdapterStateOpen
     * already holds the new value, so overrides can read it.
     */
    open fun onBleChange(isEnable: Boolean) {

    }

    override fun onDataRead(serviceId: UUID, characterId: UUID, data: ByteArray) {
        ProtocolLog.logD(
            TAG,
            "onDataRead ========="
        )
    }

    override fun onStateChange(state: Int) {
    }

    override fun onDeviceConnected(device: BluetoothDevice?) {
        ProtocolLog.logD(
            TAG,
            "onDeviceConnected ========="
        )
    }

    override fun onDeviceConnecting(device: BluetoothDevice?) {
        ProtocolLog.logD(
            TAG,
            "onDeviceConnecting ========="
        )
    }

    override fun onDeviceDisconnected(device: BluetoothDevice?) {
        ProtocolLog.logD(
            TAG,
            "onDeviceDisconnected ========="
        )
    }

    override fun onDeviceDisconnecting(device: BluetoothDevice?) {
        ProtocolLog.logD(
            TAG,
            "onDeviceDisconnecting ========="
        )
    }

    override fun onDeviceReady(device: BluetoothDevice?) {
    }

    override fun onLinkLossOccurred(device: BluetoothDevice?) {
        ProtocolLog.logD(
            TAG,
            "onLinkLossOccurred ========="
        )
    }

    override fun onServicesDiscovered(
        device: BluetoothDevice?,
        optionalServicesFound: Boolean
    ) {
        ProtocolLog.logD(
            TAG,
            "onServicesDiscovered ========="
        )
    }

    /**
     * Undoes the registration made in init. An override must call super, as WatchControl does, or
     * the receiver stays registered.
     */
    open fun release() {
        stopBluetoothReceiver()
    }

    /**
     * 蓝牙开关状态监听
     */
    inner class BleStateListener :
        BluetoothReceiver.OnBtStateChangeListener {
        override fun onBluetoothStateChange(enable: Boolean) {
            ProtocolLog.logD(TAG, "bleAdapter state is $enable")
            mBleAdapterStateOpen = enable
            onBleChange(enable)
        }
    }
}
