/*
 * Downloads stored heart-rate records sent over several packets and reports them as a list to a
 * HeartratesCallback. The MultiGetTask base collects each received packet into getRecvBytesList.
 * Once the base reports DONE, parse turns each packet into a Heartrate, and done() hands over the
 * list.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.BleErrorLogUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HeartratesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.ArrayList;
import java.util.List;

public class GetHeartrates extends MultiGetTask {

    private List<Heartrate> heartrateList;

    /**
     * The timeout is passed on to the base task, which runs the multi-packet transfer.
     */
    public GetHeartrates(int timeout, HeartratesCallback callback) {
        super(callback, timeout);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{0x6f, 0x5b, 0x70, 0x02, 0x00, 0x00, 0x00, (byte) 0x8f};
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
                // A packet the Heartrate constructor rejects is logged and skipped, so one bad
                // packet does not stop the rest and the list can be shorter than the number of
                // packets received.
                try {
                    Heartrate item = new Heartrate(bs);
                    heartrateList.add(item);
                } catch (Exception e) {
                    BleErrorLogUtils.logError("GetHeartrates parse e ", e);
                }
            }
        }
        return state;
    }

}
