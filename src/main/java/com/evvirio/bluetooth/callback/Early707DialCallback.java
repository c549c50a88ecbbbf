/*
 * Callback extending EABleCallback that receives dial information as a single string.
 */
package com.evvirio.bluetooth.callback;

/**
 * @description: 查询安装早期自定义表盘信息
 */
public interface Early707DialCallback extends EABleCallback{
    void dialInfo(String json);
}
