/*
 * Packs per-app notification switches into a 256-bit bitmap, one bit per type, and wraps it in a
 * 40-byte frame with command byte 0x9E. The list passed in is kept by reference, and sendBytes
 * pads it in place.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialAppSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class SetSocialAppSwitches extends SetTask {
    private List<SocialAppSwitch> socialAppSwitchList;

    public SetSocialAppSwitches(BoolCallback boolCallback, List<SocialAppSwitch> socialAppSwitchList) {
        super(boolCallback);
        this.socialAppSwitchList = socialAppSwitchList;
    }

    @Override
    public byte[] sendBytes() {
        byte[] values = new byte[32];
        // Padding appends disabled entries to the caller's own list. After the first call that
        // list holds at least 256 entries, so later calls skip this block.
        if (socialAppSwitchList.size() < 256) {
            List<SocialAppSwitch> list = new ArrayList<>();
            for (int i = socialAppSwitchList.size(); i < 256; i++) {
                list.add(new SocialAppSwitch(i, false));
            }
            this.socialAppSwitchList.addAll(list);
        }

        for (int j = 0; j < this.socialAppSwitchList.size(); j++) {
            SocialAppSwitch socialAppSwitch = this.socialAppSwitchList.get(j);
            int enabled = socialAppSwitch.s() ? 1 : 0;
            int type = socialAppSwitch.getType();
            // The type picks byte type/8 and bit type%8; for example, type 9 enabled sets bit 1 of
            // values[1]. Types must lie in 0..255 to fit the 32 bytes.
            values[type / 8] = (byte) (values[type / 8] + (enabled << (type % 8)));
        }

        byte[] data = new byte[1 + 1 + 1 + 2 + 2 + values.length + 1];
        // The count of 34 covers the two zero bytes at offsets 5 and 6 plus the 32 bitmap bytes.
        byte[] countBytes = BytesUtils.intToBytes(34, 2);
        data[0] = 0x6F;
        data[1] = (byte) 0x9E;
        data[2] = 0x71;
        data[3] = countBytes[0];
        data[4] = countBytes[1];
        data[5] = (byte) 0x00;
        data[6] = (byte) 0x00;
        for (int k=0; k<values.length; k++) {
            data[7 + k] = values[k];
        }
        data[data.length - 1] = (byte) 0x8F;
        return data;
    }
}
