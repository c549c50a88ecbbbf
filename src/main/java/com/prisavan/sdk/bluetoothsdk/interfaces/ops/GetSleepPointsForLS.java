/*
 * Downloads sleep points for a time window, possibly over several replies, and returns them as one
 * list to a SleepPointsCallback. sendBytes builds the request by hand, and MultiGetTask collects
 * the reply chunks. When parse sees DONE it decodes each chunk with makePoints and appends the
 * results, in chunk order, to sleepPointList, which done then reports.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SleepPointsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPointState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.Tuple;

import java.util.ArrayList;
import java.util.List;

public class GetSleepPointsForLS extends MultiGetTask {

    private long startTime;

    private long endTime;

    /**
     * Null until parse reaches DONE; it is then rebuilt from all chunks.
     */
    private List<SleepPoint> sleepPointList;

    public GetSleepPointsForLS(long startTime, long endTime, int totalTimes, SleepPointsCallback callback) {
        super(callback, totalTimes);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Reads the chunk as alternating varint keys and values. Key 0 sets a base time, converted
     * from seconds to ms, and starts a point there. Keys 1 and 2 start a point that many seconds
     * after or before that base, not the previous point. Key 13 sets the state of the latest
     * point, and values under other keys are skipped. Example: 0→100, 1→60, 2→30, 13→s gives
     * points at 100000, 160000 and 70000 ms, the last with state s.
     */
    private List<SleepPoint> makePoints(byte[] bytes) {
        List<SleepPoint> lst = new ArrayList<>();
        // Gives a key 13 that comes before any time key a target; this first point is never added
        // to the list.
        SleepPoint point = new SleepPoint();
        boolean isKey = true;
        int tag = 0;
        long increaseMS = 0;
        for (int i = 0; i < bytes.length; ) {
            Tuple tp = BytesUtils.varintFromBytes(bytes, i);
            // varintFromBytes returns the value in a and the index after it in b, and the loop
            // continues from that index.
            i = (Integer) tp.b;
            long varint = (Long) tp.a;
            if (isKey) {
                tag = (int) varint;
            } else {
                switch (tag) {
                    case 0:
                        point = new SleepPoint();
                        // Only key 0 moves the base, and every chunk starts from base 0.
                        increaseMS = varint * 1000;
                        point.setTime(increaseMS);
                        lst.add(point);
                        break;
                    case 1:
                        point = new SleepPoint();
                        point.setTime(increaseMS + varint * 1000);
                        lst.add(point);
                        break;
                    case 2:
                        point = new SleepPoint();
                        point.setTime(increaseMS - (varint * 1000));
                        lst.add(point);
                        break;
                    case 13:
                        point.setState(SleepPointState.valueOf((int) varint));
                        break;
                }
            }
            isKey = !isKey;
        }
        return lst;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((SleepPointsCallback)getCallback()).onSuccess(sleepPointList);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState rt = super.parse(bytes);
        if (rt == DataParseState.DONE) {
            List<Object> bytesLst = getRecvBytesList();
            sleepPointList = new ArrayList<>();
            for (int i = 0; i < bytesLst.size(); i++) {
                List<SleepPoint> lst = makePoints((byte[])bytesLst.get(i));
                sleepPointList.addAll(lst);
            }
        }
        return rt;
    }

    @Override
    public byte[] sendBytes() {
        // Times are cut to whole seconds and written as four bytes each.
        byte[] st = BytesUtils.longToBytes(startTime/1000, 4);
        byte[] et = BytesUtils.longToBytes(endTime/1000, 4);
        byte[] lb = BytesUtils.intToBytes(11, 2);
        // 5-byte header (0x6f, command, 0x70, 2-byte length), 11-byte payload, 1-byte tail 0x8f
        byte[] sr = new byte[5 + 11 + 1];
        sr[0] = 0x6f;
        sr[1] = (byte)0xbe;
        sr[2] = 0x70;
        sr[3] = lb[0];
        sr[4] = lb[1];
        // The eleven-byte payload is 0x03, then type 3 and length 8, then start seconds at frame
        // offset 8 and end seconds at offset 12.
        sr[5] = 0x03;
        sr[6] = 3;
        sr[7] = 8;
        System.arraycopy(st, 0, sr, 5+3, 4);
        System.arraycopy(et, 0, sr, 5+7, 4);
        sr[5 + 11] = (byte)0x8f;
        return sr;
    }
}
