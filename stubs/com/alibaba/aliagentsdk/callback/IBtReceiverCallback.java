// Stand-in for the Alibaba agent SDK's (not served) receiver of the watch's bytes.
package com.alibaba.aliagentsdk.callback;

public interface IBtReceiverCallback {
    void onReceicerData(byte[] data);
}
