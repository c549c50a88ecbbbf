/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): a reply to a message, written on the watch. */
package com.evvirio.bluetooth.model;

public class EABleSocialResponse {
    private String phoneNum;
    private String content;

    public String getPhoneNum() { return phoneNum; }

    public void setPhoneNum(String phoneNum) { this.phoneNum = phoneNum; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    @Override
    public String toString() {
        return "EABleSocialResponse{" + phoneNum + ", " + content + '}';
    }
}
