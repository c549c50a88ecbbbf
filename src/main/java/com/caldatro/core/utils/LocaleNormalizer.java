/*
 * Maps a locale string to one of a fixed set of language-region tags by prefix. Null or empty
 * input returns null, and anything unmatched falls back to en-US.
 */
package com.caldatro.core.utils;

public final class LocaleNormalizer {
    public static String normalizeLocale(String x) {
        if (x == null) {
            return null;
        }
        // Comparing to "" ignoring case is simply an empty-string test.
        if (x.equalsIgnoreCase("")) {
            return null;
        }
        // Tests run in order and the first match wins, so the Chinese variants must precede plain
        // "zh". Prefixes are case-sensitive. For example, "zh-Hant-TW" gives zh-TW, "zh-hant"
        // gives zh-HK, and "zh-hk" misses the earlier tests and gives zh-CN. Upper-case "DE"
        // matches nothing and falls to en-US.
        return x.startsWith("zh-HK") ? "zh-HK" : x.startsWith("zh-hant") ? "zh-HK" : x.startsWith("zh-Hant") ? "zh-TW" : x.startsWith("zh-TW") ? "zh-TW" : x.startsWith("zh-tw") ? "zh-TW" : x.startsWith("zh") ? "zh-CN" : x.startsWith("en") ? "en-US" : x.startsWith("de") ? "de-DE" : x.startsWith("es") ? "es-ES" : x.startsWith("fr") ? "fr-FR" : x.startsWith("it") ? "it-IT" : x.startsWith("hi") ? "hi-IN" : x.startsWith("pl") ? "pl-PL" : x.startsWith("ru") ? "ru-RU" : x.startsWith("cs") ? "cs-CZ" : x.startsWith("vi") ? "vi-VN" : x.startsWith("id") ? "id-ID" : x.startsWith("tr") ? "tr-TR" : x.startsWith("pt") ? "pt-PT" : x.startsWith("th") ? "th-TH" : x.startsWith("ar") ? "ar-AE" : x.startsWith("bn") ? "bn-IN" : x.startsWith("he") ? "he-IL" : x.startsWith("km") ? "km-KH" : x.startsWith("fa") ? "fa-IR" : x.startsWith("ja") ? "ja-JP" : x.startsWith("ms") ? "ms-MY" : x.startsWith("uk") ? "uk-UA" : x.startsWith("nl") ? "nl-NL" : x.startsWith("ko") ? "ko-KR" : x.startsWith("sk") ? "sk-SK" : x.startsWith("hu") ? "hu-HU" : x.startsWith("ro") ? "ro-RO" : x.startsWith("sl") ? "sl-SI" : x.startsWith("bg") ? "bg-BG" : x.startsWith("hr") ? "hr-HR" : x.startsWith("el") ? "el-GR" : x.startsWith("da") ? "da-DK" : "en-US";
    }
}
