package com.caldatro.haylou.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.AppDatabase;
import com.caldatro.haylou.db.DbSwitcher;
import com.caldatro.haylou.service.watch.event.CmdEventImpl;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.MsgNotifyAppItem;
import com.caldatro.lib_room.table.MsgNotifyTable;

import java.util.Locale;

public class SendMsgEvent extends CmdEventImpl {

    @Override
    public final String getName2() {
        return "SendMsgEvent";
    }

    @Override
    public final void onData(byte[] bytes) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        Object[] params = this.args;
        if ((params != null) && (params.length >= 3)) {
            String normalized = (String) params[0];
            String text = (String) params[1];
            String tick = (String) params[2];
            Integer nextArg = 2;
            if ((TextUtils.isEmpty(normalized)) || (TextUtils.isEmpty(tick))
                    || (deviceTable == null)) {
                onData(new byte[0]);
                return;

            }

            if (!DbSwitcher.getInstance().initialized) {
                MsgNotifyTable table = AppDatabase.Companion.getInstance().msgNotifyDao().getDataByMac(deviceTable.getAddress());
                if (table == null || table.getEnable() == 0) {
                    onData(new byte[0]);
                    return;
                }

                if (table.getOthersOpen() != null && table.getOthersOpen().contains(normalized)) {
                    if (!text.contains(tick)) {
                        text = tick + ": " + text;
                    }
                    sendMessage(4, text);
                    doNextEvent(65543, Boolean.FALSE, nextArg, nextArg);
                    return;
                }

                for (MsgNotifyAppItem item : table.getItems()) {
                    String[] strings = normalized.split("\\.");
                    if (strings.length <= 1) {
                        continue;
                    }
                    if (item.getPackageName().contains(normalized)) {
                        if (item.getOpen() != 1) {
                            continue;
                        }
                        // id 3 is a phone call
                        if (item.getId() == 3) {
                            sendMessage(item.getId(), text);
                            doNextEvent(65558, item.getId(), tick);
                        } else {
                            if (!text.contains(tick)) {
                                text = tick + ": " + text;
                            }
                            sendMessage(item.getId(), text);
                        }
                        doNextEvent(65543, Boolean.FALSE, nextArg, nextArg);
                        return;

                    }
                }
            }

            onData(new byte[0]);
        }
    }

    public final void sendMessage(int type, String content) {
        LogUtil.logTag("SendMsgEvent", String.format(Locale.getDefault(), "sendMessage type:%d, message:%s", type, content));
        if (type == -1) {
            type = 4;
        }

        try {
            byte[] bytes = content.getBytes("UnicodeBigUnmarked");
            byte[] nameByte = bytes;
            if (bytes.length > 255) {
                nameByte = new byte[255];
                System.arraycopy(bytes, 0, nameByte, 0, 255);
            }

            int count = nameByte.length;
            int index = 0;
            while (count > 0) {
                byte[] msgData = null;
                if (index == 0) {
                    int i;
                    if (16 < count) {
                        i = 16;
                        msgData = new byte[i + 4];
                        System.arraycopy(nameByte, 0, msgData, 4, i);
                    } else {
                        msgData = new byte[count + 4];
                        System.arraycopy(nameByte, 0, msgData, 4, count);
                    }
                    byte data = 15;
                    byte indexByte = (byte)index;
                    byte typeByte = (byte)type;
                    msgData[0] = data;
                    msgData[1] = indexByte;
                    msgData[2] = typeByte;
                    msgData[3] = (byte)count;
                    count -= 16;
                    writeData(0, msgData, 0, true);
                } else {
                    int i;
                    if (18 < count) {
                        i = 18;
                        msgData = new byte[i + 2];
                        System.arraycopy(nameByte, nameByte.length - count, msgData, 2, i);
                    } else {
                        msgData = new byte[count + 2];
                        System.arraycopy(nameByte, nameByte.length - count, msgData, 2, count);
                    }
                    byte data = 15;
                    byte indexByte = (byte)index;
                    msgData[0] = data;
                    msgData[1] = indexByte;
                    count -= 18;
                    writeData(0, msgData, 0, true);
                }
                index++;
            }

            byte[] endData = new byte[0];
            this.writeData(0, endData, 0, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
