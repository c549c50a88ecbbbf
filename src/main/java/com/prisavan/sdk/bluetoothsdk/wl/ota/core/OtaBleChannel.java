/*
 * Bridges the OTA firmware channel to the BLE SDK in both directions. Incoming notifications reach
 * changedCallback once register() hands it to WlOtaManager. Each chunk is fed to a shared
 * WlPacketAssembler, and when a frame completes its business content goes to the MessageCallback
 * set by setCallbacks. Outgoing bytes go through write() to characteristic 1631 of service 1630,
 * and both write failures and protocol errors surface through onWriteFailed. unregister() detaches
 * the callback, clears the assembler buffer and drops the MessageCallback, so later frames or
 * write failures are no longer delivered.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota.core;

import android.text.TextUtils;

import com.prisavan.sdk.bluetoothsdk.BleInfoLogUtils;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WriteCallback;
import com.prisavan.sdk.bluetoothsdk.wl.common.WlPacketAssembler;
import com.prisavan.sdk.bluetoothsdk.wl.ota.WlOtaManager;
import com.prisavan.sdk.bluetoothsdk.wl.ota.models.OtaStep;

/**
 * OTA BLE 通道管理器
 * 负责 OTA 通道的注册、数据处理、发送/接收
 */
public class OtaBleChannel {
    private static final String TAG = "OtaBleChannel";

    // 消息回调接口
    public interface MessageCallback {
        void onMessageReceived(byte[] businessBytes);

        void onWriteFailed(OtaException ex);
    }

    private MessageCallback messageCallback;
    /**
     * Only stored and returned here; volatile so that a step set on one thread is seen by readers
     * on another.
     */
    private volatile OtaStep currentStep = OtaStep.IDLE;

    // WL 协议分包组装器
    private final WlPacketAssembler packetAssembler = new WlPacketAssembler();

    // OTA 通道通知回调 — 由 WlOtaManager 管理注册
    private final CharacteristicChangedCallback changedCallback = new CharacteristicChangedCallback() {
        @Override
        public void onCharacteristicChanged(String serviceUUID, String characteristicUuid, byte[] recvBytes) {
            // Null or empty chunks are dropped before reaching the assembler, so its buffer is
            // left unchanged.
            if (recvBytes == null || recvBytes.length == 0) {
                BleLog.w("OtaBleChannel recvBytes is null or empty");
                return;
            }

            // Guarded so the hex string is built only when logging is on.
            if (BleLog.isPrint) {
                BleInfoLogUtils.appendAndLogInfo(new StringBuilder()
                        .append("OtaBleChannel onCharacteristicChanged: ")
                        .append(HexUtil.encodeHexStr(recvBytes))
                        .append(", length="),
                        recvBytes.length);
            }

            // WL 协议分包组装
            final WlPacketAssembler.Result result = packetAssembler.append(recvBytes);

            // The assembler keeps partial data between notifications, so a frame split across
            // several chunks reports INCOMPLETE until its last chunk arrives.
            switch (result.status) {
                case INCOMPLETE:
                    BleLog.d("OtaBleChannel Packet incomplete, waiting for more data...");
                    break;
                case COMPLETE:
                    // 回调给上层，传递完整帧中的业务内容
                    final MessageCallback callback = messageCallback;
                    // The field is read once into a local so that a concurrent unregister()
                    // nulling it cannot cause a null dereference between the check and the call;
                    // if no callback is set, the completed frame is simply dropped, so set it
                    // before registering.
                    if (callback != null) {
                        byte[] businessContent = WlPacketAssembler.extractBusinessContent(result.data);
                        callback.onMessageReceived(businessContent);
                    }
                    break;
                case ERROR:
                    BleLog.e("OtaBleChannel Protocol error: " + result.errorMessage);
                    final MessageCallback cb = messageCallback;
                    if (cb != null) {
                        // Protocol errors are reported as OtaException code 1 through the
                        // write-failure method, since MessageCallback has no separate error
                        // method.
                        cb.onWriteFailed(new OtaException(1, result.errorMessage));
                    }
                    // Reset after reporting so the next chunk starts a fresh frame instead of
                    // being appended to the broken one.
                    packetAssembler.reset();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 清除已接收数据缓冲区
     */
    public void clearReceivedData() {
        packetAssembler.reset();
        BleLog.i("OtaBleChannel Cleared received data buffer");
    }

    public OtaStep getCurrentStep() {
        return currentStep;
    }

    /**
     * 通过 WlOtaManager 注册 OTA 通道通知回调
     */
    public void register() {
        WlOtaManager.getInstance().registerOtaChannelCallback(changedCallback);
        BleLog.i("OtaBleChannel Registered WL OTA channel (1632) via WlOtaManager");
    }

    public void setCallbacks(MessageCallback callback) {
        this.messageCallback = callback;
    }

    public void setCurrentStep(OtaStep step) {
        this.currentStep = step;
    }

    /**
     * 通过 WlOtaManager 注销 OTA 通道回调，并清理缓冲区与消息回调
     */
    public void unregister() {
        WlOtaManager.getInstance().unregisterOtaChannelCallback();
        BleLog.i("OtaBleChannel Unregistered WL OTA channel (1632) from WlOtaManager");
        packetAssembler.reset();
        this.messageCallback = null;
    }

    /**
     * 向 1631 通道写入数据（委托给 BluetoothSDK）
     *
     * @param tag        日志标签
     * @param sendDatas  待发送数据
     */
    public void write(String tag, byte[] sendDatas) {
        // Writes tagged sendDataBlock, or with no tag, are never logged, which skips hex-encoding
        // every data block.
        if (BleLog.isPrint && !TextUtils.isEmpty(tag) && !"sendDataBlock".equals(tag)) {
            BleLog.d(new StringBuilder()
                    .append("OtaBleChannel ")
                    .append(tag)
                    .append(" write: ")
                    .append(HexUtil.encodeHexStr(sendDatas))
                    .toString());
        }
        // The outcome comes back through the WriteCallback; only onFail acts, passing the SDK
        // error code on as the OtaException code.
        BluetoothSDK.writeData(sendDatas, "00001630-0000-1000-8000-00805f9b34fb",
                "00001631-0000-1000-8000-00805f9b34fb", true, 0L,
                new WriteCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFail(int error) {
                        BleLog.w("OtaBleChannel Write data failed, code=" + error);
                        final MessageCallback cb = messageCallback;
                        if (cb != null) {
                            cb.onWriteFailed(new OtaException(error, "Write data failed"));
                        }
                    }
                });
    }
}
