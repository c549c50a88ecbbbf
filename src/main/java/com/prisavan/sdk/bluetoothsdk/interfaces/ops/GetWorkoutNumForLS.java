/*
 * Asks the device how many workouts and workout details fall in a time window, and reports both
 * counts in a WorkoutNumForLS. The window is fixed at construction, and sendBytes encodes it into
 * two value units inside the framed layout. parse fills the result object created in the
 * constructor, and done hands it to the callback before calling the base done.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutNumForLSCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutNumForLS;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class GetWorkoutNumForLS extends GetTask {

    private long startTime;
    private long endTime;
    /**
     * Created in the constructor and never reassigned, so the callback always gets a non-null
     * object, even when the reply carries neither count.
     */
    private WorkoutNumForLS workoutNum;

    public GetWorkoutNumForLS(long startTime, long endTime, WorkoutNumForLSCallback callback) {
        super(callback);
        this.startTime = startTime;
        this.endTime = endTime;
        workoutNum = new WorkoutNumForLS();
    }

    @Override
    public byte[] sendBytes() {
        // Times are given in milliseconds and sent as whole seconds in four bytes; the division
        // truncates, so 5999 ms becomes 5 s.
        byte[] startBytes = BytesUtils.longToBytes(startTime / 1000, 4);
        byte[] endBytes = BytesUtils.longToBytes(endTime / 1000, 4);
        int length = 8;
        byte[] requestBytes = new byte[length];
        System.arraycopy(startBytes, 0, requestBytes, 0, 4);
        System.arraycopy(endBytes, 0, requestBytes, 4, 4);
        List<ValueUnit> valueUnitList = new ArrayList<>();
        // Both units, types 7 and 8, declare a length of 8 and carry the same eight bytes: the
        // start seconds, then the end seconds.
        valueUnitList.add(new ValueUnit(7, 8, requestBytes));
        valueUnitList.add(new ValueUnit(8, 8, requestBytes));
        byte[] vuBytes = ValueUnit.dataFrom(valueUnitList);

        // The length field is the unit byte count plus one for the zero at index 5, and the frame
        // is seven bytes longer than the units.
        byte[] ble_len_bytes = BytesUtils.intToBytes(vuBytes.length + 1, 2);

        byte[] sendbytes = new byte[7 + vuBytes.length];
        sendbytes[0] = 111;
        sendbytes[1] = -66;
        sendbytes[2] = 112;
        sendbytes[3] = ble_len_bytes[0];
        sendbytes[4] = ble_len_bytes[1];
        sendbytes[5] = 0;
        System.arraycopy(vuBytes, 0, sendbytes, 6, vuBytes.length);
        sendbytes[sendbytes.length - 1] = -113;
        return sendbytes;
    }

    @Override public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((WorkoutNumForLSCallback) getCallback()).onSuccess(workoutNum);
        super.done();
    }

    @Override public DataParseState parse(byte[] recvBytes) {
        DataParseState state = super.parse(recvBytes);
        if (state == DataParseState.DONE) {
            byte[] businessBytes = getBusinessBytes();
            BleLog.d("recv: " + HexUtil.formatHexString(businessBytes));
            List<ValueUnit> valueUnitList = ValueUnit.valueUnitsWith(businessBytes);
            // Type 7 sets the workout count and type 8 the detail count; other types are skipped,
            // a repeated type overwrites the earlier value, and a missing type leaves that field
            // unchanged.
            for (ValueUnit unit : valueUnitList) {
                int type = unit.getType();
                switch (type) {
                    case 7:
                        workoutNum.setWorkoutNum(BytesUtils.bytesToInt(unit.getData()));
                        break;
                    case 8:
                        workoutNum.setDetailsNum(BytesUtils.bytesToInt(unit.getData()));
                        break;
                    default:
                        break;
                }
            }
        }
        return state;
    }
}
