/*
 * Decodes WhatsApp-related reports from the device and forwards each one as a DataManager event.
 * parseAndDispatch splits the body into ValueUnit2 records and hands each to dispatchUnit, where
 * the first data byte selects the action. Type 0 records carry enter, exit, reset-bind and
 * refresh-QR signals. Type 1 records carry a message whose remaining bytes are nested ValueUnit2
 * records for session id, sender id and content, and they are forwarded as a WhatsAppSendInfo.
 * Records of any other type, or with no data, are skipped.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import android.text.TextUtils;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WhatsAppMsg;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WhatsAppMsgType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WhatsAppSendInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataManager;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 解析 WhatsApp 设备上报包体（{@link ValueUnit2}），解析后通过 {@link DataManager} 分发。
 */
public final class WhatsAppDeviceEventParser {
    private static final String TAG = "WhatsAppDeviceEventParser";

    /**
     * The private constructor blocks instantiation, since only the static methods are used.
     */
    private WhatsAppDeviceEventParser() {
    }

    /**
     * @param data 设备上报的包体
     */
    public static void parseAndDispatch(byte[] data) {
        // Null or empty bodies are ignored without logging, unlike a body that parses into no
        // records.
        if (data == null || data.length == 0) {
            return;
        }
        List<ValueUnit2> units = ValueUnit2.valueUnitsWith(data);
        if (units.isEmpty()) {
            BleLog.w(TAG + " empty units");
            return;
        }
        for (ValueUnit2 unit : units) {
            dispatchUnit(unit);
        }
    }

    private static void dispatchUnit(ValueUnit2 unit) {
        if (unit == null) {
            return;
        }
        int type = unit.getType();
        byte[] d = unit.getData();
        if (d == null || d.length == 0) {
            return;
        }
        if (type == 0) {
            // Sub-codes 0 to 3 map to enter, exit, reset bind and refresh QR; any other value is
            // dropped silently.
            byte sub = d[0];
            if (sub == 0) {
                DataManager.getInstance().dispatchWhatsAppDeviceEnter();
            } else if (sub == 1) {
                DataManager.getInstance().dispatchWhatsAppDeviceExit();
            } else if (sub == 2) {
                DataManager.getInstance().dispatchWhatsAppDeviceResetBind();
            } else if (sub == 3) {
                DataManager.getInstance().dispatchWhatsAppDeviceRefreshQr();
            }
            return;
        }
        if (type == 1) {
            byte sub = d[0];
            // The emptiness check above guarantees the sub byte exists, so a one-byte record
            // yields an empty payload.
            byte[] payload = new byte[d.length - 1];
            System.arraycopy(d, 1, payload, 0, payload.length);
            List<ValueUnit2> innerUnits = ValueUnit2.valueUnitsWith(payload);
            WhatsAppSendInfo sendInfo = new WhatsAppSendInfo();
            WhatsAppMsg msg = new WhatsAppMsg();
            // Inner type 0 is the session id and type 1 the sender id, both decoded as UTF-8.
            // Types 2 and 3 both set the content, so if both appear the later one wins.
            for (ValueUnit2 inner : innerUnits) {
                if (inner.getType() == 0) {
                    msg.setSessionId(new String(inner.getData(), StandardCharsets.UTF_8));
                } else if (inner.getType() == 1) {
                    msg.setJid(new String(inner.getData(), StandardCharsets.UTF_8));
                    // An empty sender id is only logged with the raw hex; the message is still
                    // dispatched.
                    if (TextUtils.isEmpty(msg.getJid())) {
                        BleLog.e("没有发送方ID，消息原始数据：" + HexUtil.encodeHexStr(d));
                        BleLog.e("当前单元的解析数据：" + HexUtil.encodeHexStr(payload));
                    }
                } else if (inner.getType() == 2) {
                    msg.setContent(inner.getData());
                } else if (inner.getType() == 3) {
                    msg.setContent(inner.getData());
                }
            }
            // Sub 0 is a text message, 1 a text message sent as TTS, and 2 a voice stream; subs 1
            // and 2 also set the MD5 flag. Any other sub leaves both types unset but still
            // dispatches.
            if (sub == 0) {
                msg.setType(WhatsAppMsgType.TextMessage);
                sendInfo.setType(WhatsAppSendInfo.Type.Message);
            } else if (sub == 1) {
                msg.setType(WhatsAppMsgType.TextMessage);
                sendInfo.setType(WhatsAppSendInfo.Type.TTS);
                msg.setMD5(true);
            } else if (sub == 2) {
                msg.setType(WhatsAppMsgType.VoiceMessage);
                sendInfo.setType(WhatsAppSendInfo.Type.Stream);
                msg.setMD5(true);
            }
            sendInfo.setWhatsAppMsg(msg);
            DataManager.getInstance().dispatchWhatsAppDeviceSendMessage(sendInfo);
        }
    }
}
