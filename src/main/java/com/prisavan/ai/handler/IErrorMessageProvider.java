/*
 * Device language handling is a default no-op unless an implementation overrides it.
 */
package com.prisavan.ai.handler;

/***
 * 错误码到文本的转换
 * **/
public interface IErrorMessageProvider {
    String messageForCode(int errorCode);

    default void setDeviceLanguageCode(int languageCode) {
    }
}
