// Stand-in for the nadal watch SDK's a i watch voice content (com.yc.nadalsdk.bean.AIWatchVoiceContent), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AIWatchVoiceContent {
    private String content;

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }
}
