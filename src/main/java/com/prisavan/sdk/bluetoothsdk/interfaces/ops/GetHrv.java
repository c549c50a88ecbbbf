/*
 * Fetches a multi-frame batch of HRV records and turns each received frame into an Hrv model.
 * MultiGetTask collects frames up to the count given to the constructor. When parse sees DONE it
 * rebuilds hrvList from every collected frame, and done passes that list to the callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.BleErrorLogUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HrvsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Hrv;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.ArrayList;
import java.util.List;

public class GetHrv extends MultiGetTask {

    /**
     * Built only when parse reaches DONE; before that it is null.
     */
    private List<Hrv> hrvList;

    public GetHrv(int frameCount, HrvsCallback hrvsCallback) {
        super(hrvsCallback, frameCount);
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        HrvsCallback callback = (HrvsCallback) getCallback();
        callback.onSuccess(hrvList);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState ret = super.parse(bytes);
        if (ret == DataParseState.DONE) {
            List<Object> recvBytesList = getRecvBytesList();
            hrvList = new ArrayList<>();
            for (int i = 0; i < recvBytesList.size(); i++) {
                byte[] frameBytes = (byte[]) recvBytesList.get(i);
                // A frame that the Hrv constructor rejects is logged and skipped, so one bad frame
                // does not drop the rest of the batch.
                try {
                    Hrv hrv = new Hrv(frameBytes);
                    hrvList.add(hrv);
                } catch (Exception e) {
                    BleErrorLogUtils.logError("GetHrv parse e ", e);
                }
            }
        }
        return ret;
    }

    @Override
    public byte[] sendBytes() {
        // Fixed request; bytes 3–4 give a payload length of 2, matching the two 0x00 bytes before
        // the closing 0x8f.
        return new byte[]{0x6f, 0x5f, 0x70, 0x02, 0x00, 0x00, 0x00, (byte) 0x8f};
    }
}
