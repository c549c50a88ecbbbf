/*
 * Handles device replies to world-clock commands, keyed by bytes 2 and 3, and decodes the
 * collected bytes into WorldClockInfo entries. For 0xAA01 and 0xAC01, data frames build up in
 * configData: type 0x00 starts fresh and other types append, until a type 0xFD frame triggers
 * parsing. 0xAA01 then stores the list and releases clockLatch. 0xAC01 pushes the list to
 * listeners as notify 635 and clears the buffer. 0xAA02 and 0xAB01 set the result and release
 * their own latch lists. The singleton keeps the buffer between calls, so a transfer's frames must
 * arrive in order.
 */
package app.ble.train;

import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.WorldClockInfo;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;
import app.util.SdkHelpers;

import java.util.ArrayList;

/**
 * 世界时钟管理器：处理设备回复并解析世界时钟数据
 *
 * 方法树：
 *   ├─ parseWorldClocks(byte[] datas)（解析世界时钟数据）
 *   ├─ getInstance（获取单例实例）
 *   ├─ handleResponse（处理SDK指令回复）                           [byte[]]
 */
public final class WorldClockManager {

    /**
     * Set to 408 by getInstance and to 100000 just before each latch signal.
     */
    public int resultCode;
    public ArrayList clockList;
    public ArrayList worldClockLatches;
    public ArrayList clockLatch;
    public byte[] configData;
    public ArrayList signalLatch;

    /**
     * Taken from byte 5 of a 0xAA02 reply.
     */
    public int clockCount;


    public static WorldClockManager instance;

    /**
     * Fields are set up only on first creation; clockList stays null until the first 0xAA01 end
     * frame.
     */
    public static synchronized WorldClockManager getInstance() {
        if (null == instance) {
            instance = new WorldClockManager();
            instance.resultCode = 408;
            instance.worldClockLatches = new ArrayList<>();
            instance.clockLatch = new ArrayList<>();
            instance.configData = new byte[0];
            instance.signalLatch = new ArrayList<>();
        }
        return instance;
    }

    public static ArrayList parseWorldClocks(byte[] datas) {
        // A flag 0x01 packet starts a new entry with its city name and pushes the previous entry.
        // A flag 0x02 packet sets the time zone of the current entry, creating one if no name came
        // first.
        ArrayList<DevicePacketDataInfo> list = DataPacketUtil.parseDataPackets(2, 1, 1, datas);
        ArrayList<WorldClockInfo> infoList = new ArrayList<WorldClockInfo>();
        WorldClockInfo worldClockInfo = null;
        for (int i = 0; i < list.size(); i++) {
            int flag = list.get(i).getFlag();
            byte[] data = list.get(i).getPacketData();
            if (flag == 0x01) {
                //城市名称
                if (worldClockInfo != null) {
                    infoList.add(worldClockInfo);
                }
                worldClockInfo = new WorldClockInfo();
                worldClockInfo.setCityName(GBUtils.getInstance().unicode2String(data));
            } else if (flag == 0x02) {
                //时区：最高位为正负号，第二字节为小数部分
                int dd = (data[0] & 0xff);
                int mm = (data[1] & 0xff);
                // The second byte is hundredths: 0x88 0x1E gives +8.30 and 0x05 0x1E gives -5.30.
                float time = mm / (float) 100;
                float timeZone = 0;
                if (dd >= 0x80) {
                    int f = dd - 128;
                    timeZone = f + time;
                } else {
                    timeZone = -dd - time;
                }
                if (worldClockInfo == null) {
                    worldClockInfo = new WorldClockInfo();
                }
                worldClockInfo.setTimeZone(timeZone);
            }
        }
        // The last entry has no following name packet, so it is added after the loop; empty input
        // yields an empty list.
        if (worldClockInfo != null) {
            infoList.add(worldClockInfo);
        }
        return infoList;
    }

    public final void handleResponse(byte[] datas) {
        // The command is bytes 2 and 3 read big-endian. Data frames need at least five bytes, and
        // end frames read byte 5 as well.
        int cmd = ((datas[2] << 8) & 0xffff) | (datas[3] & 0xff);
        if (cmd == 0xAA01) {
            //获取世界时钟
            int type = datas[4] & 0xff;
            if (type == 0xfd) {
                //结束
                byte typeType = datas[5];

                StringBuilder mySbu = new StringBuilder();
                mySbu.append("mDefaultConfigurationData =");
                SdkHelpers.appendHexAndLog(GBUtils.getInstance(), configData, mySbu);
                clockList = parseWorldClocks(configData);
                resultCode = 100000;
                // resultCode is set before signalling so that the waiting thread sees the result.
                CountDownLatchUtil.getInstance().mySignal(clockLatch);
            } else {

                // Everything after the five header bytes is kept, so a 20-byte frame adds 15
                // bytes.
                int curr_len = datas.length - 5;
                byte[] curr_data = new byte[curr_len];
                System.arraycopy(datas, 5, curr_data, 0, curr_data.length);
                if (type == 0x00) {
                    // Type 0x00 replaces the buffer, so a new transfer discards any leftover
                    // bytes.
                    configData = curr_data;
                } else {
                    //合并
                    configData = ByteDataUtil.getInstance().copyTwoArrays(configData, curr_data);
                }
            }
        } else if (cmd == 0xAA02) {

            //接收 BLE 返回的步骤
            clockCount = datas[5] & 0xff;
            // clockCount is stored before resultCode and the signal, so the waiting side sees
            // both.
            resultCode = 100000;
            //发送结束信号
            CountDownLatchUtil.getInstance().mySignal(signalLatch);
        } else if (cmd == 0xAB01) {

            int type1 = datas[4] & 0xff;
            if (type1 == 0xfd) {
                //结束
                androidx.camera.core.processing.util.a_2.g(datas[5] & 0xff, "SendCallData 完成 bleCrc =");
                // Only the 0xFD end frame of 0xAB01 signals; its byte 5 is only logged.
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(worldClockLatches);
            }
        } else if (cmd == 0xAC01) {
            //设备上报世界时钟列表
            int type2 = datas[4] & 0xff;
            if (type2 == 0xfd) {
                //结束，解析后通知监听者
                byte endFlag = datas[5];

                StringBuilder builder = new StringBuilder("mDefaultConfigurationData =");
                SdkHelpers.appendHexAndLog(GBUtils.getInstance(), configData, builder);
                ArrayList list = parseWorldClocks(configData);
                UteListenerManager.getInstance().onNotify(new Notify(635, list));
                // The buffer is reset after notifying, whereas the 0xAA01 path leaves configData
                // in place.
                configData = new byte[0];
                return;
            }
            int curr_len = datas.length - 5;
            byte[] curr_data = new byte[curr_len];
            System.arraycopy(datas, 5, curr_data, 0, curr_len);
            if (type2 == 0x00) {
                configData = curr_data;
                return;
            }
            //合并
            configData = ByteDataUtil.getInstance().copyTwoArrays(configData, curr_data);
        }
    }
}
