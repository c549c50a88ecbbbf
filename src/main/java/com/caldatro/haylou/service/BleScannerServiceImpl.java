/*
 * Runs a time-limited Bluetooth LE scan inside a keep-alive work service and turns each batch of
 * advertisement results into event-bus events. A scan is started by startBleScanner, which first
 * fixes the map of accepted devices, or by scanBle, which picks a scan mode and restarts after a
 * one-second pause; both stop any running scan first. Results reach onBatchScanResults, which
 * drops records without scan data, hands each remaining record to postLeUpdatedData and then posts
 * the accepted ones together as one CaptureBleEvent. postLeUpdatedData posts per-device and earbud
 * pop-up events and reads mFilterDeviceMap. stopWork clears that map and ends the event-bus
 * registration that startWork makes.
 */
package com.caldatro.haylou.service;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import bluetooth.BluetoothScanManager;
import app.bluetooth.stack.BleDataInfo;
import app.bluetooth.stack.FixBluetoothStack;
import rf.LogExporter;
import logging.Logger2;
import app.prefs.PrefsHelper;
import rx.Subscription;
import app.rx.TimerRx;

import com.caldatro.daemonlib.service.AbsWorkService;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.bean.FilterDeviceBean;
import com.caldatro.haylou.bluetooth.earbud.EarBleDataInfo;
import com.caldatro.haylou.bluetooth.watch.BleDeviceFactory;
import com.caldatro.haylou.event.BleDeviceEvent;
import com.caldatro.haylou.event.CaptureBleEvent;
import com.caldatro.haylou.event.DialogBleDeviceEvent;
import com.caldatro.haylou.event.DialogCloseEvent;
import com.caldatro.haylou.event.ScanControlEvent;
import com.caldatro.haylou.event.ScanNotResultEvent;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.lib_common.event.BluetoothStateEvent;
import com.caldatro.lib_common.utils.LogUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 蓝牙扫描服务
 *
 * @see AbsWorkService
 */
@Deprecated
public class BleScannerServiceImpl extends AbsWorkService {

    private static final String TAG = "ys_bleBleScannerServiceImpl";
    /**
     * Only read by isWorkRunning; while it is set and still subscribed, the work counts as
     * running.
     */
    public Subscription subscription;
    // 声明标志位控制 停止服务
    public static boolean sShouldStopService;

    /**
     * Read at each start; scanBle replaces it with the low-power mode while the app is in the
     * background, so a change only takes effect from the next start.
     */
    private int scanMode = android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_LATENCY;
    /**
     * Manufacturer ID for the scan filter that startLeScanning adds when
     * CommonUtil.shouldAutoFilterBle() is true.
     */
    private static final int CALDATRO_MANUFACTORY_ID = 21324;
    private static final String bleAdapterNotEnableErorrMessage = "BT le scanner not available";
    private final int preScanMode = android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_LATENCY;
    /**
     * Keys of accepted devices for postLeUpdatedData; null until startBleScanner runs and again
     * after stopWork, and while null no device event is posted.
     */
    private Map<String, FilterDeviceBean> mFilterDeviceMap;
    /**
     * Time of the last successful start; each delayed stop compares its own start time against it,
     * so only the newest start's timer stops the scan.
     */
    private long lastScanTime = 0;
    private final int RETRY_SCAN_TIMES = 6;
    private long scanEmptyCount;
    private Subscription scanEmptySubscription;

    /**
     * Because startLeScanning sets a report delay, results arrive here as lists once per delay
     * period rather than one by one, and onScanResult below only logs.
     */
    private final ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onBatchScanResults(@NonNull List<ScanResult> results) {
            super.onBatchScanResults(results);
            Logger2.debug(TAG, "connect---ScanCallback-  --- onBatchScanResults  size = " + results.size());

            // An empty batch still informs listeners through ScanNotResultEvent and adds to
            // scanEmptyCount; any non-empty batch resets the count to zero.
            if (results.size() == 0) {
                EventBus.getDefault().post(new ScanNotResultEvent());
                Logger2.info(TAG, "onBatchScanResults device size is 0   ");
                scanEmptyCount++;
                return;
            }
            scanEmptyCount = 0;
            //发送广播数据

            ArrayList<BleDataInfo> payloads = new ArrayList<BleDataInfo>();
            for (ScanResult item : results) {
                // postLeUpdatedData reads the scan record without a null check, so records lacking
                // one must not reach it.
                if (item.getScanRecord() == null) {
                    continue;
                }
                // 未使用扫描过滤器时，按广播数据中的厂商标识过滤
                if(!CommonUtil.shouldAutoFilterBle()){
                    // Only records longer than 10 bytes are checked; the bytes at index 9 and 10
                    // must equal the two fixed values, while shorter records or ones without bytes
                    // pass unchecked.
                    if (item.getScanRecord().getBytes() != null && item.getScanRecord().getBytes().length > 10) {
                        byte[] bytes = item.getScanRecord().getBytes();
                        if (!(bytes[9] == 0x4C && bytes[10] == 0x53)) {
                            continue;
                        }
                    }
                }
                postLeUpdatedData(item, payloads);
            }

            // Posted for every non-empty batch, even when no record was accepted and the list is
            // empty.
            EventBus.getDefault().post(new CaptureBleEvent(payloads));
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // Only a registration failure triggers the cleanup below; every error code, this one
            // included, is logged at the end.
            if (errorCode == SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null) {
                    try {
                        // The system Bluetooth manager and its GATT object are reached through
                        // reflection; any failure on this path lands in the outer catch and is
                        // only printed.
                        Method getBluetoothManager = BluetoothAdapter.class.getDeclaredMethod("getBluetoothManager");
                        getBluetoothManager.setAccessible(true);
                        Object bluetoothManager = getBluetoothManager.invoke(bluetoothAdapter);
                        if (bluetoothManager != null) {
                            Method getBluetoothGatt = FixBluetoothStack.findAccessibleMethod(bluetoothManager, "getBluetoothGatt");
                            Object bluetoothGatt = getBluetoothGatt.invoke(bluetoothManager);
                            if (bluetoothGatt != null) {
                                int maxScanner = 40;
                                final Method stopScanForIntentMethod;
                                Method stopMethodTemp;
                                boolean methodIsStop = true;
                                //新版本 释放扫描器
                                LogExporter.writeLog(" releaseAllScanClient ", 4);
                                Method unregisterClient = FixBluetoothStack.findAccessibleMethod(bluetoothGatt, "unregisterClient", int.class);
                                // Prefers the two-argument stopScan; if that lookup throws, the
                                // one-argument form is used and methodIsStop records which one to
                                // call.
                                try {
                                    stopMethodTemp = FixBluetoothStack.findAccessibleMethod(bluetoothGatt, "stopScan", int.class, boolean.class);
                                } catch (Exception e) {
                                    stopMethodTemp = FixBluetoothStack.findAccessibleMethod(bluetoothGatt, "stopScan", int.class);
                                    methodIsStop = false;
                                }
                                stopScanForIntentMethod = stopMethodTemp;
                                // Walks client ids 0 through 40 inclusive, 41 ids, stopping and
                                // unregistering each; every call has its own catch, so one failing
                                // id does not end the loop.
                                for (int i = 0; i <= maxScanner; i++) {
                                    try {
                                        if (methodIsStop) {
                                            stopScanForIntentMethod.invoke(bluetoothGatt, i, false);
                                        }
                                    } catch (Exception e) {

                                    }
                                    try {
                                        if (!methodIsStop) {
                                            stopScanForIntentMethod.invoke(bluetoothGatt, i);
                                        }
                                    } catch (Exception e) {

                                    }
                                    try {
                                        unregisterClient.invoke(bluetoothGatt, i);
                                    } catch (Exception e) {

                                    }
                                }
                                stopScanForIntentMethod.setAccessible(false);
                                unregisterClient.setAccessible(false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Logger2.error(TAG, String.format("ScanCallback-  --- onScanFailed %d", errorCode));
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, @NonNull ScanResult result) {
            super.onScanResult(callbackType, result);
            BluetoothDevice device = result.getDevice();
            LogExporter.writeLog("ScanCallback onScanResult :" + device.getName() + " " + device.getAddress() + " " + result.getRssi(), Log.DEBUG);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(ScanControlEvent event) {
    }

    /**
     * Builds one BleDataInfo from the record, posts it and adds it to payloads when accepted, then
     * decides on the earbud pop-up; the pop-up part runs whether or not the record was accepted.
     */
    @SuppressLint("MissingPermission")
    private void postLeUpdatedData(ScanResult result, List<BleDataInfo> payloads) {
        BluetoothDevice device = result.getDevice();
        int rssi = result.getRssi();
        byte[] scanRecord = result.getScanRecord().getBytes();

        BleDataInfo info;
        // Each sighting of the address stored as the last connected MAC increments
        // HyApplication.scanCount.
        if(device != null && device.getAddress().equals(PrefsHelper.getString5("last_connect_mac",""))) {
            HyApplication.scanCount ++;
        }
        info = BleDeviceFactory.createDevice(device, result.getScanRecord().getDeviceName(), result.getScanRecord());
        info.rssi = rssi;
        info.address = result.getDevice().getAddress();
        // Key made by joining flags and type as text, so flags 1 and type 2 give "12"; the device
        // is accepted only if it reports connectable and this key is in mFilterDeviceMap.
        String pid = String.valueOf(info.flags) + info.type;
        if (info.isConnectable() && mFilterDeviceMap != null && mFilterDeviceMap.containsKey(pid)) {
            Logger2.debug(TAG, "postBleDeviceEvent " + info);
            EventBus.getDefault().post(new BleDeviceEvent(info));
            payloads.add(info);
        } else {
            Logger2.debug(TAG, " not post BleDataInfo:--" + info);
        }

        // region 弹窗
        if (info instanceof EarBleDataInfo) {
            //判断是否需要显示手表弹窗
            EarBleDataInfo earInfo = (EarBleDataInfo) info;
            // The pop-up is shown by default and suppressed only when every condition below holds.
            boolean showDialog = true;
            if (earInfo.flags == 1 && earInfo.type != 2) {
                //需要手表连接并添加的耳机
                // This payload carries no watch-support flag or per-side versions: the model and pid decide.
                boolean isNeedAddWatch = "3C".equals(earInfo.productType) && earInfo.type != 0;
                // The headset alert preference defaults to 1, so suppression needs it stored as 0.
                if (0 == PrefsHelper.getInt2("sp_headset_alter", 1) && isNeedAddWatch) {
                    // Stored bound value for this earbud, keyed by flags joined to the device id,
                    // falling back to "0" when nothing is stored.
                    String BindedMac = PrefsHelper.getString5(earInfo.flags + earInfo.getDeviceId(), "0");
                    LogUtil.b("a", earInfo.deviceName + " " + (earInfo.rssi > -65) + " " + !earInfo.getDeviceId().equals(BindedMac) + " " + (earInfo.boxOpen != 0) + " " +
                            (!(earInfo.classicBtConnectState != 0)) + " ");
                    // Suppression also needs a strong signal (above -65, so -60 qualifies and -70
                    // does not), a device id unlike the stored one, an open case, no classic
                    // Bluetooth connection and a non-empty login token.
                    if (earInfo.rssi > -65 && !earInfo.getDeviceId().equals(BindedMac) && earInfo.boxOpen != 0 && !(earInfo.classicBtConnectState != 0) && !TextUtils.isEmpty(PrefsHelper.getString5("login_token", ""))) {
                        showDialog = false;
                    }
                }
            }
            if (showDialog) {
                EventBus.getDefault().post(new DialogBleDeviceEvent(earInfo));
                // A closed case also posts a close event, keyed the same way as the bound value.
                if (earInfo.boxOpen == 0) {
                    EventBus.getDefault().post(new DialogCloseEvent(earInfo.flags + earInfo.getDeviceId()));
                }
            }
        }
        //endregion
    }

    /**
     * Sets the static flag that shouldStopService returns; being static, it applies to every
     * instance.
     */
    public static void setsShouldStopService(boolean sShouldStopService) {
        BleScannerServiceImpl.sShouldStopService = sShouldStopService;
    }

    /**
     * A non-empty map is used as given; a null or empty one is replaced by a map built from
     * BleDeviceFactory.filterDevices keyed by getPtype() + getPid(). The running scan is stopped
     * before the new one starts, so calling this again replaces it.
     */
    private void startBleScanner(Map<String, FilterDeviceBean> deviceBeans) {
        if (deviceBeans != null && !deviceBeans.isEmpty()) {
            mFilterDeviceMap = deviceBeans;
        } else {
            HashMap<String, FilterDeviceBean> filterDeviceMap = new HashMap<>();
            for (FilterDeviceBean bean : (ArrayList<FilterDeviceBean>) (ArrayList) BleDeviceFactory.filterDevices) {
                filterDeviceMap.put(bean.getPtype() + bean.getPid(), bean);
            }
            mFilterDeviceMap = filterDeviceMap;
        }
        stopLeScanning();
        startLeScanning("startBleScanner ");
    }

    @Override
    public void onServiceKilled(Intent rootIntent) {


    }

    /**
     * Called before each start and by the delayed timer; drops the empty-scan subscription if one
     * is held, then stops the scan bound to scanCallback.
     */
    public void stopLeScanning() {
        Logger2.info(TAG, "stop  stopLeScanning()...");
        //destroy empty scan
        if (scanEmptySubscription != null) {
            Logger2.info(TAG, "stop scan unsubscribe scanEmpty ");
            scanEmptySubscription.unsubscribe();
            scanEmptySubscription = null;
        }

        BluetoothScanManager.getInstance().stopScan(scanCallback);
    }

    private void startLeScanning(String reason) {
        Logger2.info(TAG, "startLeScanning... " + reason);

        // Settings allow extended advertising, deliver results once per 1000 ms and use the
        // library's own batching rather than hardware batching.
        ScanSettings.Builder builder = new ScanSettings.Builder();
        builder.setLegacy(false);
        builder.setScanMode(scanMode);
        builder.setReportDelay(1000L);
        builder.setPowerSave(1000L, 1000L);
        builder.setUseHardwareBatchingIfSupported(false);
        ScanSettings settings = builder.build();

        List<ScanFilter> filters = new ArrayList<>();
        // The manufacturer filter here and the byte check in onBatchScanResults are chosen by the
        // same switch; without the filter the list stays empty and every advertiser is reported.
        if (CommonUtil.shouldAutoFilterBle()) {
            ScanFilter filter = new ScanFilter.Builder().setManufacturerData(CALDATRO_MANUFACTORY_ID, null).build();
            filters.add(filter);
        }
        try {
            BluetoothScanManager.getInstance().startScan(filters, settings, scanCallback);
            Logger2.info(TAG, "scannerCompat startScan " + filters + "  " + settings);
            lastScanTime = System.currentTimeMillis();
            final long startTime = lastScanTime;
            // Every start arms its own stop ten seconds (10 * 1000 ms) later, which only acts if no
            // later start has happened since. Scanning then stays off until started again.
            TimerRx.scheduleDelayed(10 * 1000, it -> {
                if (startTime == lastScanTime) {
                    stopLeScanning();
                }
            });
        } catch (Exception e) {
            // When startScan throws, lastScanTime keeps its old value and no delayed stop is
            // armed.
            Logger2.error(TAG, "startLeScanning error:" + e.getMessage());
            return;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent, Void v) {
        // Each bind returns a new LocalBinder, through which the binder's holder reaches this service.
        return new LocalBinder();
    }

    /**
     * 用于activity和service进行数据交互
     */
    public final class LocalBinder extends Binder {
        /**
         * Hands the bound caller this running service instance itself.
         */
        public BleScannerServiceImpl getService() {
            return BleScannerServiceImpl.this;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(BluetoothStateEvent event) {
        if (event == null) {
            return;
        }
    }

    public void scanBle() {
        // Stops at once, then starts one second later using the mode chosen from the background
        // flag at the time of this call.
        stopLeScanning();
        scanMode = HyApplication.sIsBackground ? android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_POWER : android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_LATENCY;
        TimerRx.scheduleDelayed(1000, it -> startLeScanning("scanBle"));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void startWork(Intent intent, int flags, int startId) {

        LogUtil.b(TAG, "保活开启-   startWork(Intent intent, int flags, int startId)");
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        return sShouldStopService;
    }

    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        // Without the filter map postLeUpdatedData posts no device events until startBleScanner
        // sets a new one; scanning itself is not stopped here.
        mFilterDeviceMap = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        // Reports running only from the subscription field; the scan state is not consulted.
        if (subscription != null && !subscription.isUnsubscribed()) {
            return true;
        }
        return false;

    }

    @Override
    public void onEnd(Intent intent) {
        super.onEnd(intent);
        Logger2.error("ys_ble", "Ble Scanner App被主动划掉了");
    }

}
