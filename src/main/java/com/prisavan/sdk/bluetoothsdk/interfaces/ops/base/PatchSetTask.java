/*
 * Runs a prepared list of SetTask objects in order, starting each only after the previous one
 * reports success, and reports one overall result to the callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.base;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import java.util.List;

public class PatchSetTask {

    /**
     * 任务队列
     */
    private List<SetTask> taskList;

    /**
     * 任务回调
     */
    private BoolCallback callback;

    public BoolCallback getCallback() {
        return callback;
    }

    public List<SetTask> getTaskList() {
        return taskList;
    }

    public void setCallback(BoolCallback callback) {
        this.callback = callback;
    }

    public void setTaskList(List<SetTask> taskList) {
        this.taskList = taskList;
    }

    public PatchSetTask() {
    }

    public PatchSetTask(List<SetTask> taskList, BoolCallback callback) {
        this.taskList = taskList;
        this.callback = callback;
    }

    /**
     * 开始发送队列内容
     */
    public void start() {
        BleLog.d("PatchSetTask start");
        // A null or empty list succeeds at once.
        if (taskList == null || taskList.size() == 0) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            start(0);
        }
    }

    /**
     * Each task's own callback is replaced, so its result feeds this chain; with three tasks, the
     * third success calls start(3), which reports success.
     */
    private void start(int index) {
        if (index > taskList.size() - 1) {
            if (callback != null) {
                callback.onSuccess();
            }

            return;
        }

        SetTask task = taskList.get(index);

        task.setCallback(new BoolCallback() {

            @Override
            public void onFail(int code) {
                // The first failure stops the chain, and the remaining tasks are never queued.
                if (callback != null) {
                    callback.onFail(code);
                }
            }

            @Override
            public void onSuccess() {
                start(index + 1);
            }

        });

        BluetoothSDK.addDataTask(task);
    }

}
