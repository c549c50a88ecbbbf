/*
 * Sends media commands to the device over the BLE write characteristic and turns its notification
 * bytes into parsed responses for a single MessageCallback. Outgoing bytes go through write() to
 * BluetoothSDK.writeData, and only write errors come back on that path. Incoming bytes arrive
 * through changedCallback, which WlMediaTransferManager calls after register(). They are buffered
 * in packetAssembler until a frame is complete, then parsed by MediaResponseParser and delivered
 * to the callback. currentStep is shared with the notification thread but is only stored and
 * logged here. unregister() clears the assembler, the callback and the step, so the channel can be
 * registered again.
 */
package com.prisavan.sdk.bluetoothsdk.wireless.media.core;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WriteCallback;
import com.prisavan.sdk.bluetoothsdk.wl.common.WlPacketAssembler;
import com.prisavan.sdk.bluetoothsdk.wl.media.MediaTransferConfig;
import com.prisavan.sdk.bluetoothsdk.wl.media.WlMediaTransferManager;
import com.prisavan.sdk.bluetoothsdk.wl.media.models.MediaTransferStep;
import com.prisavan.sdk.bluetoothsdk.wl.media.utils.MediaResponseParser;

/**
 * 媒体通道
 * 使用特征值 00001631 (写) 和 00001632 (通知) 进行数据交互
 * 通道内部处理包粘连问题
 */
public class MediaBleChannel {
    
    private static final String TAG = "MediaBleChannel";
    
    // 当前媒体传输步骤
    private volatile MediaTransferStep currentStep = MediaTransferStep.IDLE;
    
    // 通道内部的包组装器，用于处理粘连和拆包问题
    private final WlPacketAssembler packetAssembler = new WlPacketAssembler();
    
    // 响应回调
    private MessageCallback messageCallback;
    
    /**
     * 消息回调接口
     */
    public interface MessageCallback {
        /**
         * 接收到响应
         * @param parseResult 解析结果
         */
        void onResponseReceived(MediaResponseParser.ParseResult parseResult);
        
        /**
         * 写入失败
         * @param errorCode 错误码
         * @param errorMessage 错误信息
         */
        void onWriteFailed(int errorCode, String errorMessage);
    }
    
    /**
     * 设置消息回调。
     */
    public void setMessageCallback(MessageCallback callback) {
        // The callback receives replies, write failures, assembly errors and parse failures. While
        // it is null these events are only logged and then dropped.
        this.messageCallback = callback;
    }
    
    /**
     * 通过 WlMediaTransferManager 注册 1632 通知回调。
     */
    public void register() {
        // The manager holds one callback and replaces any earlier one. It forwards bytes only
        // while a transfer is RUNNING, and it clears the callback after a transfer succeeds or
        // fails, so register() must be called again before the next transfer.
        WlMediaTransferManager.getInstance().registerMediaChannelCallback(changedCallback);
        BleLog.i(TAG + " Registered WL media channel (1632) via WlMediaTransferManager");
    }
    
    /**
     * 注销通道：从 WlMediaTransferManager 注销回调并清理内部状态。
     * 注意：通道可被复用（register/unregister 可以反复调用），因此这里不会将通道标记为“不可再用”。
     */
    public void unregister() {
        WlMediaTransferManager.getInstance().unregisterMediaChannelCallback();
        // Dropping partially buffered bytes stops a half-received frame from one use being joined
        // to the first notification of the next.
        packetAssembler.reset();
        messageCallback = null;
        currentStep = MediaTransferStep.IDLE;
        BleLog.i(TAG + " Unregistered WL media channel from WlMediaTransferManager");
    }
    
    /**
     * 设置当前传输步骤
     */
    public void setCurrentStep(MediaTransferStep step) {
        // The field is volatile, so the notification thread sees the latest step in its log line.
        this.currentStep = step;
        BleLog.i(TAG + " Step changed to: " + step.getDescription());
    }
    
    /**
     * 获取当前传输步骤
     */
    public MediaTransferStep getCurrentStep() {
        return currentStep;
    }
    
    /**
     * 向媒体通道写入数据
     * @param logPrefix 日志前缀
     * @param data 要写入的数据
     */
    public void write(final String logPrefix, byte[] data) {
        // Null or empty data is reported to the callback at once with code -1 and nothing is sent.
        if (data == null || data.length == 0) {
            BleLog.w(TAG + " write() data is empty");
            if (messageCallback != null) {
                messageCallback.onWriteFailed(-1, "Data is empty");
            }
            return;
        }
        
        BleLog.i(TAG + " [" + logPrefix + "] write: " + HexUtil.encodeHexStr(data) + ", length=" + data.length);
        
        // Writes to characteristic 00001631 of service 00001630 with the configured interval,
        // which is 0 ms. The device's reply does not come through here; it arrives later as a
        // 00001632 notification.
        BluetoothSDK.writeData(
                data,
                "00001630-0000-1000-8000-00805f9b34fb",
                "00001631-0000-1000-8000-00805f9b34fb",
                true,
                MediaTransferConfig.WRITE_INTERVAL_MS,
                new WriteCallback() {
                    // Success needs no action, because completion is judged from the notified
                    // response.
                    @Override
                    public void onSuccess() {
                        // 写入成功
                    }
                    
                    @Override
                    public void onFail(int code) {
                        BleLog.e(TAG + " [" + logPrefix + "] write failed, code=" + code);
                        if (messageCallback != null) {
                            messageCallback.onWriteFailed(code, "Write failed with code: " + code);
                        }
                    }
                });
    }
    
    /**
     * 清理包组装缓冲区
     */
    public void clearBuffer() {
        // Discards any partial frame so that the next notification is treated as the start of a
        // new packet.
        packetAssembler.reset();
        BleLog.i(TAG + " Buffer cleared");
    }
    
    // 特征值变化回调
    private final CharacteristicChangedCallback changedCallback = new CharacteristicChangedCallback() {
        @Override
        public void onCharacteristicChanged(String serviceUuid, String characteristicUuid, byte[] recvBytes) {
            // Empty notifications return before reaching the assembler, so they never change its
            // buffer.
            if (recvBytes == null || recvBytes.length == 0) {
                BleLog.w(TAG + " Received empty data");
                return;
            }
            
            BleLog.i(TAG + " onCharacteristicChanged: " + HexUtil.encodeHexStr(recvBytes) +
                    ", length=" + recvBytes.length +
                    ", step=" + currentStep);
            
            // 通道内部处理包粘连和拆包
            WlPacketAssembler.Result result = packetAssembler.append(recvBytes);
            
            // A single notification may hold only part of a frame. INCOMPLETE keeps the bytes
            // buffered, and only COMPLETE produces a packet for parsing.
            switch (result.status) {
                case INCOMPLETE:
                    // 包还未完成，继续等待
                    BleLog.d(TAG + " Packet incomplete, waiting for more data...");
                    break;
                    
                case COMPLETE:
                    // 包已完成，进行解析
                    handleCompletePacket(result.data);
                    break;
                    
                // Assembly errors go through onWriteFailed with code -1, the same code used for
                // empty writes and parse failures.
                case ERROR:
                    // 包解析错误
                    BleLog.e(TAG + " Packet assembly error: " + result.errorMessage);
                    if (messageCallback != null) {
                        messageCallback.onWriteFailed(-1, result.errorMessage);
                    }
                    break;
            }
        }
    };
    
    /**
     * 处理完整的响应包
     * 使用 MediaResponseParser 解析包内容
     */
    private void handleCompletePacket(byte[] completePacket) {
        // 使用 MediaResponseParser 解析响应包
        MediaResponseParser.ParseResult parseResult = MediaResponseParser.parse(completePacket);
        
        // A frame that fails to parse is reported as onWriteFailed(-1, errorMessage). If no
        // callback is set, even a successfully parsed result is dropped.
        if (messageCallback != null) {
            if (parseResult.success) {
                messageCallback.onResponseReceived(parseResult);
            } else {
                messageCallback.onWriteFailed(
                    -1,
                    parseResult.errorMessage
                );
            }
        }
    }
}
