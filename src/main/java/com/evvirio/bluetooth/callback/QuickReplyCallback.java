/*
 * Callback extending EABleCallback that receives quick-reply entries as a list of strings.
 */
package com.evvirio.bluetooth.callback;

import java.util.List;

/**
 * @description: 快捷回复信息回调
 */
public interface QuickReplyCallback extends EABleCallback{
    void replyInfo(List<String> list);
}
