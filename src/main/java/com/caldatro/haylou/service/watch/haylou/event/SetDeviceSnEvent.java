/*
 * Writes a project number, a default language, language and function switch masks and a 6-byte SN
 * to the watch, all taken from one packed byte array in args[0]. Unlike the other setters here, it
 * completes in handleResponse, after the device replies.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.google.protobuf.ByteString;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import protocol.PbApi;

/**
 * 配置设备SN
 */
public class SetDeviceSnEvent extends HaylouCmdEvent {

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds data) {
        LogUtil.b(getName2(), data.toString());
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        if (args == null || args.length < 1) {
            notifyEventError(cmdId, new Throwable("SetDeviceSnEvent data is IllegalArgumentException"));
            return;
        }
        // The layout is byte 0 project number, byte 1 default language, bytes 2-5 language
        // switches, bytes 6-9 function switches and bytes 10-15 SN, so value needs at least 16
        // bytes or the copies throw.
        byte[] value = (byte[]) args[0];
        byte projectNum = value[0];
        byte defaultLang = value[1];
        byte[] lanSwitch = new byte[4];
        byte[] funSwitch = new byte[4];
        byte[] bcdSn = new byte[6];
        //语言开关
        System.arraycopy(value, 2, lanSwitch, 0, 4);
        //功能开关
        System.arraycopy(value, 6, funSwitch, 0, 4);
        //sn字段
        System.arraycopy(value, 10, bcdSn, 0, 6);

        // Each 4-byte switch field becomes one int through LanguageHandler.bytesToIntBigEndian.
        PbApi.swsn_info_t swsnInfo = PbApi.swsn_info_t.newBuilder()
                .setSwsn(com.google.protobuf.ByteString.copyFrom(bcdSn))
                .setFuncSwitch(LanguageHandler.bytesToIntBigEndian(funSwitch))
                .setLangsSwitch(LanguageHandler.bytesToIntBigEndian(lanSwitch))
                .setDefaultLang(defaultLang).setProjectNum(projectNum).build();
        byte[] bleData = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SWSN_SET_DATA_INFO).setSwsnInfo(swsnInfo).build().toByteArray();
        sendWithAutoTimeout(bleData);
    }

    @Override
    public final String getName2() {
        return "ys_bleSetDeviceSnEvent";
    }
}
