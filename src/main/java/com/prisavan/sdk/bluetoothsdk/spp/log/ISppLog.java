/*
 * Replaceable sink that receives each finished SppLog line as a string.
 */
package com.prisavan.sdk.bluetoothsdk.spp.log;

/**
 * 抽象日志输出接口，可替换实现
 */
public interface ISppLog {

    void i(String content);
}
