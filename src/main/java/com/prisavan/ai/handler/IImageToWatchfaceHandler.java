/*
 * Starts a watchface generation whose image path and error code come through generateDone.
 */
package com.prisavan.ai.handler;

public interface IImageToWatchfaceHandler {
    void start();

    void generateDone(String pibKey, int errorCode, String imagePath);


    /**
     * 终止所有操作
     * **/
    void cancel();

}
