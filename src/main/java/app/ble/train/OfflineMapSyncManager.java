package app.ble.train;

import android.os.HandlerThread;
import android.os.Message;

import androidx.camera.camera2.internal.f2_2;

import com.google.gson.Gson;
import com.caldatro.haylou.service.watch.prisavan.SleepPointOrPathComparator;
import com.yc.nadalsdk.bean.NaviNotifyState;
import com.yc.nadalsdk.bean.NaviNotifyTravelMode;
import com.yc.nadalsdk.bean.NaviNotifyType;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.OfflineMapAuthStatus;
import com.yc.nadalsdk.bean.OfflineMapDeviceId;
import com.yc.nadalsdk.bean.OfflineMapDirectoryConfig;
import com.yc.nadalsdk.bean.OfflineMapDirectoryName;
import com.yc.nadalsdk.bean.OfflineMapFileDeleteStatus;
import com.yc.nadalsdk.bean.OfflineMapFileStatus;
import com.yc.nadalsdk.bean.OfflineMapServiceProvider;
import com.yc.nadalsdk.bean.OfflineMapStoragePath;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.OlmNaviSyncListener;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import app.ble.impl.BleGattController;
import app.util4.OfflineMapCommandHolder;
import app.transfer.CountDownTimer;
import app.transfer.SubPackageSender;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class OfflineMapSyncManager {
    public static volatile OfflineMapSyncManager instance;

    public static OfflineMapSyncManager getInstance() {
        if (instance == null) {
            synchronized (OfflineMapSyncManager.class) {
                if (instance == null) {
                    instance = new OfflineMapSyncManager();
                }
            }
        }
        return instance;
    }

    public final PacketSendHandler handler;
    public final OfflineMapCommandHolder commandHolder;

    public int responseCode = 408;
    public OfflineMapAuthStatus authStatus;
    public OfflineMapDeviceId deviceId;
    public OfflineMapDirectoryName directoryName;
    public OfflineMapFileStatus fileStatus;
    public OfflineMapFileDeleteStatus deleteStatus;
    public OfflineMapServiceProvider serviceProvider;
    public OfflineMapStoragePath storagePath;
    public final ArrayList authWaitList = new ArrayList();
    public final ArrayList deviceIdWaitList = new ArrayList();
    public final ArrayList directoryWaitList = new ArrayList();
    public final ArrayList syncWaitList = new ArrayList();
    public final ArrayList sizeWaitList = new ArrayList();
    public final ArrayList queryWaitList = new ArrayList();
    public final ArrayList deleteWaitList = new ArrayList();
    public final ArrayList statusWaitList = new ArrayList();
    public final ArrayList setStatusWaitList = new ArrayList();
    public final ArrayList providerWaitList = new ArrayList();
    public final ArrayList storagePathWaitList = new ArrayList();
    public final ArrayList cancelWaitList = new ArrayList();
    public final ArrayList fragmentWaitList = new ArrayList();
    public final ArrayList endWaitList = new ArrayList();
    public final ArrayList finishWaitList = new ArrayList();

    public FileService.Callback callback;
    public byte[] directoryData;
    public byte[] rawPacket;
    public long offset = 0;
    public ArrayList fragments = new ArrayList<>();
    public int fragmentIndex = 0;
    public int sentBytes = 0;
    public boolean sending = false;
    public boolean paused = false;
    public long startTime = 0;
    public int breakpointIndex = 0;
    public int mtu = 0;
    public byte[] payload = null;
    public boolean ackPending = false;
    public boolean cancelled = false;
    public int retryCount = 0;
    public int progressDivisor = 100;

    public ArrayList pendingFragments = null;
    public int bytesSent = 0;
    public int sendCount = 0;
    public OlmNaviSyncListener naviSyncListener;

    public int pendingCount;

    public OfflineMapSyncManager() {
        if (OfflineMapCommandHolder.instance == null) {
            OfflineMapCommandHolder holder = new OfflineMapCommandHolder();
            holder.commandType = 0;
            holder.timer = holder.new TimeoutTimer();
            OfflineMapCommandHolder.instance = holder;
        }
        commandHolder = OfflineMapCommandHolder.instance;
        HandlerThread thread = androidx.camera.core.impl.a_2.a("HandlerThread");
        handler = new PacketSendHandler(this, thread.getLooper());
    }

    public final void notifyCallback(int code, int written, int total, int errorCode, Throwable error) {
        FileService.Callback callback = this.callback;
        if (callback == null) return;

        if (code == 0) {
            BleGattController.getInstance().fileTransferring = false;
            this.callback.onCompleted();
        } else if (code == 1) {
            BleGattController.getInstance().fileTransferring = false;
            this.callback.onFail(errorCode, error);
        } else if (code == 2) {
            callback.onProgress(written, total);
        }
    }

    public final void scheduleTimeout(int timeout) {
        Message msg = new Message();
        msg.what = 2;
        handler.sendMessageDelayed(msg, timeout);
    }

    public static void collectFiles(File folder, ArrayList fileList) {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                collectFiles(file, fileList);
            } else {
                fileList.add(file);
            }
        }
    }

    public static ArrayList<File> listFilesRecursive(File directory) {
        ArrayList files = new ArrayList();
        if (directory.exists() && directory.isDirectory()) {
            collectFiles(directory, files);
            Collections.sort(files, new SleepPointOrPathComparator(1));
        }
        return files;
    }

    public final void handleResponse(byte[] text) {
        int cmd = (text[3] & 0xFF) | ((text[2] << 8) & 0xFF00);
        if (cmd == 0xAB01) {
            authStatus = new OfflineMapAuthStatus(text[5] & 0xFF);
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(queryWaitList);
            return;
        }
        if (cmd == 0xAB02) {
            int data = text[5] & 0xFF;
            fileStatus.setStatus(data);
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(statusWaitList);
            if (data == 0) {
                LogUtils.e("0:设置成功,开始传输文件内容");
                BleGattController.getInstance().fileTransferring = true;
                breakpointIndex = 0;
                ackPending = false;
                cancelled = false;
                retryCount = 0;
                this.mtu = SPUtil.getInstance().getPhoneMtu();
                byte[] payload = this.payload;
                fragments = new ArrayList();
                fragmentIndex = 0;
                this.sentBytes = 0;
                sending = false;
                paused = false;
                int maxChunk = this.mtu - 9;
                ByteBuffer buffer = ByteBuffer.wrap(payload);
                int seq = 0;
                while (buffer.remaining() > 0) {
                    int chunkSize = Math.min((int) buffer.remaining(), maxChunk);
                    // Header: 0x01 0xF4, command 0xAB03, length, then a 4-byte sequence number
                    byte[] packet = new byte[9 + chunkSize];
                    packet[0] = 0x01;
                    packet[1] = (byte) 0xF4;
                    packet[2] = (byte) 0xAB;
                    packet[3] = 0x03;
                    packet[4] = (byte) (chunkSize + 4);
                    packet[5] = (byte)((seq >> 24) & 0xFF);
                    packet[6] = (byte)((seq >> 16) & 0xFF);
                    packet[7] = (byte)((seq >> 8) & 0xFF);
                    packet[8] = (byte)(seq & 0xFF);
                    buffer.get(packet, 9, chunkSize);
                    fragments.add(packet);
                    seq++;
                }
                LogUtils.e("mFragments.size() = " + fragments.size());
                if (!sending && !fragments.isEmpty()) {
                    startTime = System.currentTimeMillis();
                    sending = true;
                    sendNextFragment();
                } else {
                    LogUtils.e("" + sending + ",mFragments.size() = " + fragments.size());
                }
            }
            return;
        }
        if (cmd == 0xAA01) {
            int status = text[5] & 0xFF;
            authStatus = new OfflineMapAuthStatus(status);
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(authWaitList);
            return;
        }
        if (cmd == 0xAA02) {
            deviceId = new OfflineMapDeviceId();
            int len = text[4] & 0xFF;
            byte[] id = new byte[len];
            System.arraycopy(text, 5, id, 0, len);
            deviceId.setDeviceId(id);
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(deviceIdWaitList);
            return;
        }
        if (cmd == 0xAA03) {
            int packetIndex = ((text[4] << 8) & 0xFF00) | (text[5] & 0xFF);
            // 0xFDFD marks the last packet of the directory list
            if (packetIndex == 0xFDFD) {
                byte[] crcBytes = new byte[4];
                System.arraycopy(text, 6, crcBytes, 0, 4);
                byte[] data = this.directoryData;
                OfflineMapDirectoryName names = new OfflineMapDirectoryName();
                ArrayList<OfflineMapDirectoryName.DirectoryNameSize> sizes = new ArrayList<>();
                for (int idx = 0; idx < data.length; ) {
                    int entryLen = data[idx] & 0xFF;
                    byte[] sizeBytes = new byte[4];
                    byte[] nameBytes = new byte[entryLen - 4];
                    System.arraycopy(data, idx + 1, sizeBytes, 0, 4);
                    ByteBuffer buf = ByteBuffer.wrap(sizeBytes);
                    buf.order(ByteOrder.BIG_ENDIAN);
                    long sz = ((long) buf.getInt()) & 0xFFFFFFFFL;
                    System.arraycopy(data, idx + 5, nameBytes, 0, nameBytes.length);
                    String nameStr = GBUtils.getInstance().utf8ByteToString(nameBytes);
                    OfflineMapDirectoryName.DirectoryNameSize entry = new OfflineMapDirectoryName.DirectoryNameSize();
                    entry.setSize(sz);
                    entry.setDirectoryName(nameStr);
                    sizes.add(entry);
                    idx += entryLen + 1;
                }
                names.setDirectoryNameSizes(sizes);
                this.directoryName = names;
                long crcValue = WatchFaceUtil.getInstance().calculateCrc32(rawPacket);
                if (Arrays.equals(crcBytes, ByteBuffer.allocate(4).putInt((int) crcValue).array())) {
                    responseCode = 100000;
                } else {
                    responseCode = 702;
                }
                CountDownLatchUtil.getInstance().mySignal(directoryWaitList);
                return;
            }
            int length = text.length - 6;
            byte[] payload = new byte[length];
            System.arraycopy(text, 6, payload, 0, text.length - 6);
            if (packetIndex == 0) {
                this.directoryData = payload;
                this.rawPacket = text;
            } else {
                this.directoryData = ByteDataUtil.getInstance().copyTwoArrays(this.directoryData, payload);
                this.rawPacket = ByteDataUtil.getInstance().copyTwoArrays(this.rawPacket, text);
            }
            return;
        }
        if (cmd == 0xAA04) {
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(syncWaitList);
            return;
        }
        if (cmd == 0xAA05) {
            int len = text[4] & 0xFF;
            byte[] data = new byte[len];
            System.arraycopy(text, 5, data, 0, len);
            long size = 0;
            if (len == 8) {
                ByteBuffer wrapped = ByteBuffer.wrap(data);
                wrapped.order(ByteOrder.BIG_ENDIAN);
                size = wrapped.getLong();
            }
            offset = size;
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(sizeWaitList);
            return;
        }
        if (cmd == 0xAA06) {
            int configMode = text[5] & 0xFF;
            serviceProvider.setServiceProvider(configMode);
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(providerWaitList);
            return;
        }
        if (cmd == 0xAA07) {
            int len = text[4] & 0xFF;
            byte[] name = new byte[len];
            System.arraycopy(text, 5, name, 0, len);
            String directoryNameStr = GBUtils.getInstance().utf8ByteToString(name);
            LogUtils.e("directoryName=" + directoryNameStr);
            this.storagePath.setStoragePath(directoryNameStr);
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(storagePathWaitList);
            return;
        }
        if (cmd == 0xAB04) {
            int status = text[5] & 0xFF;
            deleteStatus.setStatus(status);
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(setStatusWaitList);
            return;
        }
        if (cmd == 0xAB05) {
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(deleteWaitList);
            return;
        }
        if (cmd == 0xAB06) {
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(cancelWaitList);
            return;
        }
        if (cmd == 0xAB07) {
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(fragmentWaitList);
            int alertId = text[5] & 0xFF;
            Message msg = new Message();
            msg.what = 3;
            msg.arg1 = alertId;
            handler.sendMessage(msg);
            return;
        }
        if (cmd == 0xAB08) {
            int step = SPUtil.getInstance().getPhoneMtu() - 5;
            int progress = bytesSent += step;
            if (naviSyncListener != null) {
                int minProgress = Math.min(progress * 100 / progressDivisor, 100);
                naviSyncListener.onNaviSyncProgress(minProgress);
            }
            return;
        }
        if (cmd == 0xAB09) {
            if ((text[4] & 0xFF) == 0xFD) {
                responseCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(endWaitList);
            }
            return;
        }
        if (cmd == 0xAB0A) {
            responseCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(finishWaitList);
            return;
        }
        if (cmd == 0xAC01) {
            OfflineMapDirectoryConfig config = new OfflineMapDirectoryConfig();
            int len = text[4] & 0xFF;
            byte[] crc = new byte[4];
            int dataLen = len - 8;
            byte[] name = new byte[dataLen];
            System.arraycopy(text, 5, crc, 0, crc.length);
            int fileSize = (((text[9] & 0xFF) << 24) | ((text[10] & 0xFF) << 16) | ((text[11] & 0xFF) << 8) | (text[12] & 0xFF));
            System.arraycopy(text, 13, name, 0, name.length);
            String directoryNameStr = GBUtils.getInstance().utf8ByteToString(name);
            config.setDirectoryCrc32(crc);
            config.setFileSize(fileSize);
            config.setDirectoryName(directoryNameStr);
            UteListenerManager.getInstance().onNotify(new Notify(645, config));
            return;
        }
        if (cmd == 0xAC02) {
            int actionResult = text[5] & 0xFF;
            if (actionResult == 1) {
                notifyCallback(0, 0, 0, 0, null);
                sending = false;
                return;
            }
            if (actionResult == 2) {
                Throwable error = new Throwable("0x02 表示取消发送");
                notifyCallback(1, 0, 0, actionResult, error);
                return;
            }
            if (actionResult == 3) {
                Throwable error = new Throwable("");
                notifyCallback(1, 0, 0, actionResult, error);
                sending = false;
                return;
            }
            if (actionResult == 4) {
                if (text.length >= 10) {
                    int breakpointValue = (((text[6] & 0xFF) << 24) | ((text[7] & 0xFF) << 16) | ((text[8] & 0xFF) << 8) | (text[9] & 0xFF));
                    breakpointIndex = breakpointValue - 1;
                    LogUtils.i("0x04 发送数据不连续，后面跟两个字节为断点序号 NOsectionOnline =" + (breakpointIndex + 1));
                    int logValue = breakpointIndex;
                    synchronized (this) {
                        LogUtils.e("" + logValue);
                        if (logValue < 0 || logValue >= fragments.size()) {
                            return;
                        }
                        fragmentIndex = logValue;
                        sentBytes = 0;
                        paused = false;
                        sendNextFragment();
                    }
                }
                return;
            }
            if (actionResult == 5) {
                OfflineMapCommandHolder holder = commandHolder;
                StringBuilder builder = new StringBuilder("设备离线地图 关闭 commandType=");
                androidx.collection.a_2.d(holder.commandType, builder);
                CountDownTimer timer = holder.timer;
                if (timer != null) {
                    timer.cancel();
                }
                LogUtils.i("0x05 表示继续发送数据");
                synchronized (this) {
                    paused = false;
                    sentBytes = 0;
                    sendNextFragment();
                }
                return;
            }
            return;
        }
        if (cmd == 0xAC03) {
            int type = text[5] & 0xFF;
            String dataStr = "";
            switch (type) {
                case 1:
                    break;
                case 2:
                    byte[] dataBytes = Arrays.copyOfRange(text, 7, text.length);
                    dataStr = GBUtils.getInstance().utf8ByteToString(dataBytes);
                    break;
                case 3:
                    dataBytes = Arrays.copyOfRange(text, 7, text.length);
                    dataStr = GBUtils.getInstance().utf8ByteToString(dataBytes);
                    break;
            }
            NaviNotifyType naviNotifyType = new NaviNotifyType();
            naviNotifyType.setType(type);
            naviNotifyType.setContent(dataStr);
            LogUtils.i("NAVI_TYPE_NOTIFY naviNotifyType =" + new Gson().toJson(naviNotifyType));
            UteListenerManager.getInstance().onNotify(new Notify(913, naviNotifyType));
            return;
        }
        if (cmd == 0xAC04) {
            int trackId = text[5] & 0xFF;
            int trackType = text[6] & 0xFF;
            NaviNotifyTravelMode notifyMode = new NaviNotifyTravelMode();
            notifyMode.setId(trackId);
            notifyMode.setMode(trackType);
            UteListenerManager.getInstance().onNotify(new Notify(914, notifyMode));
            return;
        }
        if (cmd == 0xAC05) {
            int stateVal = text[5] & 0xFF;
            NaviNotifyState notifyState = new NaviNotifyState();
            notifyState.setState(stateVal);
            UteListenerManager.getInstance().onNotify(new Notify(915, notifyState));
        }
    }

    public static void sendFragment(OfflineMapSyncManager manager, int index) {
        ArrayList fragmentIndex = manager.fragmentWaitList;
        if (index >= manager.pendingFragments.size()) {
            OlmNaviSyncListener listener = manager.naviSyncListener;
            if (listener != null) {
                listener.onNaviSyncState(2);
            }
            return;
        }
        byte[] packet = (byte[]) manager.pendingFragments.get(index);
        SubPackageSender.getInstance().enqueueSplitPlain(500, 0xAB08, packet);
        CountDownLatchUtil.getInstance().myWait(fragmentIndex);
        CountDownLatchUtil.getInstance().removeCountDownLatch(fragmentIndex);
    }

    public final void sendNextFragment() {
        int index = fragmentIndex;
        if (index >= fragments.size()) {
            BleGattController.getInstance().writeData(new byte[]{});
            return;
        }
        if (paused) {
            return;
        }
        byte[] data = (byte[]) fragments.get(index);
        boolean sent = BleGattController.getInstance().writeData(data);
        if (sent) {
            fragmentIndex = index + 1;
            sentBytes = sentBytes + (data.length - 9);
            // Pause after every 4096 bytes of payload until the device asks to continue
            if (sentBytes >= 4096) {
                LogUtils.e("");
                OfflineMapCommandHolder holder = commandHolder;
                LogUtils.i("设备离线地图 开启 commandType=4");
                holder.commandType = 4;
                CountDownTimer timer = holder.timer;
                if (timer != null) {
                    timer.start();
                }
                paused = true;
            }
            int written = index + 1;
            int total = fragments.size();
            notifyCallback(2, written, total, 0, null);
        }
    }

    public final Response sendCommand(byte[] command) {
        responseCode = 408;
        authStatus = new OfflineMapAuthStatus();
        ArrayList latch = queryWaitList;
        byte[] combined = ByteDataUtil.getInstance().copyTwoArrays(new byte[]{}, command);
        f2_2.b(combined).myWait(latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latch);
        return new Response<>(responseCode, authStatus);
    }
}
