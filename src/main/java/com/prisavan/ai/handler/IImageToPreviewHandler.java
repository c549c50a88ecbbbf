/*
 * Preview results and the device sync result come back through the two done methods, each with an
 * error code and a public key.
 */
package com.prisavan.ai.handler;

import android.graphics.Bitmap;

/***
 * 图片转预览图片、同步到手表
 * **/
public interface IImageToPreviewHandler {
    /***
     * 开始转预览
     * **/
    void start();

    void makePreviewDone(Bitmap bitmap, int errorCode, String publicKey);


    void syncToDeviceDone(int errorCode, String publicKey);

    /***
     * 取消一切操作
     * **/
    void cancel();
}
