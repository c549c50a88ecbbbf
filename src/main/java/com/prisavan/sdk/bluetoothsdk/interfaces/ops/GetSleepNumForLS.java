/*
 * Asks the device how many records of several kinds fall inside a time window, and returns the
 * counts in an ActivityNumForLS. The constructor stores the window in milliseconds and creates the
 * result object. sendBytes turns the window into seconds inside a framed request. Once GetTask
 * reports DONE, parse fills the counts from units of types 1 to 6, and done passes the object to
 * the callback. Counts missing from the reply keep the object's defaults.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityNumForLSCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class GetSleepNumForLS extends GetTask {

    /**
     * Milliseconds, like endTime; sendBytes divides both by 1000 before sending.
     */
    private long startTime;

    private long endTime;

    private ActivityNumForLS activityNum;

    public GetSleepNumForLS(long startTime, long endTime, ActivityNumForLSCallback callback) {
        super(callback);
        this.startTime = startTime;
        this.endTime = endTime;
        activityNum = new ActivityNumForLS();
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((ActivityNumForLSCallback)getCallback()).onSuccess(activityNum);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState rt = super.parse(bytes);
        if (rt == DataParseState.DONE) {
            List<ValueUnit> lst = ValueUnit.valueUnitsWith(getBusinessBytes());
            // Types outside 1 to 6 fall through the switch untouched, and a repeated type keeps
            // the last value.
            for (ValueUnit valueUnit : lst) {
                switch (valueUnit.getType()) {
                    case 1:
                        activityNum.setSportNum(BytesUtils.bytesToInt(valueUnit.getData()));
                        break;
                    case 2:
                        activityNum.setActiveCountNum(BytesUtils.bytesToInt(valueUnit.getData()));
                        break;
                    case 3:
                        activityNum.setSleepNum(BytesUtils.bytesToInt(valueUnit.getData()));
                        break;
                    case 4:
                        activityNum.setHeartrateNum(BytesUtils.bytesToInt(valueUnit.getData()));
                        break;
                    case 5:
                        activityNum.setStressNum(BytesUtils.bytesToInt(valueUnit.getData()));
                        break;
                    case 6:
                        activityNum.setSpo2Num(BytesUtils.bytesToInt(valueUnit.getData()));
                        break;
                }
            }
        }
        return rt;
    }

    @Override
    public byte[] sendBytes() {
        // Integer division drops the sub-second part, so 5,999 ms becomes 5 s. The second count
        // must fit the four bytes longToBytes writes.
        byte[] st = BytesUtils.longToBytes(startTime/1000, 4);
        byte[] et = BytesUtils.longToBytes(endTime/1000, 4);
        // Start seconds in bytes 0-3 and end seconds in bytes 4-7 form the eight-byte value of a
        // single type-3 unit.
        byte[] timepiece = new byte[8];
        System.arraycopy(st, 0, timepiece, 0, 4);
        System.arraycopy(et, 0, timepiece, 4, 4);
        List<ValueUnit> vals = new ArrayList<>();
        vals.add(new ValueUnit(3, 8, timepiece));
        byte[] vb = ValueUnit.dataFrom(vals);
        // One extra byte is counted for the zero written at sr[5] ahead of the unit bytes. An
        // n-byte unit encoding therefore gives a length field of n + 1 and a frame of n + 7 bytes.
        int data_len = vb.length + 1;
        byte[] lb = BytesUtils.intToBytes(data_len, 2);
        // 5-byte header (0x6f, command, 0x70, 2-byte length), payload, 1-byte tail 0x8f
        byte[] sr = new byte[5 + data_len + 1];
        sr[0] = 0x6f;
        sr[1] = (byte)0xbe;
        sr[2] = 0x70;
        sr[3] = lb[0];
        sr[4] = lb[1];
        sr[5] = 0;
        System.arraycopy(vb, 0, sr, 5 + 1, vb.length);
        sr[5 + data_len] = (byte)0x8f;
        return sr;
    }
}
