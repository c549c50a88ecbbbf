package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

/**
 * 设置手表亮度
 */
public class SetBrightness extends SetTask {

    private int brightness;

    public SetBrightness(BoolCallback boolCallback) {
        super(boolCallback);
    }

    public SetBrightness(BoolCallback boolCallback, int brightness) {
        super(boolCallback);
        this.brightness = brightness;
    }

    @Override
    public byte[] sendBytes() {

        return new byte[]{};
    }
}
