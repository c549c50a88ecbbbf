/*
 * Maps a numeric language type to a hyphenated language tag for agent configuration, falling back
 * to "en-US". Type 0 defers to the phone's default locale, which getPhoneLanguageForAdFlash
 * matches by substring against a fixed list of tags. Every other type is compared for equality
 * against a fixed table. Both paths return only tags from that list or the fallback.
 */
package com.yc.nadalsdk.ble.open;

import com.yc.nadalsdk.log.LogUtils;

public class AdFlashLanguageUtils {
    public static String supportedLanguages() {
        throw null;
    }

    public static String logTag = "AdFlashLanguageUtils--";

    /**
     * Walks the chain until one equality check succeeds and overwrites the "en-US" default. For
     * example, 23 returns "zh-HK", while 2, which is not listed, keeps "en-US".
     */
    public static String getLanguageForAdFlash(int language_type) {
        String lang = "en-US";
        // 0 means follow the system language: the phone's locale tag, matched as
        // getPhoneLanguageForAdFlash does; an unlisted one gives "en-US".
        if (language_type == 0) {
            // Locale.getDefault().toLanguageTag() gives a tag such as "fr-FR", which maps to
            // "fr-FR"; this branch returns before the log line below runs.
            return getPhoneLanguageForAdFlash(java.util.Locale.getDefault().toLanguageTag());
        }
        // All listed values differ, so the order of the checks does not change the result, and
        // negative or unlisted values keep the default.
        if (language_type == 1) {
            lang = "zh-CN";
        } else if (language_type == 23) {
            lang = "zh-HK";
        } else if (language_type == 4) {
            lang = "ja-JP";
        } else if (language_type == 3) {
            lang = "ko-KR";
        } else if (language_type == 14) {
            lang = "ru-RU";
        } else if (language_type == 38) {
            lang = "bg-BG";
        } else if (language_type == 19) {
            lang = "id-ID";
        } else if (language_type == 16) {
            lang = "tr-TR";
        } else if (language_type == 24) {
            lang = "he-IL";
        } else if (language_type == 90) {
            lang = "el-GR";
        } else if (language_type == 5) {
            lang = "de-DE";
        } else if (language_type == 8) {
            lang = "it-IT";
        } else if (language_type == 22) {
            lang = "cs-CZ";
        } else if (language_type == 25) {
            lang = "sk-SK";
        } else if (language_type == 7) {
            lang = "fr-FR";
        } else if (language_type == 13) {
            lang = "pl-PL";
        } else if (language_type == 21) {
            lang = "th-TH";
        } else if (language_type == 27) {
            lang = "ro-RO";
        } else if (language_type == 9) {
            lang = "pt-PT";
        } else if (language_type == 6) {
            lang = "es-ES";
        } else if (language_type == 99) {
            lang = "vi-VN";
        } else if (language_type == 10) {
            lang = "ar-AE";
        } else if (language_type == 40) {
            lang = "fa-IR";
        } else if (language_type == 26) {
            lang = "hu-HU";
        } else if (language_type == 15) {
            lang = "nl-NL";
        } else if (language_type == 18) {
            lang = "ur-IN";
        } else if (language_type == 17) {
            lang = "bn-IN";
        } else if (language_type == 64) {
            lang = "ms-MY";
        } else if (language_type == 12) {
            lang = "hi-IN";
        } else if (language_type == 88) {
            lang = "uk-UA";
        } else if (language_type == 71) {
            lang = "nb-NO";
        } else if (language_type == 98) {
            lang = "fi-FI";
        } else if (language_type == 74) {
            lang = "sv-SE";
        } else if (language_type == 57) {
            lang = "da-DK";
        } else if (language_type == 112) {
            lang = "en-nz";
        } else if (language_type == 42) {
            lang = "km-KH";
        } else if (language_type == 33) {
            lang = "ga-IE";
        } else if (language_type == 77) {
            lang = "sl-SI";
        } else if (language_type == 51) {
            lang = "hr-HR";
        } else if (language_type == 41) {
            lang = "fil-PH";
        } else if (language_type == 20) {
            lang = "pa-IN";
        } else if (language_type == 101) {
            lang = "mn-MN";
        } else if (language_type == 75) {
            lang = "sr-RS";
        }

        // Logged only for nonzero types, because type 0 returned earlier.
        LogUtils.i(logTag, "language=" + lang);
        return lang;
    }

    /**
     * 获取手机当前选中语言同时adflash服务支持的对应语言
     *
     * @return 当前选中语言对应的参数
     */
    public static String getPhoneLanguageForAdFlash(String phoneLangCode) {
        // Checked first, so an input containing "zh-CN" maps here even if it also holds another
        // listed tag.
        if (phoneLangCode.contains("zh-CN")) {
            // 中文简体
            return "zh-CN";
        } else if (phoneLangCode.contains("zh-TW") || phoneLangCode.contains("zh-HK") || phoneLangCode.contains("zh-GB")) {
            // 中文繁体
            return "zh-HK";
        } else if (phoneLangCode.contains("ja-JP")) {
            // 日语
            return "ja-JP";
        } else if (phoneLangCode.contains("ko-KR")) {
            // 韩语
            return "ko-KR";
        } else if (phoneLangCode.contains("ru-RU")) {
            // 俄语
            return "ru-RU";
        } else if (phoneLangCode.contains("bg-BG")) {
            return "bg-BG";
        } else if (phoneLangCode.contains("id-ID")) {
            return "id-ID";
        } else if (phoneLangCode.contains("tr-TR")) {
            return "tr-TR";
        } else if (phoneLangCode.contains("he-IL")) {
            return "he-IL";
        } else if (phoneLangCode.contains("el-GR")) {
            return "el-GR";
        } else if (phoneLangCode.contains("de-DE")) {
            return "de-DE";
        } else if (phoneLangCode.contains("it-IT")) {
            return "it-IT";
        } else if (phoneLangCode.contains("cs-CZ")) {
            return "cs-CZ";
        } else if (phoneLangCode.contains("sk-SK")) {
            return "sk-SK";
        } else if (phoneLangCode.contains("fr-FR")) {
            return "fr-FR";
        } else if (phoneLangCode.contains("pl-PL")) {
            return "pl-PL";
        } else if (phoneLangCode.contains("th-TH")) {
            return "th-TH";
        } else if (phoneLangCode.contains("ro-RO")) {
            return "ro-RO";
        } else if (phoneLangCode.contains("pt-PT")) {
            return "pt-PT";
        } else if (phoneLangCode.contains("es-ES")) {
            return "es-ES";
        } else if (phoneLangCode.contains("vi-VN")) {
            return "vi-VN";
        } else if (phoneLangCode.contains("ar-AE")) {
            return "ar-AE";
        } else if (phoneLangCode.contains("fa-IR")) {
            return "fa-IR";
        } else if (phoneLangCode.contains("hu-HU")) {
            return "hu-HU";
        } else if (phoneLangCode.contains("nl-NL")) {
            return "nl-NL";
        } else if (phoneLangCode.contains("ur-IN")) {
            return "ur-IN";
        } else if (phoneLangCode.contains("bn-IN")) {
            return "bn-IN";
        } else if (phoneLangCode.contains("ms-MY")) {
            return "ms-MY";
        } else if (phoneLangCode.contains("hi-IN")) {
            return "hi-IN";
        } else if (phoneLangCode.contains("uk-UA")) {
            return "uk-UA";
        } else if (phoneLangCode.contains("nb-NO")) {
            return "nb-NO";
        } else if (phoneLangCode.contains("fi-FI")) {
            return "fi-FI";
        } else if (phoneLangCode.contains("sv-SE")) {
            return "sv-SE";
        } else if (phoneLangCode.contains("da-DK")) {
            return "da-DK";
        } else if (phoneLangCode.contains("en-nz")) {
            return "en-nz";
        } else if (phoneLangCode.contains("km-KH")) {
            return "km-KH";
        } else if (phoneLangCode.contains("ga-IE")) {
            return "ga-IE";
        } else if (phoneLangCode.contains("sl-SI")) {
            return "sl-SI";
        } else if (phoneLangCode.contains("hr-HR")) {
            return "hr-HR";
        } else if (phoneLangCode.contains("fil-PH")) {
            return "fil-PH";
        } else if (phoneLangCode.contains("pa-IN")) {
            return "pa-IN";
        } else if (phoneLangCode.contains("mn-MN")) {
            return "mn-MN";
        } else if (phoneLangCode.contains("sr-RS")) {
            return "sr-RS";
        } else {
            // Fallback for any input that contains none of the tags above, including an empty
            // string.
            return "en-US";
        }
    }
}
