/*
 * Queues each command in the list, in list order, as a task that expects no reply.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.base;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;

import java.util.List;

/**
 * Description: 用于不需要回报的多条数据
 */
public class MultiVoidTask{
    private List<byte[]> sendBytes;

    public MultiVoidTask(@NonNull List<byte[]> sendBytes) {
        this.sendBytes = sendBytes;
    }

    public void start() {
        if (sendBytes == null) {
            return;
        }
        VoidTask task = null;
        for (int i = 0; i < sendBytes.size(); i++) {
            task = new VoidTask();
            task.setSendBytes(sendBytes.get(i));
            BluetoothSDK.addVoidDataTask(task);
            // Pauses about 10 ms between tasks and blocks the calling thread, so n commands take
            // roughly n × 10 ms.
            try {
                Thread.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
