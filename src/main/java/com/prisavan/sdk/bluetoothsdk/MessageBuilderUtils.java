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
        // The helper takes cmd first, then cate and tag, which is not this method's parameter
        // order.
        return android.support.v4.media.a_2.d(cmd, cate, tag);
    }
}
