/*
 * Sends the device one command that carries an AI meeting handling type and returns nothing to the
 * caller. start wraps the type in a one-byte value unit tagged 0x01. toOneCmd nests that
 * serialized unit inside a unit tagged 0xFF and frames it, and the single frame goes out through
 * MultiVoidTask.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiVoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知设备执行AI会议处理操作。
 */
public class NotifyAiMeetingHandling {

    private int type;

    /**
     * @param type AI会议处理类型
     */
    public NotifyAiMeetingHandling(int type) {
        this.type = type;
    }

    /**
     * The frame is 6 + n bytes for n nested bytes: three fixed leading bytes, the two-byte length
     * at offsets 3 and 4, data from offset 5, then 0x8F. For example, 10 nested bytes give a
     * 16-byte frame with 0x8F at index 15.
     */
    private byte[] toOneCmd(byte[] aiCmdBytes) {
        ValueUnit vuAi = new ValueUnit(0xFF, aiCmdBytes.length, aiCmdBytes);
        List<ValueUnit> vusAi = new ArrayList<>();
        vusAi.add(vuAi);
        byte[] dataAi = ValueUnit.dataFrom(vusAi);
        byte[] length = BytesUtils.intToBytes(dataAi.length, 2);
        byte[] cmdBytes = new byte[6 + dataAi.length];
        cmdBytes[0] = (byte) 0x6F;
        cmdBytes[1] = (byte) 0xD6;
        cmdBytes[2] = (byte) 0x80;
        cmdBytes[3] = length[0];
        cmdBytes[4] = length[1];
        cmdBytes[cmdBytes.length - 1] = (byte) 0x8F;
        System.arraycopy(dataAi, 0, cmdBytes, 5, dataAi.length);
        return cmdBytes;
    }

    public void start() {
        try {
            List<byte[]> cmds = new ArrayList<>();
            ValueUnit vu01 = new ValueUnit(0x01, 1, this.type);

            List<ValueUnit> vus = new ArrayList<>();
            vus.add(vu01);
            byte[] data = ValueUnit.dataFrom(vus);

            byte[] cmdBytes = toOneCmd(data);
            cmds.add(cmdBytes);

            new MultiVoidTask(cmds).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
