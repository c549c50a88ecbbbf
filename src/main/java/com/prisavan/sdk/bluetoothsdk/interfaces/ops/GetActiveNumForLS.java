/*
 * Asks the device for a count for one request type over a time range and decodes the reply's
 * type/value units into an ActivityNumForLS. sendBytes packs the start and end seconds into a
 * single unit of type 0x02 and frames it. Once GetTask.parse reports DONE, parse reads the
 * business bytes as units and stores each one of types 1 to 6 in its matching field. done passes
 * the object to the ActivityNumForLSCallback, then finishes the task.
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

public class GetActiveNumForLS extends GetTask {
    private long startTime, endTime;
    /**
     * The object is created in the constructor, so the callback gets an object even when no unit
     * matches. Unmatched fields keep their initial values.
     */
    private ActivityNumForLS activityNum;

    public GetActiveNumForLS(long startTime, long endTime, ActivityNumForLSCallback callback) {
        super(callback);
        this.startTime = startTime;
        this.endTime = endTime;
        this.activityNum = new ActivityNumForLS();
    }

    @Override
    public DataParseState parse(byte[] receiveBytes) {
        DataParseState dataParseState = super.parse(receiveBytes);
        if (dataParseState == DataParseState.DONE) {
            byte[] businessBytes = getBusinessBytes();
            if (businessBytes == null) {
                return dataParseState;
            }
            // Types outside 1 to 6 are skipped. A repeated type overwrites the value stored
            // earlier.
            List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(businessBytes);
            for (int i = 0; i < valueUnits.size(); i++) {
                ValueUnit valueUnit = valueUnits.get(i);
                int type = valueUnit.getType();
                byte[] data = valueUnit.getData();
                switch (type) {
                    case 1:
                        int sportNum = BytesUtils.bytesToInt(data);
                        activityNum.setSportNum(sportNum);
                        break;
                    case 2:
                        int activeCountNum = BytesUtils.bytesToInt(data);
                        activityNum.setActiveCountNum(activeCountNum);
                        break;
                    case 3:
                        int sleepNum = BytesUtils.bytesToInt(data);
                        activityNum.setSleepNum(sleepNum);
                        break;
                    case 4:
                        int heartrateNum = BytesUtils.bytesToInt(data);
                        activityNum.setHeartrateNum(heartrateNum);
                        break;
                    case 5:
                        int stressNum = BytesUtils.bytesToInt(data);
                        activityNum.setStressNum(stressNum);
                        break;
                    case 6:
                        int spo2Num = BytesUtils.bytesToInt(data);
                        activityNum.setSpo2Num(spo2Num);
                        break;
                }
            }
        }
        return dataParseState;
    }

    @Override
    public byte[] sendBytes() {
        // Millisecond inputs are truncated to seconds, and each is stored as a 4-byte field. The
        // unit data is start followed by end, 8 bytes.
        long start = startTime / 1000;
        long end = endTime / 1000;
        byte[] startSecondBytes = BytesUtils.longToBytes(start, 4);
        byte[] endSecondBytes = BytesUtils.longToBytes(end, 4);

        byte[] data = new byte[8];
        System.arraycopy(startSecondBytes, 0, data, 0, 4);
        System.arraycopy(endSecondBytes, 0, data, 4, 4);
        List<ValueUnit> list = new ArrayList<>();

        ValueUnit sportNum = new ValueUnit(0x02, 8, data);
        list.add(sportNum);

        byte[] valueBytes = ValueUnit.dataFrom(list);
        // The +1 counts the byte at index 5 of the header, so the length field covers that byte
        // plus the encoded units.
        int dataLen = valueBytes.length + 1;
        byte[] dataLenArr = BytesUtils.intToBytes(dataLen, 2);

        byte[] headArr = new byte[]{(byte) 0x6F, (byte) 0xBE, (byte) 0x70, dataLenArr[0], dataLenArr[1], (byte) 0x00};

        // The frame is 6 header bytes, then the units, then 1 tail byte, which is written at the
        // index just past the units.
        byte[] sendBytes = new byte[valueBytes.length + 7];
        System.arraycopy(headArr, 0, sendBytes, 0, headArr.length);
        System.arraycopy(valueBytes, 0, sendBytes, headArr.length, valueBytes.length);
        int index = headArr.length + valueBytes.length;
        sendBytes[index] = (byte) 0x8F;
        return sendBytes;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ActivityNumForLSCallback t = (ActivityNumForLSCallback) getCallback();
        t.onSuccess(this.activityNum);
        super.done();
    }
}
