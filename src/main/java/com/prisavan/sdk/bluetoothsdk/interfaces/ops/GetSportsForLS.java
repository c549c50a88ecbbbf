/*
 * Fetches sport points for a time window and reports them, ordered by time, to a SportsCallback.
 * sendBytes packs the window in seconds into a hand-built type-1 value block. The MultiGetTask
 * base collects the reply parts, and once it reports DONE, parse decodes every part with
 * makePoints into Sport points and sorts the combined list. done then passes that list on.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SportsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sport;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.Tuple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GetSportsForLS extends MultiGetTask {
    private long startTime;
    private long endTime;
    private List<Sport> sportList;

    public GetSportsForLS(long startTime, long endTime, int totalType, SportsCallback callback) {
        super(callback, totalType);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Example: the varint pairs (0,1000), (3,50), (1,60), (4,7) give a point at 1,000,000 ms with
     * 50 steps and a point at 1,060,000 ms with calorie 7. A later pair (2,30) would add a point
     * at 970,000 ms. Keys 3 to 6 set step, calorie, distance and duration on the latest point, and
     * other keys are skipped.
     */
    private List<Sport> makePoints(byte[] bytes) {
        List<Sport> points = new ArrayList<>();
        // This first Sport is never added to points, so any value that comes before the first time
        // key is dropped.
        Sport currentPoint = new Sport();

        // The base time in milliseconds. It starts at 0, so an offset key seen before any key 0 is
        // measured from zero.
        long currentTime = 0;
        boolean keyStage = true;
        int lastKey = 0;
        int os = 0;

        // Key/value varint pairs; keys 1 and 2 are offsets from the last absolute time (key 0)
        while (os < bytes.length) {
            // The tuple holds the decoded value in a and the offset just past it in b; os must
            // come from b so the next read starts at the next varint.
            Tuple tp = BytesUtils.varintFromBytes(bytes, os);
            os = (Integer) tp.b;
            long t = (Long) tp.a;

            // keyStage alternates on every varint, so a buffer that ends on a key with no value
            // leaves that key unused.
            if (keyStage) {
                keyStage = false;
                lastKey = (int)t;
            }
            else {
                keyStage = true;

                switch (lastKey) {
                    case 0:
                        currentPoint = new Sport();
                        currentTime = t * 1000;
                        currentPoint.setTime(currentTime);
                        points.add(currentPoint);
                        break;
                    case 1:
                        currentPoint = new Sport();
                        currentPoint.setTime(currentTime + t * 1000);
                        points.add(currentPoint);
                        break;
                    case 2:
                        currentPoint = new Sport();
                        currentPoint.setTime(currentTime - t * 1000);
                        points.add(currentPoint);
                        break;
                    case 3:
                        currentPoint.setStep(t);
                        break;
                    case 4:
                        currentPoint.setCalorie(t);
                        break;
                    case 5:
                        currentPoint.setDistance(t);
                        break;
                    case 6:
                        // Duration is narrowed to int; values beyond the int range would wrap.
                        currentPoint.setDuration((int)t);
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

        SportsCallback callback = (SportsCallback) getCallback();
        // The callback receives null if no parse reached DONE.
        callback.onSuccess(sportList);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState ds = super.parse(data);

        if (ds != DataParseState.DONE)
            return ds;

        List<Object> recvBytesList = super.getRecvBytesList();
        sportList = new ArrayList<>();
        for (int i = 0; i < recvBytesList.size(); i++) {
            byte[] bytes = (byte[])recvBytesList.get(i);
            List<Sport> sports = this.makePoints(bytes);
            sportList.addAll(sports);
        }

        // 升序排列
        Collections.sort(sportList, new Comparator<Sport>() {
            @Override
            public int compare(Sport o1, Sport o2) {
                // Compares with branches instead of subtracting, so a large time gap cannot
                // overflow an int result. Collections.sort is stable, so points with equal times
                // keep their decoded order.
                if (o1.getTime() == o2.getTime())
                    return 0;
                else if (o1.getTime() > o2.getTime())
                    return 1;
                else
                    return -1;
            }
        });

        return ds;
    }

    @Override
    public byte[] sendBytes() {
        final int commandCode = 0x6f;
        final int businessId = 0x70;
        final int finish     = 0x8f;

        // Both bounds go out as whole seconds in 4 bytes each; for example, 90,500 ms becomes 90.
        byte[] startTimeBytes = BytesUtils.longToBytes(startTime / 1000, 4);
        byte[] endTimeBytes = BytesUtils.longToBytes(endTime / 1000, 4);

        // The value block is written by hand: type 0x01, size 0x08, then the start and end
        // seconds, 10 bytes in all.
        byte[] valueBytes = new byte[10];
        valueBytes[0] = 0x01;
        valueBytes[1] = 0x08;
        System.arraycopy(startTimeBytes, 0, valueBytes, 2, 4);
        System.arraycopy(endTimeBytes, 0, valueBytes, 6, 4);

        // 11 is the value block size plus one, the same rule the ValueUnit-based requests use. The
        // frame is 6 header bytes, 10 value bytes and the finish byte, 17 in all.
        int length = 9 + 2;
        int totalLength = 6 + valueBytes.length + 1;
        byte[] timeLenBytes = BytesUtils.intToBytes(length, 2);

        byte[] sendData = new byte[totalLength];
        sendData[0] = (byte)commandCode;
        sendData[1] = (byte)0xBE;
        sendData[2] = (byte)businessId;
        sendData[3] = timeLenBytes[0];
        sendData[4] = timeLenBytes[1];
        // Index 5 holds 0x01 here, the same as the value type, where the ValueUnit-based requests
        // write 0x00.
        sendData[5] = (byte)0x01;
        System.arraycopy(valueBytes, 0, sendData, 6, valueBytes.length);

        sendData[sendData.length - 1] = (byte)finish;

        return sendData;
    }
}
