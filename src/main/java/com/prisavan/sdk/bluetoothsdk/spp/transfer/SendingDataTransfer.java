/*
 * Streams a list of files to a device over the SPP socket, one file at a time, with each step
 * driven by the device's replies. startSending picks a file and writes an info frame (state 1).
 * The device's acknowledgement reaches dataUpdatedFromDevice, which reads the file in batches and
 * writes each wrapped segment only after the previous write succeeded (state 2). An empty batch
 * sends an end frame (state 3), whose acknowledgement moves on to the next file until none remain.
 * Progress, success and failure reach the callback through mainHandler, and a failing file
 * restarts from its info frame up to retryCount times.
 */
package com.prisavan.sdk.bluetoothsdk.spp.transfer;

import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.spp.SppSocket;
import com.prisavan.sdk.bluetoothsdk.spp.callback.SendingTransferCallback;
import com.prisavan.sdk.bluetoothsdk.spp.callback.WriteDataCallback;
import com.prisavan.sdk.bluetoothsdk.spp.log.SppLog;
import com.prisavan.sdk.bluetoothsdk.spp.utils.SppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * continueFileIndex always points one past the file being sent, because it is advanced as soon as
 * a file is picked; fileInfoData therefore writes continueFileIndex - 1 as the file index.
 */
public class SendingDataTransfer extends DataTransfer{
    private SppSocket sppSocket; // SPP 通道 socket
    // 标记当前文件传输到了哪里
    private int continueFileIndex;// 首次传输或者 继续进行的
    // 要传输的文件数组
    private List<File> fileList;
    /**
     * Assigned only after the constructor's early-completion check, so a transfer that completes
     * inside the constructor keeps this null; clear() also nulls it, which is why posted runnables
     * check it again.
     */
    private SendingTransferCallback callback;
    // 透传指令
    private final byte[] cmd = SppUtils.Transferring;
    // 每个数据包的最大值
    private int maxPackageSize;
    // 传文件时候重试的次数
    private int retryCount;
    // 发送状态(1 : 发送文件信息, 2 : 发送文件, 3 单个文件发送完成)
    private byte sendingState = 1;
    // 文件总长度
    private long totalLength = 0;
    // 已经传输的长度
    private long sentLength = 0;
    // sentLength when the current file began
    private long fileStartSentLength = 0;

    private long currentFilePackageCount = 0;
    /**
     * Reset to 0xffffffff, with crcLogString emptied, at each file change in
     * startNextFileTransmission; the CRC placed in the info frame comes from calculateFileCRC.
     */
    private int lastCrc = 0xffffffff;
    private StringBuffer crcLogString = new StringBuffer();

    /**
     * Two-byte command prefix that every outgoing frame starts with and that dataUpdatedFromDevice
     * expects at the start of each reply.
     */
    public byte[] CMD() {
        return cmd;
    }

    // 文件读取的大小
    private final static int kFileReadSizeForEveryTransferring = 50;
    // 包头信息长度 : 2字节的命令头(Transferring cmd) + 2字节的长度 + 1字节的类型 + 4字节的包编号 + 2字节的数据长度
    private final static int kPackageHeadInfoLength = 2 + 2 + 1 + 4 + 2;// = 11;

    // 正在发送的文件
    private File sendingFile = null;
    // 正在发送的文件 的 得自增的数据包编号
    private long packageIndex = 0;
    // 正在发送的文件，当前截取到了哪里，用来模拟读取文件
    private long sendingFileBytesPosition;
    // 文件重试次数
    private final Map<Integer, Integer> retryCounterMap = new ConcurrentHashMap<>();
    // 默认的发包间隔（毫秒）
    private long bestIntervalTime = 5;


    /**
     * totalLength sums only the files from continueFileIndex onward, so progress covers just the
     * files still to send; for example files of 100, 200 and 300 bytes with continueFileIndex 1
     * give 500. When the index is already at or past the end and a callback is given, success is
     * reported synchronously and the transfer is marked canceled.
     */
    public SendingDataTransfer(SppSocket sppSocket, List<File> fileList, int continueFileIndex, int maxPackageSize, int retryCount, SendingTransferCallback callback) {
        super(callback);
        this.fileList = fileList;
        this.sppSocket = sppSocket;
        this.continueFileIndex = continueFileIndex;
        this.maxPackageSize = maxPackageSize;
        this.retryCount = retryCount;
        // 判断一下，要开始传输的时候，就已经传输完了。
        if (continueFileIndex >= fileList.size() && callback != null) {
            this.fileList = null;
            canceled = true;
            callback.onSuccess();// 调用透传成功
            return;
        }
        // 计算总长度
        for (int i = continueFileIndex; i < fileList.size(); i++) {
            totalLength += fileList.get(i).length();
        }
        this.callback = callback;
    }

    @Override
    public void timeout() {
        // Called from the Transfer timer on the main looper; error(403) marks the transfer
        // canceled, posts onFail(403) and clears it.
        super.timeout();
        error(403);
    }

    /**
     * A reply frame is two command bytes, a two-byte body length, then a body whose first byte is
     * a flag. The method returns 0 when the frame was handled or ignored and the error code
     * otherwise. Frames under 4 bytes are ignored without error, while a wrong command, fewer than
     * 4 + bodyLength bytes, or a body under 3 bytes end the transfer; for example bodyLength 3
     * needs at least 7 bytes.
     */
    @Override
    public int dataUpdatedFromDevice(byte[] data) {
        // 已经取消
        if (canceled) {
            return 0;
        }
        if (data.length < 4) {
            return 0;// 不够4字节，不是SPP 包头
        }
        // 判断是否是文件控制的CMD头
        if (data[0] != cmd[0] || data[1] != cmd[1]) {
            error(22);
            return 22;
        }
        // 取出SPP包内容的长度
        int bodyLength = BytesUtils.bytesToInt(data, 2, 4);
        // 当前数据包长度 小于 SPP约定的长度
        if (data.length < bodyLength + 4) {
            error(24);
            return 24;
        }
        // body占用的长度小于 3
        if (bodyLength < 3) {
            error(25);
            return 25;
        }
        // 读取SPP包的body, 获取结果的状态码
        byte[] bodyData = Arrays.copyOfRange(data, 4, bodyLength + 4);
        byte flag = bodyData[0];
        // A zero flag carries a status in body bytes 1 and 2; any other flag is an acknowledgement
        // whose meaning depends on sendingState.
        if (flag == 0) {
            // 状态码 61463 (0xF017) 表示设备上已经存在该文件
            byte[] statusBytes = Arrays.copyOfRange(bodyData, 1, 3);
            if (SppUtils.isEqual(statusBytes, 61463)) {
                SppLog.i("已经存在这个文件，进行下一个文件");
                // The whole skipped file counts as sent, so progress still reaches the full total
                // at the end.
                sentLength += sendingFile.length();
                updateProgress();
                // 这个文件已经在设备端存在了，进行下一个文件
                startNextFileTransmission();
                return 0;
            } else {
                error(BytesUtils.bytesToInt(statusBytes));
                return BytesUtils.bytesToInt(statusBytes);
            }
        } else {
            // 在当前状态回调的，才由下一状态处理。
            if (sendingState == 1) {
                // The info frame was acknowledged, so its 120-second timer stops and reading and
                // sending the file content begins.
                cancelTimer();
                // 发送文件数据
                sendFileContentBytes();
            } else if (sendingState == 2) {
                // 发送文件内容期间，这里只取消计时
                cancelTimer();
            } else if (sendingState == 3) {
                cancelTimer();
                // 单个文件发送完毕，开始发送下一个文件
                startNextFileTransmission();
            }
        }
        return 0;
    }

    @Override
    public byte[] sendData() {
        // 发送文件透传，
        return new byte[0];
    }

    /**
     * 开始发送文件
     */
    public void startSending() {
        // Must be called after construction to start the exchange. It resets sentLength and
        // fileStartSentLength to 0, sets a zero retry counter for every index of fileList, then
        // picks the file at continueFileIndex and advances the index before sending that file's
        // info frame.
        if (canceled) {
            clear();
            return;
        }
        if (continueFileIndex >= fileList.size()) {
            allFileSent();
            return;
        }
        // 重置已经传输长度和每个文件的重试次数，然后开始发送
        sentLength = 0;
        retryCounterMap.clear();
        for (int i = 0; i < fileList.size(); i++) {
            retryCounterMap.put(i, 0);
        }
        sendingFile = fileList.get(continueFileIndex);
        fileStartSentLength = sentLength;
        continueFileIndex += 1;
        startSendingFileInfo();
    }

    // 发送文件相关的控制消息
    private void startSendingFileInfo() {
        // Also the restart point for retries: packageIndex, the read position and sentLength are
        // rewound to where this file began, so a resent file starts again at package 0 and
        // progress drops back. The 120-second timer covers reading the whole file for its CRC plus
        // the device's reply. Any exception while building the frame, including the
        // IllegalArgumentException from calculateFileCRC, goes through writeDataFailed and so
        // counts as a retry.
        if (canceled) {
            SppLog.i("【startSendingFileInfo】已取消");
            clear();
            return;
        }
        startTimer(120);
        // 状态为 1 : 发送文件信息
        sendingState = 1;
        // 数据包ID设置为0
        packageIndex = 0;
        sendingFileBytesPosition = 0;
        sentLength = fileStartSentLength;
        // 开始发送
        try {
            byte[] ctlBytes = fileInfoData(sendingFile);
            SppLog.i("startSendingFileInfo 发送数据：" + HexUtil.formatHexString(ctlBytes));
            sppSocket.writeData(ctlBytes, null);
        } catch (Exception ex) {
            ex.printStackTrace();
            SppLog.i("组装文件信息字节错误：" + ex.getMessage());
            cancelTimer();
            writeDataFailed();
        }
    }

    /**
     * 组装文件信息数据
     *
     * @param file 文件
     * @return byte[] 文件信息的数据
     * @throws IOException : 如果读取文件有问题就抛出
     */
    private byte[] fileInfoData(File file) throws IOException {
        // The info frame is command, two-byte body length, type 0x01, two-byte file index,
        // four-byte file length, four-byte CRC, a two-byte name length and then the UTF-8 name.
        // The body is 13 bytes plus the name and the frame is 4 bytes longer; a 5-byte name gives
        // body length 18 and a 22-byte frame.
        SppLog.i("文件：" + file.getName() + ", 总长度：" + file.length());
        byte[] crc = calculateFileCRC(file);
        SppLog.i("crc: " + HexUtil.encodeHexStr(crc));
        // The file was picked and continueFileIndex advanced before this frame is built, so the
        // current file's index is one less.
        byte[] fileIndexBytes = BytesUtils.intToBytes(continueFileIndex - 1, 2);
        byte[] totalLengthBytes = BytesUtils.longToBytes(file.length(), 4);
        byte[] fileNameUtf8Bytes = file.getName().getBytes(StandardCharsets.UTF_8);
        byte[] fileNameUtf8LengthBytes = BytesUtils.intToBytes(fileNameUtf8Bytes.length, 2);
        int bodyLength = 1 + 2 + 4 + 4 + 2 + fileNameUtf8Bytes.length;
        byte[] lengthBytes = BytesUtils.intToBytes(bodyLength, 2);
        byte[] ctlBytes = new byte[2 + 2 + 1 + 2 + 4 + 4 + 2 + fileNameUtf8Bytes.length];
        int offset = 0;
        ctlBytes[offset] = cmd[0];
        offset += 1;
        ctlBytes[offset] = cmd[1];
        offset += 1;
        ctlBytes[offset] = lengthBytes[0];
        offset += 1;
        ctlBytes[offset] = lengthBytes[1];
        offset += 1;
        // 0x01
        ctlBytes[offset] = 0x01;
        offset += 1;
        // fileIndex
        ctlBytes[offset] = fileIndexBytes[0];
        offset += 1;
        ctlBytes[offset] = fileIndexBytes[1];
        offset += 1;
        // totalLength ->4个字节
        ctlBytes[offset] = totalLengthBytes[0];
        offset += 1;
        ctlBytes[offset] = totalLengthBytes[1];
        offset += 1;
        ctlBytes[offset] = totalLengthBytes[2];
        offset += 1;
        ctlBytes[offset] = totalLengthBytes[3];
        offset += 1;
        // crc 原值。 crc.length should be 4
        ctlBytes[offset] = crc[0];
        offset += 1;
        ctlBytes[offset] = crc[1];
        offset += 1;
        ctlBytes[offset] = crc[2];
        offset += 1;
        ctlBytes[offset] = crc[3];
        offset += 1;
        ctlBytes[offset] = fileNameUtf8LengthBytes[0];
        offset += 1;
        ctlBytes[offset] = fileNameUtf8LengthBytes[1];
        offset += 1;
        // fileName utf8
        System.arraycopy(fileNameUtf8Bytes, 0, ctlBytes, offset, fileNameUtf8Bytes.length);
        return ctlBytes;
    }

    // 全部传输完成
    private void allFileSent() {
        cancelTimer();
        // Sets sentLength to totalLength so that the last progress update reports completion
        // before done() posts success.
        sentLength = totalLength;
        updateProgress();
        done();
    }

    // 当前文件是否处于重试发送中
    private boolean isRetrySending() {
        // True only when the current file is found in fileList and its counter is nonzero, meaning
        // writeDataFailed has restarted it at least once.
        int sendingFileIndex = fileList.indexOf(sendingFile);
        if (sendingFileIndex < 0) {
            return false;
        }
        Integer retryFileCounter = retryCounterMap.get(sendingFileIndex);
        return retryFileCounter != null && retryFileCounter != 0;
    }

    // 开始下一个文件传输
    private void startNextFileTransmission() {
        // Runs after the device acknowledges an end frame or reports that the file already exists.
        // Recording sentLength as the next file's starting point means a later retry rolls
        // progress back only to the start of that file.
        cancelTimer();
        if (canceled) {
            return;
        }
        lastCrc = 0xffffffff;
        crcLogString = new StringBuffer();
        SppLog.i("开始传输下一个文件，设置初始化CRC 0xffffffff，清空CRC log，当前文件索引：" +
                continueFileIndex);
        if (continueFileIndex >= fileList.size()) {
            SppLog.i("全部文件传输完毕了");
            allFileSent();
            return;
        }
        sendingFile = fileList.get(continueFileIndex);
        fileStartSentLength = sentLength;
        continueFileIndex += 1;
        sendingFileBytesPosition = 0;
        // 发送文件信息
        startSendingFileInfo();
    }

    // 发送文件内容
    private void sendFileContentBytes() {
        // Sends one batch: up to 50 segments of maxPackageSize - 11 bytes read from
        // sendingFileBytesPosition, so each wrapped frame is at most maxPackageSize bytes. For
        // example maxPackageSize 512 gives 501-byte segments and up to 25050 bytes per batch.
        // trySendingPackageList calls back here when the batch is written, so the loop stops only
        // on an empty read, a failed write or cancellation.
        if (canceled) {
            cancelTimer();
            return;
        }
        sendingState = 2;
        // maxPackageSize must exceed kPackageHeadInfoLength (11) for each segment to have room for
        // payload.
        int readLength = maxPackageSize - kPackageHeadInfoLength;
        // 读取的文件内容
        startTimer();
        List<byte[]> resultList = readFileSegments(sendingFile, sendingFileBytesPosition, readLength, kFileReadSizeForEveryTransferring);
        if (resultList == null) {
            cancelTimer();
            writeDataFailed();
            return;
        }
        // An empty batch means the file ended, so the end frame is sent.
        if (resultList.isEmpty()) {
            SppLog.i("获取到包是空的，所以单个文件传输完成");
            singleFileDone();
        } else {
            // 文件读取的长度，累加到 sendingFileBytesPosition 记录下
            for (int i = 0; i < resultList.size(); i++) {
                byte[] bytes = resultList.get(i);
                // The position advances by everything read before any of it is written; a failed
                // file is sent again from its info frame, which resets the position to 0.
                sendingFileBytesPosition = sendingFileBytesPosition + bytes.length;
            }
            // 将列表组装成数据包
            List<byte[]> bytesList = packageListBytes(resultList);
            // packageListBytes numbers frames from the current packageIndex, so the index is
            // advanced only after the frames are built; with 50 segments the first batch uses 0 to
            // 49 and the next starts at 50.
            packageIndex += bytesList.size();
            cancelTimer();
            // 开始发送数据包的文件内容
            trySendingPackageList(bytesList, 0, 0);
        }
    }

    /**
     * Sends the end-of-file frame, whose byte at the type position is 0x03 where info frames carry
     * 0x01 and data frames 0x02. It then waits under the default timer for the device's
     * acknowledgement, which dataUpdatedFromDevice passes to startNextFileTransmission.
     */
    private void singleFileDone() {
        if (canceled) {
            cancelTimer();
            return;
        }
        sendingState = 3;
        startTimer();
        byte[] ctlBytes = new byte[]{cmd[0], cmd[1], 0x01, 0x00, 0x03};
        SppLog.i("单个文件完成，发送数据：" + HexUtil.formatHexString(ctlBytes));
        sppSocket.writeData(ctlBytes, null);
    }

    // 尝试发送数据， 当某个数据包 发送失败，重试，如果重试几次都不行，就标记失败
    private void trySendingPackageList(List<byte[]> resultList, int startIndex, int tryCount) {
        // Writes frames one at a time, each only after the previous write succeeded, rescheduling
        // itself on mainHandler. A failed write is retried with tryCount + 1 after 10 * tryCount
        // ms, that is 0, 10, 20 up to 100 ms. A frame therefore gets at most 12 attempts before
        // writeDataFailed either restarts the whole file or ends the transfer.
        if (canceled) {
            cancelTimer();
            return;
        }
        // 全部发送完成
        if (startIndex >= resultList.size()) {
            SppLog.i("当前数据列表发送完成，重新读取文件，再进行发送");
            sendFileContentBytes();
            return;
        }
        startTimer();
        byte[] bytes = resultList.get(startIndex);
        sppSocket.writeData(bytes, new WriteDataCallback() {
            @Override
            public void onSuccess(long intervalTime) {
                // Only payload counts toward progress, so a 512-byte frame adds 501.
                sentLength += bytes.length - kPackageHeadInfoLength;
                updateProgress();
                cancelTimer();
                // 取间隔时间和默认时间的最大值
                intervalTime = Math.max(bestIntervalTime, intervalTime);
                // 把时间控制在 单包发送5秒内。
                if (intervalTime > 5000) {
                    intervalTime = 5000;
                }
                // 延迟多少时间再发送该包的下一个。
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        trySendingPackageList(resultList, startIndex + 1, 0);
                    }}, intervalTime);
            }

            @Override
            public void onFail(int status) {
                if (tryCount > 10) {
                    // 尝试了10次以上，则放弃尝试
                    SppLog.i("尝试多次后，依然写入失败，不再尝试了");
                    writeDataFailed();
                } else {
                    SppLog.i("写入数据失败，" + (10 * tryCount) + " 毫秒后 进行第 " + (tryCount + 2) + " 次尝试");
                    // 延迟 10 * tryCount 毫秒后重发同一个包
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            trySendingPackageList(resultList, startIndex, tryCount + 1);
                        }}, 10 * tryCount);

                }
            }
        });
    }

    /**
     * 将数据包组装成列表
     *
     * @param resultList 原始数据包列表
     * @return List<byte[]> SPP组包后数据包 列表
     */
    private List<byte[]> packageListBytes(List<byte[]> resultList) {
        // Each frame is command, two-byte body length, type 0x02, four-byte package number,
        // two-byte payload length and the payload, which is 11 header bytes plus the data. A
        // 501-byte segment gives body length 508 and a 512-byte frame. Numbers are packageIndex +
        // i, so they keep counting across batches of the same file.
        List<byte[]> list = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            byte[] data = resultList.get(i);
            // 数据包
            int bodyLength = 1 + 4 + 2 + data.length;
            // SPP包
            int dataTransLength = 2 + 2 + bodyLength;
            byte[] ctlBytes = new byte[dataTransLength];
            int offset = 0;
            ctlBytes[offset] = cmd[0];
            offset += 1;
            ctlBytes[offset] = cmd[1];
            offset += 1;
            byte[] lengthBytes = BytesUtils.intToBytes(bodyLength, 2);
            ctlBytes[offset] = lengthBytes[0];
            offset += 1;
            ctlBytes[offset] = lengthBytes[1];
            offset += 1;
            // 0x02
            ctlBytes[offset] = 0x02;
            offset += 1;
            byte[] packageIndexBytes = BytesUtils.longToBytes(packageIndex + i, 4);
            byte[] packageLengthBytes = BytesUtils.intToBytes(data.length, 2);
            System.arraycopy(packageIndexBytes, 0, ctlBytes, offset, packageIndexBytes.length);
            offset += packageIndexBytes.length;
            System.arraycopy(packageLengthBytes, 0, ctlBytes, offset, packageLengthBytes.length);
            offset += packageLengthBytes.length;
            System.arraycopy(data, 0, ctlBytes, offset, data.length);
            list.add(ctlBytes);
        }
        return list;
    }

    /**
     * 读取文件中的数据，到返回的列表
     *
     * @param file         文件
     * @param position     开始读取的数据位置
     * @param maxBytesSize 单段读取的最大字节数
     * @param maxCount     最大的 数据包 数量
     * @return 获取到的数据
     */
    private static List<byte[]> readFileSegments(File file, long position, int maxBytesSize, int maxCount) {
        // The file is opened again for every batch and positioned with seek. One buffer is reused,
        // so each read is copied into an array of exactly bytesRead bytes, and a file's last
        // segment may be shorter. An empty list means the position is at end of file, and null
        // means an IOException, which the caller treats as a failed write.
        List<byte[]> segments = new ArrayList<>();
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r")) {
            // 设置读取位置
            randomAccessFile.seek(position);

            byte[] buffer = new byte[maxBytesSize];
            for (int i = 0; i < maxCount; i++) {
                int bytesRead = randomAccessFile.read(buffer);
                if (bytesRead == -1) {
                    // 如果已到达文件末尾，则停止读取
                    System.out.println("已达到文件末尾，无法继续读取。");
                    break;
                }
                // 复制读取的字节到新数组（防止覆盖）
                byte[] segment = new byte[bytesRead];
                System.arraycopy(buffer, 0, segment, 0, bytesRead);
                segments.add(segment);
            }
        } catch (IOException e) {
            // An I/O error returns null.
            e.printStackTrace();
            return null;
        }
        return segments;
    }

    /**
     * 写入数据失败
     */
    @Override
    public void writeDataFailed() {
        // Returns at once after clear(), which nulls fileList. With retryCount above 0, the
        // current file's counter is raised and the file restarts from its info frame while the
        // counter stays within retryCount. For example retryCount 2 allows two restarts, and the
        // third failure reports onFail(21) and clears. With retryCount 0 the first failure ends
        // the transfer.
        if (fileList == null) {
            return;
        }
        // 写入失败就重新发送当前文件的 文件信息
        if (retryCount > 0) {
            // 判断是否需要重试
            int sendingFileIndex = fileList.indexOf(sendingFile);
            if (sendingFileIndex >= 0) {
                Integer retryFileCounter = retryCounterMap.get(sendingFileIndex);
                if (retryFileCounter == null) {
                    retryFileCounter = 1;
                } else {
                    retryFileCounter += 1;
                }
                if (retryFileCounter <= retryCount) {
                    // 可以重新发送 重置状态为 ： 发送文件控制信息头
                    retryCounterMap.put(sendingFileIndex, retryFileCounter);
                    // 发送文件的控制头
                    startSendingFileInfo();
                    return;
                }
            }
        }
        if (callback != null) {
            callback.onFail(21);
        }
        clear();
    }

    // 清空
    @Override
    public void clear() {
        // Marks the transfer canceled and drops callback and fileList, so later device replies and
        // pending posted runnables do nothing; done, error and writeDataFailed all end the
        // transfer here.
        super.clear();
        cancelTimer();
        callback = null;
        fileList = null;
        canceled = true;
        retryCounterMap.clear();
    }

    /**
     * 更新进度条
     */
    private void updateProgress() {
        // Progress is the fraction of the remaining files' bytes sent so far, for example 250 of
        // 500 gives 0.5; with totalLength 0 the double division yields NaN or infinity rather than
        // throwing. The callback is checked again on the main thread because clear() may null it
        // before the posted runnable runs.
        double progress = (double) sentLength / totalLength;
        if (callback != null) {
            float finalProgress = (float) progress;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onUpload(finalProgress);
                    }
                }
            });
        }
    }

    // 完成
    private void done() {
        // sppSocket.refresh and onSuccess run on the main thread only if the callback is still
        // set, and clear() follows either way.
        SppLog.i("传输完成，回调成功");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    sppSocket.refresh();
                    callback.onSuccess();
                }
                clear();
            }
        });
    }

    /**
     * Marks the transfer canceled, posts onFail with the given code to the main thread and clears
     * synchronously, so the failure is delivered only after the state has been reset.
     */
    private void error(int errorCode) {
        canceled = true;
        // clear() 会清空 callback，这里先保留下来
        final SendingTransferCallback failCallback = callback;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (failCallback != null) {
                    failCallback.onFail(errorCode);
                }
            }
        });
        clear();
    }

    /**
     * CRC32
     *
     * @param data data
     * @return byte[]
     */
    private static byte[] crc32(byte[] data) {
        // MSB-first CRC-32 with polynomial 0x04C11DB7, an all-ones start value, no reflection and
        // no final XOR. Each byte is shifted into the top 8 bits before eight shift steps, and the
        // result is written high byte first.
        int crc = 0xffffffff; // CRC32初始值
        for (byte b : data) {
            crc ^= (b & 0xff) << 24;
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x80000000) != 0) {
                    crc <<= 1;
                    crc ^= 0x04c11db7;
                } else {
                    crc <<= 1;
                }
            }
        }

        // 将crc值转换为字节数组（高位在前）
        byte[] result = new byte[4];
        result[0] = (byte) (crc >> 24 & 0xff);
        result[1] = (byte) (crc >> 16 & 0xff);
        result[2] = (byte) (crc >> 8 & 0xff);
        result[3] = (byte) (crc & 0xff);

        return result;
    }

    /**
     * crc32 byte[]
     *
     * @param file file
     * @return byte[]
     * @throws IOException io
     */
    public static byte[] calculateFileCRC(File file) throws IOException {
        // Computes the same CRC as crc32 while streaming the file in 1024-byte blocks, but stores
        // the four result bytes low byte first. A missing path or a directory throws
        // IllegalArgumentException, which the catch in startSendingFileInfo handles like an I/O
        // error.
        if (!file.exists() || !file.isFile()) {
            throw new IllegalArgumentException("Invalid file: " + file.getAbsolutePath());
        }

        try (FileInputStream fis = new FileInputStream(file)) {
            int crc = 0xffffffff; // CRC32初始值
            byte[] buffer = new byte[1024];
            int bytesRead;

            while ((bytesRead = fis.read(buffer)) != -1) {
                for (int i = 0; i < bytesRead; i++) {
                    byte b = buffer[i];
                    crc ^= (b & 0xff) << 24;
                    for (int j = 0; j < 8; j++) {
                        if ((crc & 0x80000000) != 0) {
                            crc = (crc << 1) ^ 0x04c11db7;
                        } else {
                            crc <<= 1;
                        }
                    }
                }
            }

            byte[] result = new byte[4];
            result[3] = (byte) (crc >> 24 & 0xff);
            result[2] = (byte) (crc >> 16 & 0xff);
            result[1] = (byte) (crc >> 8 & 0xff);
            result[0] = (byte) (crc & 0xff);

            return result;
        }
    }
}
