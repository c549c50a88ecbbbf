/*
 * Runs a firmware upgrade through BesOtaManager for the device at otaEntity.otaDeviceAddress and
 * reports it through the OtaPlatformImpl notify methods. prepare must run first: it clears the
 * one-shot flag, opens a fresh timestamped log file and creates the main-thread handler. start
 * checks the item list and reaches startUpgrade, which copies usable items into the SDK's entity
 * type. The scan timeout, a ScanResultListener match and a scan failure also call startUpgrade, so
 * only the first call proceeds. BesOtaCallbackAdapter posts each SDK event to the main thread and
 * releases the log file on success or failure.
 */
package ota;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ota.OtaCallback2;
import app.ota.OtaPlatformImpl;

import com.talvazo.bessdk.scan.BesScanManager;
import com.talvazo.bessdk.utils.LogUtils;
import com.talvazo.sdk.core.BesOtaCallback;
import com.talvazo.sdk.core.BesOtaManager;
import com.talvazo.sdk.core.OtaLog;
import com.talvazo.sdk.utils.DeviceProtocol;
import com.caldatro.ota.core.BaseOtaEntity;
import com.caldatro.ota.data.BesOtaEntity;
import com.brarivia.protocol.util.BTUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BesOtaTask extends OtaPlatformImpl {

    /**
     * Set by prepare only for a BesOtaEntity; otherwise it stays null or keeps an earlier entity.
     */
    public BesOtaEntity otaEntity;
    public Handler handler;
    /**
     * True once startUpgrade has passed its guard; only prepare clears it.
     */
    public boolean upgradeStarted;
    /**
     * ScanResultListener cancels this on handler when the target device is found.
     */
    public ScanTimeoutTask timeoutTask = new ScanTimeoutTask(this);
    public EmptyScanCollection emptyScanCollection = new EmptyScanCollection();

    public BesScanManager scanManager;

    public static final class ScanTimeoutTask implements Runnable {
        public final BesOtaTask task;

        public ScanTimeoutTask(BesOtaTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            OtaLog.logI("搜索设备超时 ");
            task.stopScan();
            task.startUpgrade();
        }
    }

    static class BesOtaCallbackAdapter implements BesOtaCallback {
        final BesOtaTask owner;

        BesOtaCallbackAdapter(BesOtaTask owner) {
            this.owner = owner;
        }

        @Override
        public void initialize() {
            owner.handler.post(() -> owner.notifyStateChange(3));
        }

        @Override
        public void onProgress(float progress) {
            owner.handler.post(() -> owner.notifyProgress(progress));
        }

        @Override
        public void onStateChange(int state) {
        }

        @Override
        public void onSuccess() {
            OtaLog.logI("OTA: onSuccess" + DateFormat.format("yyyy-MM-dd HH:mm:ss-SSS", System.currentTimeMillis()));
            owner.handler.post(owner::notifySuccess);
            LogUtils.releaseLogFile();

        }

        @Override
        public void onFailure(int code, Throwable throwable) {
            OtaLog.logI("OTA: onFailure code:" + code + " throwable: " + throwable.getMessage() +
                    DateFormat.format("yyyy-MM-dd HH:mm:ss-SSS", System.currentTimeMillis()));
            // FailureRunnable logs the code and hands code and throwable to notifyFailure on the
            // main thread.
            owner.handler.post(new FailureRunnable(this, code, throwable));

            LogUtils.releaseLogFile();
        }
    }


    @Override
    public final void prepare(BaseOtaEntity entity, OtaCallback2 callback) {
        super.prepare(entity, callback);
        OtaLog.isWriteLog = entity.isDebug;
        OtaLog.isWriteFile = entity.isDebug;
        upgradeStarted = false;
        OtaLog.init(entity.context.getApplicationContext().getExternalFilesDir("bes").getAbsolutePath(), Log.DEBUG);


        // Closes any log file from an earlier run before opening one named after the current time
        // to the millisecond.
        LogUtils.releaseLogFile();
        LogUtils.initLogFile(String.valueOf(DateFormat.format("yyyy-MM-dd-HH-mm-ss-SSS", System.currentTimeMillis())));
        OtaLog.logI("开始OTA时间:" + DateFormat.format("yyyy-MM-dd HH:mm:ss-SSS", System.currentTimeMillis()));

        // Created here, so start, the adapter and ScanResultListener all depend on prepare having
        // run.
        handler = new Handler(Looper.getMainLooper());

        if (entity instanceof BesOtaEntity) {
            otaEntity = (BesOtaEntity) entity;

        }


    }

    @Override
    public final void start() {
        super.start();
        // Fails with code 10 before any SDK call, releasing the log file the adapter would
        // otherwise release.
        if (otaEntity.otaDataList == null || otaEntity.otaDataList.isEmpty()) {
            LogUtils.releaseLogFile();
            notifyFailure(10, new IllegalAccessError("otaDataList is null"));
            return;
        }
        // Either answer leads to startUpgrade, so the HFP result never changes the path.
        BTUtils.isConnectHfp(otaEntity.context, otaEntity.otaDeviceAddress, aBoolean -> {
            if (aBoolean) {
                startUpgrade();
                return aBoolean;
            }
            startUpgrade();
            return aBoolean;
        });
    }

    @Override
    public final void onBleStateChanged(int state) {
        // Other states are ignored; turning Bluetooth off interrupts the SDK upgrade and reports
        // failure code 4.
        if (state == BluetoothAdapter.STATE_OFF) {
            BesOtaManager.getInstance().interruptUpgrade();
            LogUtils.releaseLogFile();
            notifyFailure(4, new IllegalStateException("蓝牙关闭"));
        }
    }

    /**
     * 开始升级，只会执行一次
     */
    public final void startUpgrade() {
        // Later calls only log an error, so the SDK upgrade starts at most once per prepare.
        if (upgradeStarted) {
            OtaLog.logE("重复调用 BesOtaManager startUpgrade");
            return;
        }
        upgradeStarted = true;
        OtaLog.logI("开始调用 BesOtaManager startUpgrade");

        com.talvazo.sdk.core.BesOtaEntity entity = new com.talvazo.sdk.core.BesOtaEntity();
        List<com.talvazo.sdk.core.BesOtaEntity.OtaItem> otaDataList = new ArrayList<>();
        for (BesOtaEntity.OtaItem otaItem : otaEntity.otaDataList) {
            byte[] bytes = otaItem.bytes;
            // Items with null bytes or under 32 bytes are dropped, e.g. a 31-byte item is skipped
            // and a 32-byte one kept; if all are dropped the SDK receives an empty list.
            if (bytes != null && bytes.length >= 32) {
                otaDataList.add(new com.talvazo.sdk.core.BesOtaEntity.OtaItem(otaItem.type, otaItem.name, bytes));
            }
        }
        entity.otaDataList = otaDataList;

        BesOtaManager.getInstance().startUpgrade(otaEntity.context, otaEntity.otaDeviceAddress, entity, new BesOtaCallbackAdapter(this));
    }


    /**
     * 停止扫描
     */
    public final void stopScan() {
        OtaLog.logI("停止搜索设备 ");
        // The field is cleared even when already null, so repeat calls only log.
        if (scanManager != null) {
            scanManager.stopScan(emptyScanCollection);
        }
        scanManager = null;
    }

    /**
     * Answers stopScan as a fixed one-element collection: size 1, never empty, contains true only
     * for the PROTOCOL_SPP constant by reference, and every mutator a no-op.
     */
    public static final class EmptyScanCollection implements Collection {

        @Override
        public int size() {
            return 1;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public boolean contains(@Nullable Object o) {
            return o == DeviceProtocol.PROTOCOL_SPP;
        }

        @NonNull
        @Override
        public Iterator iterator() {
            return null;
        }

        @NonNull
        @Override
        public Object[] toArray() {
            return new Object[0];
        }

        @NonNull
        @Override
        public Object[] toArray(@NonNull Object[] a) {
            return new Object[0];
        }

        @Override
        public boolean add(Object o) {
            return false;
        }

        @Override
        public boolean remove(@Nullable Object o) {
            return false;
        }

        @Override
        public boolean containsAll(@NonNull Collection c) {
            return false;
        }

        @Override
        public boolean addAll(@NonNull Collection c) {
            return false;
        }

        @Override
        public boolean removeAll(@NonNull Collection c) {
            return false;
        }

        @Override
        public boolean retainAll(@NonNull Collection c) {
            return false;
        }

        @Override
        public void clear() {

        }
    }
}
