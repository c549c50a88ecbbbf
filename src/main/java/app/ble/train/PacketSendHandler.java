/*
 * Splits the owner's payload into MTU-sized BLE write frames and sends one section per what=2
 * message; what=3 resends fragments by index. Each data frame has a nine-byte header: 01 F4 AB 03,
 * then a length byte, then a four-byte big-endian section index, followed by mtu-9 payload bytes.
 * A shorter frame carries any remainder, and a fixed nine-byte end frame closes the transfer.
 * Pacing is delegated to the owner's scheduleTimeout and, at each 4096-byte boundary, to a
 * countdown timer on its command holder. Progress goes out through notifyCallback after each
 * section.
 */
package app.ble.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.log.LogUtils;

import app.ble.impl.BleGattController;
import app.ble.impl.BusyGuard;
import app.transfer.CountDownTimer;
import app.util4.OfflineMapCommandHolder;

/**
 * 离线地图数据分包发送的 Handler，由 {@link OfflineMapSyncManager} 持有。
 * <p>
 * 方法树：
 *   ├─ handleMessage（Handler 消息调度）
 */
public final class PacketSendHandler extends Handler {
    public final OfflineMapSyncManager owner;

    public PacketSendHandler(OfflineMapSyncManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        OfflineMapSyncManager m = owner;
        switch (msg.what) {
            case 2:
                //发送下一包数据
                if (!UteBleClient.getUteBleClient().isConnected()) {
                    // Disconnect reports code 620 and clears sending without advancing
                    // breakpointIndex.
                    m.notifyCallback(1, 0, 0, 620, new Throwable("蓝牙已断开连接"));
                    m.sending = false;
                    return;
                }
                // Returns before breakpointIndex is incremented, so no section is consumed while
                // the device is busy.
                if (BusyGuard.getInstance().busy) {
                    //设备忙，稍后重发
                    m.scheduleTimeout(2);
                    return;
                }


                // breakpointIndex is pre-incremented, so it must be -1 for the first message to
                // send section 0 and run the reset below.
                int section = ++m.breakpointIndex;
                byte[] payload = m.payload;
                // With no payload or a zero MTU nothing is written, but the index has already
                // advanced and progress is still reported.
                if (payload == null || m.mtu == 0) {
                    m.notifyCallback(2, m.breakpointIndex, m.pendingCount, 0, null);
                    return;
                }
                // 3+1+1+4=9
                int singleMaxPackageLength = (m.mtu - 9);
                int length = payload.length;
                int sendCount = length / singleMaxPackageLength;
                int lastCount = length % singleMaxPackageLength;
                LogUtils.i(androidx.camera.camera2.internal.u0.c(length, section, "length=", ",section =",
                        ",sendCount =").append(sendCount).append("，lastCount = ").append(lastCount).toString());

                // The first section resets the per-transfer flags and fixes pendingCount for the
                // progress reports.
                if (section == 0) {
                    m.ackPending = false;
                    m.cancelled = false;
                    m.retryCount = 0;
                    // 最后有不足一包的剩余字节时，需要多发一包
                    if (lastCount == 0) {
                        m.pendingCount = sendCount;
                    } else {
                        m.pendingCount = sendCount + 1;
                    }
                }
                if (section < sendCount) {
                    byte[] sendDatas = new byte[m.mtu];
                    sendDatas[0] = (byte) 0x01;
                    sendDatas[1] = (byte) 0xF4;
                    sendDatas[2] = (byte) 0xAB;
                    sendDatas[3] = (byte) 0x03;
                    // The length byte counts everything after itself: 4 index bytes plus mtu-9
                    // data bytes equals mtu-5.
                    sendDatas[4] = (byte) (m.mtu - 5);
                    //4位偏移量
                    sendDatas[5] = (byte) ((section >> 24) & 0xFF);
                    sendDatas[6] = (byte) ((section >> 16) & 0xFF);
                    sendDatas[7] = (byte) ((section >> 8) & 0xFF);
                    sendDatas[8] = (byte) (section & 0xFF);
                    // Section s copies from offset s*(mtu-9); with mtu 247, section 2 starts at
                    // byte 476.
                    System.arraycopy(payload, section * singleMaxPackageLength,
                            sendDatas, 9,
                            singleMaxPackageLength
                    );
                    BleGattController.getInstance().writeData(sendDatas);

                    // When the payload divides exactly, this full frame is the last data frame. So
                    // ackPending is set and scheduleTimeout(500) is requested, and the end frame
                    // follows on the next section.
                    if (section == sendCount - 1 && lastCount == 0) {
                        //最后一条 延迟
                        m.ackPending = true;
                        LogUtils.i("0" + "最后一条延迟500ms, " + "section =" + section);
                        m.scheduleTimeout(500);
                    } else {
                        //每发满 4096 字节等待一次设备回复
                        int localIndex = (section + 1);
                        // i counts whole 4096-byte blocks sent so far, and retryCount is reused to
                        // remember it. With 238-byte frames, section 16 gives 17*238=4046, so i is
                        // 0. Section 17 gives 4284, so i is 1, and the timer path runs once. Later
                        // sections use scheduleTimeout(0) until the next boundary.
                        int i = localIndex * singleMaxPackageLength / (1024 * 4);
                        if (m.retryCount != i) {
                            m.retryCount = i;
                            androidx.camera.core.processing.util.a_2.g(section, "等待BLE返回01F4AB030105,section =");
                            OfflineMapCommandHolder holder = m.commandHolder;
                            LogUtils.i("设备离线地图 开启 commandType=4");
                            holder.commandType = 4;
                            CountDownTimer timer = holder.timer;
                            if (timer != null) {
                                timer.start();
                            }
                        } else {
                            m.scheduleTimeout(0);
                        }
                    }
                } else {
                    // For sections at or past sendCount there are three cases. If cancelled is
                    // set, the end frame has already gone out. If ackPending is set, the final
                    // data frame was sent and the end frame goes now. Otherwise any remainder is
                    // sent as a short frame.
                    if (m.cancelled) {
                        LogUtils.i("已经发送0x01F4+0xAB03+0x04+0xfffffffd了，不用再发送了");
                    } else if (m.ackPending) {
                        //发送结束包
                        m.cancelled = true;
                        byte[] sendData2 = new byte[9];
                        sendData2[0] = (byte) 0x01;
                        sendData2[1] = (byte) 0xF4;
                        sendData2[2] = (byte) 0xAB;
                        sendData2[3] = (byte) 0x03;
                        sendData2[4] = (byte) 0x04;
                        sendData2[5] = (byte) 0xFF;
                        sendData2[6] = (byte) 0xFF;
                        sendData2[7] = (byte) 0xFF;
                        sendData2[8] = (byte) 0xFD;
                        BleGattController.getInstance().writeData(sendData2);
                        m.ackPending = false;
                        // Drops any what=2 messages still queued on the owner's handler, so no
                        // further section follows the end frame.
                        m.handler.removeMessages(2);
                    } else if (lastCount != 0) {
                        byte[] lastPacket = new byte[9 + lastCount];
                        lastPacket[0] = 0x01;
                        lastPacket[1] = (byte) 0xF4;
                        lastPacket[2] = (byte) 0xAB;
                        lastPacket[3] = 0x03;
                        // The length byte is the remainder plus the 4 index bytes, so lastCount 48
                        // gives 52.
                        lastPacket[4] = (byte) (lastCount + 4);
                        lastPacket[5] = (byte) ((section >> 24) & 0xFF);
                        lastPacket[6] = (byte) ((section >> 16) & 0xFF);
                        lastPacket[7] = (byte) ((section >> 8) & 0xFF);
                        lastPacket[8] = (byte) (section & 0xFF);
                        System.arraycopy(payload, section * singleMaxPackageLength, lastPacket, 9, lastCount);
                        BleGattController.getInstance().writeData(lastPacket);
                        LogUtils.i("1" + "最后一条延迟500ms, " + "section =" + section);
                        m.scheduleTimeout(500);
                    }
                    // ackPending is set in every branch, so a remainder frame is followed by the
                    // end frame on the next message.
                    m.ackPending = true;
                }
                // Reports the current section index against pendingCount, including after the end
                // frame.
                m.notifyCallback(2, m.breakpointIndex, m.pendingCount, 0, null);
                break;
            // arg1 selects the fragment. 0x01 resets sendCount and sends fragment 0, 0x03 resends
            // the current one, 0x02 advances to the next, and other values do nothing.
            case 3:
                //按序号重发分片
                switch (msg.arg1) {
                    case 0x01:
                        m.sendCount = 0;
                        OfflineMapSyncManager.sendFragment(m, 0);
                        break;
                    case 0x03:
                        OfflineMapSyncManager.sendFragment(m, m.sendCount);
                        break;
                    case 0x02:
                        OfflineMapSyncManager.sendFragment(m, ++m.sendCount);
                        break;
                }
                break;
        }
    }

}
