/*
 * Fetches stored blood-pressure readings in a multi-packet exchange and passes them to a
 * BloodPressuresCallback. The MultiGetTask base gathers the reply packets. When it reports DONE,
 * parse() runs makePoints over each packet and merges the readings into one list in packet order.
 * makePoints reads a packet as alternating varint keys and values: time keys start a new reading
 * and pressure keys fill in the most recent one. done() hands the list over.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BloodPressuresCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.BloodPressure;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.Tuple;

import java.util.ArrayList;
import java.util.List;

public class GetBPs extends MultiGetTask {
    private List<BloodPressure> bpList;

    public GetBPs(int offset, BloodPressuresCallback callback) {
        super(callback, offset);
    }

    @Override
    public byte[] sendBytes() {
        // Two length bytes for the frame; the value 1 covers only the single byte 0x09 before the
        // 0x8F trailer, matching the layout built in GetBPsNum.
        byte[] mBytes = BytesUtils.intToBytes(1, 2);
        return new byte[]{(byte) 0x6F, (byte) 0xBE, (byte) 0x70, mBytes[0], mBytes[1], (byte) 0x09, (byte) 0x8F};
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState rs = super.parse(bytes);
        if (rs == DataParseState.DONE) {
            List<Object> list = getRecvBytesList();
            bpList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                byte[] bs = (byte[]) list.get(i);
                List<BloodPressure> plist = makePoints(bs);
                bpList.addAll(plist);
            }
        }
        return rs;
    }

    /**
     * Key 0 sets a base time (seconds turned into milliseconds) and starts a reading there; keys 1
     * and 2 start readings that many seconds after or before that base; keys 14 and 15 set
     * systolic and diastolic on the latest reading. Example: pairs 0→1000, 1→60, 14→120, 15→80
     * give readings at 1,000,000 ms and 1,060,000 ms, the second with 120/80.
     */
    private List<BloodPressure> makePoints(byte[] bs) {
        BloodPressure temp = new BloodPressure();
        List<BloodPressure> list = new ArrayList<>();
        Tuple tp;
        long flag = 0;
        int vi = 0;
        // Toggled after every varint; 1 means the next value read is a key, 0 means it is that
        // key's value.
        int sx = 1;
        for (int i = 0; i < bs.length; ) {
            tp = BytesUtils.varintFromBytes(bs, i);
            // varintFromBytes returns the value in a and the next read offset in b; the loop
            // advances only through this offset and stops once it reaches the array length.
            i = (Integer) tp.b;
            long v = (Long) tp.a;
            if (sx == 1) {
                vi = (int) v;
            } else {
                switch (vi) {
                    case 0:
                        temp = new BloodPressure();
                        flag = v * 1000;
                        temp.setTime(flag);
                        list.add(temp);
                        break;
                    case 1:
                        temp = new BloodPressure();
                        temp.setTime(flag + v * 1000);
                        list.add(temp);
                        break;
                    case 2:
                        temp = new BloodPressure();
                        temp.setTime(flag - v * 1000);
                        list.add(temp);
                        break;
                    case 14:
                        temp.setSystolic((int) v);
                        break;
                    case 15:
                        temp.setDiastolic((int) v);
                        break;
                    default:
                        break;
                }
            }
            sx ^= 1;

        }
        return list;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        BloodPressuresCallback callback = (BloodPressuresCallback) getCallback();
        callback.onSuccess(bpList);
        super.done();
    }
}
