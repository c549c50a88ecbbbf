package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.PatchSetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步所有喝水记录
 */
public class SetAllDrinkWaterRecords extends PatchSetTask {

    private final List<DrinkWaterRecord> recordList;

    public SetAllDrinkWaterRecords(BoolCallback boolCallback, List<DrinkWaterRecord> bands) {
        setCallback(boolCallback);
        this.recordList = bands;
    }

    @Override
    public void start() {
        if (null == this.recordList || this.recordList.isEmpty()) {
            BluetoothSDK.deleteAllDrinkWaterRecords(getCallback());
        } else {
            List<SetTask> taskList = new ArrayList<>();
            for (int i = 0; i < recordList.size(); i++) {
                DrinkWaterRecord record = recordList.get(i);
                SetTask task = new SetTask();
                task.setSendBytes(DrinkWaterRecordProtocol.buildRecordSetBytes(4,record));
                taskList.add(task);
            }
            setTaskList(taskList);
            super.start();
        }
    }
}
