package com.caldatro.haylou.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.lib_common.utils.LogUtil;

import locale.LocaleProvider;

import java.util.HashMap;
import java.util.Map;

public class SetWatchLanguageEvent extends YoucyCmdEvent {

    public static final Map<String, Integer> languageCodes = new HashMap<String, Integer>() {
        {
            put("", 1);
            put("", 1);
            put("", 2);
            put("", 3);
            put("", 3);
            put("", 4);
            put("", 5);
            put("", 5);
            put("", 5);
            put("", 5);
            put("", 6);
            put("", 7);
            put("", 7);
            put("", 7);
            put("", 7);
            put("", 7);
            put("", 8);
            put("", 8);
            put("", 8);
            put("", 9);
            put("", 9);
            put("", 9);
            put("", 10);
            put("", 10);
            put("", 10);
            put("", 11);
            put("", 19);
            put("", 12);
            put("", 12);
            put("", 13);
            put("", 13);
            put("", 14);
            put("", 14);
            put("", 15);
            put("", 15);
            put("", 15);
            put("", 16);
            put("", 16);
            put("", 17);
            put("", 17);
            put("", 17);
            put("", 18);
            put("", 19);
            put("", 20);
            put("", 20);
            put("", 21);
            put("", 22);
            put("", 23);
            put("", 23);
            put("", 28);
            put("", 28);
            put("", 40);
            put("", 88);
            put("", 88);
            put("", 26);
            put("", 25);
            put("", 99);
        }
    };

    public static int getLanguageCode() {
        int languageCode = 2;
        String appLanguage = LocaleProvider.getLocale().getLanguage();
        if (!TextUtils.isEmpty(appLanguage)) {
            String key = appLanguage + "_" + LocaleProvider.getLocale().getCountry();
            if (languageCodes.containsKey(key)) {
                languageCode = languageCodes.get(key);
            } else if (languageCodes.containsKey(appLanguage)) {
                languageCode = languageCodes.get(appLanguage);
            }
        }
        return languageCode;
    }

    @Override
    public final void onData(byte[] result) {
        super.onData(result);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        LogUtil.log("SetWatchLanguageEvent", "languageCode: " + getLanguageCode());
        sendWithDefaultTimeout(new byte[]{0x25, (byte) 0xab, (byte) getLanguageCode()});
    }

    @Override
    public final String getName2() {
        return "SetWatchLanguageEvent";
    }
}
