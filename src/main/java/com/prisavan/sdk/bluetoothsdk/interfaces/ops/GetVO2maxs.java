/*
 * Fetches VO2max records over several reply frames and flattens them into one list for a
 * VO2maxsCallback. The record count given to the constructor goes to MultiGetTask. Once its parse
 * returns DONE, makePoints decodes each collected frame in order and its points are appended.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.VO2maxsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.VO2max;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.Tuple;

import java.util.ArrayList;
import java.util.List;

public class GetVO2maxs extends MultiGetTask {
    private List<VO2max> vo2maxList;

    public GetVO2maxs(int vo2maxNum, VO2maxsCallback callback) {
        super(callback, vo2maxNum);
    }

    @Override
    public byte[] sendBytes() {
        // The two count bytes encode the constant 1; the constructor's count is used only by the
        // base class.
        byte[] sendCount = BytesUtils.intToBytes(1, 2);
        return new byte[]{111, -66, 112, sendCount[0], sendCount[1], 11, -113};
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((VO2maxsCallback) getCallback()).onSuccess(vo2maxList);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] recvBytes) {
        DataParseState state = super.parse(recvBytes);
        if (state == DataParseState.DONE) {
            List<Object> recvBytesList = getRecvBytesList();
            vo2maxList = new ArrayList<>();
            for (int i = 0; i < recvBytesList.size(); i++) {
                byte[] rr = (byte[]) recvBytesList.get(i);
                List<VO2max> vo2maxs = makePoints(rr);
                vo2maxList.addAll(vo2maxs);
            }
        }
        return state;
    }

    /**
     * Decodes one frame of type/value pairs into points timed in milliseconds. Type 0 sets a new
     * base time from seconds and adds a point at it. Types 1 and 2 add a point that many seconds
     * after or before the latest base. Type 55 sets the value of the most recent point, and other
     * types are skipped. For example, the pairs (0,100),(55,40),(1,5),(55,42) give a point at
     * 100000 ms with value 40 and a point at 105000 ms with value 42.
     */
    private List<VO2max> makePoints(byte[] bytes) {
        boolean isFirst = true;
        long currenTime = 0;
        List<VO2max> result = new ArrayList<>();
        VO2max point = new VO2max();
        int index = 0;
        int lastOne = 0;
        // Alternating varints: a field type followed by its value
        while (index < bytes.length) {
            Tuple v = BytesUtils.varintFromBytes(bytes, index);
            index = (Integer) v.b;
            long value = (Long) v.a;
            if (isFirst) {
                lastOne = (int) value;
            } else {
                switch (lastOne) {
                    case 0:
                        point = new VO2max();
                        currenTime = value * 1000L;
                        point.setTime(currenTime);
                        result.add(point);
                        break;
                    case 1:
                        point = new VO2max();
                        point.setTime(currenTime + value * 1000L);
                        result.add(point);
                        break;
                    case 2:
                        point = new VO2max();
                        point.setTime(currenTime + (value * -1000L));
                        result.add(point);
                        break;
                    // A 55 that arrives before any time entry lands on the initial placeholder
                    // point, which is never added to result; a trailing type with no value is
                    // dropped when the loop ends.
                    case 55:
                        point.setValue((int) value);
                        break;
                    default:
                        break;
                }
            }
            isFirst = !isFirst;
        }
        return result;
    }
}
