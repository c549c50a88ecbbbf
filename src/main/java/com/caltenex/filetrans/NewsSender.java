/*
 * Queues news files and sends them to the device over SPP one at a time. addNews appends to
 * newsList and calls sendNextNews, which removes the head, sets sending and hands the file to
 * CRPHisiliconSPPManager. The transfer listener then calls onSendResult, which clears sending. On
 * success it also sends a NewsLoginCommand with the news type over BLE, then starts the next item.
 * connect resets the queue and opens the SPP link, and a state-2 event on that link also calls
 * sendNextNews. Queue methods are synchronized on the singleton, so only one transfer is marked in
 * flight.
 */
package com.caltenex.filetrans;

import androidx.annotation.Nullable;

import com.caltenex.ble.conn.bean.CRPNewsInfo;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.spp.hisilicon.CRPHisiliconSPPManager;
import com.caltenex.ble.spp.hisilicon.CRPSPPConnectChangeListener;
import com.caltenex.ble.spp.hisilicon.write.CRPSPPFileTransListener;
import com.caltenex.ble.spp.hisilicon.write.HisiliconFileType;
import com.caltenex.ble.spp.hisilicon.write.SPPFileTransManager;
import com.caltenex.ble.spp.hisilicon.write.SPPMessage;
import com.caltenex.ble.util.CRPBleHelper;
import com.caltenex.command.NewsLoginCommand;
import com.caltenex.gatt.BleCommandSender;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过 SPP 传文件文件到设备
 * 新闻文件
 */
public class NewsSender {

    /**
     * Overwritten by each addNews, so every queued item reports to the listener passed last.
     */
    @Nullable
    private CRPFileTransListener fileTransListener;

    @Nullable
    private CRPNewsInfo currentNews;
    /**
     * True from the moment a message is handed to SPP until onSendResult runs; while true,
     * sendNextNews starts nothing.
     */
    private boolean sending = false;
    private final List<CRPNewsInfo> newsList = new ArrayList<>();

    /**
     * Called by connect and disconnect2; drops queued items without notifying any listener.
     */
    private synchronized void reset() {
        newsList.clear();
        currentNews = null;
        sending = false;
    }


    private static class InstanceHolder {
        private static final NewsSender INSTANCE = new NewsSender();

        public static NewsSender getInstance() {
            return INSTANCE;
        }
    }


    public static NewsSender getInstance() {

        return InstanceHolder.getInstance();
    }

    private NewsSender() {
    }

    /**
     * If sending is true, the item waits in newsList until onSendResult calls sendNextNews again.
     */
    public synchronized void addNews(CRPNewsInfo newsInfo, CRPFileTransListener fileTransListener) {
        this.fileTransListener = fileTransListener;

        newsList.add(newsInfo);
        sendNextNews();
    }


    /**
     * Called from transfer callbacks and for invalid items; it always ends by trying the next
     * item.
     */
    private synchronized void onSendResult(boolean success) {
        BleLog.d("news spp file trans success: " + success);
        sending = false;
        if (success) {

            // currentNews is still the item just sent; after reset it is null and no command is
            // sent.
            if (currentNews != null) {
                int newsType = currentNews.getType();
                NewsLoginCommand newsLoginCommand = NewsLoginCommand.setNewsMode(newsType);
                BleCommandSender.getInstance().sendCommand(newsLoginCommand);
            }
        }
        sendNextNews();
    }

    private synchronized void sendNextNews() {
        if (sending || newsList.isEmpty()) {
            BleLog.d("news is sending or newsList is empty");
            return;
        }

        // Items are taken first in, first out, in the order addNews received them.
        CRPNewsInfo newsInfo = newsList.remove(0);
        currentNews = newsInfo;

        // An empty item counts as a failure without calling the listener. onSendResult(false)
        // re-enters sendNextNews through reentrant locks, so a run of empty items is skipped in
        // one call chain.
        if (currentNews == null || currentNews.isEmpty()) {
            BleLog.d("newsInfo is null");
            onSendResult(false);
            return;
        }

        sending = true;
        String targetPath = currentNews.getTargetPath();
        BleLog.d("news targetPath: " + targetPath);
        File file = currentNews.getFile();
        // sppFileTransListener receives this transfer's events.
        SPPMessage sppMessage = new SPPMessage(file, HisiliconFileType.NORMAL, sppFileTransListener);
        sppMessage.setUploadPath(targetPath);
        CRPHisiliconSPPManager.getInstance().send(sppMessage);


    }

    /**
     * Clears the queue before connecting, so items added earlier are lost.
     */
    public void connect() {
        reset();
        String address = CRPBleHelper.getConnectAddress();
        CRPHisiliconSPPManager.getInstance().connect(address, connectChangeListener);
    }

    /**
     * Clears the queue, stops the current file transfer, then closes the SPP link.
     */
    public void disconnect2() {
        reset();
        SPPFileTransManager.getInstance().stop();
        CRPHisiliconSPPManager.getInstance().disconnect();
    }

    private final CRPSPPFileTransListener sppFileTransListener = new CRPSPPFileTransListener() {
        @Override
        public void onStart() {
            BleLog.d("news spp file trans start");
            if (fileTransListener != null) {
                fileTransListener.onTransProgressStarting();
            }
        }

        @Override
        public void onTransProgress(int progress) {
            BleLog.d("news spp file trans progress: " + progress);
            if (fileTransListener != null) {
                fileTransListener.onTransProgressChanged(progress);
            }
        }

        // onSendResult runs first, so the next item may already be sent before the caller hears
        // onTransCompleted for this one.
        @Override
        public void onComplete() {
            onSendResult(true);
            if (fileTransListener != null) {
                fileTransListener.onTransCompleted();
            }
        }

        // Errors use the same order: the queue moves on before the caller's onError runs.
        @Override
        public void onError(int errorCode) {
            BleLog.d("news spp file trans error: " + errorCode);
            onSendResult(false);
            if (fileTransListener != null) {
                fileTransListener.onError(errorCode);
            }
        }
    };

    private final CRPSPPConnectChangeListener connectChangeListener = new CRPSPPConnectChangeListener() {
        @Override
        public void onConnectionStateChanged(int i) {
            BleLog.d("news spp connection state: " + i);
            // Only state 2 calls sendNextNews, which sends items queued before that event.
            if (i == 2) {
                sendNextNews();
            }
        }
    };
}
