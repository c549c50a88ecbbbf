/*
 * Downloads PAI records over several frames and decodes each frame as a stream of varint
 * type-value pairs. MultiGetTask collects the frames. On DONE, parse runs makePoints on each frame
 * and appends the results in frame order, and done passes the combined list to the callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.PAIsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PAI;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.Tuple;

import java.util.ArrayList;
import java.util.List;

public class GetPAIs extends MultiGetTask {

    private List<PAI> paiList;

    public GetPAIs(int frameCount, PAIsCallback callback) {
        super(callback, frameCount);
    }

    /**
     * Reads varints in strict alternation, first a type and then its value. Types 0, 1 and 2 start
     * a new PAI: 0 sets an absolute time of value times 1000 and makes it the base, 1 adds value
     * times 1000 to that base, and 2 subtracts it. Types 0x30 to 0x36 fill fields of the most
     * recently started PAI, and other types are skipped but still consume their value. For the
     * pairs (0,1000), (0x30,55), (1,60), the result is a PAI at 1000000 with total 55 and a PAI at
     * 1060000.
     */
    private List<PAI> makePoints(byte[] bytes) {
        List<PAI> result = new ArrayList<>();
        boolean isType = true;  // true 是 type，false是value
        int index = 0;
        // This first object is never added to the result, so field values that arrive before any
        // time entry are written here and do not appear in the output.
        PAI pai = new PAI();
        int type = 0;
        // Only type 0 updates this base, so several type-1 or type-2 entries in a row are all
        // offsets from the same absolute time.
        long lastTime = 0;
        while (index < bytes.length) {
            Tuple<Long, Integer> tuple = BytesUtils.varintFromBytes(bytes, index);
            // tuple.b is the index just past the varint and tuple.a is its value. A trailing type
            // without a value ends the loop and is dropped.
            index = tuple.b;
            long value = tuple.a;
            if (isType) {
                isType = false;
                type = (int) value;
                continue;
            }
            isType = true;
            if (type == 0) {
                pai = new PAI();
                lastTime = (value * 1000);
                pai.setTime(lastTime);
                result.add(pai);
                continue;
            }
            switch (type) {
                case 1:
                    pai = new PAI();
                    pai.setTime(lastTime + value * 1000);
                    result.add(pai);
                    break;
                case 2:
                    pai = new PAI();
                    pai.setTime(lastTime + value * -1000);
                    result.add(pai);
                    break;
                case 0x30:
                    pai.setTotalValue((int) value);
                    break;
                case 0x31:
                    pai.setLowValue((int) value);
                    break;
                case 0x32:
                    pai.setMedialValue((int) value);
                    break;
                case 0x33:
                    pai.setHighValue((int) value);
                    break;
                case 0x34:
                    pai.setLowDuration((int) value);
                    break;
                case 0x35:
                    pai.setMedialDuration((int) value);
                    break;
                case 0x36:
                    pai.setHighDuration((int) value);
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        PAIsCallback callback = (PAIsCallback) getCallback();
        callback.onSuccess(paiList);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState ret = super.parse(bytes);
        if (ret == DataParseState.DONE) {
            List<Object> recvBytesList = getRecvBytesList();
            paiList = new ArrayList<>();
            for (int i = 0; i < recvBytesList.size(); i++) {
                List<PAI> recordList = makePoints((byte[]) recvBytesList.get(i));
                paiList.addAll(recordList);
            }
        }
        return ret;
    }

    @Override
    public byte[] sendBytes() {
        // One payload byte, 0x0A, which is the same unit type that GetPAIsNum counts.
        int len = 1;
        byte[] lenArr = BytesUtils.intToBytes(len, 2);
        byte[] data = new byte[]{0x6f, (byte) 0xbe, 0x70, lenArr[0], lenArr[1], 0x0A, (byte) 0x8f};
        return data;
    }
}
