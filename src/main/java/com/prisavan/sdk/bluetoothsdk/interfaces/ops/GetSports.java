/*
 * Fetches sport records from the device without a time window and delivers them to a
 * SportsCallback, merging records that share a timestamp. The MultiGetTask base gathers the reply
 * parts. Once the base reports DONE, parse turns each received byte array into one Sport. done
 * then folds records with the same time into the first one seen, drops the rest, and reports the
 * list.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SportsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sport;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetSports extends MultiGetTask {
    /**
     * Null until a parse reaches DONE; it is rebuilt from scratch on each such parse.
     */
    private List<Sport> sportList;

    public GetSports(int totalType, SportsCallback callback) {
        super(callback, totalType);
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }

        SportsCallback sportsCallback = (SportsCallback)getCallback();
        List<Sport> repeatList = new ArrayList<>();

        // The map is keyed on getTime and holds the same Sport objects that sportList holds, so
        // adding into tmp updates the kept record in place. Example: two records at one time with
        // 100 and 40 steps leave a single record with 140 steps, and the second goes into
        // repeatList.
        if (sportList != null && sportList.size() > 0) {
            Map<Long, Sport> sportMap = new HashMap<>();
            for (int i = 0; i < sportList.size(); i++) {
                Sport sport = sportList.get(i);
                Sport tmp = sportMap.get(sport.getTime());

                if (tmp != null) {
                    repeatList.add(sport);
                    tmp.setStep(tmp.getStep() + sport.getStep());
                    tmp.setCalorie(tmp.getCalorie() + sport.getCalorie());
                    tmp.setDistance(tmp.getDistance() + sport.getDistance());
                    tmp.setDuration(tmp.getDuration() + sport.getDuration());
                    tmp.setStaticCalorie(tmp.getStaticCalorie() + sport.getStaticCalorie());
                }
                else {
                    sportMap.put(sport.getTime(), sport);
                }
            }
        }

        // Logs a warning with the duplicate count and the whole list, or an info line when every
        // time is unique.
        if (repeatList.size() > 0) {
            BleLog.w("存在重复的活动数据：" + repeatList.size());
            BleLog.w("实际数据：" + sportList);
        }
        else {
            BleLog.i("活动数据正常");
        }
        // Each merged duplicate is removed with List.remove(Object), which drops the first element
        // equal to it.
        for (int i = 0; i < repeatList.size(); i++) {
            sportList.remove(repeatList.get(i));
        }

        // If no parse reached DONE, sportList is still null here and the callback receives null.
        sportsCallback.onSuccess(sportList);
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
            Sport sd = new Sport(bytes);
            sportList.add(sd);
        }

        return ds;
    }

    @Override
    public byte[] sendBytes() {
        final int commandCode = 0x54;
        final int businessId = 0x70;
        final int finish     = 0x8f;

        // The request is a fixed 8 bytes: 0x6f, commandCode, businessId, 0x02, three zero bytes
        // and finish. Unlike the windowed requests, it carries no times.
        byte[] sendData = new byte[8];
        sendData[0] = (byte)0x6f;
        sendData[1] = (byte)commandCode;
        sendData[2] = (byte)businessId;
        sendData[3] = 0x02;
        sendData[4] = 0x00;
        sendData[5] = 0x00;
        sendData[6] = 0x00;
        sendData[7] = (byte)finish;

        return sendData;
    }
}
