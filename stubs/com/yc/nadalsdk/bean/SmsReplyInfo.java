// Stand-in for the nadal watch SDK's SMS quick reply text (com.yc.nadalsdk.bean.SmsReplyInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class SmsReplyInfo {
    private String content;

    public SmsReplyInfo() {
    }

    public SmsReplyInfo(String content) {
        this.content = content;
    }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }
}
