/*
 * Requests activity points for a time range and decodes a reply that may arrive as several
 * packets. sendBytes encodes the range as two 4-byte second values. MultiGetTask.parse collects
 * the packets. Once it reports DONE, each packet is decoded separately by makePoints, and the
 * points are appended to activeList in packet order. done then hands that list to the
 * ActiveCallback before finishing the task.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActiveCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Active;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.Tuple;

import java.util.ArrayList;
import java.util.List;

public class GetActiveForLS extends MultiGetTask {
    private long startTime, endTime;
    /**
     * This is null until parse sees DONE, when a new list replaces it.
     */
    private List<Active> activeList;

    public GetActiveForLS(long startTime, long endTime, int uniqueId, ActiveCallback callback) {
        super(callback, uniqueId);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public byte[] sendBytes() {
        // Millisecond inputs are truncated to whole seconds for the 4-byte fields.
        long start = startTime / 1000;
        long end = endTime / 1000;
        byte[] startSecondBytes = BytesUtils.longToBytes(start, 4);
        byte[] endSecondBytes = BytesUtils.longToBytes(end, 4);
        byte[] headBytes = new byte[]{(byte) 0x6F, (byte) 0xBE, (byte) 0x70, 0x00, 0x00, (byte) 0x02};
        byte[] tailBytes = new byte[]{(byte) 0x8F};
        // The length field counts the tag byte already in the header at index 5, the 0x01 and 0x08
        // bytes, and the 8 time bytes, 11 in all. The whole frame is 6 + 2 + 8 + 1 = 17 bytes.
        int valueSize = startSecondBytes.length + endSecondBytes.length + 3;
        int realSize = headBytes.length + 2 + startSecondBytes.length + endSecondBytes.length + tailBytes.length;
        byte[] sendBytes = new byte[realSize];
        System.arraycopy(headBytes, 0, sendBytes, 0, headBytes.length);

        byte[] bytes = BytesUtils.intToBytes(valueSize, 2);
        // This overwrites the two zero placeholders at indices 3 and 4 of the copied header.
        System.arraycopy(bytes, 0, sendBytes, 3, bytes.length);
        int index = headBytes.length;
        sendBytes[index++] = 0x01;
        sendBytes[index++] = 0x08;
        System.arraycopy(startSecondBytes, 0, sendBytes, index, startSecondBytes.length);
        index += startSecondBytes.length;
        System.arraycopy(endSecondBytes, 0, sendBytes, index, endSecondBytes.length);
        index += endSecondBytes.length;
        System.arraycopy(tailBytes, 0, sendBytes, index, tailBytes.length);
        return sendBytes;
    }

    /**
     * Decodes one packet's varints as type/value pairs into Active points with times in
     * milliseconds. Type 0 sets a base in seconds and adds a point at it. Type 1 adds a point that
     * many seconds after the base, and type 2 that many seconds before it. Type 12 sets the state
     * of the latest point, and other types are read and ignored. Example: pairs 0→1000, 1→60,
     * 12→s, 2→30 give points at 1,000,000 ms, at 1,060,000 ms with state s, and at 970,000 ms.
     */
    private List<Active> makePoints(byte[] bytes) {
        List<Active> rs = new ArrayList<>();
        int index = 0;

        // varints alternate between a type and its value
        boolean typeFlag = true;
        int type = 0;
        // This placeholder is never added to the result, so a type 12 pair that comes before any
        // time pair has no effect on the output.
        Active ins = new Active();
        // The base resets to 0 for each packet, so offsets that come before a type 0 pair in a
        // packet are measured from 0.
        long firstTime = 0;
        while (index < bytes.length) {
            Tuple tuple = BytesUtils.varintFromBytes(bytes, index);
            // tuple.b holds the index just past the varint and tuple.a holds its value.
            index = (Integer) tuple.b;
            long value = (Long) tuple.a;

            if (typeFlag) {
                type = (int) value;
            } else {
                switch (type) {
                    case 1:
                        ins = new Active();
                        ins.setTime(value * 1000l + firstTime);
                        rs.add(ins);
                        break;
                    case 2:
                        ins = new Active();
                        ins.setTime(value * -1000l + firstTime);
                        rs.add(ins);
                        break;
                    case 12:
                        ins.setState(ActivityState.valueOf((int) value));
                        break;
                    case 0:
                        ins = new Active();
                        firstTime = value * 1000;
                        ins.setTime(firstTime);
                        rs.add(ins);
                        break;
                }
            }
            typeFlag = !typeFlag;
        }

        return rs;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ActiveCallback t = (ActiveCallback) getCallback();
        t.onSuccess(activeList);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] receiveBytes) {
        DataParseState intactParse = super.parse(receiveBytes);
        if (intactParse == DataParseState.DONE) {//所有数据都收到了
            List<Object> lists = getRecvBytesList();
            activeList = new ArrayList<>();
            // If there are no packets, the callback still receives an empty list.
            if (lists == null) {
                return intactParse;
            }

            for (int i = 0; i < lists.size(); i++) {
                byte[] bytes = (byte[]) lists.get(i);
                List<Active> points = makePoints(bytes);
                activeList.addAll(points);
            }
        }
        return intactParse;
    }
}
