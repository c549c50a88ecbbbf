/*
 * Downloads Spo2 points for a time window, possibly across several replies, and hands them as one
 * list to a Spo2Callback. MultiGetTask gathers the reply chunks. Once DONE, parse decodes each
 * chunk with makePoints and appends the points in chunk order, and done reports the list. Decoding
 * matches GetSleepPointsForLS, except that key 11 carries the reading.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.Spo2Callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Spo2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.Tuple;

import java.util.ArrayList;
import java.util.List;

public class GetSpo2ForLS extends MultiGetTask {

    private long startTime;

    private long endTime;

    /**
     * Null until parse reaches DONE.
     */
    private List<Spo2> spo2List;

    public GetSpo2ForLS(long startTime, long endTime, int totalTimes, Spo2Callback callback) {
        super(callback, totalTimes);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Reads alternating varint key/value pairs. Key 0 sets the base time in ms and starts a point;
     * keys 1 and 2 start points that many seconds after or before the base. Key 11 sets the
     * reading of the latest point. Example: 0→50, 11→97, 1→10, 11→96 gives {50000 ms, 97} and
     * {60000 ms, 96}.
     */
    private List<Spo2> makePoints(byte[] bytes) {
        List<Spo2> lst = new ArrayList<>();
        // A reading that arrives before any time key lands on this point, which is never added to
        // the list.
        Spo2 point = new Spo2();
        boolean isKey = true;
        int tag = 0;
        long increaseMS = 0;
        for (int i = 0; i < bytes.length; ) {
            Tuple tp = BytesUtils.varintFromBytes(bytes, i);
            // The index after the varint; the next read starts there.
            i = (Integer) tp.b;
            long varint = (Long) tp.a;
            if (isKey) {
                tag = (int) varint;
            } else {
                switch (tag) {
                    case 0:
                        point = new Spo2();
                        // Only key 0 moves the base, and every chunk starts from base 0.
                        increaseMS = varint * 1000;
                        point.setTime(increaseMS);
                        lst.add(point);
                        break;
                    case 1:
                        point = new Spo2();
                        point.setTime(increaseMS + varint * 1000);
                        lst.add(point);
                        break;
                    case 2:
                        point = new Spo2();
                        point.setTime(increaseMS - (varint * 1000));
                        lst.add(point);
                        break;
                    case 11:
                        point.setSpo2((int) varint);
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
        ((Spo2Callback)getCallback()).onSuccess(spo2List);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState rt = super.parse(bytes);
        if (rt == DataParseState.DONE) {
            List<Object> bytesLst = getRecvBytesList();
            spo2List = new ArrayList<>();
            for (int i = 0; i < bytesLst.size(); i++) {
                List<Spo2> lst = makePoints((byte[])bytesLst.get(i));
                spo2List.addAll(lst);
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
        // The eleven-byte payload is 0x06, then type 6 and length 8, then start and end seconds at
        // frame offsets 8 and 12.
        sr[5] = 0x06;
        sr[6] = 6;
        sr[7] = 8;
        System.arraycopy(st, 0, sr, 5+3, 4);
        System.arraycopy(et, 0, sr, 5+7, 4);
        sr[5 + 11] = (byte)0x8f;
        return sr;
    }
}
