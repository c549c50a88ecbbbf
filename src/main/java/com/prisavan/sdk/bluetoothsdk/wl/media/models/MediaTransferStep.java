/*
 * Names the phases of a media upload in the order they are declared, from idle through status
 * check, header, file info and data, each with a readable description.
 */
package com.prisavan.sdk.bluetoothsdk.wl.media.models;

/**
 * 音频/图片文件传输步骤
 */
public enum MediaTransferStep {

    /**
     * 空闲
     */
    IDLE("空闲"),

    /**
     * 状态检查
     */
    STATUS_CHECK("状态检查"),

    /**
     * 发送头文件包
     */
    SEND_HEADER("发送头文件包"),

    /**
     * 发送文件信息包
     */
    SEND_FILE_INFO("发送文件信息"),

    /**
     * 发送文件数据包
     */
    SEND_FILE_DATA("发送文件数据");

    private final String description;

    MediaTransferStep(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
