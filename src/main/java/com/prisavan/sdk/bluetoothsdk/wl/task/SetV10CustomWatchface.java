/*
 * Sends a V10 custom watchface configuration built by WlCustomWatchfacePacketBuilder and lets
 * outside code end the task through failed or done.
 */
package com.prisavan.sdk.bluetoothsdk.wl.task;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.wl.models.V10CustomWatchfaceConfig;
import com.prisavan.sdk.bluetoothsdk.wl.watch.utils.WlCustomWatchfacePacketBuilder;

/**
 * WL V10自定义表盘设置命令
 */
public class SetV10CustomWatchface extends SetTask {
    private final V10CustomWatchfaceConfig config;

    public SetV10CustomWatchface(BoolCallback callback, V10CustomWatchfaceConfig config) {
        super(callback);
        this.config = config;
    }

    @Override
    public byte[] sendBytes() {
        // A null config yields an empty frame instead of calling the builder.
        if(config == null){
            return new byte[0];
        }
        return WlCustomWatchfacePacketBuilder.buildSetConfigPacket(config);
    }

    /**
     * Public bridges that let callers end the task; each forwards straight to the inherited failed
     * or done.
     */
    public void deliverWl1630Failure(int errorCode) {
        failed(errorCode);
    }

    public void deliverWl1630Success() {
        done();
    }
}
