// Stand-in for the nadal watch SDK's quick reply text (com.yc.nadalsdk.bean.AppQuickReplyInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AppQuickReplyInfo {
    private String content;

    public AppQuickReplyInfo() {
    }

    public AppQuickReplyInfo(String content) {
        this.content = content;
    }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }
}
