/*
 * Base for one control exchange with the device: subclasses build the outgoing frame in sendData
 * and parse replies in dataUpdatedFromDevice, while this class holds the callback and reports
 * write, receive and timeout failures. recvDataError and writeDataFailed stop the timer and post
 * onFail to the main thread; timeout calls onFail directly on the calling thread.
 */
package com.prisavan.sdk.bluetoothsdk.spp.transfer;

import android.os.Handler;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.spp.callback.TransferCallback;

public abstract class DataTransfer extends Transfer {

    /**
     * 主线程通知
     */
    protected Handler mainHandler;

    /**
     * 传输是否已取消
     */
    protected boolean canceled = false;

    /**
     * 传输回调
     */
    protected TransferCallback callback;

    public DataTransfer(TransferCallback callback) {
        // Bound to the main looper, so runnables posted here run on the UI thread whatever thread
        // posts them.
        mainHandler = new Handler(Looper.getMainLooper());
        this.callback = callback;
    }

    public void cancel() {
        canceled = true;
    }

    /**
     * 处理设备返回的数据，返回 0、已处理的数据长度或错误码
     */
    public abstract int dataUpdatedFromDevice(byte[] data);

    public TransferCallback getCallback() {
        return callback;
    }

    /**
     * 接收数据错误
     */
    public void recvDataError(final int code) {
        cancelTimer();
        // The callback field is read when the runnable runs, so clearing it with setCallback(null)
        // before then drops the notification.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFail(code);
                }
            }
        });
    }

    /**
     * 返回要发送的数据
     */
    public abstract byte[] sendData();

    public void setCallback(TransferCallback callback) {
        this.callback = callback;
    }

    @Override
    public void timeout() {
        if (callback != null) {
            callback.onFail(403);
        }
    }

    /**
     * 写数据失败
     */
    public void writeDataFailed() {
        cancelTimer();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFail(21);
                }
            }
        });
    }

}
