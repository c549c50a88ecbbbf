/*
 * Holds a fixed table of Android application package names as string constants, so other code can
 * compare a package identifier against a named value instead of repeating a literal; the class has
 * no methods or state beyond these constants.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Every member is a public static final String set from a literal, so the Java compiler inlines
 * each value into the code that reads it; a changed value takes effect elsewhere only once that
 * code is compiled again.
 */
public class AppBundleId {



    /**
     * Each value is a plain literal with no normalisation, so any lookup that compares with equals
     * needs the identifier in exactly this case and spelling.
     */
    public static final String UBER_CALENDAR_PACKAGE_NAME = "com.ubercab";
    public static final String SWIGGY_CALENDAR_PACKAGE_NAME = "in.swiggy.android";
    public static final String OLA_CALENDAR_PACKAGE_NAME = "com.olacabs.customer";
    public static final String ZOMATO_CALENDAR_PACKAGE_NAME = "com.application.zomato";
    public static final String DAILYHUNT_CALENDAR_PACKAGE_NAME = "com.eterno";
    public static final String PHONEPE_PACKAGE_NAME = "com.phonepe.app";
    public static final String YAHOO_EMAIL_PACKAGE_NAME = "com.yahoo.mobile.client.android.mail";
    public static final String TIKTOK_PACKAGE_NAME = "com.ss.android.ugc.trill";
    public static final String GOOGLE_CHAT_PACKAGE_NAME = "com.google.android.apps.dynamite";
    public static final String YOUTUBE_MUSIC_PACKAGE_NAME = "com.google.android.apps.youtube.music";
    public static final String WYNK_MUSIC_PACKAGE_NAME = "com.bsbportal.music";
    public static final String GAANA_PACKAGE_NAME = "com.gaana";
    public static final String AMAZON_PACKAGE_NAME = "com.amazon.windowshop";
    public static final String PAYTM_PACKAGE_NAME = "net.one97.paytm";
    public static final String GPAY_PACKAGE_NAME = "com.google.android.apps.nbu.paisa.user";
    public static final String WHATSAPP_BUSINESS_PACKAGE_NAME = "com.whatsapp.w4b";
    public static final String VBER_PACKAGE_NAME = "com.viber.voip";
    public static final String FLIPKART_CALENDAR_PACKAGE_NAME = "com.flipkart.android" ;
    public static final String AMAZON_PRIME_PACKAGE_NAME = "com.amazon.prime";
    public static final String PRIME_VIDEO_PACKAGE_NAME = "com.amazon.avod.thirdpartyclient";
    public static final String NETFLIX_PACKAGE_NAME = "com.netflix.mediaclient";
    public static final String HOTSTAR_PACKAGE_NAME = "in.startv.hotstar";
    public static final String YOUTUBE_CALENDAR_PACKAGE_NAME = "com.google.android.youtube";
    public static final String GOOGLE_CALENDAR_PACKAGE_NAME = "com.google.android.calendar";
    public static final String INSHORTS_PACKAGE_NAME = "com.nis.app";
    public static final String DUNZO_PACKAGE_NAME = "com.dunzo.user";
    public static final String SNAPCHAT_CALENDAR_PACKAGE_NAME = "com.snapchat.android";
    public static final String MISSCALL_PACKAGE_NAME = "com.misscall.android";
    public static final String LINKEDIN_PACKAGE_NAME = "com.linkedin.android" ;
    /**
     * This literal does not follow the dotted lower-case form of most neighbours; it is kept
     * exactly as written, since any change alters which identifier it matches.
     */
    public static final String NATE_ON_PACKAGE_NAME = "Uxpp.UC";
    public static final String MICROSOFT_ON_PACKAGE_NAME = "com.microsoft.teams";
    public static final String DINGTALK_PACKAGE_NAME = "com.alibaba.android.rimet";
    // 飞书
    public static final String LARK_PACKAGE_NAME_FEISHU = "com.ss.android.lark";
    /**
     * The two LARK constants hold different identifiers, so code meant to cover both needs to
     * check each of them.
     */
    public static final String LARK_PACKAGE_NAME = "com.larksuite.suite";


    public static final String DRIVE_PACKAGE_NAME = "com.google.android.apps.docs";
    public static final String OUTLOOK_PACKAGE_NAME = "com.outlook.Z7";
    public static final String FASTRACK_REFLEX_PACKAGE_NAME = "com.titan.fastrack.reflex";
}
