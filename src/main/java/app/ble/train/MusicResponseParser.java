/*
 * Decodes music packets by the 16-bit type in bytes 2 and 3. Acknowledgements (0xAB06, 0xAB07, and
 * the 0xFD sub-type of 0xABAB) set resultCode to 100000 and signal controlWaiters, statusWaiters
 * or musicWaiters respectively. Device requests for playback control (0xAC01) and app status
 * (0xAC03) become Notify objects with codes 9475 and 9473 for UteListenerManager listeners. A
 * 0xACAC packet carries several such items, which are dispatched the same way.
 */
package app.ble.train;

import android.os.HandlerThread;

import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;

import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.MusicAppStatus;
import com.yc.nadalsdk.bean.MusicDeviceControl;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;

import java.util.ArrayList;

// ===========================================
// 音乐相关回复解析：唤醒等待者，并把设备的音乐控制/状态通知上层
// ===========================================
public final class MusicResponseParser {

    public static MusicResponseParser instance;

    public final SecondaryBusyRetryHandler handler;
    /**
     * One result field is shared by all three waiter lists, so a signalled waiter reads whatever
     * the latest acknowledgement wrote; it starts at 408 and no branch here resets it.
     */
    public int resultCode = 408;
    public final ArrayList musicWaiters = new ArrayList<>();
    public byte[] lastData = null;

    public final ArrayList controlWaiters = new ArrayList<>();
    public final ArrayList statusWaiters = new ArrayList<>();


    public MusicResponseParser() {
        HandlerThread handlerThread = androidx.camera.core.impl.a_2.a("HandlerThread");
        handler = new SecondaryBusyRetryHandler(this, handlerThread.getLooper());
    }


    public static synchronized MusicResponseParser getInstance() {
        if (instance == null) {
            instance = new MusicResponseParser();
        }
        return instance;
    }

    public final void dispatchPacket(byte[] value) {
        final int headData2;//通道类型
        headData2 = (value[2] << 8) & 0xff00 | (value[3] & 0xFF);
        switch (headData2) {
            case 0xAB06:
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(controlWaiters);
                break;

            case 0xAB07:
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(statusWaiters);
                break;

            case 0xABAB:
                int dataType = value[4] & 0xFF;
                // Only sub-type 0xFD completes the transfer; any other value in byte 4 is ignored
                // and nothing is signalled.
                if (dataType == 0xFD) {
                    int bleCrc = value[5] & 0xFF;
                    androidx.camera.core.processing.util.a_2.g(bleCrc, "SendCallData \u5b8c\u6210 bleCrc =");
                    resultCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(musicWaiters);
                }
                break;


            //设备请求APP：音乐控制
            case 0xAC01:
                int type = value[4] & 0xff;// 1: 控制，2: 控制和音量
                MusicDeviceControl control = new MusicDeviceControl();
                // Byte 4 selects the layout: 1 carries only the control code in byte 5, 2 adds a
                // volume in byte 6, and any other value sends a MusicDeviceControl with default
                // fields.
                if (type == 1) {
                    int vType = value[5] & 0xff;
                    control.setControl(vType);
                } else if (type == 2) {
                    int vType = value[5] & 0xff;
                    int volume = value[6] & 0xff;
                    control.setControl(vType);
                    control.setVolume(volume);
                }

                UteListenerManager.getInstance().onNotify(new Notify(9475, control));
                break;

            //设备请求APP：音乐app状态
            case 0xAC03:
                MusicAppStatus appStatus = new MusicAppStatus();
                // Byte 4 is not checked here; the status is taken from byte 5 as it stands.
                int status = value[5] & 0xff;
                appStatus.setStatus(status);
                UteListenerManager.getInstance().onNotify(new Notify(9473, appStatus));
                break;

            // 组合包：逐项分发音乐控制与音乐app状态
            case 0xACAC:
                final int musicHead = 4;
                // Splits the packet into items, each with a flag, a length, its bytes and an
                // integer value; flags other than 0xAC03 and 0xAC01 are skipped, and one packet
                // may yield several notifications in item order.
                final ArrayList<DevicePacketDataInfo> musicHeadList = DataPacketUtil.parseDataPackets(musicHead, 2, 1, value);
                Notify notify;
                for (int m = 0; m < musicHeadList.size(); m++) {
                    int flag = musicHeadList.get(m).getFlag();
                    int musicLength = musicHeadList.get(m).getLength();
                    byte[] data = musicHeadList.get(m).getPacketData();
                    int intValue = musicHeadList.get(m).getPacketValue();

                    switch (flag) {
                        case 0xAC03:
                            MusicAppStatus musicAppStatus = new MusicAppStatus();
                            musicAppStatus.setStatus(intValue);
                            notify = new Notify(9473, musicAppStatus);
                            UteListenerManager.getInstance().onNotify(notify);
                            break;

                        case 0xAC01:
                            MusicDeviceControl deviceControl = new MusicDeviceControl();
                            // Mirrors the single-packet layout: an item of length 1 gives control
                            // only, and length 2 gives control then volume, so bytes 03 32 give
                            // control 3 and volume 50; other lengths send default fields.
                            if (musicLength == 1) {
                                byte b1 = data[0];
                                deviceControl.setControl(b1 & 0xff);
                            } else if (musicLength == 2) {
                                byte b1 = data[0];
                                deviceControl.setControl(b1 & 0xff);

                                byte b2 = data[1];
                                deviceControl.setVolume(b2 & 0xff);
                            }

                            notify = new Notify(9475, deviceControl);
                            UteListenerManager.getInstance().onNotify(notify);
                            break;
                    }
                }

                break;

        }
    }
}
