/*
 * Reads a bit mask of feature switches from the device and reports it as a list of FeatureSwitch
 * entries. parse packs up to eight business bytes into one long, least significant byte first,
 * then builds an entry from its own bit for each of the 30 switch types. done() passes the list to
 * a FeatureSwitchesCallback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.FeatureSwitchesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitchType;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import java.util.ArrayList;
import java.util.List;

public class GetFeatureSwitches extends GetTask {

    private List<FeatureSwitch> featureSwitchList;

    public GetFeatureSwitches(FeatureSwitchesCallback callback) {
        super(callback);
        // Queued with high priority instead of the default.
        setPriority(Task.Priority.High);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{0x6f, (byte) 0x90, 0x70, 0x01, 0x00, 0x00, (byte) 0x8f};
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((FeatureSwitchesCallback) getCallback()).onSuccess(featureSwitchList);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            byte[] businessBytes = getBusinessBytes();
            featureSwitchList = new ArrayList<>();
            long switchOff = 0;
            // Byte i fills bits 8*i to 8*i+7, so bytes {0x05, 0x01} give 0x105, with bits 0, 2 and
            // 8 set; a shorter reply leaves the higher bits zero.
            for (int i = 0; i < businessBytes.length && i < 8; i++) {
                // Masking with 0xff keeps a negative byte from sign-extending into the higher
                // bits.
                switchOff += ((long) (businessBytes[i] & 0xff)) << (8 * i);
            }
            // Only bits 0 to 29 are read, and type i is on when bit i is set, so the list always
            // holds 30 entries in type order.
            for (int i = 0; i < 30; i++) {
                FeatureSwitchType type = FeatureSwitchType.valueOf(i);
                FeatureSwitch featureSwitch = new FeatureSwitch(type, (switchOff & (1 << i)) > 0);
                featureSwitchList.add(featureSwitch);
            }
        }
        return state;
    }

}
