/*
 * Manages the Bluetooth LE link to one watch. It builds a WatchLeManager and a subclass-supplied
 * BaseBleClient, checks each connect request before sending it, receives link events through
 * WatchEventListener and schedules delayed reconnects with TimerRx subscriptions. Link events pass
 * into updateConnState, which keeps mBleConnState and sends each change on the main thread to the
 * client's manager callback and then to one StateListener. Reconnects go through reConnection,
 * which checks preferences, the bound-device table and any request in flight, then schedules
 * reconnectDelayed and so _connectDevice, which checks again with canConnect. release drops the
 * manager and client, and initBeforeConnect rebuilds them on the next connect.
 */
package com.caldatro.haylou.service.control;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.storage2.RxHelper;
import bluetooth.BluetoothStateChecker;
import app.bluetooth.stack.FixBluetoothStack;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;

import com.blankj.utilcode.util.Utils;
import com.caldatro.AppDatabase;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.bluetooth.watch.WatchLeManager;
import com.caldatro.haylou.bluetooth.watch.WatchEventListener;
import com.caldatro.haylou.event.DeviceRetryConnectEvent;
import com.caldatro.haylou.manager.UserSessionManager;
import com.caldatro.haylou.service.watch.BaseBleClient;
import com.caldatro.haylou.service.watch.BleStateCodes;
import com.caldatro.haylou.ui.TestBleEventActivity;
import com.caldatro.haylou.utils.PermissionHelper;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.caldatro.module_device.util.ext.CommonUtils;
import com.brarivia.protocol.business.watch.WatchControlHelper;

import app.watch.firmware.FirmwareVersionStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import rf.LogExporter;
import app.file.LogManager;
import logging.Logger2;

import no.nordicsemi.android.ble.Request;

import org.greenrobot.eventbus.EventBus;

import app.prefs.PrefsHelper;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;
import app.events.StateListener;
import rx.Subscription;
import tasks.TaskStateCallback;
import app.rx.TimerRx;

/**
 * Subclasses supply the client through getMyBleClient and may override sendBleCmdToDevice, which
 * does nothing here. One instance is bound to its DeviceControlBase in the constructor.
 */
public abstract class BaseWatchBleControl implements BleCommandController, WatchEventListener {
    /**
     * One hour, 1000 * 60 * 60 = 3,600,000 ms.
     */
    public final static long MAX_FIX_SYSTEM_TIME = 1000 * 60 * 60;
    /**
     * 20,000 ms. It is the connect request timeout, the window in which canConnect treats a
     * running request as still live, and the delay before reconnecting after a stack fix. A failed
     * connect waits three times this value, 60,000 ms, before it retries.
     */
    public static final int CONNECT_TIMEOUT = 1000 * 20;
    public static final int MAX_CONNECT_ERROR_COUNT = 5;
    private static final String TAG = "ys_ble" + BaseWatchBleControl.class.getSimpleName();


    /**
     * retryCount goes back to 0 in reConnection once it reaches this value of 4.
     */
    private final static int MAX_RETRY_COUNT = 4;
    /**
     * 4 / 2 = 2. When retryCount equals 2, reConnection takes the scan branch instead of the plain
     * 2 s reconnect.
     */
    private final static int RETRY_COUNT_SCAN = MAX_RETRY_COUNT / 2;
    /**
     * 15 minutes, 900,000 ms. Divided by 60 it gives the 15,000 ms reconnect delay after a
     * disconnect, and divided by 90 it gives the 10,000 ms delay after an error.
     */
    private final static int SCAN_INTERVAL = 1000 * 60 * 15;
    /**
     * Static, so every instance shares it. fixSystemBug sets it to the time each stack fix starts.
     */
    protected static long lastFixSystemTime = 0;
    private final long lastScanTimes = 0;
    /**
     * Set back to true on every connect. reConnection sets it to false when the phone already
     * bonds the watch. When it is false and the app is in the background after more than 30
     * disconnects, reConnection gives up.
     */
    protected volatile boolean isAutoConnect = true;
    /**
     * Set by userCancelReconnect and cleared in onDeviceConnected. While it is set, canConnect
     * refuses every connect, so any timer that still fires ends in a refused request.
     */
    protected volatile boolean mUserCancelReconnect = false;
    protected WatchLeManager mWatchLeManager = null;
    protected BaseBleClient myBleClient = null;
    /**
     * Compared against the ordering of BleStateCodes: a value at or above STATE_CONNECTING counts
     * as connecting or connected. initialize resets it, and updateConnState and
     * updateConnStateDirect write it.
     */
    protected int mBleConnState = 0;
    protected BluetoothDevice mDevice;
    protected BoundedDeviceTable mBoundedDevice;
    protected Context mContext;
    /**
     * Kept free of duplicates by registDataReceive. onDataRead gives each received value to every
     * listener in the order they were added.
     */
    private final ArrayList<DataReceiveListener> mIdataReceiveList = new ArrayList<>();
    /**
     * While true, canConnect refuses every connect.
     */
    public boolean isKillApp = false;
    //store log
    private LogManager mLogManager;
    /**
     * Increased by each failed connect and reset to 0 by onDeviceReady. reConnection uses it to
     * choose the scan branch and sets it back to 0 once it reaches 4.
     */
    protected int retryCount = 0;
    /**
     * Set just before each connect request is sent. canConnect measures a 5 s recent-connect
     * window and a 20 s in-flight window from it, and reConnection measures a 20 s window.
     */
    protected long lastConnectTimes = 0;
    /**
     * Each timer is cancelled through clearSub before its field is given a new one, so at most one
     * timer of each kind is pending.
     */
    @Nullable
    protected Subscription scanTimeSub = null, reconnectFailSub = null, reconnectSub = null,
            disconnectCallbackSub = null, errorCallbackSub = null;
    /**
     * True while the Bluetooth stack fix runs. Within 10 s of fixingSystemTime it makes canConnect
     * refuse.
     */
    protected boolean fixSystemBuging = false;
    protected long fixingSystemTime = 0;
    protected int mConnectErrorCount = 0;
    /**
     * True from the moment a connect request is sent until its done or fail callback runs.
     * Combined with lastConnectTimes, it stops a second request being stacked on a live one.
     */
    protected boolean isConnectRequestRunning = false;
    /**
     * Counts disconnects since the last successful connect. Above 30, it is one of the three
     * conditions that make reConnection stop in the background.
     */
    public int mDeviceDisconnectedCount = 0;
    protected DeviceControlBase controlHelper;
    boolean reconnecting = false;
    private StateListener stateChangeListener;

    /**
     * initialize must run before setControl, so the manager and client already exist when the
     * helper is bound to this control.
     */
    public BaseWatchBleControl(Context context, DeviceControlBase controlImpl) {

        this.mContext = context;
        initialize();
        this.controlHelper = controlImpl;
        this.controlHelper.setControl(this);
    }

    /**
     * Error handler for the notifyObservers subscription: an exception from either listener is
     * logged as a warning and does not escape the Rx chain.
     */
    private static void logNotifyError(Throwable throwable) {
        Logger2.warn(TAG, "notifyObservers error: " + throwable.getMessage());
    }

    private static String getTag() {
        return TAG;
    }

    /**
     * Called from initialize only while myBleClient is null. initialize then calls initialize on
     * the result with the application.
     */
    public abstract BaseBleClient getMyBleClient(WatchLeManager watchLeManager);

    /**
     * If mLogManager is still null, this call only fetches it and returns without writing msg.
     * Later calls write each non-empty message.
     */
    public void printMsg(String msg) {
        if (mLogManager == null) {
            mLogManager = HyApplication.getContext().getLogManager();
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        mLogManager.write(msg, true);
    }

    /**
     * Cancels any pending connect-fail timer, then calls reConnection on mDevice after 20 s.
     * onNext of the stack fix calls it.
     */
    private void _startReconnectSub() {
        clearSub(reconnectFailSub);
        reconnectFailSub = TimerRx.scheduleDelayed(CONNECT_TIMEOUT, time -> reconnectFailTimeout(time));
    }

    /**
     * Clearing the flag lets canConnect and reConnection stop treating this request as in flight.
     */
    private void finishConnectRequest(BluetoothDevice device) {
        isConnectRequestRunning = false;
        LogExporter.writeLog("LeManager connect done", Log.INFO);
    }

    private void retryConnectTimeout(BluetoothDevice device, Long sub) {
        reConnection(device, "connect fail, reconnection");
    }

    private void reconnectFailTimeout(Long sub) {
        reConnection(mDevice, "connect fail timer");
    }

    private void reconnectOnDisconnected(BluetoothDevice device, Long sub) {
        reConnection(device, "onDisconnected ");
    }

    /**
     * reconnecting is cleared after _connectDevice returns, even if canConnect refused the
     * connect, so the guard in reConnection lifts either way.
     */
    private void reconnectDelayed(BluetoothDevice device, Long sub) {
        _connectDevice(device, "reConnect");
        reconnecting = false;
    }

    /**
     * The listener is read into a local once, so the null check and the later call use the same
     * object even if setConnectStateChangeListener runs in between. The client's manager callback
     * is called before the listener, both on the main thread.
     */
    private void notifyObservers(int stateCode) {
        StateListener stateChangeListener = this.stateChangeListener;
        if (stateChangeListener == null) {
            return;
        }

        Observable.just(stateChangeListener)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener -> {
                    if (myBleClient != null && myBleClient.getBleManagerCallback() != null) {
                        myBleClient.getBleManagerCallback().onStateChange(stateCode);
                    }
                    stateChangeListener.otStateChange(stateCode, "");
                }, BaseWatchBleControl::logNotifyError);
    }

    /**
     * synchronized, so two timers firing together cannot both pass canConnect and send two
     * requests.
     */
    public synchronized void _connectDevice(BluetoothDevice device, final String from) {
        if (!canConnect(from)) {
            return;
        }
        initBeforeConnect();
        // Returns before the in-flight flag or timestamp is set, so this attempt leaves no state
        // behind.
        if (mWatchLeManager.serviceUuids == null) {
            Logger2.info("WatchLeManager can't connect " + from);
            return;
        }
        isConnectRequestRunning = true;

        // Stamped before the request is sent, so the recent-connect checks count a request that is
        // still running.
        lastConnectTimes = System.currentTimeMillis();
        LogExporter.writeLog("BLeManager connect req tag:" + from, Log.INFO);
        // Pending retry timers are cancelled so they cannot start a second connect on top of this
        // request.
        clearSub(reconnectFailSub);
        clearSub(errorCallbackSub);
        clearSub(disconnectCallbackSub);
        // The client gets the target device before the request is built.
        if (myBleClient != null) {
            myBleClient.setDevice(device);
        }
        no.nordicsemi.android.ble.ConnectRequest connectRequest = mWatchLeManager.connect(device);
        // request timeout in milliseconds
        connectRequest.timeout(CONNECT_TIMEOUT);
        // success callback
        connectRequest.done(device1 -> finishConnectRequest(device1));
        // failure callback
        connectRequest.fail((device12, status1) -> {
            isConnectRequestRunning = false;
            Logger2.debug(TAG, " connect fail code:" + status1 + " Mac:" + device12);
            // With Bluetooth off, the error count is reset and no retry timer is armed.
            if (!BluetoothStateChecker.isBluetoothEnabled()) {
                mConnectErrorCount = 0;
                Logger2.debug(TAG, "bt off");
                return;
            } else if (mWatchLeManager == null) {
                return;
            }
            // disConnectDevice also runs onDeviceDisconnected at once, which arms the 15 s
            // disconnect reconnect as well as the 60 s retry below.
            if (-10 == status1) {
                disConnectDevice();
            }
            if (status1 > 0 && status1 != 8) {
                mConnectErrorCount++;
            }
            // Counted for every failure that gets this far, whatever its status. Subscribers get
            // the new count through DeviceRetryConnectEvent.
            retryCount++;
            EventBus.getDefault().post(new DeviceRetryConnectEvent(retryCount));
            Logger2.debug(TAG, " connect errorCount: " + mConnectErrorCount + " retryCount: scan count" + HyApplication.scanCount);
            updateConnState(266240);
            clearSub(reconnectFailSub);
            // Replaces any pending connect-fail timer, so after 60 s only one retry goes through
            // reConnection.
            reconnectFailSub = TimerRx.scheduleDelayed(CONNECT_TIMEOUT * 3, time -> retryConnectTimeout(device, time));
        });
        connectRequest.enqueue();
        // Stored as soon as the request is sent, even if it later fails. canConnect, reConnection
        // and updateConnState read the PrefsHelper copy to look up the bound device.
        PrefsHelper.putString("last_connect_mac", device.getAddress());
        CommonUtils.INSTANCE.putValue("last_connect_mac", device.getAddress());

    }

    public void btOff() {
        if (mWatchLeManager != null) {
            mWatchLeManager.close();
        }
    }

    /**
     * Checks run in order: user cancel, permission, a stack fix within 10 s, the two DFU flags and
     * debug OTA. Then come Bluetooth, recent connect, kill and login. A connect within the last 5
     * s blocks only if the last MAC is still bound. Example: 3 s after connecting to a bound MAC,
     * the call returns false and logs "diff time: 3000".
     */
    public boolean canConnect(String tag) {
        if (isUserCancelReconnect()) {
            Logger2.warn(TAG, "connect hasn't, User cancel reconnect");
            return false;
        }
        if (mContext != null && !PermissionHelper.hasBluetoothPermissions(mContext)) {
            Logger2.warn(TAG, "_connectDevice hasn't ble connectPermission");
            return false;
        }
        if (fixSystemBuging && Math.abs(System.currentTimeMillis() - fixingSystemTime) <= 1000 * 10) {
            Logger2.warn(TAG, "fixSystemBug ing return ");
            return false;
        }
        if (PrefsHelper.getBoolean("lordanix_duf_mode", false)) {
            Logger2.warn(TAG, "connect---lordanix dfu mode ");
            return false;
        }
        if (WatchDataHelper.INSTANCE.isWatchInDfuState()) {
            Logger2.warn(TAG, "connect---other dfu mode ");
            return false;
        }
        if (TestBleEventActivity.isDebugOta()) {
            Logger2.warn(TAG, "connect---isDebugOta");
            return false;
        }
        long diffTime = Math.abs(System.currentTimeMillis() - lastConnectTimes);
        boolean isRecentlyConnected = diffTime <= 5000;
        if (isRecentlyConnected) {
            String connectedMac = PrefsHelper.getString("last_connect_mac", "");
            BoundedDeviceTable boundedDevice = AppDatabase.Companion.getDatabase().boundedDeviceDao().getBoundDeviceByMac1(connectedMac);
            if (boundedDevice == null) {
                isRecentlyConnected = false;
            }
        }
        boolean noUserInfo = UserSessionManager.Companion.getInstance().loadUserInfo() == null;
        String reason = "";
        // The state test runs only with Bluetooth on, no recent bound connect, the app not killed
        // and a user logged in. Even then, a request in flight for at most 20 s is refused.
        if (BluetoothStateChecker.isBluetoothEnabled() && !isRecentlyConnected && !isKillApp && !noUserInfo) {
            if (mBleConnState < BleStateCodes.STATE_CONNECTING
                    || mBleConnState == BleStateCodes.STATE_VERIFY_TIMEOUT && mBleConnState == BleStateCodes.STATE_VERIFY_FAILED) {
                if (isConnectRequestRunning && diffTime <= CONNECT_TIMEOUT) {
                    LogExporter.writeLog("already connecting: lastDiffTime" + diffTime, Log.INFO);
                    return false;
                }
                return true;
            }
        }

        // Each matching check overwrites the reason, so only the last one is logged. With
        // Bluetooth off and no user, the log says "not login". A refusal caused only by isKillApp
        // logs an empty reason.
        if (!BluetoothStateChecker.isBluetoothEnabled()) {
            reason = "bt is off ";
        }
        if (isRecentlyConnected) {
            reason = "diff time: " + diffTime;
        }
        if (noUserInfo) {
            reason = "not login";
        }
        if (mBleConnState >= BleStateCodes.STATE_CONNECTING) {
            reason = "abnormal state: " + mBleConnState;
        }
        LogExporter.writeLog("connect mismatch condition " + reason, Log.INFO);
        return false;
    }

    /**
     * Leaves the manager and client alone. Only the target device, its table row and the error
     * count are dropped.
     */
    public void clearDevice() {
        mDevice = null;
        mBoundedDevice = null;
        mConnectErrorCount = 0;
    }

    /**
     * Accepts null and ignores any exception from unsubscribe. It does not null the field, so
     * callers that test the field afterwards set it to null themselves.
     */
    public void clearSub(Subscription subscription) {
        try {
            if (subscription != null) {
                subscription.unsubscribe();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The fields are set before _connectDevice runs, so they hold the new device even if
     * canConnect refuses. WatchDataHelper is given the bound table's address when there is one,
     * else the device address.
     */
    public void connectDevice(BluetoothDevice device, BoundedDeviceTable boundedDevice) {
        // Being already connected is only logged. The connect attempt still goes ahead.
        if (isWatchConnected()) {
            LogExporter.writeLog("connectDevice isWatchConnected", Log.INFO);
        }
        mDevice = device;
        mBoundedDevice = boundedDevice;
        _connectDevice(device, "connectDevice");
        String mac = mDevice != null ? mDevice.getAddress() : "";
        mac = boundedDevice != null ? boundedDevice.getAddress() : mac;
        WatchDataHelper.INSTANCE.init(Utils.getApp(), mac);
    }

    /**
     * Does not wait for the manager's callback: onDeviceDisconnected runs at once with flags -1,
     * so the state changes and a 15 s reconnect is armed right away. With no manager, nothing
     * happens.
     */
    public void disConnectDevice() {
        if (mWatchLeManager != null) {
            mWatchLeManager.disconnect().enqueue();
            Logger2.debug(TAG, "---disConnectDevice----");
            onDeviceDisconnected(mDevice, -1);
        }
    }

    /**
     * A second call while a fix runs returns at once. All reconnect timers except the scan timer
     * are cancelled, so none fires during the fix. onNext clears the flag and arms the 20 s
     * reconnect, while onError only clears the flag.
     */
    public void fixSystemBug() {
        if (fixSystemBuging) {
            return;
        }

        clearSub(reconnectFailSub);
        clearSub(reconnectSub);
        clearSub(disconnectCallbackSub);
        clearSub(errorCallbackSub);
        reconnecting = false;
        fixSystemBuging = true;
        Logger2.warn(getTag(), "**************fixSystemBug*************");
        fixingSystemTime = System.currentTimeMillis();
        lastFixSystemTime = System.currentTimeMillis();
        mConnectErrorCount = 0;
        HyApplication.getContext();
        RxHelper.RequestCallback requestCallback = new RxHelper.RequestCallback() {
            @Override
            public Object call() {
                // The result of the stack fix is returned to RxHelper, which passes it to onNext.
                boolean fixBluetoothStack = FixBluetoothStack.fixBluetoothStack(HyApplication.getContext());
                Observable.timer(2000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(time -> {
                        });
                return fixBluetoothStack;
            }

            @Override
            public void onError() {
                BaseWatchBleControl.this.fixSystemBuging = false;
            }

            @Override
            public void onNext(Object o) {
                fixSystemBuging = false;
                BaseWatchBleControl.this._startReconnectSub();
                Logger2.warn(getTag(), "**************fixSystemBug  end*************");
            }
        };
        RxHelper.runAsync(requestCallback);
    }

    @Override
    public BaseBleClient getBleClient() {
        return this.myBleClient;
    }

    /**
     * Returns the state held by WatchDataHelper, which release updates. It is not the
     * mBleConnState field that the other checks in this class compare.
     */
    @Override
    public int getBleConnState() {
        return WatchDataHelper.INSTANCE.getConnectState();
    }

    /**
     * False when no manager exists, such as after release and before the next connect.
     */
    public boolean getBleIsReady() {
        if (mWatchLeManager == null) {
            return false;
        }
        return mWatchLeManager.isReady();
    }

    public BluetoothDevice getBluetoothDevice() {
        return this.mDevice;
    }

    public BoundedDeviceTable getBoundedDevice() {
        return this.mBoundedDevice;
    }

    public DeviceControlBase getControlHelper() {
        return controlHelper;
    }

    public WatchControlHelper getWatchControlHelper() {
        return this.myBleClient != null ? this.myBleClient.getWatchControlHelper() : null;
    }

    public WatchLeManager getWatchLeManager() {
        return this.mWatchLeManager;
    }

    /**
     * The manager's device is checked whenever a manager exists. mDevice is used only when the
     * manager is null, and a SecurityException there is printed and treated as not bonded.
     */
    public boolean iBondDevice() {
        if (mWatchLeManager != null) {
            BluetoothDevice bluetoothDevice = mWatchLeManager.getBluetoothDevice();
            if (bluetoothDevice == null) {
                return false;
            }
            if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                return true;
            }
        } else if (mDevice != null) {
            try {
                if (mDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                    return true;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Rebuilds the manager and client after release. If a manager exists, nothing is reset.
     */
    public void initBeforeConnect() {
        if (mWatchLeManager == null) {
            initialize();
        }
    }

    /**
     * Resets mBleConnState without notifying anyone. The manager and client are created only when
     * missing, while the listener link and log manager are set on every call.
     */
    public void initialize() {
        mBleConnState = BleStateCodes.STATE_DISCONNECTED;
        if (this.mWatchLeManager == null) {
            this.mWatchLeManager = new WatchLeManager(this.mContext);
        }
        if (this.myBleClient == null) {
            this.myBleClient = this.getMyBleClient(this.mWatchLeManager);
            this.myBleClient.initialize(HyApplication.mApp);
        }
        this.mWatchLeManager.watchEventListener = this;
        //init log
        this.mLogManager = HyApplication.getContext().getLogManager();
    }

    public boolean isAutoConnect() {
        return this.isAutoConnect;
    }

    /**
     * True from STATE_CONNECTING upward, except for the two verify outcomes.
     */
    public boolean isConnectedOrConnectting() {
        return mBleConnState >= BleStateCodes.STATE_CONNECTING
                && mBleConnState != BleStateCodes.STATE_VERIFY_TIMEOUT
                && mBleConnState != BleStateCodes.STATE_VERIFY_FAILED;
    }

    public boolean isUserCancelReconnect() {
        return this.mUserCancelReconnect;
    }

    /**
     * Depends on STATE_WATCH_CONNECTED coming after the other connected codes in BleStateCodes.
     */
    public boolean isWatchConnected() {
        return mBleConnState >= BleStateCodes.STATE_WATCH_CONNECTED;
    }

    @Override
    public void onBonded(@NonNull BluetoothDevice device) {

    }

    @Override
    public void onBondingFailed(@NonNull BluetoothDevice device) {

    }

    @Override
    public void onBondingRequired(@NonNull BluetoothDevice device) {

    }

    /**
     * Every registered listener gets the same array, in the order the listeners were added.
     */
    @Override
    public void onDataRead(String serviceUUid, String characterUUID, byte[] value) {
        Iterator<DataReceiveListener> iterator = mIdataReceiveList.iterator();
        while (iterator.hasNext()) {
            DataReceiveListener iDataReceiveListener = iterator.next();
            iDataReceiveListener.dataReceive(serviceUUid, characterUUID, value);
        }
    }

    /**
     * Resets both counters and clears user cancel before the state changes, so observers that
     * react to STATE_CONNECTED see reconnecting enabled again.
     */
    @Override
    public void onDeviceConnected(@NonNull BluetoothDevice device) {
        Logger2.debug(TAG, "rev onDeviceConnected");
        mConnectErrorCount = 0;
        mDeviceDisconnectedCount = 0;
        setAutoConnect(true, "onDeviceConnected");
        resetUserCancelReconnect();
        if (myBleClient != null && myBleClient.getBleManagerCallback() != null) {
            myBleClient.getBleManagerCallback().onDeviceConnected(device);
        }
        updateConnState(BleStateCodes.STATE_CONNECTED);
    }

    @Override
    public void onDeviceConnecting(@NonNull BluetoothDevice device) {
        Logger2.debug(TAG, " rev onDeviceConnecting");
        if (myBleClient != null && myBleClient.getBleManagerCallback() != null) {
            myBleClient.getBleManagerCallback().onDeviceConnecting(device);
        }
        updateConnState(BleStateCodes.STATE_CONNECTING);
    }

    /**
     * The disconnect count goes up before anything else. A 15 s reconnect timer replaces any
     * earlier one, and the watch control helper is disconnected before observers get
     * STATE_DISCONNECTED.
     */
    @Override
    public void onDeviceDisconnected(@NonNull BluetoothDevice device, int flags) {
        Logger2.debug(TAG, "rev onDeviceDisconnected");
        mDeviceDisconnectedCount++;
        if (myBleClient != null && myBleClient.getBleManagerCallback() != null) {
            myBleClient.getBleManagerCallback().onDeviceDisconnected(device);
        }
        clearSub(disconnectCallbackSub);
        disconnectCallbackSub = TimerRx.scheduleDelayed(SCAN_INTERVAL / 60, time -> reconnectOnDisconnected(device, time));
        if (myBleClient != null) {
            myBleClient.getWatchControlHelper().disconnect();
        }
        updateConnState(BleStateCodes.STATE_DISCONNECTED);
    }

    public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
        Logger2.debug(TAG, "rev onDeviceDisconnecting");
        if (myBleClient != null && myBleClient.getBleManagerCallback() != null) {
            myBleClient.getBleManagerCallback().onDeviceDisconnecting(device);
        }
    }

    /**
     * Only the state changes. No reconnect timer is armed here.
     */
    @Override
    public void onDeviceNotSupported(@NonNull BluetoothDevice device) {
        Logger2.warn(TAG, "rev--- onDeviceNotSupported");
        updateConnState(BleStateCodes.STATE_DISCONNECTED);
    }

    /**
     * Resets retryCount and the shared scan count, so the next string of failures starts again
     * from zero. This callback does not change the connection state.
     */
    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {
        Logger2.debug(TAG, "connect--- onDeviceReady");
        printMsg(TAG + " onDeviceReady ========");
        if (myBleClient != null
                && myBleClient.getBleManagerCallback() != null) {
            myBleClient.getBleManagerCallback().onDeviceReady(device);

        }
        HyApplication.scanCount = 0;
        retryCount = 0;
    }

    /**
     * The pending disconnect timer is cancelled, so only this 10 s error reconnect stays pending
     * for the device.
     */
    @Override
    public void onError(@NonNull final BluetoothDevice bleDevice, @NonNull String message, int errorCode) {
        Logger2.warn(TAG, "-rev -onError---" + message + " errorCode" + errorCode);
        clearSub(errorCallbackSub);
        clearSub(disconnectCallbackSub);
        errorCallbackSub = TimerRx.scheduleDelayed(SCAN_INTERVAL / 90, time -> reConnection(bleDevice, "onErr"));
        updateConnState(BleStateCodes.STATE_DISCONNECTED);
    }

    /**
     * reConnection runs before the state drops to disconnected, so its checks still see the state
     * from before the loss.
     */
    public void onLinkLossOccurred(@NonNull BluetoothDevice bluetoothDevice) {
        reConnection(bluetoothDevice, "linkLoss");
        Logger2.warn(TAG, "rev onLinkLossOccurred");
        if (myBleClient != null && myBleClient.getBleManagerCallback() != null) {
            myBleClient.getBleManagerCallback().onLinkLossOccurred(bluetoothDevice);
        }
        updateConnState(BleStateCodes.STATE_DISCONNECTED);
    }

    /**
     * Both branches write the same log line at INFO level.
     */
    public void onLogDebug(String tag, String message, boolean debug) {
        if (debug) {
            LogExporter.writeLog("onLogDebug" + message, Log.INFO);
        } else {
            LogExporter.writeLog("onLogDebug" + message, Log.INFO);
        }
    }

    @Override
    public void onRegisteredServiceMatched(BluetoothGattCharacteristic[][] ary) {

    }

    @Override
    public void onServicesDiscovered(@NonNull BluetoothDevice device, boolean optionalServicesFound) {
        Logger2.debug(TAG, "rev onServicesDiscovered");
        if (myBleClient != null && myBleClient.getBleManagerCallback() != null) {
            myBleClient.getBleManagerCallback().onServicesDiscovered(device, optionalServicesFound);
        }
    }

    /**
     * After its guards, this only schedules work: _connectDevice runs from a timer, about 2 s
     * later or 9.5 s when scanning, and then goes through canConnect again.
     */
    public void reConnection(BluetoothDevice device, String tag) {
        // Stops only when all three hold. Example: auto connect off, app in the background and 31
        // disconnects.
        if (!isAutoConnect() && HyApplication.sIsBackground && mDeviceDisconnectedCount > 30) {
            Logger2.warn(TAG, "reconnect hasn't, Not in the foreground and not auto reconnect");
            return;
        }
        if (isAutoConnect() && iBondDevice()) {
            setAutoConnect(false, "当前系统已配对，可以等待系统回连触发重连");
        }
        // User cancel is only logged here. The connect that is scheduled later is still refused by
        // canConnect.
        if (isUserCancelReconnect()) {
            Logger2.warn(TAG, "reconnect hasn't, User cancel reconnect");
        }
        if (this.mContext != null && !PermissionHelper.hasBluetoothPermissions(mContext)) {
            Logger2.warn(TAG, "reconnect hasn't ble connectPermission");
            return;
        }
        // Here the in-flight request counts only if it was sent within 20 s.
        boolean recentlyConnect = Math.abs(System.currentTimeMillis() - lastConnectTimes) <= 20000;
        if (isConnectRequestRunning && recentlyConnect) {
            LogExporter.writeLog("reConnection break ConnectRequest is running ", Log.INFO);
            return;
        }
        if (reconnecting) {
            Logger2.debug(TAG, "reConnection break reconnecting = ");
            return;
        }
        Logger2.debug(TAG, "try reConnection---" + " isAutoConnect：" + isAutoConnect + " device:" + device + " " + tag);
        try {
            if (PrefsHelper.getBoolean("lordanix_duf_mode", false)) {
                Logger2.warn(TAG, "reconnect---dfu mode ");
                return;
            }

            // The last connected MAC must still be in the bound-device table. If it is not,
            // nothing is scheduled and reconnecting stays false.
            String connectedMac = PrefsHelper.getString("last_connect_mac", "");
            BoundedDeviceTable boundedDevice = AppDatabase.Companion.getDatabase().boundedDeviceDao().getBoundDeviceByMac1(connectedMac);
            if (null == boundedDevice) {
                Logger2.debug(TAG, "boundedDevice is null ");
                return;
            }
            // A null device is rebuilt from the default adapter using the bound address.
            if (device == null) {
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                device = defaultAdapter.getRemoteDevice(boundedDevice.getAddress());
            }
            // Stays true until reconnectDelayed runs, an exception is caught, or the reconnect
            // timer is cancelled by fixSystemBug or userCancelReconnect. Every later call
            // returns early until then.
            reconnecting = true;
            // Scan branch: after 7.5 s it stops the scanner service's LE scan, then connects 2 s
            // later, 9.5 s in total. It returns without the retryCount reset below.
            if (!HyApplication.isLowPowerMode() && retryCount == RETRY_COUNT_SCAN && System.currentTimeMillis() >= SCAN_INTERVAL) {
                Logger2.debug(TAG, "reconnect---startScan" + device.getAddress());
                clearSub(scanTimeSub);
                final BluetoothDevice startScanDevice = device;
                scanTimeSub = TimerRx.scheduleDelayed(7500, v -> {
                    Logger2.debug(getTag(), "startScan  7.5s later----:" + startScanDevice.getAddress());
                    try {
                        HyApplication.mApp.getBleScannerService().stopLeScanning();
                    } catch (Exception e) {
                    }
                    clearSub(reconnectSub);
                    scanTimeSub = null;
                    reconnectSub = TimerRx.scheduleDelayed(2000, time -> reconnectDelayed(startScanDevice, time));
                });
                return;
            }
            if (retryCount == RETRY_COUNT_SCAN) {
                Logger2.debug(TAG, "phone isLowPowerMode ?" + HyApplication.isLowPowerMode());
            }
            // Example: after four failures retryCount is 4 and goes back to 0, so the scan branch
            // can come around again at 2.
            if (retryCount >= MAX_RETRY_COUNT) {
                retryCount = 0;
            }
            // Normal branch: the connect runs 2 s later through reconnectDelayed, which clears
            // reconnecting afterwards.
            clearSub(reconnectSub);
            final BluetoothDevice reconnectDevice = device;
            reconnectSub = TimerRx.scheduleDelayed(2000, time -> reconnectDelayed(reconnectDevice, time));
        } catch (Exception e) {
            e.printStackTrace();
            reconnecting = false;
            Logger2.info("reconnect has Exception:" + e.getMessage());
        }
    }

    /**
     * A listener that is already registered is not added again, so it is not called twice.
     */
    public void registDataReceive(DataReceiveListener iDataReceiveListener) {
        if (!mIdataReceiveList.contains(iDataReceiveListener)) {
            mIdataReceiveList.add(iDataReceiveListener);
        }
    }

    /**
     * The state is reset and published to WatchDataHelper first. The manager is then closed
     * with errors ignored, the manager is shut down and its handler looper quit. Timers are
     * cancelled before the fields are nulled. The next connect builds a new manager and client
     * through initBeforeConnect.
     */
    public void release() {
        Logger2.info("WatchBleControlImpl release");
        mBleConnState = BleStateCodes.STATE_DISCONNECTED;
        WatchDataHelper.INSTANCE.updateConnectState(mBleConnState);
        if (this.mWatchLeManager != null) {
            this.mWatchLeManager.close();
        }
        if (this.myBleClient != null) {
            this.myBleClient.getWatchControlHelper().release();
        }
        mConnectErrorCount = 0;
        // The scan timer is tested before clearSub runs, because clearSub does not null it.
        // Scanning is stopped only if a scan timer existed.
        if (null != scanTimeSub) {
            HyApplication.mApp.getBleScannerService().stopLeScanning();
        }
        this.mConnectErrorCount = 0;
        clearSub(scanTimeSub);
        clearSub(reconnectFailSub);
        clearSub(reconnectSub);
        clearSub(disconnectCallbackSub);
        clearSub(errorCallbackSub);
        scanTimeSub = null;
        reconnectSub = null;
        disconnectCallbackSub = null;
        errorCallbackSub = null;
        this.mWatchLeManager = null;
        this.mBoundedDevice = null;
        this.mDevice = null;
        this.myBleClient = null;
        // The stored firmware version is overwritten as part of the teardown.
        FirmwareVersionStore.Companion.getInstance().saveVersion("");
    }

    /**
     * With no manager, the fail callback gets mDevice and -1 and the success callback never runs.
     */
    public void requestCreateBond(FailCallback callback, SuccessCallback listener) {
        if (mWatchLeManager == null) {
            if (null != callback) {
                callback.onRequestFailed(mDevice, -1);
            }
            return;
        }
        Request request = mWatchLeManager.createBond();
        request.fail(callback);
        request.done(listener);
        request.enqueue();
    }

    /**
     * Handles a missing manager the same way as requestCreateBond.
     */
    public void requestRemoveBond(FailCallback callback, SuccessCallback listener) {
        if (mWatchLeManager == null) {
            if (null != callback) {
                callback.onRequestFailed(mDevice, -1);
            }
            return;
        }
        Request request = mWatchLeManager.removeBond();
        request.fail(callback);
        request.done(listener);
        request.enqueue();
    }


    public void resetUserCancelReconnect() {
        this.mUserCancelReconnect = false;
        Logger2.debug(getTag(), "Reset Cancel Reconnect");
    }

    /**
     * Does nothing here. sendCmd passes integer commands into it.
     */
    @Override
    public void sendBleCmdToDevice(int cmdType, Object... values) {

    }

    /** Logs the command and, when it is a command type, passes it to sendBleCmdToDevice with the two flags. */
    public void sendCmd(Object cmd, boolean needReply, boolean priority) {
        Logger2.debug(getTag(), "sendCmd " + cmd + " reply:" + needReply + " priority:" + priority);
        if (cmd instanceof Integer) sendBleCmdToDevice((Integer) cmd, needReply, priority);
    }

    /**
     * The tag is used only in the log line.
     */
    public void setAutoConnect(boolean autoConnect, String tag) {
        isAutoConnect = autoConnect;
        Logger2.debug(getTag(), "设置是否自动重连:" + isAutoConnect + " " + tag);
    }

    /**
     * Only one listener is kept; a new call replaces the old one, and null stops notifications.
     */
    public void setConnectStateChangeListener(StateListener changeListener) {
        this.stateChangeListener = changeListener;
    }

    /**
     * If the watch control helper or its control is missing, the callback is not registered.
     */
    public void setTaskStateChangeCallback(TaskStateCallback callback) {
        if (getWatchControlHelper() != null && getWatchControlHelper().getWatchControl() != null) {
            getWatchControlHelper().getWatchControl().registerTaskStateChangeListener(callback);
        }
    }

    public void unbindDevice() {

    }

    /**
     * 278550 goes straight to observers and leaves mBleConnState unchanged. An unchanged state is
     * not re-sent. Verify failed or timeout is stored as STATE_DISCONNECTED and sent as it is (the
     * service clears an unbound watch on it, the bind screen cancels the bind), and if the last MAC
     * is bound the link is dropped as well.
     */
    public synchronized void updateConnState(int stateCode) {
        if (stateCode == 278550) {
            notifyObservers(stateCode);
            return;
        }
        if (mBleConnState != stateCode) {
            if (stateCode != BleStateCodes.STATE_VERIFY_FAILED && stateCode != BleStateCodes.STATE_VERIFY_TIMEOUT) {
                mBleConnState = stateCode;
            } else {
                mBleConnState = BleStateCodes.STATE_DISCONNECTED;
            }
            notifyObservers(stateCode);
            if ((stateCode == BleStateCodes.STATE_VERIFY_FAILED || stateCode == BleStateCodes.STATE_VERIFY_TIMEOUT)) {
                String connectedMac = PrefsHelper.getString("last_connect_mac", "");
                BoundedDeviceTable boundedDevice = AppDatabase.Companion.getDatabase().boundedDeviceDao().getBoundDeviceByMac1(connectedMac);
                // disConnectDevice calls back into updateConnState with STATE_DISCONNECTED on the
                // same thread, which synchronized allows. mBleConnState is already disconnected,
                // so that nested call is dropped and observers are not notified a second time.
                if (boundedDevice != null) {
                    Logger2.debug(getTag(), "connected Verify timeout close ");
                    if (mWatchLeManager != null) {
                        disConnectDevice();
                    } else {
                        updateConnStateDirect(BleStateCodes.STATE_DISCONNECTED);
                    }

                }
            }

        }
    }

    /**
     * Unlike updateConnState, it always stores and notifies, even when the state has not changed,
     * and it does no verify handling.
     */
    public synchronized void updateConnStateDirect(int stateCode) {
        if (stateCode == 278550) {
            notifyObservers(stateCode);
            return;
        }
        mBleConnState = stateCode;
        notifyObservers(mBleConnState);
    }

    /**
     * The scan timer is not cancelled, so a pending scan can still reach reconnectDelayed. The
     * connect it starts is refused by canConnect while the cancel flag is set.
     */
    public void userCancelReconnect() {
        Logger2.info("call userCancelReconnect...");
        this.mUserCancelReconnect = true;
        clearSub(reconnectFailSub);
        clearSub(reconnectSub);
        reconnecting = false;
        clearSub(disconnectCallbackSub);
        clearSub(errorCallbackSub);
    }


}
