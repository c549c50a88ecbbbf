/*
 * Builds a fixed 9-byte frame that sets the device's map theme from a MapTheme value, leaving the
 * callback to SetTask.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MapTheme;

/**
 *设置设备配置调配
 */
public class SetDeviceMapTheme extends SetTask {
    private MapTheme theme;
    public SetDeviceMapTheme(BoolCallback callback, MapTheme theme) {
        super(callback);
        this.theme=theme;
    }
    @Override
    public byte[] sendBytes() {
        byte[] data = new byte[9];
        data[0] = 0x6f;
        data[1] = 0x63;
        data[2] = 0x71;
        // The hand-written length of 3, low byte first, counts bytes 5..7.
        data[3] = 0x03;
        data[4] = 0x00;
        data[5] = 0x0a;
        data[6] = 0x01;
        // Only the low 8 bits of the theme value survive the cast, and theme must be non-null
        // here.
        data[7] = (byte) theme.getValue();
        data[8] = (byte) 0x8f;
        return data;
    }
}
