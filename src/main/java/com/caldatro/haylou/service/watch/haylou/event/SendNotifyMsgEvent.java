/*
 * Forwards a phone notification to the watch. onEvent takes the source package, content and title
 * and maps the package to a device message type through APP_MSG_TYPES. It then checks whether this
 * device allows that app, and if so sendNotify builds and sends a CMD_SET_NOTIFY_WARN command.
 * Types 1 and 2 skip the check, while other apps need the device's stored notify settings to allow
 * them. A blocked message completes the event without sending anything, and a sent one completes
 * in sendData.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.caldatro.AppDatabase;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.MsgNotifyAppItem;
import com.caldatro.lib_room.table.MsgNotifyTable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import protocol.PbApi;

/**
 * 把手机收到的来电/消息通知发送到设备
 */

public class SendNotifyMsgEvent extends HaylouCmdEvent {

    //系统电话
    public static final Map<String, Integer> APP_MSG_TYPES = new HashMap<String, Integer>() {
        {
            // Maps package names to device message types; several packages can share a type, and
            // any package not listed is sent as type 22.
            put("com.phone.call.income", 1);
            put("com.phone.call.inject", 2);
            //短信
            put("com.android.mms", 3);              //系统短信
            put("com.oneplus.mms", 3);
            put("com.sonyericsson.conversations",3);
            put("com.google.android.apps.messaging",3);
            put("com.samsung.android.messaging", 3);
            // Messenger chat
            put("com.tencent.mobileqq", 4);
            put("com.tencent.qqlite", 4);
            put("com.tencent.mm", 5);
            put("com.eg.android.AlipayGphone",  6);
            put("com.alibaba.android.rimet", 7);
            put("com.taobao.qianniu", 8);
            put("com.facebook.katana",10);
            put("com.twitter.android",11);     //twitter
            put("com.linkedin.android",12);
            put("com.instagram.android", 13);
            put("com.pinterest.twa",14);
            put("com.whatsapp",15);
            put("jp.naver.line.android", 16);//line
            put("line.android", 16);//line
            put("com.kakao.talk", 17);//kakao talk
            put("com.skype", 18);//skype
            put("com.skype.raider", 18);//skype
            put("com.skype.insiders", 18);//skype
            put("com.facebook.orca",19);
            put("com.viber.voip", 20);
            put("com.vkontakte.android",21);//vk
        }
    };

    @Override
    public final void sendData(int cmdId, byte[] data) {
        // The event completes right after super.sendData, not from a device reply handler.
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        // Exactly three arguments are required, in the order package, content, title; any other
        // count fails the event.
        if (args != null && args.length == 3) {
            String smsAppPackage = CommonUtil.getSmsAppPackage();
            // The shared static map gains the current SMS app as type 3 on every call, and every
            // instance sees that entry afterwards.
            APP_MSG_TYPES.put(smsAppPackage, 3);
            String pkg = (String) args[0];
            String content = (String) args[1];
            String title = (String) args[2];

            //判断是否给它发送消息
            Integer msgType = APP_MSG_TYPES.get(pkg);
            if (msgType == null || msgType == -1) {
                msgType = 22;
            }
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            if (TextUtils.isEmpty(content)) {
                content = "";
            }

            LogUtil.b(getName2(), String.format(Locale.getDefault(), "msgType: %1d, title is %1s, msg is %2s", msgType, title, content));

            boolean hasPermissionOpen = msgType == 1 || msgType == 2;
            if (!hasPermissionOpen) {
                //在数据库中找
                MsgNotifyTable msgNotifyTable = null;
                // Without deviceTable, without a stored row for its address, or with that row's
                // enable set to 0, only types 1 and 2 get through.
                if (deviceTable != null) msgNotifyTable = AppDatabase.Companion.getInstance().msgNotifyDao().getDataByMac(deviceTable.getAddress());
                if (msgNotifyTable != null && msgNotifyTable.getEnable() != 0) {
                    //是否在其他应用中打开
                    hasPermissionOpen = msgNotifyTable.getOthersOpen() != null && msgNotifyTable.getOthersOpen().contains(pkg);
                    List<MsgNotifyAppItem> items = msgNotifyTable.getItems();
                    for (MsgNotifyAppItem item : items) {
                        if (hasPermissionOpen) {
                            break;
                        }

                        // A package without a dot is never matched against the items; a dotted one
                        // matches when an item's package name contains it as a substring and that
                        // item's open flag is 1.
                        String[] split = pkg.split("\\.");
                        if (split.length > 1) {
                            boolean contains = item.getPackageName().contains(pkg);
                            if (contains && item.getOpen() == 1) {
                                hasPermissionOpen = true;
                                break;
                            }
                        }
                    }
                }
            }

            if (!hasPermissionOpen) {
                notifyEventCompleted(this.cmdId);
                return;
            }
            sendNotify(msgType, title, content);
        } else {
            notifyEventError(cmdId, new Throwable("SendNotifyMsg data error"));
        }
    }

    public final void sendNotify(int msgType, String title, String content) {
        // The length fields hold byte counts of the title and message, 0 when empty; the time
        // field is seconds since the epoch, cast to int.
        PbApi.set_notify_warning_t notifyWarnInfo = PbApi.set_notify_warning_t.newBuilder().setMNotifyType(msgType)
                .setMTitle(ByteString.copyFromUtf8(title)).setMTitleLen(TextUtils.isEmpty(title) ? 0 : title.getBytes().length)
                .setMMsg(ByteString.copyFromUtf8(content)).setMMsgLen(TextUtils.isEmpty(content) ? 0 : content.getBytes().length)
                .setMReserved(ByteString.EMPTY).setMUtc((int) (new Date().getTime() / 1000L)).build();
        byte[] bleData = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_NOTIFY_WARN).setSetNotifyWarnInfo(notifyWarnInfo).build().toByteArray();
        sendWithAutoTimeout(bleData);
    }

    @Override
    public final String getName2() {
        return "ys_bleSendNotifyMsgEvent";
    }
}
