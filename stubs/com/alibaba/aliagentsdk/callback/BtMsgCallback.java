// Stand-in for the Alibaba agent SDK's (not served) Bluetooth message callback: the app's transport to the watch.
package com.alibaba.aliagentsdk.callback;

public interface BtMsgCallback {
    void setReceivedCallBack(IBtReceiverCallback callback);

    void toSend(byte[] bytes);
}
