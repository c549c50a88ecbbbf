package com.caldatro.haylou.service.watch.haylou.event;

import android.text.TextUtils;

import app.prefs.PrefsHelper;

import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.Locale;

import protocol.PbApi;

public class SyncAppInfoEvent extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "ys_bleSyncAppInfoEvent";
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        int langVersion = 0;
        int appVersion = 0;
        int currentLangCode = CommonUtil.getLanguageCode();
        try {
            if (args != null && args.length == 1) {
                String language = (String) args[0];
                langVersion = CommonUtil.getLanguageCodeByTag(language);
            } else {
                String lv = PrefsHelper.getString5("haylou_watch_language_version", "");
                if (!lv.equals("")) {
                    String ll = PrefsHelper.getString5("haylou_watch_last_language", "");
                    langVersion = TextUtils.isEmpty(ll) ? currentLangCode : CommonUtil.getLanguageCodeByTag(ll);
                } else {
                    langVersion = currentLangCode;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            langVersion = currentLangCode;
        }

        String model = "";
        String systemVersion = "";
        String version = "";
        LogUtil.b("ys_bleSyncAppInfoEvent", String.format(Locale.getDefault(), "model is %1s, sysVer is %1s, appVer is %2s, language is %1d", model, systemVersion, version, langVersion));

        PbApi.sync_phone_info_t phoneInfo = PbApi.sync_phone_info_t.newBuilder()
                .setMAppversion(appVersion)
                .setMSystemversion(0)
                .setMPhonemodel(1)
                .setMLanguage(langVersion)
                .build();
        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_PHONE_INFO)
                .setSyncPhoneInfo(phoneInfo)
                .build().toByteArray());
    }
}
