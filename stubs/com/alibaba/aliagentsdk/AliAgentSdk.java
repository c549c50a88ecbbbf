// Stand-in for the Alibaba agent SDK (not served): the cloud voice agent the watch talks to through
// the app. The agent itself is not rebuilt: this keeps the Bluetooth message session (the app's
// transport, the device name it was opened for) and takes the watch's bytes without answering.
package com.alibaba.aliagentsdk;

import android.content.Context;

import com.alibaba.aliagentsdk.callback.BtMsgCallback;
import com.alibaba.aliagentsdk.callback.IBtReceiverCallback;
import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;

public class AliAgentSdk {
    private static final AliAgentSdk INSTANCE = new AliAgentSdk();
    private Context context;
    private BtMsgCallback btMsgCallback;
    private String btMsg;
    private final IBtReceiverCallback receiver = data -> { };

    public static AliAgentSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean debug, boolean log) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void setBtMsgCallback(BtMsgCallback callback) {
        btMsgCallback = callback;
    }

    /** Opens the message session for the device msg names; fails when init or the transport is missing. */
    public void initBtMsg(String msg, OnBtInitStateListener listener) {
        if (context == null || btMsgCallback == null) {
            listener.onFail();
            return;
        }
        btMsg = msg;
        btMsgCallback.setReceivedCallBack(receiver);
        listener.onSuccess();
    }

    public void closeBtMsg() {
        btMsg = null;
    }
}
