/*
 * Lists the notification sources a message can come from, each paired with a label string in type.
 * The labels are free text: some are Chinese, some contain spaces or punctuation, and a few hold
 * an Android package name, so code matching on type must compare the exact string. No numeric code
 * is attached, so anything that relies on ordinal depends on declaration order. Appending new
 * constants at the end keeps existing ordinals unchanged.
 */
package com.brarivia.protocol.data

/**
 * type is read-only and fixed per constant; it is the only data each constant carries.
 */
enum class MsgType(val type: String) {
    /**
     * The three call events use snake_case labels rather than display names.
     */
    CALL_IN("call_in"), //来电
    CALL_REJECT("call_reject"), //挂断来电
    MISSED_CALL("missed_call"),// 未接来电
    QQ("QQ"),// QQ消息
    WECHAT("微信"),// 微信消息
    SMS("短信"),// 短信消息
    FACEBOOK("Facebook"), // 脸书消息
    TWITTER("Twitter(X)"),// 推特消息
    WHATSAPP("WhatsApp"),// WhatsApp消息
    SKYPE("Skype"),// Skype消息
    MESSENGER("Messenger"),// Messenger消息
    HANGOUTS("Google Hangouts"),// Google Hangouts消息
    LINE("LINE"),// LINE消息
    LINKED_IN("LinkedIn"),// LinkedIn消息
    INSTAGRAM("Instagram"),// Instagram消息
    VIBER("Viber"),// Viber消息
    KAKAO_TALK("KakaoTalk"),// KakaoTalk消息
    VKONTAKTE("VK"),// VK消息
    SNAPCHAT("Snapchat"),// Snapchat消息
    GOOGLE_PLUS("Google+"),// Google+消息
    GMAIL("Gmail"),// Gmail消息
    FLICKR("Flickr"),// Flickr消息
    TUMBLR("Tumblr"),// Tumblr消息
    PINTEREST("Pinterest"),// Pinterest消息
    YOUTUBE("YouTube"),// YouTube消息
    ALIPAY("支付宝"),// 支付宝消息
    DING_TALK("钉钉"),// 钉钉消息
    QIAN_NIU("千牛"),// 千牛消息
    SINA_WEIBO("微博"),// 微博消息
    ODNOKLASSNIKI("Odnoklassniki"),// Odnoklassniki消息
    SEARCHPLUGIN("Yandex 搜索插件"), //yandex 搜索
    /**
     * CLOCK and the later ALARM have different labels, so they are separate sources. The same
     * holds for SMS and the later MESSAGE, and for CALENDAR and GOOGLE_CALENDAR.
     */
    CLOCK("闹钟"), // 闹钟消息
    CALENDAR("日历"), // 日历消息
    OTHER("其他"),// 其他消息
    TIKTOK("TikTok"),// TikTok消息
    OUTLOOK("Outlook"),// Outlook消息
    TELEGRAM("Telegram"),// Telegram消息
    DISCORD("Discord"),// Discord消息
    ZALO("Zalo"),// Zalo消息
    TWITCH("Twitch"),// Twitch消息
    /**
     * These three constants are declared in mixed case, so lookups by constant name, such as
     * valueOf, must use that exact casing.
     */
    Uber("Uber"),// Uber消息
    Slack("Slack"),// Slack消息
    Netflix("Netflix"),// Netflix消息
    AVITO("Avito"),// Avito消息
    ZOOM("Zoom"),  // Zoom消息
    TRUE_CALLER("Truecaller"),  // Truecaller消息
    PAYTM("Paytm"),   //Paytm消息
    IMO("IMO"),   //IMO消息
    MICROSOFT_TEAMS("Microsoft Teams"),   //Microsoft Teams消息
    SWIGGY("Swiggy"),   //Swiggy消息
    ZOMATO("Zomato"),   //Zomato消息
    GPAY("Google Pay"),   //GPay消息
    PHONEPE("PhonePe"),   //PhonePe消息
    HOTSTAR("Disney+ Hotstar"),   //Disney Hotstar消息
    PRIME_VIDEO("Prime Video"),   //Prime Video消息
    FLIPKART("Flipkart"),   //Flipkart消息
    AMAZON("Amazon"),   //Amazon消息
    MYNTRA("Myntra"),   //Myntra消息
    /**
     * This label mixes English and Chinese, so comparisons must not assume ASCII-only text.
     */
    NOISE_APP("Noise 智能手表"),//Noise Smartwatch消息
    DAILY_HUNT("Dailyhunt"),  //Daily Hunt
    INSHORTS("Inshorts"),
    BOOK_MY_SHOW("BookMyShow"),
    JIO_TV("JioTV"),
    MAKE_MY_TRIP("MakeMyTrip"),
    OLA("Ola"),
    REFLEX_APP("Reflex 设备"),
    YT_MUSIC("YouTube Music"),
    WHATSAPP_BUSINESS("WhatsApp Business"),
    DUNZO("Dunzo"),
    GAANA("Gaana"),
    GOOGLE_DRIVE("Google Drive"),
    GOOGLE_CHAT("Google Chat"),
    WYNK_MUSIC("Wynk Music"),
    YAHOO("Yahoo Mail"),
    TITAN_SMART_WORLD("Titan Smart World"),
    SPOTIFY("Spotify"),
    YANDEX("Yandex"),
    MAGALU("Magazine Luiza"),
    AMERICANAS("Americanas"),
    ENJOEI("Enjoei"),
    ALIEXPRESS("AliExpress"),
    SHOPEE("Shopee"),
    TAXI_99("99 Taxi"),
    IFOOD("iFood"),
    MERCADO_LIVRE("Mercado Livre"),
    ALARM("系统闹钟"),
    TECHNOS_CONNECT("Technos Connect"),
    NUBANK("Nubank"),
    BRADESCO("Bradesco"),
    ITAU("Itaú"),
    BANCO_DO_BRASIL("Banco do Brasil"),
    CORREIOS("Correios"),
    BANCO_INTER("Banco Inter"),
    CAIXA_ECONOMICA("Caixa Econômica Federal"),
    NEON("Neon"),
    SANTANDER("Santander"),
    NEXT("Next"),
    GOOGLE_CALENDAR("Google 日历"),
    SHEIN("SHEIN"),
    GOOGLE_TASK("Google Tasks"),
    MICROSOFT_TO_DO("Microsoft To Do"),
    TICK_TICK("TickTick"),
    TODOIST("Todoist"),
    MEESHO("Meesho"),
    ZIVAME("Zivame"),
    AJIO("Ajio"),
    URBANIC("Urbanic"),
    NYKAA("Nykaa"),
    HEALTHIFY_ME("HealthifyMe"),
    CULTFIT("Cult.fit"),
    FLO("Flo"),
    HINGE("Hinge"),
    BUMBLE("Bumble"),
    MEITUAN("美团"),
    TRAINING_PLAN_REMINDER("训练计划提醒"),
    MORNING_POST_REMINDER("晨报提醒"),
    BLINKIT("Blinkit"),
    ZEPTO("Zepto"),
    AHA("Aha"),
    BIGBASKET("BigBasket"),
    YONO("YONO"),
    JIO_SAAVN("JioSaavn"),
    MY_JIO("My Jio"),
    IMOBILE("iMobile"),
    AIRTEL("Airtel"),
    RAPIDO("Rapido"),
    SCORES_365("365Scores"),  //365 体育服务
    SEVEN_ELEVEN("7-Eleven"),
    ABA_BANK("ABA Bank"),
    ACLEDA("ACLEDA Bank"),
    AYA_PAY("Ayapay"),
    BANGKOK_BANK("Bangkok Bank"),
    BE("Be"),
    BKASH("bKash"),
    BOLT("Bolt"),
    CABIFY("Cabify"),
    CBPAY("CB Pay"),
    CHAT_GPT("ChatGPT"),
    DCARD("Dcard"),
    DIDI("滴滴"),
    FILGOAL("FilGoal"),
    FOODPANDA("foodpanda"),
    GOOGLE("Google"),
    GRAB("Grab"),
    HARAJ("Haraj"),
    HUNGER_STATION("HungerStation"),
    INSTAPAY("InstaPay"),
    KBZ_PAY("KBZ Pay"),
    KPLUS("K Plus"),
    KRUNGSRI("Krungsri"),
    KRUNGTHAI_NEXT("Krungthai NEXT"),
    LINE_MAN("LINE MAN"),
    MESSAGE("系统短信"),
    MRSOOL("Mrsool"),
    NOON("Noon"),
    PICKABOO("Pickaboo"),
    RAPPI("Rappi"),
    REDNOTE("小红书"),
    SNAPP("Snapp"),
    STC_PAY("STC Pay"),
    TADA("TADA"),
    THREADS("Threads"),
    TINDER("Tinder"),
    TRUE_MONEY("TrueMoney"),
    TTB("TTB Touch"),
    UAB_PAY("UAB Pay"),
    UALA("Ualá"),
    VEEKA("Veeka"),
    WAZE("Waze"),
    XANHSM("Xanh SM"),
    YASSIR("Yassir"),
    /**
     * This label is only a package name, while each constant after it joins a display name and a
     * package name with a space.
     */
    MAX("ru.oneme.app"),
    FLIPBOARD("Flipboard flipboard.app"),
    PANDORA("Pandora com.pandora"),
    GOOGLE_MAP("Google-map com.google.android.apps.maps"),
    LYFT("Lyft me.lyft.android"),
    GOOGLE_DUO("googleDuo com.google.android.apps.tachyon"),
    SHAZAM("Shazam com.shazam.android"),
    /**
     * The trailing comma after the last constant is legal Kotlin, so new constants can be appended
     * below without editing this line.
     */
    STRAVA("Strava com.strava"),
}
