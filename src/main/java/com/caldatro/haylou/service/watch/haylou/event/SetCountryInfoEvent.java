/*
 * Sends a fixed country name, UTF-8 encoded, and timezone 8 in one CMD_SET_COUNTRY_INFO command;
 * no arguments are read, and the event completes right after sendData.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.google.protobuf.ByteString;

import protocol.PbApi;

/**
 * 设置国家信息（国家名和时区）
 */
public class SetCountryInfoEvent extends HaylouCmdEvent {

    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        // Both values are constants, so every device gets the same name and timezone whatever the
        // phone's settings.
        PbApi.set_country_info_t countryInfo = PbApi.set_country_info_t.newBuilder()
                .setMCountryName(ByteString.copyFromUtf8("中国")).setMCountryTimezone(8).build();
        byte[] bleData = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_COUNTRY_INFO).setSetCountryInfo(countryInfo).build().toByteArray();
        sendWithAutoTimeout(bleData);
    }

    @Override
    public final String getName2() {
        return "ys_bleSetCountryInfoEvent";
    }
}
