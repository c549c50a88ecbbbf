/*
 * Callback reporting either success with the resulting bytes or failure without detail.
 */
package com.caltenex.bitmap;

public interface DataCallback {
    void onSuccess(byte[] data);

    void onFail();
}
