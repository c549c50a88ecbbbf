/*
 * Requests heart-rate points between two times and decodes the packed reply into Heartrate
 * entries. sendBytes builds a 17-byte frame that holds the start and end as 4-byte second counts.
 * The MultiGetTask base collects the reply packets, parse decodes each one through makePoints, and
 * done() passes the combined list to a HeartratesCallback. Points are appended packet by packet in
 * the order the packets arrived.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HeartratesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.Tuple;

import java.util.ArrayList;
import java.util.List;

public class GetHeartratesForLS extends MultiGetTask {

    private List<Heartrate> heartrateList;
    /**
     * Start and end are held in milliseconds; sendBytes divides them by 1000.
     */
    private long startTime;
    private long endTime;

    public GetHeartratesForLS(long startTime, long endTime, int timeout, HeartratesCallback callback) {
        super(callback, timeout);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public byte[] sendBytes() {
        //时间戳，秒
        byte[] startTimeStamp = BytesUtils.longToBytes(startTime / 1000, 4);
        byte[] endTimeStamp = BytesUtils.longToBytes(endTime / 1000, 4);
        // The length value 11 counts bytes 5 to 15, the span between the header and the closing
        // byte.
        byte[] lengthBytes = BytesUtils.intToBytes(11, 2);
        byte[] data = new byte[17];
        data[0] = 0x6f;
        data[1] = (byte) 0xbe;//业务ID
        data[2] = 0x70;
        data[3] = lengthBytes[0];
        data[4] = lengthBytes[1];
        data[5] = 0x04;
        // 开始时间
        data[6] = 0x04;
        data[7] = 0x08;
        // The start timestamp fills bytes 8 to 11 and the end timestamp fills bytes 12 to 15, so
        // longToBytes must yield exactly 4 bytes for each.
        System.arraycopy(startTimeStamp, 0, data, 8, 4);
        // 结束时间
        System.arraycopy(endTimeStamp, 0, data, 12, 4);
        data[16] = (byte) 0x8f;
        return data;
    }

    /**
     * Key 0 carries an absolute time in seconds and becomes the base time, while keys 1 and 2
     * carry a positive or negative offset in seconds from that base; each of these keys starts a
     * new point. Key 7 sets the bpm of the latest point, and any other key is read and ignored.
     * For example, pairs (0,100), (7,72), (1,60), (7,75) give points at 100000 ms with 72 bpm and
     * at 160000 ms with 75 bpm.
     */
    private List<Heartrate> makePoints(byte[] bytes) {
        List<Heartrate> points = new ArrayList<>();
        // A placeholder, so a bpm arriving before any time key has an object to land on; it is
        // never added to the list.
        Heartrate heartrate = new Heartrate();
        int pointer = 0;
        int key = 0;
        // varints alternate between a key and its value
        boolean isKey = true;
        long lastPointTime = 0;

        while (pointer < bytes.length) {
            Tuple timeData = new Tuple<>(0L, pointer);
            try {
                timeData = BytesUtils.varintFromBytes(bytes, pointer);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
            // The tuple carries the decoded value in a and the index just past it in b.
            pointer = (Integer) timeData.b;
            long data = (Long) timeData.a;

            if (isKey) {
                key = (int) data;
            } else {
                switch (key) {
                    case 0:
                        heartrate = new Heartrate();
                        lastPointTime = data * 1000;
                        heartrate.setTime(lastPointTime);
                        points.add(heartrate);
                        break;
                    case 1:
                        heartrate = new Heartrate();
                        // Offsets count from the last key-0 time, not from the previous point, and
                        // from 0 if no key 0 has come yet in this packet.
                        heartrate.setTime(data * 1000 + lastPointTime);
                        points.add(heartrate);
                        break;
                    case 2:
                        heartrate = new Heartrate();
                        heartrate.setTime(data * -1000 + lastPointTime);
                        points.add(heartrate);
                        break;
                    case 7:
                        heartrate.setBpm((int) data);
                        break;
                }
            }
            isKey = !isKey;
        }

        return points;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((HeartratesCallback) getCallback()).onSuccess(heartrateList);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            List<Object> objectList = getRecvBytesList();
            heartrateList = new ArrayList<>();
            for (int i = 0; i < objectList.size(); i++) {
                byte[] bs = (byte[]) objectList.get(i);
                // Each packet is decoded on its own, so the base time does not carry over from one
                // packet to the next.
                List<Heartrate> heartrates = makePoints(bs);
                heartrateList.addAll(heartrates);
            }
        }
        return state;
    }

}
