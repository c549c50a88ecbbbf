// Stand-in for the nadal watch SDK's chat gpt answer content (com.yc.nadalsdk.bean.ChatGptAnswerContent), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class ChatGptAnswerContent {
    private String content;

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }
}
