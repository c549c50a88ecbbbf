// Stand-in for the nadal watch SDK's chat gpt status (com.yc.nadalsdk.bean.ChatGptStatus), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class ChatGptStatus {

}
