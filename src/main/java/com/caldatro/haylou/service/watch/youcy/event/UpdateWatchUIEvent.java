package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.haylou.event.WatchPlateUpdateEvent;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import app.prefs.PrefsHelper;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 升级手表ui
 */
public class UpdateWatchUIEvent extends YoucyCmdEvent {

    /**
     * 默认值
     */
    public static final int DEFAULT_VALUE = 0;
    public ArrayList packets;
    public int currentIndex;
    /**
     * 重发数据长度
     */
    public long resendCount = 0;
    /**
     * 错误标志
     */
    public boolean dataError = false;
    public Disposable resendSubscription, delaySubscription;
    public byte[] fileBytes;
    public int watchFaceOperation = 0;

    @Override
    public final void disconnectDevice() {
        cancelResendTimer();
        cancelDelayTimer();
        WatchPlateUpdateEvent event = new WatchPlateUpdateEvent(6, new Throwable("ble is disconnect"));
        event.watchFaceOpe = watchFaceOperation;
        EventBus.getDefault().post(event);
    }

    @Override
    public final void onPacket(int cmdId, byte[] value) {
        super.onPacket(cmdId, value);
        notifyEventError(this.cmdId, new Throwable(""));
    }

    /**
     * 设备发送数据
     */
    @Override
    public final void sendData(int cmdId, byte[] value) {
        LogUtil.b("UpdateWatchUIEvent", "parseBleData: " + LanguageHandler.bytesToHexSpaced(value));
        if (value == null) {
            notifyEventError(cmdId, new Throwable("update plate error"));
            return;
        }
        if (value[0] == (byte) 0x1a || value[0] == (byte) 0x26) {
            byte cmd = value[1];//第二个字节
            if (cmd == (byte) 0x02) {// 开始升级
                currentIndex = 0;
                resendCount = 0;

                int packetSize = (mtuSize == 0 ? 128 : mtuSize) - 3;
                if (fileBytes == null || packetSize <= 0) {
                    packets = null;
                } else {
                    LogUtil.b("UpdateWatchUIEvent", "fileBytes: " + fileBytes.length + "" + packetSize);
                    packets = new ArrayList();
                    ArrayList<byte[]> temp = splitBytes(4 * 1024, fileBytes);
                    for (int i = 0; i < temp.size(); i++) {
                        packets.addAll(splitBytes(packetSize, temp.get(i)));
                    }
                }
                cancelTimeout();
                sendNextPacket();
            } else if (cmd == (byte)0x03 && value[2] == (byte)0x04){
                if (packets != null && !packets.isEmpty() && currentIndex < packets.size()) {
                    if (packets != null && packets.size() > 0) {
                        WatchPlateUpdateEvent event = new WatchPlateUpdateEvent(4, currentIndex * 100 / packets.size());
                        event.watchFaceOpe = watchFaceOperation;
                        EventBus.getDefault().post(event);
                    }
                    resendCount = 0;
                    currentIndex++;
                    sendNextPacket();
                }
            } else if (cmd == (byte)0x03 && value[2] == (byte)0x03){// rsp包不连续
                int index = (((value[3] & 0xff) << 8) | (value[4] & 0xff));//回复的index
                LogUtil.b("UpdateWatchUIEvent", "数据不连续, 开始重发位置: " + index + "" + currentIndex);
                long mResendCount = 0;
                int tmpIndex = currentIndex;
                if (packets != null && !packets.isEmpty()) {
                    if (tmpIndex >= packets.size())
                        tmpIndex = packets.size() - 1;
                    if (tmpIndex > index) {
                        for (int j = index; j <= tmpIndex; j++) {
                            byte[] t = (byte[]) packets.get(j);
                            mResendCount += t.length;
                        }
                        if (mResendCount > 4 * 1024) {
                            LogUtil.b("UpdateWatchUIEvent", "数据不连续, 重发数据长度大于4K======");
                            mResendCount = mResendCount - (mResendCount / (4 * 1024)) * (4 * 1024);
                        }
                        if (mResendCount == 0) {
                            mResendCount = 4 * 1024;
                        }
                    }
                }
                resendCount = mResendCount;
                currentIndex = index;
                LogUtil.b("UpdateWatchUIEvent", "数据不连续, 重发位置: " + currentIndex + ", 重发数据长度: " + resendCount);
                dataError = true;
                scheduleResend();
            }else if (cmd == (byte)0x03 && value[2] == (byte)0x00){
                notifyEventCompleted(cmdId);
            }else {
                notifyEventError(this.cmdId, new Throwable("dial update error"));
                cancelResendTimer();
                cancelDelayTimer();
                currentIndex = 0;
                resendCount = 0;
            }
        }
    }

    public final void scheduleResend() {
        if (delaySubscription != null && !delaySubscription.isDisposed()) {
            delaySubscription.dispose();
        }
        delaySubscription = Flowable.just("").delay(1000, TimeUnit.MILLISECONDS)
                .subscribe(new ResendConsumer(this));
    }

    public final void sendNextPacket() {
        if (packets == null) {
            notifyEventError(cmdId, new Throwable("dial update error"));
            return;
        }
        cancelResendTimer();
        int sentPackets = 0;
        int hasSendCount = 0;
        dataError = false;
        for (int i = currentIndex; i < packets.size(); i++) {
            LogUtil.b("UpdateWatchUIEvent", "mIsDataError: " + dataError);
            if (dataError) {
                break;
            }
            byte[] tmp = (byte[]) packets.get(i);
            byte[] send_data = new byte[tmp.length + 3];
            send_data[0] = 0x1b;
            send_data[1] = (byte) (i >> 8);
            send_data[2] = (byte) (i | (send_data[1] << 8));
            System.arraycopy(tmp, 0, send_data, 3, tmp.length);
            LogUtil.b("UpdateWatchUIEvent", "cmd:" + LanguageHandler.bytesToHexSpaced(send_data));
            writeData(1, send_data, 0, false);
            sentPackets++;
            try {
                if (sentPackets % 10 == 0) {
                    Thread.sleep(30);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            hasSendCount += tmp.length;
            LogUtil.b("UpdateWatchUIEvent", "hasSendCount:" + hasSendCount + ", end ====" + i);
            LogUtil.b("UpdateWatchUIEvent", "mResendCount:" + resendCount + ", hasSendCount ===="+hasSendCount);
            if (resendCount != hasSendCount && (hasSendCount < (4 * 1024) || (resendCount != 0))) {
                currentIndex = i + 1;
            } else {
                if (resendSubscription != null && !resendSubscription.isDisposed()) {
                    resendSubscription.dispose();
                }
                resendSubscription = Flowable.timer(10000, TimeUnit.MILLISECONDS)
                        .delay(500, TimeUnit.MILLISECONDS)
                        .subscribe(new EventForwardConsumer(this, 0));
                break;
            }
        }
        LogUtil.b("UpdateWatchUIEvent", "mCurrentIndex: " + currentIndex + ", size: " + packets.size());
        if (currentIndex == packets.size()) {
            LogUtil.b("UpdateWatchUIEvent", "send over ====");

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // 子命令号（03：数据包发送结束）
            byte[] send_data = new byte[]{0x1a, 0x03, 0x00};
            writeData(0, send_data, 0, true);
        }
    }

    /**
     * 取消重发定时器
     */
    public final void cancelResendTimer() {
        if (resendSubscription != null && !resendSubscription.isDisposed()) {
            resendSubscription.dispose();

        }
        resendSubscription = null;
    }

    public final void cancelDelayTimer() {
        if (delaySubscription != null && !delaySubscription.isDisposed()) {
            delaySubscription.dispose();
        }
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);

        if (args != null && args.length != 0) {
            fileBytes = (byte[]) args[0];
             if (args.length > 1) {
                watchFaceOperation = (int) args[1];
             }
            int tmpMtuSize = PrefsHelper.getMtuSize();
            mtuSize = (tmpMtuSize == 0) ? 128 : tmpMtuSize;
            sendWithTimeout(10000, new byte[]{});
        } else {
            notifyEventError(cmdId, new Throwable(""));
        }
    }

    @Override
    public final String getName2() {
        return "UpdateWatchUIEvent";
    }

    @Override
    public final void notifyEventCompleted(int cmdId, Object... args) {
        super.notifyEventCompleted(cmdId, args);
        cancelResendTimer();
        cancelDelayTimer();
        WatchPlateUpdateEvent event = new WatchPlateUpdateEvent(5, 100);
        event.watchFaceOpe = watchFaceOperation;
        EventBus.getDefault().post(event);
    }

    @Override
    public final void notifyEventError(int cmdId, Throwable e) {
        super.notifyEventError(cmdId, e);
        cancelResendTimer();
        cancelDelayTimer();
        WatchPlateUpdateEvent event = new WatchPlateUpdateEvent(6, e);
        event.watchFaceOpe = watchFaceOperation;
        EventBus.getDefault().post(event);
    }

    @Override
    public final void notifyEventTimeout(int cmdId) {
        super.notifyEventTimeout(cmdId);
        cancelResendTimer();
        cancelDelayTimer();
        WatchPlateUpdateEvent event = new WatchPlateUpdateEvent(6, new Throwable("receiver data time out"));
        event.watchFaceOpe = watchFaceOperation;
        EventBus.getDefault().post(event);
    }
}
