/*
 * Sends a list of setting commands one at a time, waiting for each to succeed before queuing the
 * next, and reports a single result to the callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import java.util.List;

/**
 * Description: 用于配置多个参数的设置任务
 */
public class MultiSetTask{
    private List<byte[]> sendBytes;
    /**
     * Posts on the main looper, so each next step runs on the main thread rather than inside the
     * previous task's callback.
     */
    private SendHandler sendHandler = new SendHandler(Looper.getMainLooper());

    /**
     * Index of the command now being sent; only the handler advances it.
     */
    private int current = 0;
    private BoolCallback callback;

    public MultiSetTask(@NonNull BoolCallback callback, @NonNull List<byte[]> sendBytes) {
        this.sendBytes = sendBytes;
        this.callback = callback;
    }

    public void start() {
        // Reached after the last success, or at once for an empty list.
        if (current == sendBytes.size()) {
            callback.onSuccess();
            return;
        }
        SetTask task = new SetTask(new BoolCallback() {
            @Override
            public void onFail(int code) {
                // A failure ends the chain and later commands are not sent.
                callback.onFail(code);
            }

            @Override
            public void onSuccess() {
                sendHandler.sendEmptyMessage(1);
            }
        });
        task.setSendBytes(sendBytes.get(current));
        BluetoothSDK.addDataTask(task);
    }

    public class SendHandler extends Handler {
        public SendHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                current++;
                start();
                return;
            }
            super.handleMessage(msg);
        }
    }


}
