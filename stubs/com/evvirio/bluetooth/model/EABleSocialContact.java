/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): a notice pushed to the watch (a call, a message of an app). */
package com.evvirio.bluetooth.model;

public class EABleSocialContact {
    private SocialContactType eType;
    private SocialContactOps e_ops;
    private long date;
    private String title;
    private String content;

    public SocialContactType geteType() { return eType; }

    public void seteType(SocialContactType eType) { this.eType = eType; }

    public SocialContactOps getE_ops() { return e_ops; }

    public void setE_ops(SocialContactOps e_ops) { this.e_ops = e_ops; }

    public long getDate() { return date; }

    public void setDate(long date) { this.date = date; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public enum SocialContactType {
        unknow, incomingcall, sms, wechat, qq, facebook, twitter, whatsApp, line, skype, instagram, messenger,
        linkedin, kakaotalk, viber, telegram, snapchat, gmail, hangouts, youtube, pinterest, tumblr, vk,
        alipay, ding_talk
    }

    public enum SocialContactOps {
        add, del
    }
}
