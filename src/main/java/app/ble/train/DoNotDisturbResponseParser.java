/*
 * Decodes do-not-disturb packets by the 16-bit type in bytes 2 and 3. A query reply (0xAA01) fills
 * the shared dndInfo and signals ackWaiters, and a setting acknowledgement (0xAB01) signals
 * settingWaiters. A device push (0xAC01) builds its own DoNotDisturbInfo and goes only to
 * UteListenerManager listeners, as Notify code 627.
 */
package app.ble.train;

import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;

import java.util.ArrayList;

// ===========================================
// 勿扰模式回复解析：解析数据包 -> 通知UteListenerManager监听者 -> 唤醒等待者
// ===========================================
public final class DoNotDisturbResponseParser {

    public static DoNotDisturbResponseParser instance;

    /**
     * Starts at 408 and is set to 100000 by both reply branches; nothing in this class sets it
     * back.
     */
    public int resultCode = 408;

    public final ArrayList settingWaiters = new ArrayList<>();

    public final ArrayList ackWaiters = new ArrayList<>();

    public DoNotDisturbInfo dndInfo;

    public static synchronized DoNotDisturbResponseParser getInstance() {
        if (instance == null) {
            instance = new DoNotDisturbResponseParser();

        }
        return instance;
    }

    public final void dispatchPacket(byte[] value) {

        final int headData2;//包类型
        // The mask is needed because bytes are signed: 0xAA at index 2 is -86, so (value[2] << 8)
        // & 0xff00 gives 0xAA00, and ORing 0x01 yields 0xAA01.
        headData2 = (value[2] << 8) & 0xff00 | (value[3] & 0xFF);
        int length;
        switch (headData2) {
            case 0xAA01:
                length = value[4] & 0xff;
                // Bytes 5 to 12 are eight fields, hence the minimum of 8; a shorter reply leaves
                // dndInfo as it was but still reports 100000.
                if (length >= 8) {
                    dndInfo = new DoNotDisturbInfo();
                    dndInfo.setAllDayEnable((value[5] & 0xff) == 1);
                    dndInfo.setTimingEnable((value[6] & 0xff) == 1);
                    dndInfo.setFromTimeHour(value[7] & 0xff);
                    dndInfo.setFromTimeMinute(value[8] & 0xff);
                    dndInfo.setToTimeHour(value[9] & 0xff);
                    dndInfo.setToTimeMinute(value[10] & 0xff);
                    dndInfo.setCloseVibration((value[11] & 0xff) == 1);
                    dndInfo.setCloseMessageRemind((value[12] & 0xff) == 1);
                }
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(ackWaiters);
                break;
            case 0xAB01:
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(settingWaiters);
                break;
            case 0xAC01:
                length = value[4] & 0xff;
                DoNotDisturbInfo dData = new DoNotDisturbInfo();
                // The object is sent even when the length byte is below 8, in which case listeners
                // receive default field values.
                if (length >= 8) {
                    dData.setAllDayEnable((value[5] & 0xff) == 1);
                    dData.setTimingEnable((value[6] & 0xff) == 1);
                    dData.setFromTimeHour(value[7] & 0xff);
                    dData.setFromTimeMinute(value[8] & 0xff);
                    dData.setToTimeHour(value[9] & 0xff);
                    dData.setToTimeMinute(value[10] & 0xff);
                    dData.setCloseVibration((value[11] & 0xff) == 1);
                    dData.setCloseMessageRemind((value[12] & 0xff) == 1);
                }
                Notify notify = new Notify(627, dData);
                UteListenerManager.getInstance().onNotify(notify);
                break;
        }
    }
}
