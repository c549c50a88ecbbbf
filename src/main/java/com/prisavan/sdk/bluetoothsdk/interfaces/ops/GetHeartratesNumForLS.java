/*
 * Requests a set of per-category record counts for a time range and decodes the reply into an
 * ActivityNumForLS. The constructor stores the range and an empty model. sendBytes encodes the
 * range into a request frame. Once the base GetTask reports DONE, parse reads the business bytes
 * as type-value units and fills the model, and done then hands that model to the callback. The
 * model is created once and only parse changes it, so done reports whatever parse managed to set.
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

public class GetHeartratesNumForLS extends GetTask {

    /**
     * Created empty in the constructor so done never passes null; fields stay unset for any type
     * the reply omits.
     */
    private ActivityNumForLS activityNum;
    private long startTime;
    private long endTime;

    public GetHeartratesNumForLS(long startTime, long endTime, ActivityNumForLSCallback callback) {
        super(callback);
        this.startTime = startTime;
        this.endTime = endTime;
        this.activityNum = new ActivityNumForLS();
    }


    @Override
    public void done() {
        {
            // super.done must run on both paths, so the null-callback case returns only after
            // calling it.
            if (getCallback() == null) {
                super.done();
                return;
            }
            ActivityNumForLSCallback activityNumForLSCallback = (ActivityNumForLSCallback) getCallback();
            activityNumForLSCallback.onSuccess(activityNum);
            super.done();
        }
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState ret = super.parse(bytes);
        if (ret == DataParseState.DONE) {
            // Each unit's type picks the field: 1 sport, 2 active count, 3 sleep, 4 heart rate, 5
            // stress, 6 spo2. Other types are skipped, and a repeated type overwrites the earlier
            // value.
            List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(getBusinessBytes());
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
                    default:
                        break;
                }
            }
        }
        return ret;
    }

    @Override
    public byte[] sendBytes() {
        // Both bounds are divided by 1000 with integer division, so 1500 becomes 1, and each is
        // packed into 4 bytes. The start fills bytes 0–3 of t and the end fills bytes 4–7.
        byte[] bytesSec = BytesUtils.longToBytes(startTime / 1000, 4);
        byte[] bytesSec2 = BytesUtils.longToBytes(endTime / 1000, 4);
        byte[] t = new byte[8];
        System.arraycopy(bytesSec, 0, t, 0, 4);
        System.arraycopy(bytesSec2, 0, t, 4, 4);
        List<ValueUnit> byteList = new ArrayList<>();
        // The 8-byte range goes out as a single unit of type 4 with a declared length of 8.
        ValueUnit valueUnit = new ValueUnit(4, 8, t);
        byteList.add(valueUnit);

        byte[] data = ValueUnit.dataFrom(byteList);
        int len = data.length;
        // The length field counts the 0x00 byte at index 5 plus the encoded units. With 10 bytes
        // of units it holds 11, the array is 17 bytes long, and 0x8f lands at index 16.
        byte[] lenByte = BytesUtils.intToBytes(len + 1, 2);
        byte[] sendBytes = new byte[len + 7];
        sendBytes[0] = 0x6f;
        sendBytes[1] = (byte) 0xbe;
        sendBytes[2] = 0x70;
        sendBytes[3] = lenByte[0];
        sendBytes[4] = lenByte[1];
        sendBytes[5] = 0x00;
        System.arraycopy(data, 0, sendBytes, 6, data.length);

        sendBytes[len + 6] = (byte) 0x8f;
        return sendBytes;
    }
}
