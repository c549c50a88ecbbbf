/*
 * Asks the device for a count record over a time window and hands the decoded counts to an
 * ActivityNumForLSCallback. sendBytes packs the window, in whole seconds, into a value unit of
 * type 6. Once the base GetTask reports DONE, parse decodes the reply into the one
 * ActivityNumForLS object created in the constructor. done passes that object to the callback and
 * then finishes the base task.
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

public class GetSpo2NumForLS extends GetTask {
    private long startTime;
    private long endTime;
    /**
     * Created once in the constructor, so done never passes null; any field the reply does not
     * carry keeps whatever value a new ActivityNumForLS starts with.
     */
    private ActivityNumForLS activityNum;

    public GetSpo2NumForLS(long startTime, long endTime, ActivityNumForLSCallback callback) {
        super(callback);
        this.startTime = startTime;
        this.endTime = endTime;
        this.activityNum = new ActivityNumForLS();
    }

    @Override
    public void done() {
        // With no callback there is nobody to notify, so only the base completion runs.
        if (getCallback() == null) {
            super.done();
            return;
        }

        ((ActivityNumForLSCallback)getCallback()).onSuccess(activityNum);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] data) {
        // Any state other than DONE is returned before decoding, so activityNum is filled only
        // from a complete reply.
        DataParseState state = super.parse(data);
        if (state != DataParseState.DONE) {
            return state;
        }

        // Each unit's type picks the count it sets, whatever type was requested: 1 sport, 2 active
        // count, 3 sleep, 4 heart rate, 5 stress, 6 SpO2. Unknown types are skipped, and a
        // repeated type overwrites the earlier value.
        List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(this.getBusinessBytes());
        for (ValueUnit valueUnit : valueUnits) {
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

        return state;
    }

    @Override
    public byte[] sendBytes() {
        final int commandCode = 0x6f;
        final int businessId = 0x70;
        final int finish = 0x8f;

        // Integer division turns milliseconds into whole seconds before each bound is packed into
        // 4 bytes; for example, 90,500 ms is sent as 90.
        byte[] startTimeBytes = BytesUtils.longToBytes(startTime / 1000, 4);
        byte[] endTimeBytes = BytesUtils.longToBytes(endTime / 1000, 4);
        byte[] timeBytes = new byte[8];

        System.arraycopy(startTimeBytes, 0, timeBytes, 0, 4);
        System.arraycopy(endTimeBytes, 0, timeBytes, 4, 4);
        ArrayList bytes = new ArrayList();

        // Type 6 is the code that parse maps to setSpo2Num. The size 8 matches timeBytes, which
        // holds the start seconds followed by the end seconds.
        ValueUnit valueUnit = new ValueUnit(6, 8, timeBytes);
        bytes.add(valueUnit);

        byte[] valueBytes = ValueUnit.dataFrom(bytes);
        // The two-byte length field is the size of the value block plus one. For an N-byte block
        // the field holds N+1 and the frame is N+7 bytes long.
        int length = valueBytes.length + 1;
        byte[] lengthBytes = BytesUtils.intToBytes(length, 2);

        // Frame layout: commandCode, 0xBE, businessId, two length bytes, 0x00, the value block,
        // and the finish byte at the last index.
        byte[] sendData = new byte[valueBytes.length + 7];
        sendData[0] = (byte)commandCode;
        sendData[1] = (byte)0xBE;
        sendData[2] = (byte)businessId;
        sendData[3] = lengthBytes[0];
        sendData[4] = lengthBytes[1];
        sendData[5] = (byte)0x00;
        System.arraycopy(valueBytes, 0, sendData, 6, valueBytes.length);
        sendData[sendData.length - 1] = (byte)finish;

        return sendData;
    }
}
