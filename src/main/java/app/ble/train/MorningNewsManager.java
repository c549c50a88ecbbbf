/*
 * Decodes the device's morning-news packets, with handlePacket reading a command from bytes 2 and
 * 3. Requested replies (0xAA.., 0xAB..) store their result, set timeout to 100000 and signal one
 * latch list each. Device pushes (0xAC..) update the same fields but go to listeners instead. The
 * content-switch settings arrive in fragments gathered in contentBuffer and are decoded by
 * parseSwitches when the end marker comes, and requested and pushed fragments share that one
 * buffer.
 */
package app.ble.train;

import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.MorningNewsContentSwitch;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;

import java.util.ArrayList;

/**
 * Handles the device's morning news packets.
 */
public final class MorningNewsManager {
    public static volatile MorningNewsManager instance;

    /**
     * Double-checked lazy singleton; the volatile field makes the fully built instance visible to
     * other threads.
     */
    public static MorningNewsManager getInstance() {
        if (instance == null) {
            synchronized (MorningNewsManager.class) {
                if (instance == null) {
                    instance = new MorningNewsManager();
                }
            }
        }
        return instance;
    }

    public boolean enabled;
    public int timeout = 408;
    public final ArrayList switchAckLatches = new ArrayList();
    public final ArrayList switchStatusLatches = new ArrayList();
    public final ArrayList enableLatches = new ArrayList();
    public final ArrayList contentLatches = new ArrayList();
    public MorningNewsContentSwitch switchConfig;
    /**
     * Starts empty; a fragment tagged 0x00 replaces it and any other non-end fragment extends it.
     */
    public byte[] contentBuffer = new byte[0];

    public final void handlePacket(byte[] mValue) {
        int flagCommand = ((0x0000 | ((mValue[2] & 0xff) << 8)) | (mValue[3] & 0xff));
        switch (flagCommand) {
            case 0xAA01: {
                // Byte 5 holds the state, and only 0x01 counts as enabled.
                int flag = mValue[5] & 0xff;
                enabled = flag == 0x01;
                timeout = 100000;
                CountDownLatchUtil.getInstance().mySignal(enableLatches);
                break;
            }
            case 0xAC01: {
                int flag = mValue[5] & 0xff;
                enabled = flag == 0x01;
                UteListenerManager.getInstance().onNotify(new Notify(657, enabled));
                break;
            }
            case 0xAA02:
            case 0xAC02: {
                int tag = mValue[4] & 0xff;
                // 0xFD marks the last fragment
                if (tag == 0xFD) {
                    LogUtils.i("mMorningNewsContentData =" + GBUtils.getInstance().bytes2HexString(contentBuffer));
                    // The end fragment decodes the whole buffer. The command then decides whether
                    // listeners are notified (push) or waiters are released (reply).
                    switchConfig = parseSwitches(contentBuffer);
                    if (flagCommand == 0xAC02) {
                        UteListenerManager.getInstance().onNotify(new Notify(658, switchConfig));
                    } else {
                        timeout = 100000;
                        CountDownLatchUtil.getInstance().mySignal(contentLatches);
                    }
                } else {
                    // Fragment payload starts at byte 5, and fragments must arrive in order
                    // beginning with tag 0x00.
                    byte[] data = new byte[mValue.length - 5];
                    System.arraycopy(mValue, 5, data, 0, data.length);
                    if (tag == 0x00) {
                        contentBuffer = data;
                    } else {
                        contentBuffer = ByteDataUtil.getInstance().copyTwoArrays(contentBuffer, data);
                    }
                }
                break;
            }
            case 0xAB01: {
                timeout = 100000;
                CountDownLatchUtil.getInstance().mySignal(switchAckLatches);
                break;
            }
            case 0xAB02: {
                // Only the end marker 0xFD in byte 4 releases switchStatusLatches.
                if ((mValue[4] & 0xff) == 0xfd) {
                    timeout = 100000;
                    CountDownLatchUtil.getInstance().mySignal(switchStatusLatches);
                }
                break;
            }

            default:
                break;
        }
    }


    /**
     * Each decoded item's flag, 1 to 6, picks one switch. A value of 1 turns it on and any other
     * value turns it off. Unknown flags are skipped, and switches whose items are absent keep the
     * bean's default.
     */
    public static MorningNewsContentSwitch parseSwitches(byte[] mValue) {
        ArrayList<DevicePacketDataInfo> packets = DataPacketUtil.parseDataPackets(1, 1, 1, mValue);
        MorningNewsContentSwitch newsContentSwitch = new MorningNewsContentSwitch();
        for (int i = 0; i < packets.size(); i++) {
            int flagType = packets.get(i).getFlag();
            int packetValue = packets.get(i).getPacketValue();
            LogUtils.i("flag =" + flagType + "，packetValue =" + packetValue);
            switch (flagType) {
                case 1:
                    newsContentSwitch.setBatteryEnable(packetValue == 1);
                    break;
                case 2:
                    newsContentSwitch.setSleepEnable(packetValue == 1);
                    break;
                case 3:
                    newsContentSwitch.setStepEnable(packetValue == 1);
                    break;
                case 4:
                    newsContentSwitch.setYesterdayActivityEnable(packetValue == 1);
                    break;
                case 5:
                    newsContentSwitch.setMenstrualEnable(packetValue == 1);
                    break;
                case 6:
                    newsContentSwitch.setScheduleEnable(packetValue == 1);
                    break;
                default:
                    break;

            }
        }
        return newsContentSwitch;
    }

}
