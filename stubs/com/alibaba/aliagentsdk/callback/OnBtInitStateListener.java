// Stand-in for the Alibaba agent SDK's (not served) init result listener.
package com.alibaba.aliagentsdk.callback;

public interface OnBtInitStateListener {
    void onFail();

    void onSuccess();
}
