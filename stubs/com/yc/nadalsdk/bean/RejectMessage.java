// Stand-in for the nadal watch SDK's incoming call rejected with a message (number, content) (com.yc.nadalsdk.bean.RejectMessage),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class RejectMessage {
    private String number;
    private String content;

    public String getNumber() { return number; }

    public void setNumber(String number) { this.number = number; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }
}
