/*
 * Runs a multi-file offline map transfer. startMapTransfer stores the map info and listener, sums
 * every file's size and sends the info packet. Each request later passed to handleMapRequest picks
 * one file and hands it to MapFileTransfer together with the running totals. The three size fields
 * carry state across requests, so startMapTransfer must run first to reset them.
 */
package com.caltenex.offlinemap;

import com.caltenex.ble.conn.bean.CRPOfflineMapInfo;
import com.caltenex.ble.conn.listener.CRPTransListener;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.command.OfflineMapCommand;
import com.caltenex.gatt.BleCommandSender;
import com.caltenex.transfer.TransSessionController;

import java.io.File;
import java.util.List;

/**
 * 离线地图管理：发离线地图包、收地图请求、发地图文件。
 * <p>
 * 使用：
 * <pre>{@code
 * OfflineMapManager.getInstance().startMapTransfer(mapInfo, listener);
 * OfflineMapManager.getInstance().handleMapRequest(bytes);
 * }</pre>
 */
public class OfflineMapManager {

    public int totalSize;
    /** 已传输文件大小 */
    public int transmittedSize;
    public CRPTransListener listener;
    /** 当前文件大小 */
    public int currentFileSize;
    public CRPOfflineMapInfo mapInfo;

    public static class SingletonHolder {
        public static final OfflineMapManager INSTANCE = new OfflineMapManager();

        public static OfflineMapManager getInstance() {
            return INSTANCE;
        }
    }

    public OfflineMapManager() {
    }

    public static OfflineMapManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /** 收到地图请求，查找文件并发送。 */
    public void handleMapRequest(byte[] requestBytes) {
        // Requests shorter than 10 bytes are dropped. Only the last two bytes are read: the
        // second-to-last is passed unmasked, so it keeps its sign, and the last is masked to
        // 0..255 as the file index.
        if (ByteUtils.isEmpty(requestBytes) || requestBytes.length < 10) {
            BleLog.d("map request is empty");
            return;
        }

        File file = findMapFile(requestBytes[requestBytes.length - 2], requestBytes[requestBytes.length - 1] & 0xFF);
        if (file == null) {
            BleLog.d("file is null");
            if (listener != null) {
                listener.onError(1);
            }
            TransSessionController.end();
            return;
        }

        // currentFileSize still holds the previous file's size here, so it is added before being
        // replaced. For files of 300 and 200 bytes, the first request gives transmitted 0 and then
        // current 300; the second gives transmitted 300 and then current 200.
        transmittedSize += currentFileSize;
        TransSessionController.begin();
        MapFileTransfer.getInstance().startTransfer(file, listener);
        MapFileTransfer.getInstance().setFileSize(totalSize, transmittedSize);
        // Math.toIntExact throws ArithmeticException for a file longer than Integer.MAX_VALUE
        // bytes.
        currentFileSize = Math.toIntExact(file.length());
    }


    /** 开始传输离线地图：计算总大小并发送地图信息包。 */
    public void startMapTransfer(CRPOfflineMapInfo mapInfo, CRPTransListener listener) {
        this.mapInfo = mapInfo;
        this.listener = listener;
        totalSize = calculateTotalSize(mapInfo.getMapFiles());
        transmittedSize = 0;
        currentFileSize = 0;

        // A zero total, which is also returned for a null or empty file list, reports error 1 and
        // ends the session without sending anything.
        if (totalSize == 0) {
            BleLog.d("fileSize is 0");
            if (listener != null) {
                listener.onError(1);
            }
            TransSessionController.end();
            return;
        }

        sendMapInfo(mapInfo, totalSize);
    }

    /** 发送离线地图信息包。 */
    public final void sendMapInfo(CRPOfflineMapInfo mapInfo, int fileSize) {
        byte[] packet = OfflineMapCommand.buildOfflineMapPacket(mapInfo, fileSize);
        BleCommandSender.getInstance().sendCommand(packet);
    }

    public final int calculateTotalSize(List<CRPOfflineMapInfo.MapFile> mapFiles) {
        if (mapFiles == null || mapFiles.isEmpty()) {
            return 0;
        }
        // The sum is kept in a long and narrowed to int on return.
        long totalSize = 0;
        for (CRPOfflineMapInfo.MapFile mapFile : mapFiles) {
            for (File file : mapFile.getMapFiles()) {
                totalSize += file.length();
            }
        }
        return (int) totalSize;
    }

    public final File findMapFile(int bibScale, int timePiece) {
        if (mapInfo == null || mapInfo.getMapFiles() == null) {
            return null;
        }

        // Returns the file at index timePiece from the first entry whose bibScale matches and
        // whose list is long enough; a matching entry with too few files is passed over.
        for (CRPOfflineMapInfo.MapFile mapFileInfo : mapInfo.getMapFiles()) {
            if (mapFileInfo.getBibScale() == bibScale) {
                List<File> files = mapFileInfo.getMapFiles();
                if (files != null && files.size() > timePiece) {
                    return files.get(timePiece);
                }
            }
        }
        return null;
    }
}
