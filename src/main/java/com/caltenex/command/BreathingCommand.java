package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPBreathingTrainingInfo;

import java.util.List;

public class BreathingCommand {

    public static final byte BREATH_SUBCMD = 0x03;

    public static byte[] getBreathingTrainingCmd(CRPBreathingTrainingInfo breathingInfo) {
        if (breathingInfo == null) {
            return null;
        }

        List<CRPBreathingTrainingInfo.BreathingBean>
                breathingList = breathingInfo.getBreathingList();
        if (breathingList == null || breathingList.isEmpty()) {
            return null;
        }

        byte[] reqBytes = new byte[1 + 1 + 1 + breathingList.size()];
        reqBytes[0] = BREATH_SUBCMD;
        reqBytes[1] = (byte) breathingInfo.getType().getValue();
        reqBytes[2] = (byte) breathingInfo.getTimes();
        for (int i = 0; i < breathingList.size(); i++) {
            CRPBreathingTrainingInfo.BreathingBean breathingBean = breathingList.get(i);
            reqBytes[i + 3] = (byte) (breathingBean.getType().getValue() + breathingBean.getSeconds());
        }
        return PacketBuilder.build((byte) 0xB9, reqBytes);
    }

}
