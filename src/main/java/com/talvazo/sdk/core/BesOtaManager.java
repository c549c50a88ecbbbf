/*
 * Drives a device upgrade through a singleton. startUpgrade splits the entity's items into queued
 * resource items and one firmware item, then opens a resource service that sends the queue one
 * item at a time. Each completion event (772) removes the finished item and calls startRes for the
 * next. When the queue empties, the resource service is disconnected and, two seconds later, a
 * firmware service is created. Its 666 event starts the firmware transfer after another two
 * seconds. Progress from both phases is scaled against the byte total of all items. release resets
 * the shared state on success, error or interruption, and the isRelease flag makes late callbacks
 * and delayed runnables return early.
 */
package com.talvazo.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talvazo.bessdk.BesSdkConstants;
import com.talvazo.bessdk.service.BesOtaService;
import com.talvazo.bessdk.service.base.BesBaseService;
import com.talvazo.bessdk.service.base.BesServiceConfig;
import com.talvazo.bessdk.service.base.BesServiceListener;
import com.talvazo.bessdk.service.customerdial.CustomerDialService;
import com.talvazo.bessdk.utils.LogUtils;
import com.talvazo.sdk.core.BesOtaEntity.OtaItem;
import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.ota.OTADfuInfo;
import com.talvazo.sdk.ota.OTATask;
import com.talvazo.sdk.ota.RemoteOTAConfig;
import com.talvazo.sdk.utils.DeviceProtocol;
import com.talvazo.sdk.utils.OTAStatus;

import java.util.LinkedList;

public class BesOtaManager {
    public final String TAG = "BesOtaManager";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile BesOtaManager instance = null;
    private Context context;
    private CustomerDialService dialService;
    private BesOtaService fwService;
    private String mac;
    private BesOtaCallback besOtaCallback;
    private OtaItem currentOta, otaFw;
    private long currentBinSize;
    private long completedSize;
    private long totalSize;//所有OTA项的字节和
    /**
     * Starts true, so listener events that arrive before any startUpgrade are ignored.
     */
    private boolean isRelease = true;
    private boolean isOtaResFinish = false;//是否ota资源已完成
    private LinkedList<OtaItem> otaItems = new LinkedList<>();
    /**
     * Bound to the main looper, so every delayed start runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isOtaing = false;//是否OTA进行中
    private final BesServiceListener customerDialListener = new BesServiceListener() {
        @Override
        public void onStateChangedMessage(int msg, String message, HmDevice device) {
            if (isRelease) {
                loge("customerDialListener onStateChangedMessage isRelease msg" + msg);
                return;
            }
            if (msg == 772) {// 当前资源传输完成
                if (currentOta != null) {
                    // Adding the finished item's size makes later progress count on from this
                    // point.
                    completedSize += currentOta.bytes.length;
                    log("OTA：" + currentOta.type + " 成功,completedSize:" + completedSize);
                    // OtaItem does not override equals, so this removes this exact object, which
                    // is the head that startRes sent.
                    otaItems.remove(currentOta);
                }
                startRes();
            } else if (msg == 444) {// 出错
                onErrorMessage(msg, device);
            } else if (msg == 774) {// 进度变化
                try {
                    // The message carries the percent as text; a value that is not a number is
                    // silently skipped.
                    float progress = Float.parseFloat(message);
                    callProgressChange(progress);
                } catch (NumberFormatException ignored) {
                }
            }
        }

        @Override
        public void onSuccessMessage(int msg, HmDevice device) {
            log("customerDialListener onSuccessMessage " + msg);
        }

        @Override
        public void onTotaConnectState(boolean connected, HmDevice device) {
            log("customerDialListener-onTotaConnectState " + connected);
            if (connected) {
                // Waits 2000 ms after the connection before sending the first resource.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startRes();
                    }
                }, 2000);
            }
        }

        @Override
        public void onErrorMessage(int msg, HmDevice device) {
            loge("customerDialListener onErrorMessage " + msg);
            // Once resources are done, errors from the resource service no longer fail the upgrade
            // during the firmware phase.
            if (isOtaResFinish) return;
            // dialService is null after release, so a second error does not report a second
            // failure.
            if (dialService != null) {
                if (besOtaCallback != null) {
                    if (OtaLog.isWriteFile)
                        LogUtils.writeLog(TAG, "OTA资源报错" + msg);
                    besOtaCallback.onFailure(msg, new Throwable("OTA资源报错:错误码0x" + Integer.toHexString(msg)));
                }
                release("customerDialListener onErrorMessage");
            }
        }
    };
    /**
     * The last reported progress, in tenths of a percent; callProgressChange only reports when
     * this value changes.
     */
    int lastProgress = 0;
    private final BesServiceListener fwListener = new BesServiceListener() {// 固件OTA
        @Override
        public void onStateChangedMessage(int msg, String message, HmDevice device) {
            if (msg == 666) {// 固件服务连接成功
                log("OTA固件服务连接成功 " + message);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startOtaFw();
                    }
                }, 2000);
            } else if (msg == 2336) {//不需要支持
            } else if (msg == 444) {// 出错
                onErrorMessage(msg, device);
            } else {
                log("fw onStateChangedMessage 0x" + Integer.toHexString(msg) + "  " + message);
            }
        }

        @Override
        public void onSuccessMessage(int msg, HmDevice device) {
            log("fwListener onSuccessMessage " + msg);
            if (besOtaCallback != null) {
                besOtaCallback.onSuccess();
                if (OtaLog.isWriteFile)
                    LogUtils.writeLog(TAG, "回调 onSuccess ");
            }
            // Stopping and clearing fwService here means release will not stop and disconnect it a
            // second time.
            if (fwService != null) {
                fwService.stopDataTransfer();
                fwService.disconnected();
                fwService = null;
            }
            release("fwListener onSuccessMessage");
        }

        @Override
        public void onTotaConnectState(boolean connected, HmDevice device) {
            log("fwListener onTotaConnectState " + connected);
        }

        @Override
        public void onErrorMessage(int msg, HmDevice device) {
            loge("fwListener onErrorMessage " + msg);
            if (besOtaCallback != null) {
                besOtaCallback.onFailure(msg, new Throwable("OTA固件报错:错误码0x" + Integer.toHexString(msg)));
            }
            if (OtaLog.isWriteFile)
                LogUtils.writeLog(TAG, "OTA固件报错 0x" + Integer.toHexString(msg));
            // Releases only while a firmware service exists.
            if (fwService != null) {
                release("fwListener onErrorMessage ");
            }
        }
    };

    private BesOtaManager() {
    }

    public static BesOtaManager getInstance() {
        // The first check avoids locking once the instance exists, and the second check stops two
        // threads from each building one.
        if (instance == null) {
            synchronized (BesOtaManager.class) {
                if (instance == null) {
                    instance = new BesOtaManager();
                }
            }
        }
        return instance;
    }

    private void log(String msg) {
        if (OtaLog.isWriteFile) {
            LogUtils.writeLog(TAG, msg);
        } else {
            OtaLog.logI(msg);
        }
    }

    private void loge(String msg) {
        OtaLog.logE(msg);
    }

    /**
     * 连接固件服务
     */
    private void startConnectFwService() {
        if (isRelease) {
            loge("startConnectFwService  isRelease");
            return;
        }
        // With no firmware item, finishing the resources counts as full success.
        if (otaFw == null) {
            log("OTA 固件没有找到固件包直接成功 ");
            if (besOtaCallback != null) {
                besOtaCallback.onSuccess();
                if (OtaLog.isWriteFile)
                    LogUtils.writeLog(TAG, "besOtaCallback.onSuccess()");
            }
            release("startConnectFwService otaFw is null");
            return;
        }
        BesServiceConfig serviceConfig = new BesServiceConfig();
        HmDevice device = new HmDevice();
        device.setDeviceMAC(mac);
        serviceConfig.setDevice(device);
        serviceConfig.setDeviceProtocol(DeviceProtocol.PROTOCOL_SPP);
        serviceConfig.setServiceUUID(BesSdkConstants.BES_OTA_SERVICE_OTA_UUID);
        serviceConfig.setUSER_FLAG(1);
        log("创建OTA固件服务 ");
        // fwListener receives this service's events; its 666 event schedules startOtaFw.
        fwService = new BesOtaService(serviceConfig, fwListener, context);
    }

    /**
     * 连接资源服务
     */
    private void startConnectResService() {
        BesServiceConfig serviceConfig = new BesServiceConfig();
        serviceConfig.setServiceUUID(BesSdkConstants.BES_SPP_CONNECT);
        serviceConfig.setUseTotaV2(true);
        serviceConfig.setTotaConnect(true);
        DeviceProtocol protocol = DeviceProtocol.PROTOCOL_SPP;
        serviceConfig.setDeviceProtocol(protocol);
        HmDevice device = new HmDevice();
        device.setDeviceMAC(mac);
        device.setPreferredProtocol(protocol);
        serviceConfig.setDevice(device);
        log("创建资源服务: " + mac);
        // customerDialListener receives this service's events; its connect event schedules the
        // first startRes.
        dialService = new CustomerDialService(serviceConfig, customerDialListener, context);
    }

    private void startOtaFw() {
        if (isRelease) {
            loge("startOtaFw isRelease");
            return;
        }
        RemoteOTAConfig otaConfig = new RemoteOTAConfig();
        // otaFw and fwService are set here, because this only runs after startConnectFwService has
        // created the service.
        otaConfig.setLocalBytes(otaFw.bytes);//only localBytes
        // Switching currentBinSize to the firmware size lets callProgressChange scale the firmware
        // percent against the right item.
        currentBinSize = otaFw.bytes.length;
        //1、设置OTA配置
        fwService.setOtaConfig(otaConfig);
        //2、启动OTA
        OTADfuInfo otaInfo = new OTADfuInfo("001", 0);
        log("开始OTA固件 startDataTransfer " + otaConfig);
        fwService.startDataTransfer(otaInfo, new OTATask.StatusListener() {
            @Override
            public void onOTAProgressChanged(float percent, HmDevice device) {
                callProgressChange(percent);
            }

            @Override
            public void onOTAStatusChanged(OTAStatus status, HmDevice device) {
                log("OTA固件 onOTAStatusChanged " + status);
            }
        });
    }

    private void startRes() {
        if (isRelease) {
            loge("startRes isRelease");
            return;
        }
        if (otaItems.isEmpty()) {
            log("OTA 资源完成了 ");
            isOtaResFinish = true;
            if (dialService != null) {
                log("OTA 资源服务断开 ");
                dialService.disconnected();
            }
            log("OTA 固件服务延迟2秒启动 ");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checks again, because release may have run during the two-second delay.
                    if (isRelease) return;
                    startConnectFwService();
                }
            }, 2000);
        } else {
            // The item is only read here; it stays queued until its 772 event removes it.
            currentOta = otaItems.getFirst();
            currentBinSize = currentOta.bytes.length;
            log("开始OTA资源：" + currentOta);
            log("当前bin大小：" + currentBinSize);
            dialService.startTransfer(null, currentOta.bytes, currentOta.type, 0, currentOta.param);
        }
    }

    public void callProgressChange(float percent) {
        // Example: at 50 percent with currentBinSize 2000, progress is 1000; with completedSize
        // 3000 and totalSize 10000, temp is 4000 / 10000 × 1000 = 400, reported as 40.0.
        long progress = (long) (percent / 100f * (float) currentBinSize);
        int temp = (int) ((double) (completedSize + progress) / (int) (totalSize) * 1000.0);
        if (lastProgress != temp) {
            lastProgress = temp;
            if (besOtaCallback != null)
                besOtaCallback.onProgress(temp / 10f);
        }
    }

    /**
     * 停止传输中断
     */
    public void interruptUpgrade() {
        release("interruptUpgrade");
    }

    /**
     * Resets all per-upgrade state so startUpgrade can run again, and drops the context and
     * callback references.
     */
    public void release(String reason) {
        log("BesOtaManager release:" + reason);
        completedSize = 0;
        currentBinSize = 0;
        totalSize = 0;
        isOtaing = false;
        isRelease = true;
        isOtaResFinish = false;
        context = null;
        besOtaCallback = null;
        otaItems.clear();
        if (dialService != null) {
            dialService.disconnected();
        }
        if (fwService != null) {
            fwService.stopDataTransfer();
            fwService.disconnected();
        }
        dialService = null;
        fwService = null;
        // Quits the static handler thread shared through BesBaseService and clears it.
        if (BesBaseService.mHandlerThread != null) {
            BesBaseService.mHandlerThread.quit();
            BesBaseService.mHandlerThread = null;
        }
    }

    public void startUpgrade(Context context, String mac, BesOtaEntity besOtaEntity, BesOtaCallback besOtaCallback) {
        OtaLog.logI("OTA mac " + mac);
        // A second call while an upgrade runs is ignored without a callback.
        if (isOtaing) {
            loge("OTA中,禁止重复调用");
            return;
        }
        StringBuilder listInfo = new StringBuilder();
        // otaDataList and besOtaCallback must be non-null, because both are used directly.
        if (besOtaEntity.otaDataList.isEmpty() || TextUtils.isEmpty(mac)) {
            OtaLog.logI("OTA 数据为空或者mac为空");
            besOtaCallback.onFailure(-1, new Throwable("参数有误"));
            return;
        }
        isOtaing = true;
        isOtaResFinish = false;
        isRelease = false;
        totalSize = 0;
        completedSize = 0;
        currentBinSize = 0;
        this.context = context;
        this.besOtaCallback = besOtaCallback;
        otaItems.clear();
        otaFw = null;
        this.mac = mac;
        for (int i = 0; i < besOtaEntity.otaDataList.size(); i++) {
            OtaItem otaItem = besOtaEntity.otaDataList.get(i);
            // Firmware bytes are included, so progress spans both phases.
            totalSize += otaItem.bytes.length;
            listInfo.append(otaItem);
            // If several items have type 0, only the last is kept as otaFw, but all of them are
            // counted in totalSize.
            if (otaItem.type == OtaItem.TYPE_FW) {
                otaFw = otaItem;
            } else {
                otaItems.add(otaItem);
            }
        }
        // Kilobytes truncated toward zero, used only in the log lines.
        int total = (int) ((float) totalSize / 1024);
        OtaLog.logI("OTA 总大小" + total + "(kb) list " + listInfo);
        if (OtaLog.isWriteFile)
            LogUtils.writeLog(TAG, "initialize 总大小 " + total + "kb");
        besOtaCallback.initialize();
        if (otaItems.isEmpty() && otaFw != null) {//没有资源的情况 且 有固件
            // Marking resources as finished makes resource-service errors be ignored during the
            // firmware phase.
            isOtaResFinish = true;
            startConnectFwService();
        } else {
            startConnectResService();
        }
    }
}
