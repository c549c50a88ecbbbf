/*
 * Builds the start of a log message from a category, a command number and a tag.
 */
package com.prisavan.sdk.bluetoothsdk;

/**
 * 消息构建工具类
 */
public abstract class MessageBuilderUtils
{
    /**
     * 创建消息构建器
     *
     * @return StringBuilder 消息构建器
     */
    public static StringBuilder createMessageBuilder(String cate, int cmd, String tag)
    {
        // For example "BLE", 5, "scan" gives "BLE cmd=5 scan".
        return new StringBuilder(cate).append(" cmd=").append(cmd).append(' ').append(tag);
    }
}
