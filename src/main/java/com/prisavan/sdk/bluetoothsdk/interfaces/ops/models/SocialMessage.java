/*
 * Holds one notification message and decides when two messages count as the same one. equals tries
 * three rules in turn. The first needs an equal nonzero id and title within a per-type window of
 * seconds from getFilterTime. The second needs equal title and content within the same whole
 * second. The third needs equal title, content and package name. title and content start as empty
 * strings and their setters turn null into empty, so equals and hashCode never meet a null title
 * or content.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import java.io.Serializable;
import java.util.Objects;

public class SocialMessage implements Serializable {
    /**
     * When the argument's id is 0, equals skips the id rule for that comparison.
     */
    private int id;
    /**
     * A SocialType code; getFilterTime turns it into the id rule's time window.
     */
    private int type;
    private String title = "";
    private String content = "";
    private String phone;
    /**
     * equals divides it by 1000 and compares whole seconds, so it is treated as milliseconds.
     */
    private long time;
    private boolean canReply;

    /**
     * May be null; equals compares it as an empty string in that case.
     */
    private String packageName;
    /**
     * 发送次数
     */
    private int tryCount;

    /**
     * Returns the id rule's window in seconds. It starts at 3 and every branch below sets 0, so
     * only a code equal to none of the listed constants' values returns 3.
     */
    private long getFilterTime(int type) {
        // Held as a long so it compares directly with the long difference of second values in
        // equals.
        long DISTANCE = 3;

        // A window of 0 can never pass the strict less-than in equals, so for every listed type
        // the id rule never matches and equality rests on the other two rules.
        if (type == SocialType.MissedCall.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.SMS.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Social.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Email.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Calendar.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.IncomingCall.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.OffCall.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Wechat.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Viber.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Snapchat.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Whatsapp.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.QQ.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Facebook.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Hangouts.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Gmail.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Messenger.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Instagram.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Twitter.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.LinkedIn.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Uber.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Line.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Skype.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Booking.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Airbnb.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.FlipBoard.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Telegram.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Dropnox.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Shazam.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Lyft.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Waze.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Slack.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Deliveroo.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Pinterest.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Netflix.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Youtube.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.GoogleMap.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Null.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Venmo.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Paypal1.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Airfrance.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Bfmtv.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.BusinessInsider.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Cnn.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.IGeneration.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Lemonde.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Spark.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Other.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Espn.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Cash.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Tinder.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Bumble.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.BacnkOfAmericaMobile.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.WellsFarGoMobile.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Outlook.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.LeFigaro.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.MorandiniBlog.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.IndieGogo.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.KicksStarter.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.StripeDashboard.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Klm.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.EasyJet.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Swiss.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.LuftHansa.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.AmericanAirlines.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Delta.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Smarter.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Didi.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.UberEats.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.OpenTable.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Mention.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.SwissQuote.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.DiagralConnect.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Nest.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.NetatmoSecurity.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.UbsFinancial.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.N26MobileBank.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.KakaoTalk.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Amazon.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Ebay.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Paypal2.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Weibo.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Yelp.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.GoogleDrive.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Tiktok.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Letgo.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.OfferUp.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.StarBucks.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Tumblr.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Yolo.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.DingDing.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Azar.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Badoo.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.BigOlive.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Discord.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Hago.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Helo.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Kik.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Momo.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.QQZone.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.RedBook.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.ShareChat.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.TanTan.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.TrueCaller.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.UC.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Zepeto.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.CoronaWarnApp.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Hangout.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.GooglePlus.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.FlickR.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.VK.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.ALIPAY.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Zalo.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.NEW_INCOMINGCALL.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.NEW_OUTCALL.getValue()) {
            DISTANCE = 0;
        } else if (type == SocialType.Custom.getValue()) {
            // This is the last listed code; any value equal to none of those above falls through
            // with the default.
            DISTANCE = 0;
        }

        // Example for an unlisted type: times of 10 s and 12 s differ by 2 and pass the id rule,
        // while 10 s and 13 s differ by 3 and fail it.
        return DISTANCE;
    }


    /**
     * Every rule needs equal titles. Only the id rule skips the content comparison, and neither of
     * the last two rules looks at ids or types.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance is never equal to a SocialMessage.
        if (o == null || getClass() != o.getClass()) return false;
        SocialMessage that = (SocialMessage) o;

        // Integer division truncates, so 1000 ms and 1999 ms both give second 1 while 999 ms gives
        // 0; the id and same-second rules use these truncated values.
        long curTime = time / 1000L;
        long otherTime = that.getTime() / 1000L;

        // 通知id一致且标题一致 且在一定时间范围内 认为是同一条通知
        if (that.getId() != 0) {
            // Only the argument's id is tested for zero, and the window comes from the argument's
            // type rather than this message's. Example with an unlisted type: ids 7 and 7, equal
            // titles, and times of 100 s and 102 s differ by 2, under 3, so they match. At 103 s
            // the check fails and the later rules decide.
            if (that.getId() == this.getId() && title.equals(that.title) &&
                Math.abs(otherTime - curTime) < getFilterTime(that.getType())) {
                return true;
            }
        }

        // 通知时间与内容一致 认为是同一条通知
        if ((curTime == otherTime && title.equals(that.title) && content.equals(that.content))) {
            // Reached when both times share a truncated second and title and content match,
            // whatever their packages or ids.
            return true;
        }

        //包名一致 且标题内容一致则认为是同一条通知
        String pkg = packageName == null ? "" : packageName;
        // A null package name on either side is compared as empty, so two messages without one
        // match on title and content alone.
        String otherPkg = that.packageName == null ? "" : that.packageName;

        // This rule ignores time, so an equal title, content and package match however far apart
        // the messages are.
        return pkg.equals(otherPkg) && title.equals(that.title) && content.equals(that.content);

    }

    public String getContent() {
        // Never null, for the same reason as getTitle.
        return content;
    }

    public int getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPhone() {
        return phone;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        // Never null: the field starts empty and setTitle maps null to empty.
        return title;
    }

    public int getTryCount() {
        return tryCount;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes only the title, the one field every rule in equals requires to match.
        return Objects.hash(title);
    }

    public boolean isCanReply() {
        return canReply;
    }

    public void setCanReply(boolean canReply) {
        this.canReply = canReply;
    }

    public void setContent(String content) {
        // Maps null to empty so equals can call content.equals without a null check.
        this.content = content == null ? "" : content;
    }

    /**
     * A nonzero id enables the id rule when this message is the argument of another message's
     * equals.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        // Stored as given, null included; equals does its own null handling.
        this.packageName = packageName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTime(long time) {
        // Expected in milliseconds, since equals compares time / 1000.
        this.time = time;
    }

    public void setTitle(String title) {
        // Maps null to empty like setContent. hashCode depends only on the title, so changing it
        // while the message is in a hash-based collection leaves it under its old bucket.
        this.title = title == null ? "" : title;
    }

    public void setTryCount(int tryCount) {
        this.tryCount = tryCount;
    }

    public void setType(int type) {
        // Changes the window that getFilterTime gives when this message is the argument of equals.
        this.type = type;
    }

    @Override
    public String toString() {
        // The package name follows a ====packageName=== marker rather than a comma-separated key,
        // and an unset phone prints as null inside the quotes.
        return "SocialMessage{" +
            "id=" + id +
            ", type=" + type +
            ", title='" + title + '\'' +
            ", content='" + content + '\'' +
            ", phone='" + phone + '\'' +
            ", time=" + time +
            ", canReply=" + canReply +
            "====packageName===" +
            packageName +
            '}';
    }
}
