/*
 * Connects watchface traffic to BLE in both directions. Outgoing byte arrays go through
 * BluetoothSDK.writeData on one fixed service and characteristic. Incoming notifications reach a
 * listener that feeds them to a WlPacketAssembler, and each completed packet is passed to the
 * Callback. Callers register before writing so that replies are not missed, and unregister when
 * done, which also clears any half-built packet. Assembler errors and failed writes both go to
 * onWriteFail, so the owner handles failure in one place.
 */
package com.prisavan.sdk.bluetoothsdk.wl.watch.core;

import com.prisavan.sdk.bluetoothsdk.BleInfoLogUtils;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WriteCallback;
import com.prisavan.sdk.bluetoothsdk.wl.common.WlPacketAssembler;
import com.prisavan.sdk.bluetoothsdk.wl.watch.WlWatchfaceManager;

public class WlWatchfaceBleChannel {

    private static final String TAG = "WlWatchfaceBleChannel";

    /**
     * Both methods are called directly from the listener and from the write callback, with no
     * thread switch in this class.
     */
    public interface Callback {
        void onPacket(byte[] packet);
        void onWriteFail(int errorCode, String msg);
    }

    private final Callback callback;
    /**
     * Holds partial data between notifications, so the pieces of one reply must all pass through
     * this single instance.
     */
    private final WlPacketAssembler assembler = new WlPacketAssembler();

    private final CharacteristicChangedCallback listener = new CharacteristicChangedCallback() {
        @Override
        public void onCharacteristicChanged(String device, String characteristicUuid, byte[] value) {
            // Empty notifications are dropped before they reach the assembler, so they never
            // change a partial packet.
            if (value == null || value.length == 0) {
                com.prisavan.sdk.bluetoothsdk.core.logs.BleLog.w("WlWatchfaceBleChannel Received empty data");
                return;
            }
            BleInfoLogUtils.appendAndLogInfo(new StringBuilder("WlWatchfaceBleChannel onCharacteristicChanged: ").append(HexUtil.encodeHexStr(value)).append(", length="), value.length);
            WlPacketAssembler.Result r = assembler.append(value);
            // Any other status means more pieces are still expected, so nothing is reported yet.
            if (r.status == WlPacketAssembler.Result.Status.COMPLETE) {
                if (callback != null) callback.onPacket(r.data);
            } else if (r.status == WlPacketAssembler.Result.Status.ERROR) {
                // Assembly errors reuse onWriteFail with code -1, so the owner fails its pending
                // step just as it does for a failed write.
                if (callback != null) callback.onWriteFail(-1, r.errorMessage);
            }
        }
    };

    public WlWatchfaceBleChannel(Callback callback) {
        this.callback = callback;
    }

    public void register() {
        WlWatchfaceManager.getInstance().registerWatchfaceChannelCallback(listener);
        com.prisavan.sdk.bluetoothsdk.core.logs.BleLog.i("WlWatchfaceBleChannel Registered WL watchface channel (1632) via WlWatchfaceManager");
    }

    public void unregister() {
        WlWatchfaceManager.getInstance().unregisterWatchfaceChannelCallback();
        // Dropping leftover pieces stops a later registration from joining them to its first
        // reply.
        assembler.reset();
        com.prisavan.sdk.bluetoothsdk.core.logs.BleLog.i("WlWatchfaceBleChannel Unregistered WL watchface channel from WlWatchfaceManager");
    }

    public void write(byte[] data) {
        com.prisavan.sdk.bluetoothsdk.core.logs.BleLog.i("WlWatchfaceBleChannel write: " + HexUtil.encodeHexStr(data) + ", length=" + data.length);
        BluetoothSDK.writeData(
                data,
                "00001630-0000-1000-8000-00805f9b34fb",
                "00001631-0000-1000-8000-00805f9b34fb",
                true,
                0L,
                new WriteCallback() {
                    @Override
                    public void onSuccess() {
                        // 发送成功后的回调在 listener 中处理响应
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // The error code is passed on with a fixed message so the owner can fail
                        // the step that is waiting for a reply.
                        if (callback != null) callback.onWriteFail(errorCode, "write failed");
                    }
                }
        );
    }
}
