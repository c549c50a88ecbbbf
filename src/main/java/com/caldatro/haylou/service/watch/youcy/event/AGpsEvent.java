/*
 * Sends AGPS files to the watch in framed chunks, with each step triggered by a device reply.
 * onEvent reads the MTU, builds an AGPSPackage from two collections in args, and sends 81 83 08
 * with a 6000 ms timeout. Each reply enters through sendData into a PublishSubject and is handled
 * on an io thread by onAgpsResponse, which dispatches on the third byte. prepareNextFile picks the
 * next file and splits it into packets, and sendPackets writes up to 2048 payload bytes per reply.
 * The fields packetIndex, fileSent and fileSwitched carry the position between replies.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import android.os.Handler;
import android.os.Looper;

import com.caldatro.haylou.service.watch.youcy.AGPSPackage;
import com.caldatro.haylou.service.watch.youcy.AGPSReadyCommond;
import com.caldatro.haylou.service.watch.youcy.AGpsFileSource;
import com.caldatro.haylou.utils.DeviceUtils2;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.file.FileUtils2;
import app.prefs.PrefsHelper;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * 将AGPS文件分包发送给手表
 */
public class AGpsEvent extends YoucyCmdEvent {

    /**
     * Progress across files: sendIndex selects the list in agpsPaths and the list of ready
     * commands, ackCount the file inside that list, and sentCount counts the files started.
     */
    public AGPSPackage fileState;
    public AGpsFileSource agpsSource;

    /**
     * Filled from args in onEvent and passed to the AGPSPackage constructor.
     */
    public final ArrayList fileList = new ArrayList<>();
    public final ArrayList pathList = new ArrayList<>();

    public int packetIndex = 0;//当前发送的小包索引
    public final ArrayList<byte[]> packetList = new ArrayList<>();//当前文件按2048字节及MTU拆分后的小包集合

    public boolean fileSent = false;//当前文件的小包已全部发送
    public boolean fileSwitched = false;//已处理过当前文件发送完毕后的继续发送回复

    public AGpsEvent() {
        LogUtil.b("AGpsEvent", "GPSEvent初始化");
        // The subject is created before the subscription is made, so no reply passed to sendData
        // is lost once the constructor returns.
        dataSubject = PublishSubject.create();

        dataSubject
                .observeOn(Schedulers.io())
                .map(data -> {
                    // Locks on the class object, so replies of every AGpsEvent instance are
                    // handled one at a time.
                    synchronized (AGpsEvent.class) {
                        LogUtil.b("AGpsEvent", DeviceUtils2.toHexString(data, true));
                        onAgpsResponse(data);
                    }
                    // The returned array is passed to AGpsDataAction.
                    return data;
                })
                .subscribe(
                        new AGpsDataAction(),
                        new AGpsErrorAction(),
                        new AGpsCompleteAction()
                );
    }

    @Override
    public void sendData(int eventId, byte[] response) {
        // Ignores eventId and only queues the reply, so the caller returns before any handling
        // happens.
        dataSubject.onNext(response);
    }

    public static final int defaultFlag = 0;

    public final PublishSubject<byte[]> dataSubject;

    /**
     * After the increment, sentCount is a 1-based position over all lists flattened; for agpsPaths
     * [[a,b],[c]], sentCount 3 gives sendIndex 1 and ackCount 0, which is file c.
     */
    public void prepareNextFile() {//同步下一个文件的初始化
        fileSent = false;
        fileSwitched = false;
        AGPSPackage state = fileState;
        List<List<String>> paths = state.agpsPaths;
        findNext:
        {
            if (!state.isProgressOverTotal()) {
                state.sentCount++;
                int sum = 0;
                for (int i = 0; i < paths.size(); i++) {
                    List<String> path = paths.get(i);
                    for (int j = 0; j < path.size(); j++) {
                        sum++;
                        if (sum == state.sentCount) {
                            state.sendIndex = i;
                            state.ackCount = j;
                            state.onFileIndexChanged();
                            state.isProgressOverTotal();
                            break findNext;
                        }
                    }
                }
                state.isProgressOverTotal();
            } else {
                state.isProgressOverTotal();
            }
        }

        // Rechecked after the increment so that no path is read once the total has been passed.
        if (!state.isProgressOverTotal()) {
            // 打印下当前发送的路径
            final String fileName = state.agpsPaths.get(state.sendIndex).get(state.ackCount);
            LogUtil.b("AGpsEvent", "开始发送 " + fileName + " " + state.sendIndex + " " + state.ackCount);
            // 读取文件字节
            byte[] fileBytes = FileUtils2.readBytes(fileName);
            // A null read leaves packetList and packetIndex as they were.
            if (fileBytes != null) {
                LogUtil.b("AGpsEvent", "fileBytes :" + fileBytes.length);
                // 重新拆包
                packetList.clear();
                // An MTU of 0 falls back to 128, the same default onEvent applies.
                LogUtil.b("AGpsEvent", "mtuSize = " + (mtuSize == 0 ? 128 : mtuSize));
                // Cuts the file into 2048-byte blocks first and then each block into pieces of MTU
                // minus 3, so a 3-byte header brings each frame back to the MTU. With MTU 128, a
                // 2048-byte block gives 16 pieces of 125 bytes and one of 48, so no piece crosses
                // a block boundary.
                ArrayList<byte[]> byteArrayList = splitBytes(2048, fileBytes);
                for (int i = 0; i < byteArrayList.size(); i++) {
                    byte[] bytes = byteArrayList.get(i);
                    packetList.addAll(splitBytes((mtuSize == 0 ? 128 : mtuSize) - 3, bytes));
                }
                packetIndex = 0;
                fileSent = false;
            }
        }
    }

    /**
     * 处理设备对AGPS同步命令的回复
     * @param value 设备回复的数据
     */
    public void onAgpsResponse(byte[] value) {
        // Only replies beginning 81 83 are handled. A reply shorter than three bytes throws inside
        // map, which routes the error to AGpsErrorAction and ends the subscription.
        if ((value[0] & 0xFF) == 0x81 && (value[1] & 0xFF) == 0x83) {
            final int subCode = value[2] & 0xFF;
            if (subCode == 0x00) {//开始发送下一个文件
                prepareNextFile();
                sendPackets();
            } else if (subCode == 0x02) {
                LogUtil.b("AGpsEvent", "继续发送");
                // Advances only once per finished file. fileSwitched stops a repeated 0x02 from
                // skipping a file, and this path returns before notifyEventCompleted.
                if (fileSent && !fileSwitched) {
                    AGPSPackage state = fileState;
                    List<String> sendIndexPath = state.agpsPaths.get(state.sendIndex);
                    //判断当前类型是否存在下一个文件
                    if (sendIndexPath.size() > state.ackCount + 1) {
                        prepareNextFile();
                        sendPackets();
                    } else {
                        LogUtil.b("AGpsEvent", "当前类型不存在下一个文件");
                        byte[] command = com.google.maps.android.a_2.a(0x81, 0x83, 0x07);
                        writeCmd(0, command);
                    }
                    fileSwitched = true;
                    return;
                } else {
                    sendPackets();
                }
            } else if (subCode == 0x03) {
                LogUtil.b("AGpsEvent", "更新成功");
                Handler handler = new Handler(Looper.getMainLooper());
                // Runs on the main looper 500 ms later and writes the ready command of the next
                // list; after the last list nothing more is sent.
                handler.postDelayed(() -> {
                    AGPSPackage state = fileState;
                    List<AGPSReadyCommond> aGPSReadyCommands = state.aGPSReadyCommands;
                    //延迟发送下一类型的准备命令
                    int nextIndex = state.sendIndex + 1;
                    byte[] nextCommand;
                    if (aGPSReadyCommands.size() > nextIndex) {
                        nextCommand = aGPSReadyCommands.get(nextIndex).commandBytes;
                    } else {
                        nextCommand = null;
                    }
                    if (nextCommand != null) {
                        writeCmd(0, nextCommand);
                    }
                }, 500); // 延迟500毫秒执行
            } else if (subCode == 0x04) {
                LogUtil.b("AGpsEvent", "更新失败");
            } else if (subCode == 0x08) {
                // Needs a fourth byte. Validity is only logged; either way the ready command for
                // the current sendIndex is written.
                int valid = value[3] & 0xFF;
                LogUtil.b("AGpsEvent", "AGPS" + (valid == 0 ? "无效" : "有效, 强制更新"));

                AGPSPackage state = fileState;
                writeCmd(0, state.aGPSReadyCommands.get(state.sendIndex).commandBytes);
            }
            // Reached by every 81 83 reply except the 0x02 branch that switches files.
            notifyEventCompleted(cmdId);
        }
    }

    // 分包发送当前分包集合中的数据
    public void sendPackets() {
        final ArrayList<byte[]> packetList = this.packetList;
        if (packetList.isEmpty()) {
            LogUtil.c("AGpsEvent", "mCurPackList is null");
            return;
        }
        int totalLength = 0;
        // Blocks the io thread for 80 ms per frame, so a 2048-byte round at MTU 128 (17 frames)
        // takes about 1.4 s.
        while (packetIndex < packetList.size()) {
            byte[] packet = packetList.get(packetIndex);
            // 组装数据头
            byte[] sendBytes = new byte[packet.length + 3];
            sendBytes[0] = (byte) 0x82;
            // The packet index is written big-endian in two bytes; for example, index 300 becomes
            // 0x01, 0x2C.
            sendBytes[1] = (byte) ((packetIndex >> 8) & 0xFF);
            sendBytes[2] = (byte) (packetIndex & 0xFF);
            // 拷贝数据
            System.arraycopy(packet, 0, sendBytes, 3, packet.length);
            // 发送蓝牙数据
            writeCmd(1, sendBytes);
            try {
                Thread.sleep(80);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            totalLength += packet.length;
            // 2kb发一次
            if (totalLength == 2048) {
                packetIndex++;
                break;
            }
            packetIndex++;
        }

        // 当前文件所有小包发送完毕后通知设备
        if (packetIndex == packetList.size()) {
            fileSwitched = false;
            byte[] command = com.google.maps.android.a_2.a(0x81, 0x83, 0x01);
            writeCmd(0, command);
            AGPSPackage state = this.fileState;
            LogUtil.b("AGpsEvent", "当前文件发送完毕+" + state.agpsPaths.get(state.sendIndex).get(state.ackCount));
            fileSent = true;
        }
    }

    /**
     * p1 is passed as the first argument of writeData: 0 for control commands and 1 for packet
     * frames here.
     */
    public void writeCmd(int p1, byte[] value) {
        writeData(p1, value, 0, false);
        LogUtil.b("AGpsEvent", "writeBleCmd = " + DeviceUtils2.toHexString(value, true));
    }

    @Override
    public void onEvent(int eventId) {
        super.onEvent(eventId);
        int savedMtu = PrefsHelper.getMtuSize();
        // A saved MTU of 0 is treated as 128.
        this.mtuSize = savedMtu == 0 ? 128 : savedMtu;
        agpsSource = AGpsFileSource.INSTANCE;
        fileList.clear();
        pathList.clear();
        // Both args[0] and args[1] must be Collections; otherwise the case is only logged and
        // nothing is sent to the device.
        if (args[0] instanceof Collection) {
            fileList.addAll((Collection) args[0]);
            if (args[1] instanceof Collection) {
                pathList.addAll((Collection) args[1]);
                fileState = new AGPSPackage(fileList, pathList);
                // Starts the exchange; the device's 0x08 reply leads to the first ready command.
                sendWithTimeout(6000, new byte[]{(byte) 0x81, (byte) 0x83, 0x08});
            } else {
                LogUtil.c("AGpsEvent", "未检测到AGPS文件路径");
            }
        } else {
            LogUtil.c("AGpsEvent", "未检测到AGPS命令");
        }
    }
}
