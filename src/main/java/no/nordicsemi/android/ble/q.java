/*
 * Drives one BLE link to a device through the Android GATT client. connect() starts a connection,
 * the GATT callback marks it connected and starts service discovery, and GATT operations then run
 * one at a time as currentRequest. The read, write, descriptor and MTU methods each make one
 * platform call and leave completion to the matching GATT callback, which calls succeedRequest or
 * failRequest; both report to the request and then advance through nextRequest or handleFailure.
 * Shared state is guarded by the instance monitor, which the synchronized methods, the GATT
 * callbacks and the bond receiver all take. disconnect() resets the connection flags, clears
 * queues and listeners, and fails any connect or GATT request still open.
 */
package no.nordicsemi.android.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.imagecapture.v_2;
import androidx.camera.core.imagecapture.x;
import androidx.camera.core.processing.c0_2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingDeque;

import base.BaseManager;
import app.disconnect.DisconnectReasons;
import com.caldatro.haylou.bluetooth.watch.WatchLeManager;
import listener.DataListener;
import no.nordicsemi.android.ble.data.Data;
import rf.HexUtils;

/**
 * The GATT callback and the bond receiver are fields of each instance, and they synchronize on the
 * same object as the request methods, so completion of currentRequest never interleaves between
 * them.
 */
@SuppressLint("MissingPermission")
public abstract class q
        extends BaseManager {

    /**
     * Compared with the status in onServicesDiscovered; zero is the platform's GATT success code.
     */
    private static final int RESULT_SUCCESS = 0;

    /**
     * Used only by postCallback, while handler below carries the discovery, timeout and disconnect
     * tasks.
     */
    public Handler mainHandler;
    public Handler handler;

    /**
     * Held while connectGatt assigns bluetoothGatt.
     */
    public final Object gattLock = new Object();
    public BluetoothGatt bluetoothGatt;
    /**
     * Emptied together with pendingQueue on disconnect.
     */
    public final LinkedBlockingDeque<Request> taskQueue = new LinkedBlockingDeque<>();
    /**
     * An empty pendingQueue is what lets nextRequest mark the link ready once a request flagged i
     * finishes.
     */
    public final LinkedBlockingDeque<Request> pendingQueue = new LinkedBlockingDeque<>();
    @Nullable
    public BluetoothDevice bluetoothDevice;

    /**
     * Set to null by nextRequest, handleFailure and disconnect; GATT callbacks act on it only when
     * its type matches the event, so an event of another type leaves it open.
     */
    public volatile Request currentRequest;//当前请求就一个，不允许并发
    /**
     * Keyed by characteristic; each entry's a is the DataListener and its b receives the posted
     * delivery. Cleared on disconnect, so listeners must be registered again for every new link.
     */
    public final HashMap<Object, j> characteristicListeners = new HashMap<>();//通知接口
    public volatile boolean connecting = false;
    /**
     * Set true in onConnectionStateChange before discovery starts; the request methods fail with
     * -1 while it is false, and the bond receiver ignores broadcasts.
     */
    public volatile boolean connected = false;
    /**
     * The bond receiver checks this to decide whether to post its follow-up task after bonding
     * completes.
     */
    public volatile boolean servicesDiscovered = false;
    /**
     * Set by nextRequest when a request flagged i finishes with nothing pending; cleared on
     * disconnect.
     */
    public volatile boolean ready = false;
    /**
     * Set by disconnect; while true, connect() refuses with -12 and a link loss skips the cache
     * refresh.
     */
    public volatile boolean closing = false;

    /**
     * True when refreshCache succeeded after a link loss; it makes disconnect wait 500 ms before
     * its posted task, and is cleared there or when discovery starts.
     */
    public boolean cacheRefreshed = false;
    /**
     * Reset to zero on each service discovery result and on disconnect.
     */
    public int retryCount = 0;//连接重试机制
    public boolean autoReconnect = true;

    /**
     * The single connect attempt in progress; finishConnectRequest clears it after its callback
     * fires, so the same attempt is not reported twice.
     */
    public b_2 connectRequest;
    public WatchLeManager callbackBridge;
    /**
     * elapsedRealtime stamp of the last accepted connect() call, zeroed once the link is up;
     * connect() uses it for its 23 s duplicate window.
     */
    public long connectStartTime;

    /**
     * Renamed per device in connect() when it is set.
     */
    public HandlerThread handlerThread;


    public q() {
        super(6);
    }

    /**
     * Filters bond broadcasts to the current device by address and, while connected, maps bond
     * changes onto an open CREATE_BOND request and the client's bond callbacks.
     */
    public final BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // A missing extra defaults to -1, which the switches below label UNKNOWN (-1).
            final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
            final int previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);
            if (bluetoothDevice == null || device == null) {
                return;
            }
            //判断是否同一设备对象
            if (!device.getAddress().equals(bluetoothDevice.getAddress())) {
                return;
            }
            String bondStateName;
            switch (bondState) {
                case BluetoothDevice.BOND_NONE:
                    bondStateName = "BOND_NONE";
                    break;
                case BluetoothDevice.BOND_BONDING:
                    bondStateName = "BOND_BONDING";
                    break;
                case BluetoothDevice.BOND_BONDED:
                    bondStateName = "BOND_BONDED";
                    break;
                default:
                    bondStateName = "UNKNOWN (" + bondState + ")";
                    break;
            }
            String previousBondStateName;
            switch (previousBondState) {
                case BluetoothDevice.BOND_NONE:
                    previousBondStateName = "BOND_NONE";
                    break;
                case BluetoothDevice.BOND_BONDING:
                    previousBondStateName = "BOND_BONDING";
                    break;
                case BluetoothDevice.BOND_BONDED:
                    previousBondStateName = "BOND_BONDED";
                    break;
                default:
                    previousBondStateName = "UNKNOWN (" + previousBondState + ")";
                    break;
            }
            log(3,
                    "[Broadcast] Action received: android.bluetooth.device.action.BOND_STATE_CHANGED, bond state changed to: "
                            + bondStateName + " (" + bondState + ")  old stata("
                            + previousBondStateName);

            // 未连接时忽略配对状态变化
            if (!connected) {
                return;
            }


            // Taken on the outer instance so a bond result cannot interleave with a GATT callback
            // completing the same currentRequest.
            synchronized (q.this) {
                switch (bondState) {
                    /*
                     * 配对成功
                     */
                    case BluetoothDevice.BOND_BONDED: {
                        log(4, "Device bonded");
                        callbackBridge.c_3.onBonded(device);
                        // Bonding completes only a CREATE_BOND request; any other current request
                        // is left running.
                        if (currentRequest != null && currentRequest.c == Request.Type.CREATE_BOND) {
                            succeedRequest();
                        }
                        // startServiceDiscovery returns without discovering while bonding is in
                        // progress, so once bonding ends with services still undiscovered, a
                        // follow-up task is posted on the GATT handler.
                        if (!servicesDiscovered && connected) {
                            handler.post(new c0_2(this, 5));
                        }
                        break;
                    }
                    /**
                     * 配对中
                     */
                    case BluetoothDevice.BOND_BONDING: {
                        callbackBridge.c_3.onBondingRequired(device);
                        break;
                    }
                    /**
                     * 配对未成功，或者取消配对
                     */
                    case BluetoothDevice.BOND_NONE: {
                        // Both BONDING to NONE and BONDED to NONE fail an open CREATE_BOND with
                        // -7; only the first also calls onBondingFailed.
                        if (previousBondState == BluetoothDevice.BOND_BONDING) {
                            callbackBridge.c_3.onBondingFailed(device);
                            log(5, "Bonding failed");
                            if (currentRequest != null && currentRequest.c == Request.Type.CREATE_BOND) {
                                failRequest(-7, "用户未确定配对");
                            }
                        } else if (previousBondState == BluetoothDevice.BOND_BONDED) {
                            if (currentRequest != null && currentRequest.c == Request.Type.CREATE_BOND) {
                                failRequest(-7, "用户取消了配对");
                            }
                        }
                        break;
                    }
                }
            }
        }
    };

    /**
     * 超时处理
     */
    public final n timeoutTask = new n(this);

    /**
     * Posted 3000 ms ahead of discoverServices; removed when onServicesDiscovered arrives or on
     * disconnect.
     */
    public final androidx.fragment.app.k discoverTimeoutTask = new androidx.fragment.app.k(this, 4);

    /**
     * Needs a GATT object and a connected link. A bonded device gets a task posted after 1600 ms
     * instead of immediate discovery, a device that is bonding gets nothing until the bond
     * receiver sees BOND_BONDED, and an unbonded one starts discovery at once behind a timeout.
     */
    public final void startServiceDiscovery() {
        logInfo("Connect", "startDiscoverGattService:" + bluetoothGatt);
        if (bluetoothGatt == null) {
            logInfo("Connect", "startDiscoverGattService mBluetoothGatt is null");
            return;
        }
        if (!connected) {
            logInfo("Connect", "startDiscoverGattService no connection");
            return;
        }
        // Cleared so a refresh done after an earlier link loss does not lengthen a later
        // disconnect delay.
        cacheRefreshed = false;
        if (bluetoothGatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED) {
            logError("Connect", "device is bonded...");
            handler.postDelayed(new x(3, this, bluetoothGatt), 1600);
            return;
        } else if (bluetoothGatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDING) {
            logError("Connect", "bonding...");
            return;
        }
        // 500 * 6 = 3000 ms. Posting before discoverServices means a quick result on the binder
        // thread always finds the timeout there to remove.
        handler.postDelayed(discoverTimeoutTask, 500 * (6));
        bluetoothGatt.discoverServices();
    }

    /**
     * The platform calls these on a binder thread; every handler that touches currentRequest or
     * the listener map takes the instance monitor.
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {


        @Override
        public final void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            synchronized (q.this) {
                logInfo("Connect", "onConnectionStateChangeEvent status(" + status + ") newState(" + newState + ")");
                // Only status 0 together with STATE_CONNECTED counts as a link; every other pair,
                // including success with a disconnected state, takes the failure branch.
                if (status == 0 && newState == BluetoothGatt.STATE_CONNECTED) {
                    // A link with no pending connect request is torn down at once with source 3
                    // rather than adopted.
                    if (connectRequest == null) {
                        logError("Connect", "Gatt success but connect request is null");
                        disconnect(true, 3, null);
                        return;
                    }
                    // With the stamp at zero, the next connect() sees a large difference from
                    // elapsedRealtime and passes the 23 s check.
                    connectStartTime = 0;
                    // Must be set before startServiceDiscovery, which returns early while
                    // connected is false.
                    connected = true;
                    callConnectSucceed();
                    handler.post(new androidx.browser.trusted.c(4, q.this, gatt));
                    startServiceDiscovery();
                } else {
                    if (connected) {
                        logInfo("Connect", "设备主动断开了链接");
                    } else {
                        logInfo("Connect", "连接失败");
                    }
                    // Refresh only while the adapter is on and no disconnect of our own is
                    // running; a successful refresh makes disconnect wait 500 ms.
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled() && !closing) {
                        cacheRefreshed = refreshCache();
                    }
                    //什么状态错误，都终止连接请求
                    if (connectRequest != null) {
                        connectRequest.b(connectRequest.m, status);
                        finishConnectRequest();
                        disconnect(false, 4, null);
                    } else {
                        //这里还是提示断开
                        disconnect(true, 4, null);
                    }
                }
            }

        }


        @Override
        public final void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            super.onServicesDiscovered(gatt, status);
            synchronized (q.this) {
                // Set before the status check; on an error status, disconnect below sets it back
                // to false.
                servicesDiscovered = true;
                retryCount = 0;
                // Stops the discovery timeout posted by startServiceDiscovery.
                handler.removeCallbacks(discoverTimeoutTask);
                if (status == RESULT_SUCCESS) {
                    // Further setup is posted to the GATT handler instead of running on the binder
                    // thread.
                    handler.post(new l(q.this, gatt));
                } else { // status != GATT_SUCCESS
                    logError("Discover", "status not GATT_SUCCESS:" + status);
                    disconnect(true, 6, null);
                }
            }
        }


        @Override
        public final void onCharacteristicRead(@NonNull final BluetoothGatt gatt,
                                               @NonNull final BluetoothGattCharacteristic characteristic,
                                               final int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            synchronized (q.this) {
                if (currentRequest != null) {
                    // A read completes the request as success whatever the status; a non-success
                    // status is only logged, and the value is still delivered below.
                    if (currentRequest.c == Request.Type.READ) {
                        succeedRequest();
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            log(6, "ReadEvent status err:" + status);
                        }
                    } else {
                        log(6, "currentRequest type(" + currentRequest.c + ") not Read ");
                    }
                } else {
                    log(6, "ReadEvent currentRequest is null");
                }
                //各种情况都可以
                final byte[] data = characteristic.getValue();
                final String dataStr = HexUtils.toHexString(data);
                log(4, "ReadCharacteristicData  from " + HexUtils.shortUuid(characteristic.getUuid()) + ", value: " + dataStr);
                //读取的通知值
                j notificationHandler = characteristicListeners.get(characteristic);
                if (notificationHandler != null) {
                    final BluetoothDevice device = gatt.getDevice();
                    final DataListener callback = notificationHandler.a;
                    if (callback != null) {
                        final Data d = new Data(data);
                        notificationHandler.b.post(new androidx.camera.video.e_2(callback, device, 2, d));
                    }
                }
            }

        }

        /**
         * Callback reporting the result of a characteristic write operation.
         *
         * @param gatt           GATT client involved
         * @param characteristic Characteristic that was written to the associated remote device.
         * @param status         The result of the write operation
         */
        @Override
        public final void onCharacteristicWrite(@NonNull final BluetoothGatt gatt,
                                                @NonNull final BluetoothGattCharacteristic characteristic,
                                                final int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            synchronized (q.this) {
                if (currentRequest != null) {
                    // As with reads, the write request finishes as success for any status; the
                    // status only reaches the log.
                    if (currentRequest.c == Request.Type.WRITE) {
                        log(4, "WriteEvent succeed:" + currentRequest.j);
                        succeedRequest();
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            log(6, "WriteEvent status err:" + status);
                        }
                    } else {
                        log(6, "currentRequest type(" + currentRequest.c + ") not writeReq ");
                    }
                } else {
                    log(6, "WriteEvent currentRequest is null");
                }
            }
        }

        @Override
        public final void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor,
                                            final int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            synchronized (q.this) {
                if (currentRequest != null) {
                    final Request.Type type = currentRequest.c;
                    // All four descriptor request types finish here because enableNotification
                    // serves enabling and disabling alike; a descriptor write during any other
                    // request type leaves that request open.
                    if (type == Request.Type.ENABLE_NOTIFICATIONS || type == Request.Type.ENABLE_INDICATIONS ||
                            type == Request.Type.DISABLE_INDICATIONS || type == Request.Type.DISABLE_NOTIFICATIONS
                    ) {
                        succeedRequest();
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            log(6, "DescriptorWriteEvent status err:" + status);
                        }
                    } else {
                        log(6, "currentRequest type(" + currentRequest.c + ") not enable/disable request ");
                    }
                } else {
                    log(6, "DescriptorWriteEvent currentRequest is null");
                }
            }

        }

        @Override
        public final void onCharacteristicChanged(final BluetoothGatt gatt,
                                                  final BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            final byte[] data = characteristic.getValue();
            final String dataStr = HexUtils.toHexString(data);
            final String uuid = HexUtils.shortUuid(characteristic.getUuid());
            // Two packet shapes on 6002, 11 bytes starting 0x18 and 4 bytes starting 0x16, are
            // delivered but not logged; every other value is logged.
            if (!((uuid.equals("6002") && data.length == 11 && data[0] == 0x18) ||
                    (uuid.equals("6002") && data.length == 4 && data[0] == 0x16))) {
                log(4, "Received from " + uuid + ", value: " + dataStr);
            }
            final j notificationHandler;
            // Only the map lookup holds the monitor; the post to the listener's handler happens
            // outside it.
            synchronized (q.this) {
                notificationHandler = characteristicListeners.get(characteristic);
            }
            //如果没有监听数据，就丢弃了数据
            if (notificationHandler != null) {
                final BluetoothDevice device = gatt.getDevice();
                final DataListener callback = notificationHandler.a;
                //有数据分发
                if (callback != null) {
                    final Data d = new Data(data);
                    notificationHandler.b.post(new androidx.camera.video.e_2(callback, device, 2, d));
                }
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
        public final void onMtuChanged(@NonNull final BluetoothGatt gatt,
                                       final int mtu,
                                       final int status) {
            super.onMtuChanged(gatt, mtu, status);

            synchronized (q.this) {
                if (currentRequest != null) {
                    // Unlike the read, write and descriptor handlers, a bad status here fails the
                    // request with -8 instead of completing it.
                    if (currentRequest.c == Request.Type.REQUEST_MTU) {
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            log(4, "MTU changed to: " + mtu);
                            succeedRequest();
                        } else {
                            failRequest(-8, "mtu errStatus:" + status);
                            log(6, "onMtuChanged error: " + status + ", mtu: " + mtu);
                        }
                    } else {
                        log(6, "currentRequest type(" + currentRequest.c + ") not request_mtu ");
                    }
                }
            }
        }
    };

    /**
     * Checks run in the order attribute, write properties, connection, payload, failing the
     * current request with -3, -2, -1 or -9. When the write is queued it returns true and
     * onCharacteristicWrite completes the request later.
     */
    public final boolean writeRequest(@NonNull final k r) {
        final BluetoothGattCharacteristic characteristic = r.d;
        if (characteristic == null) {
            failRequest(-3, "null attribute");
            return false;
        }

        final int rxProperties = characteristic.getProperties();
        // Any one of the three write properties is enough; the write actually used depends on the
        // write type set below.
        final boolean writeRequest = (BluetoothGattCharacteristic.PROPERTY_WRITE & rxProperties) > 0;
        final boolean writeCommand = (BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE & rxProperties) > 0;
        final boolean signedWrite = (BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE & rxProperties) > 0;
        if (!writeRequest && !writeCommand && !signedWrite) {
            failRequest(-2, "property not support");
            return false;
        }

        final BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null || !connected) {
            failRequest(-1, "no connection");
            return false;
        }
        final byte[] data = r.k;
        if (data == null || data.length == 0) {
            failRequest(-9, "writeRequest data is null");
            return false;
        }
        characteristic.setValue(data);
        // A default type leaves the characteristic's existing type in place: after an earlier
        // request with WRITE_TYPE_NO_RESPONSE (1), a later request with WRITE_TYPE_DEFAULT (2)
        // still writes without response.
        final int targetWriteType = r.l;
        if (targetWriteType != BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) {
            characteristic.setWriteType(targetWriteType);
        }
        logInfo("GattTask", "WriteEvent(" + r.j + "):" + HexUtils.shortUuid(characteristic.getUuid()));
        final boolean result = gatt.writeCharacteristic(characteristic);
        // On a false return the platform has not queued the write and no callback follows, so the
        // request is failed here.
        if (!result) {
            failRequest(-8, "system error");
        }
        return result;
    }


    /**
     * Same pattern as writeRequest, but the connection is checked before the READ property; a
     * queued read finishes in onCharacteristicRead.
     */
    public final boolean readRequest(@NonNull final Request r) {
        final BluetoothGattCharacteristic characteristic = r.d;
        if (characteristic == null) {
            failRequest(-3, "null attribute");
            return false;
        }
        final BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null || !connected) {
            failRequest(-1, "no connection");
            return false;
        }

        // check if READ property is supported
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
            failRequest(-2, "property not support");
            return false;
        }
        logInfo("GattTask", "readCharacteristic:" + HexUtils.shortUuid(characteristic.getUuid()));
        final boolean result = gatt.readCharacteristic(characteristic);
        if (!result) {
            failRequest(-8, "system error");
        }
        return result;
    }


    /**
     * 连接设备
     *
     */
    public final synchronized void connect(final b_2 r) {
        // 重命名线程名
        if (handlerThread != null) {
            // The thread name becomes Ble plus the address without colons, e.g. AA:BB:CC:DD:EE:FF
            // gives BleAABBCCDDEEFF.
            handlerThread.setName("Ble" + (r.m.getAddress() == null ? null : r.m.getAddress().replaceAll(":", "")));
        }
        logInfo("Connect", "connect...");
        // Refused with -12 while a disconnect is under way.
        if (closing) {
            r.b(r.m, -12);
            return;
        }
        // 长时间没有响应
        long diff = Math.abs(SystemClock.elapsedRealtime() - connectStartTime);
        // While an attempt is open, a new one within 23000 ms of its start is refused with -11;
        // after that the old request is overwritten. Started at 10000 ms, a retry at 30000 ms
        // gives diff 20000 and is refused; at 40000 ms it gives 30000 and is accepted.
        if (connectRequest != null && diff <= 23000) {
            logInfo("Connect", "repetition...");
            r.b(r.m, -11);
            return;
        }
        connectStartTime = SystemClock.elapsedRealtime();

        // Stored before the state checks, so the already-connected and adapter-off exits report
        // -10 or -100 and then clear it through finishConnectRequest.
        connectRequest = r;
        if (connected) {
            logInfo("Connect", "already connect...");
            r.b(r.m, -10);
            finishConnectRequest();
            return;
        }

        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            logInfo("Connect", "bluetooth disable...");
            r.b(r.m, -100);
            finishConnectRequest();
            return;
        }
        connecting = true;
        connectGatt(r.m, r);
    }


    /**
     * Only drops the reference and reports nothing, so callers fire the request's callback first.
     */
    public final synchronized void finishConnectRequest() {
        logInfo("Connect", "connectDone ");
        connectRequest = null;
    }

    /**
     * 连接成功回调
     *
     */
    private void callConnectSucceed() {
        // Read into a local and cleared right after c() is called, so the attempt gets a single
        // success report.
        b_2 connectRequest = this.connectRequest;
        if (connectRequest != null) {
            logInfo("Connect", "callConnectSucceed ");
            connectRequest.c(connectRequest.m);
            finishConnectRequest();
        } else {
            logError("Connect", "callConnectSucceed connectRequest is null");
        }

    }


    /**
     * 断开链接
     */
    public synchronized final void disconnect(final boolean isCallback, final int source, final c bleCallBack) {
        // bluetoothDevice is nulled at the end of this method, so a repeated call returns here
        // until connectGatt sets it again.
        if (bluetoothDevice == null) {
            logError("Disconnect", "disconnect bt device is null");
            return;
        }
        closing = true;
        logInfo("Disconnect", "isCallback(" + isCallback + ") source " + DisconnectReasons.describe(source));
        // 终止发现服务
        servicesDiscovered = false;
        connected = false;
        ready = false;
        connecting = false;
        retryCount = 0;
        // Both timeouts are removed so neither fires against the closed link.
        handler.removeCallbacks(discoverTimeoutTask);
        handler.removeCallbacks(timeoutTask);
        //移除所有请求
        taskQueue.clear();
        pendingQueue.clear();
        //移除监听
        characteristicListeners.clear();
        //清空连接引用
        if (connectRequest != null) {
            connectRequest.b(connectRequest.m, -7);
            finishConnectRequest();
            logError("Disconnect", "disconnect current is connecting");
        }
        // Disconnect from the remote device.
        logInfo("Disconnect", "begin disconnect... " + bluetoothGatt);
        // Captured before bluetoothDevice is nulled below, so the delayed task still receives the
        // device.
        final BluetoothDevice d = bluetoothDevice;
        // A request in flight is failed with -7 and the teardown task waits 500 ms; with none in
        // flight the delay is 500 ms only after a cache refresh, otherwise 0.
        if (currentRequest != null) {
            logInfo("Disconnect", "disconnectDelayed  " + currentRequest.c.name());
            currentRequest.b(bluetoothDevice, -7);
            currentRequest = null;
            handler.postDelayed(new o(this, isCallback, d, source, bleCallBack), 500);
        } else {
            handler.postDelayed(new o(this, isCallback, d, source, bleCallBack), cacheRefreshed ? 500 : 0);
            cacheRefreshed = false;
        }
        bluetoothDevice = null;
    }


    /**
     * Serves all four notification and indication request types: it sets local notification state,
     * writes the descriptor value and leaves completion to onDescriptorWrite.
     */
    @SuppressLint("MissingPermission")
    public final boolean enableNotification(final Request r) {
        if (bluetoothGatt == null || !connected) {
            failRequest(-1, "no connection");
            return false;
        }

        final BluetoothGattCharacteristic characteristic = r.d;
        if (characteristic == null) {
            failRequest(-3, "null attribute");
            return false;
        }

        // check if property is supported
        final int properties = characteristic.getProperties();
        final boolean notificationSupported = (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0;
        final boolean indicationSupported = (properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0;
        if (!notificationSupported && !indicationSupported) {
            failRequest(-2, "property not support");
            return false;
        }

        // get notification descriptor
        final BluetoothGattDescriptor descriptor = characteristic.getDescriptor(a_2.e);
        if (descriptor == null) {
            logError("GattTask", "setCharacteristicNotification getDescriptor is null (2902) ");
            failRequest(-3, "null attribute");
            return false;
        }

        // enable notifications locally
        final Request.Type type = r.c;
        if (type == Request.Type.ENABLE_NOTIFICATIONS || type == Request.Type.ENABLE_INDICATIONS) {
            logInfo("GattTask", "setCharacteristicNotification true:" + HexUtils.shortUuid(characteristic.getUuid()));
            bluetoothGatt.setCharacteristicNotification(characteristic, true);
        } else {
            logInfo("GattTask", "setCharacteristicNotification false:" + HexUtils.shortUuid(characteristic.getUuid()));
            //断开通知
            bluetoothGatt.setCharacteristicNotification(characteristic, false);
        }

        // prepare indications/notification value
        if (type == Request.Type.DISABLE_NOTIFICATIONS || type == Request.Type.DISABLE_INDICATIONS) {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            logInfo("GattTask", "gattDescriptor by disable");
        } else if (notificationSupported) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            logInfo("GattTask", "gattDescriptor by notification");
        } else if (indicationSupported) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            logInfo("GattTask", "gattDescriptor by indication");
        }
        final BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null) {
            failRequest(-3, "null attribute");
            return false;
        }
        BluetoothGattCharacteristic parentCharacteristic = descriptor.getCharacteristic();
        // The parent's write type is forced to default for the descriptor write and restored right
        // after, so later characteristic writes keep their own type.
        final int writeType = parentCharacteristic.getWriteType();
        parentCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        logInfo("GattTask", "writeDescriptor:" + HexUtils.shortUuid(parentCharacteristic.getUuid()));
        final boolean result = gatt.writeDescriptor(descriptor);
        parentCharacteristic.setWriteType(writeType);
        if (!result) {
            failRequest(-8, "system error");
            log(6, "internalWriteDescr err");
        }
        return result;
    }


    /**
     * Completes the current request directly rather than through a GATT callback: success when the
     * device is not bonded or once the hidden removeBond call returns, -8 when reflection throws.
     */
    public final void removeBond() {
        final BluetoothGatt gatt = bluetoothGatt;
        final BluetoothDevice device = bluetoothDevice;
        if (device == null || gatt == null || !connected) {
            failRequest(-1, "no connection");
            return;
        }
        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            log(5, "Device is not bonded");
            succeedRequest();
            return;
        }
        try {
            final Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            log(3, "device.removeBond() (hidden)");
            final boolean result = (boolean) m.invoke(device, (Object[]) null);
            succeedRequest();
        } catch (final Exception e) {
            failRequest(-8, "");
            Log.w("ys_ble_handler", "An exception occurred while removing bond", e);
        }
    }

    /**
     * The success path, the non-init failure path and both paths with no current request end in
     * this post to mainHandler.
     */
    public final void postCallback(String from) {
        mainHandler.post(new p(this, from));
    }


    /**
     * A request flagged i (logged as an init request) stops here on failure: currentRequest is
     * cleared but, unlike nextRequest, nothing is posted. Any other request advances normally.
     */
    public final synchronized void handleFailure() {
        if (currentRequest != null && currentRequest.i) {
            currentRequest = null;
            logError("GattTask", "handle fail is InitRequest");
        } else {
            nextRequest();
        }
    }

    /**
     * 处理失败
     */
    public final synchronized void failRequest(int errCode, String errMsg) {
        // The timeout is removed first so it cannot fire against whatever request comes next.
        handler.removeCallbacks(timeoutTask);
        if (currentRequest != null) {
            logError("GattTask", "handlerRequestFail type:" + currentRequest.c.name() + " errCode(" + errCode + ") errMsg(" + errMsg + ") ");
            // The request's b receives the error code before handleFailure decides whether to
            // advance.
            currentRequest.b(bluetoothDevice, errCode);
            handleFailure();
        } else {
            logError("GattTask", "handlerRequestFail errCode(" + errCode + ") errMsg(" + errMsg + ") ");
            // With no current request, it still posts to mainHandler as the normal path does.
            postCallback("by Fail cr is null");
        }
    }

    /**
     * 处理成功
     */
    public final synchronized void succeedRequest() {
        handler.removeCallbacks(timeoutTask);
        if (currentRequest != null) {
            currentRequest.c(bluetoothDevice);
            nextRequest();
        } else {
            postCallback("by succeed cr is null");
        }
    }


    /**
     * 结束当前请求并执行下一个请求
     */
    public synchronized final void nextRequest() {
        // ready is set and the v_2 task posted only when the finished request is flagged i and
        // pendingQueue is empty; a flagged request finishing with two entries pending leaves ready
        // false.
        if (currentRequest != null) {
            if (currentRequest.i) {
                if (pendingQueue.isEmpty()) {
                    ready = true;
                    logInfo("GattTask", "call onDeviceReady");
                    handler.post(new v_2(this, 7));
                }
            }
            currentRequest = null;
        }
        postCallback("next");
    }

    /**
     * Returns false when there is no GATT object or reflection throws; the result becomes
     * cacheRefreshed in the link-loss branch.
     */
    public final boolean refreshCache() {
        final BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null)
            return false;
        log(2, "Refreshing device cache..." + gatt.getDevice().getAddress());
        try {
            /*
             * There is a refresh() method in BluetoothGatt class but it's hidden.
             * We will call it using reflections.
             */
            final Method refresh = gatt.getClass().getMethod("refresh");
            return (Boolean) refresh.invoke(gatt);
        } catch (final Exception e) {
            Log.w("ys_ble_handler", "faield to refresh gatt servie,has exception..");
        }
        return false;
    }

    /**
     * Every log line goes through callbackBridge.h; the priorities used here follow
     * android.util.Log numbering, 4 for info and 6 for error.
     */
    public final void log(final int priority, @NonNull final String message) {
        callbackBridge.h(priority, message);
    }

    public final void logError(String tag, String msg) {
        log(6, "[" + tag + "]" + msg);
    }

    public final void logInfo(String tag, String msg) {
        log(4, "[" + tag + "]" + msg);
    }

    @SuppressLint("MissingPermission")
    public final void connectGatt(@NonNull final BluetoothDevice device, @NonNull final b_2 request) {
        final a_2 client = callbackBridge;
        final Context context = client.a;

        // Set first, so bond broadcasts for this device match the address check from this point
        // on.
        bluetoothDevice = device;
        client.c_3.onDeviceConnecting(device);
        logInfo("Connect", "startConnectTimeout");
        final BluetoothDevice d = bluetoothDevice;
        final long timeout = request.l;
        // A timeout of zero or less disables the task; otherwise it is kept in request.k and
        // posted on request.b after request.l milliseconds.
        if (timeout > 0L) {
            com.jieli.jl_rcsp.tool.datahandles.c connectTimeoutTask = new com.jieli.jl_rcsp.tool.datahandles.c(1, request, d);
            request.k = connectTimeoutTask;
            request.b.postDelayed(connectTimeoutTask, timeout);
        }
        // request.g makes the f post happen once per request, even if this request reaches
        // connectGatt again.
        if (!request.g) {
            request.g = true;
            request.b.post(new f());
        }

        synchronized (gattLock) {
            logInfo("Connect", "device.connectGatt 26");
            // autoConnect false makes a direct attempt, TRANSPORT_LE forces an LE link, and
            // request.n goes in as the PHY argument of this overload, which needs API 26.
            bluetoothGatt = device.connectGatt(context, false, gattCallback,
                    BluetoothDevice.TRANSPORT_LE, request.n);
            logInfo("Connect", "BluetoothGatt:" + bluetoothGatt);
        }
    }
}
