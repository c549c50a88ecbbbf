/*
 * Fetches stress points for a time window and reports them to a StressCallback. sendBytes sends
 * the window in seconds as a hand-built type-5 value block. The MultiGetTask base gathers the
 * reply parts, and once it reports DONE, parse decodes each part with makePoints and appends the
 * points in the order the parts arrived. The list is not sorted, and done hands it to the
 * callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StressCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Stress;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.Tuple;

import java.util.ArrayList;
import java.util.List;

public class GetStressForLS extends MultiGetTask {
    private long startTime;
    private long endTime;
    /**
     * Null until a parse reaches DONE; it is replaced with a new list on each completed parse.
     */
    private List<Stress> stressList;

    public GetStressForLS(long startTime, long endTime, int totalType, StressCallback callback) {
        super(callback, totalType);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Example: the pairs (0,500), (10,30), (1,5), (10,42) produce a point at 500,000 ms with
     * stress 30 and a point at 505,000 ms with stress 42. Only key 10 fills a field, and keys 3 to
     * 9 and others are read and skipped.
     */
    private List<Stress> makePoints(byte[] bytes) {
        List<Stress> points = new ArrayList<>();
        // Never added to points, so a stress value that comes before the first time key is lost.
        Stress currentPoint = new Stress();
        boolean keyStage = true;
        // Offsets under keys 1 and 2 are added to or subtracted from this base, so they depend on
        // the most recent key 0; before any key 0 the base is 0.
        long currentTime = 0;
        int lastKey = 0;
        int os = 0;

        // Key/value varint pairs; keys 1 and 2 are offsets from the last absolute time (key 0)
        while (os < bytes.length) {
            // a carries the decoded value and b the position of the next varint; using b keeps the
            // key/value alternation aligned.
            Tuple tp = BytesUtils.varintFromBytes(bytes, os);
            os = (Integer) tp.b;
            long t = (Long) tp.a;

            if (keyStage) {
                keyStage = false;
                lastKey = (int)t;
            }
            else {
                keyStage = true;

                switch (lastKey) {
                    case 0:
                        currentPoint = new Stress();
                        currentTime = t * 1000;
                        currentPoint.setTime(currentTime);
                        points.add(currentPoint);
                        break;
                    case 1:
                        currentPoint = new Stress();
                        currentPoint.setTime(currentTime + t * 1000);
                        points.add(currentPoint);
                        break;
                    case 2:
                        currentPoint = new Stress();
                        currentPoint.setTime(currentTime - t * 1000);
                        points.add(currentPoint);
                        break;
                    case 10:
                        // Narrowed to int; a later key 10 for the same point overwrites the
                        // earlier value.
                        currentPoint.setStress((int)t);
                        break;
                }
            }
        }

        return points;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }

        StressCallback callback = (StressCallback) getCallback();
        // The callback receives null if no parse reached DONE.
        callback.onSuccess(stressList);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState ds = super.parse(data);

        if (ds != DataParseState.DONE)
            return ds;

        List<Object> recvBytesList = super.getRecvBytesList();
        stressList = new ArrayList<>();
        for (int i = 0; i < recvBytesList.size(); i++) {
            byte[] bytes = (byte[])recvBytesList.get(i);
            List<Stress> points = this.makePoints(bytes);
            stressList.addAll(points);
        }

        return ds;
    }

    @Override
    public byte[] sendBytes() {
        final int commandCode = 0x6f;
        final int businessId = 0x70;
        final int finish     = 0x8f;

        // Integer division drops the milliseconds, so 90,500 ms is sent as 90.
        byte[] startTimeBytes = BytesUtils.longToBytes(startTime / 1000, 4);
        byte[] endTimeBytes = BytesUtils.longToBytes(endTime / 1000, 4);

        // Type 0x05, size 0x08, then 4 bytes of start seconds and 4 bytes of end seconds.
        byte[] valueBytes = new byte[10];
        valueBytes[0] = 0x05;
        valueBytes[1] = 0x08;
        System.arraycopy(startTimeBytes, 0, valueBytes, 2, 4);
        System.arraycopy(endTimeBytes, 0, valueBytes, 6, 4);

        // 11 is the 10-byte value block plus one; the frame is 6 header bytes, the 10 value bytes
        // and the finish byte, 17 bytes in total.
        int length = 9 + 2;
        int totalLength = 6 + valueBytes.length + 1;
        byte[] timeLenBytes = BytesUtils.intToBytes(length, 2);

        byte[] sendData = new byte[totalLength];
        sendData[0] = (byte)commandCode;
        sendData[1] = (byte)0xBE;
        sendData[2] = (byte)businessId;
        sendData[3] = timeLenBytes[0];
        sendData[4] = timeLenBytes[1];
        // Index 5 repeats the value type 0x05, as the sport request repeats its type 0x01.
        sendData[5] = (byte)0x05;
        System.arraycopy(valueBytes, 0, sendData, 6, valueBytes.length);

        sendData[sendData.length - 1] = (byte)finish;

        return sendData;
    }

}
