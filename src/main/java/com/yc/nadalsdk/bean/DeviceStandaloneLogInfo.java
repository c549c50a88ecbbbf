/*
 * Holds one standalone device log entry: a UTC timestamp, raw flag and reserved bytes, text
 * content, and a caller-set log type. The flag can also be read as a hex string.
 */
package com.yc.nadalsdk.bean;

import com.yc.nadalsdk.utils.open.GBUtils;

public class DeviceStandaloneLogInfo {
    /**
     * 时间戳（UTC时间）
     */
    private long timestamp;

    /**
     * 日志标志
     */
    private byte[] logFlag;

    /**
     * 具体内容
     */
    private String content;

    /**
     * 保留字段
     */
    private byte[] reserved;

    /**
     * 设置后 返回的类型
     */
    private int logType;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public byte[] getLogFlag() {
        return logFlag;
    }

    /**
     * Keeps the caller's array reference without copying, so later changes to that array show
     * through getLogFlag and getLogFlagHex.
     */
    public void setLogFlag(byte[] logFlag) {
        this.logFlag = logFlag;
    }

    /**
     * 获取Hex 类型的logFlag
     * @return 返回 日志标志Hex
     */
    public String getLogFlagHex(){
        // A missing flag yields an empty string, so callers can print the result without a null
        // check.
        if(logFlag == null){
            return "";
        }

        // Hex conversion is delegated to the shared GBUtils instance.
        return GBUtils.getInstance().bytes2HexString(logFlag);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public byte[] getReserved() {
        return reserved;
    }

    public void setReserved(byte[] reserved) {
        this.reserved = reserved;
    }

    /**
     * 设置后 返回类型（byte[] ，String ...）
     * @return  类型（byte[] ，String ...）
     */
    public int getLogType() {
        return logType;
    }

    /**
     * 设置 日志返回的类型
     * @param logType  日志返回的类型
     */
    public void setLogType(int logType) {
        this.logType = logType;
    }
}
