/*
 * Pushes an unzipped archive of files to the connected device over BLE as a strict sequence of
 * requests and replies. pushQjsFile checks its input, rebuilds a cache folder and checks the MTU,
 * reconnecting once if it is below 20. It then unzips in the background, builds push infos and
 * sends an entire-start request. The reply leads either to a file-space request (device version >
 * 0) or straight to the per-file pushes, and each finished file moves currentFileIndex on until
 * entire-end ends the push with success(). Every outgoing payload is cut into transport packets
 * sized by the captured mtu and sent as one write, and each notification is unwrapped and routed
 * by command type to currentTask or pushFileTask.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.transfer;


import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.callback.ConnectCallback;
import com.prisavan.sdk.bluetoothsdk.callback.LordanixDfuCallback;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.utils.FileUtils;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.core.utils.StringUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WriteCallback;
import com.prisavan.sdk.bluetoothsdk.slifi.base.LordanixTaskBase;
import com.prisavan.sdk.bluetoothsdk.slifi.base.LordanixTaskCallback;
import com.prisavan.sdk.bluetoothsdk.slifi.utils.IFileUnzipCallback;
import com.prisavan.sdk.bluetoothsdk.slifi.utils.UnzipHelper;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.files.LordanixFile;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.files.LordanixPushInfoMaker;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.files.LordanixPushInfoMakerCallback;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.files.LordanixPushInfos;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.factory.LordanixWatchfaceResponseFactory;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.factory.LordanixWatchfaceResponseResult;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request.LordanixWatchfaceEntireEndRequest;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request.LordanixWatchfaceEntireStartRequest;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request.LordanixWatchfaceFileSpaceRequest;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request.LordanixWatchfaceTeminateRequest;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response.LordanixWatchfaceEntireStartResponse;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response.LordanixWatchfaceResponsePacket;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.task.LordanixWatchfaceCommandTask;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.task.LordanixWatchfacePushFileTask;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.task.LordanixWatchfacePushFileTaskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LordanixPushFileManager extends LordanixManager
        implements LordanixTaskCallback, LordanixWatchfacePushFileTaskCallback {
    /**
     * Category byte passed to parsePackets for every outgoing packet, whatever the request type.
     */
    private static final byte cateID = 4;

    /**
     * Kept because readyToPushStepFileStart reads maxDataLen from it later, possibly after a
     * file-space round trip has passed.
     */
    private LordanixWatchfaceEntireStartResponse entireStartRsp;
    private UnzipHelper unzipHelper;
    private LordanixPushInfoMaker pushInfoMaker;
    private LordanixWatchfacePushFileTask pushFileTask;
    private LordanixPushInfos pushInfos;
    /**
     * The one command task whose reply is awaited; replies of types 1, 9 and 14 go to it, so it
     * must be assigned before its request is written.
     */
    private LordanixWatchfaceCommandTask currentTask;
    /**
     * Canonical path of the unzip target; onUnzipComplete strips it from listed paths to get each
     * file's relative path.
     */
    private String cacheFileDir = "";
    /**
     * Index into pushInfos.getFiles() of the file now being pushed; reset to 0 when a push starts
     * and when slicing is redone.
     */
    private int currentFileIndex;

    /**
     * Captured once per push and capped at 244. Every write checks that the link MTU, capped the
     * same way, still gives this same value.
     */
    private int mtu;


    /**
     * Cuts one request or file packet into transport packs no larger than mtu, marshals each one
     * and hands the list on to be joined into a single write.
     */
    private void writeData(byte[] data) {

        if (BleLog.isLordanixPrintOn) {
            BleLog.i("writeData: " + HexUtil.formatHexString(data));
        }
        // Checked before packing so a dropped link fails with 13 without building packets.
        if (!BluetoothSDK.isConnected()) {
            failed(13);
            return;
        }

        List<LordanixSerialTransportPack> packs = LordanixSerialTransportPack.parsePackets(mtu, cateID, data);
        List<byte[]> datas = new ArrayList<>();
        for (LordanixSerialTransportPack pack : packs) {
            byte[] line = pack.marshal();

            datas.add(line);
        }
        writeData(datas);
    }

    /**
     * Joins all marshalled packs into one buffer for a single write; for example, packs of 244 and
     * 30 bytes become one 274-byte array, with the second copied at offset 244.
     */
    private void writeData(List<byte[]> datas) {
        if (!BluetoothSDK.isConnected()) {
            failed(13);
            return;
        }
        int lens = 0;
        for (int i = 0; i < datas.size(); i++) {
            lens += (datas.get(i)).length;
        }
        byte[] sendBytes = new byte[lens];
        int iniLens = 0;
        for (int j = 0; j < datas.size(); j++) {
            byte[] b = datas.get(j);
            System.arraycopy(b, 0, sendBytes, iniLens, b.length);
            iniLens += b.length;
        }

        // Packets were sized with the mtu captured at the start of the push, so a changed link MTU
        // fails the push with 10013. A link MTU of 247 still passes, since min(247, 244) equals
        // the stored 244; a drop to 185 gives 185 and fails.
        if (mtu != Math.min(BluetoothSDK.getMTU(), 244)) {
            failed(10013);
            return;
        }
        // A successful write only logs; replies arrive later through onNotifyData. A write failure
        // ends the push with the write's error code.
        BluetoothSDK.writeData(sendBytes, TARGET_SERVICE_UUID, TARGET_CHARICTER_WRITE_UUID, true, 0L, new WriteCallback() {
            @Override
            public void onSuccess() {
                onWriteDataDone();
            }

            @Override
            public void onFail(int errCode) {
                failed(errCode);
            }
        });
    }


    /**
     * Parses each notification in two stages, transport pack first and then the payload as a
     * watchface reply. Any parse failure ends the push: 2 for a bad transport pack, or the
     * factory's own code.
     */
    @Override
    public void onNotifyData(byte[] data) {
        BleLog.i("received ble data = [" + data.length + "] " + HexUtil.formatHexString(data));
        // 第一步解析数据
        LordanixSerialTransportPack pack = LordanixSerialTransportPack.parseSingleResponse(data);
        if (pack == null) {
            BleLog.e("onNotifyData: LORDANIX_SERIAL_TRANSPORT_ERROR");
            failed(2);
            return;
        }
        // 第二步 解析watchface数据
        byte payloadData[] = pack.getPayloadData();
        LordanixWatchfaceResponseResult result = LordanixWatchfaceResponseFactory.parseResponseWithData(payloadData);
        if (!result.isSuccess()) {
            failed(result.getCode());
            return;
        }

        LordanixWatchfaceResponsePacket rsp = result.getResponse();
        int responseCommandType = rsp.getCommandType();
        switch (responseCommandType) {
            case 1:
                BleLog.i("LordanixWatchfaceCommandTypeEntireStartRsp");
                currentTask.handleRspPacket(rsp);
                break;
            case 9:
                BleLog.i("LordanixWatchfaceCommandTypeEntireEndRsp");
                currentTask.handleRspPacket(rsp);
                break;
            // responses of the per-file push steps
            case 3:
            // Replies to per-file steps go to pushFileTask only while isBusy() is true; otherwise
            // they are logged and dropped.
            case 5:
            case 7:
            case 10:
                BleLog.i("Handle push file responses...");
                if (isBusy()) {
                    pushFileTask.handleRspPacket(rsp);
                } else {
                    BleLog.i("push file terminate,ignore.");
                }
                break;
            case 14:
                BleLog.i("LordanixWatchfaceCommandTypSPACE_RSP");
                currentTask.handleRspPacket(rsp);
                break;
            default:
                BleLog.w("unkown reponse command type=" + responseCommandType);
                break;

        }
    }

    @Override
    public void bleTaskOnProcess(LordanixTaskBase task, long completedBytes, long totalBytes) {
        progressUpdated(completedBytes, totalBytes);
    }

    /**
     * Receives completion from both task kinds. Any failure ends the push with the task's code.
     * Command tasks are told apart by the command type of their request (0 entire start, 8 entire
     * end, 13 file space), while a finished file task moves on to the next file.
     */
    @Override
    public void bleTaskOnTaskCompete(LordanixTaskBase task, boolean isSuccess, int code) {
        if (!isSuccess) {
            failed(code);
            return;
        }
        // Exact class comparison, so a subclass of either task type would match neither branch and
        // be ignored.
        if (task.getClass() == LordanixWatchfaceCommandTask.class) {
            LordanixWatchfaceCommandTask commandTask = (LordanixWatchfaceCommandTask) task;
            int cmdType = commandTask.getRequestPacket().getCommandType();
            switch (cmdType) {
                case 0:
                    BleLog.i("✅push file entire start success.sending...");
                    onEntireStartRsp((LordanixWatchfaceEntireStartResponse) commandTask.getResponsePacket());
                    break;
                case 8:
                    BleLog.i("✅preview video entire end success.");
                    // The file-task timer started in readyToPushStepFileStart runs until the
                    // device confirms entire end.
                    pushFileTask.stopTimer();
                    success();
                    break;
                case 13:
                    onFileSpaceRsp(commandTask.getResponsePacket());
                    break;
                default:
                    break;
            }
        } else if (task.getClass() == LordanixWatchfacePushFileTask.class) {
            // With 3 files the indices are 0 to 2; after index 1 completes, 1 < 2 moves on to
            // index 2, and after index 2 completes, 2 < 2 is false, so entireEnd is sent.
            if (currentFileIndex < pushInfos.getFiles().size() - 1) {
                BleLog.i("文件传输完成, 继续下一个...");
                currentFileIndex++;
                pushStepFileStart(currentFileIndex);
            } else {
                BleLog.i("所有文件传输完成, 发送整体结束");
                entireEnd();
            }
        }
    }

    /**
     * Checks the entire-start reply in a fixed order: a non-zero result is returned as the failure
     * code, maxDataLen 0 fails with 130, no files fails with 6, and blockLength 0 on version > 0
     * fails with 140.
     */
    private void onEntireStartRsp(LordanixWatchfaceEntireStartResponse rsp) {
        if (pushInfos == null) {
            BleLog.w("⚠️没有推送任务，忽略EntireStart回调");
            failed(100);
            return;
        }

        entireStartRsp = rsp;
        BleLog.i("✅收到总体开始的响应: " + rsp.description());
        if (rsp.getResult() != 0) {
            BleLog.e("❌总体开始失败");
            failed(rsp.getResult());
            return;
        }

        if (rsp.getMaxDataLen() == 0) {
            BleLog.e("❌总体开始失败, 异常的maxDataLen: " + rsp.getMaxDataLen());
            failed(130);
            return;
        }

        if (!pushInfos.hasFile()) {
            BleLog.e("❌总体开始失败, 文件列表为空");
            failed(6);
            return;
        }

        BleLog.i("device version = " + rsp.getVersion());
        // Devices reporting version > 0 must reserve space first: the block count of every file is
        // summed and sent in a file-space request, whose reply then leads to
        // readyToPushStepFileStart.
        if (rsp.getVersion() > 0) {
            if (rsp.getBlockLength() == 0) {
                BleLog.e("❌总体开始失败,异常的blockLength=" + rsp.getBlockLength());
                failed(140);
                return;
            }
            int totalBlock = 0;
            for (LordanixFile file : pushInfos.getFiles()) {
                int needBlock = calculateFileBlock(rsp.getBlockLength(), (int) file.getTotalBytes());
                totalBlock += needBlock;
            }

            pushFileSpaceRequest(totalBlock);
        } else {
            readyToPushStepFileStart();
        }


    }


    /**
     * Ceiling division of fileSize by blockLen. For blockLen 4096, 10000 bytes gives 2 plus 1 for
     * the remainder, so 3 blocks, while 8192 bytes gives exactly 2. The caller rejects blockLen 0
     * beforehand.
     */
    private int calculateFileBlock(int blockLen, int fileSize) {
        int ret = fileSize / blockLen;
        return ret + (fileSize % blockLen > 0 ? 1 : 0);
    }

    /**
     * A non-zero result in the space reply is passed on as the failure code; zero goes on to file
     * pushing.
     */
    private void onFileSpaceRsp(LordanixWatchfaceResponsePacket response) {
        BleLog.i("onFileSpaceRsp");
        if (response.getResult() != 0) {
            failed(response.getResult());
            return;
        }
        readyToPushStepFileStart();
    }

    /**
     * Re-slices every file to the smaller of the device's maxDataLen and the current max slice
     * length. For example, a max slice of 4096 and maxDataLen 2000 re-slice to 2000, while
     * maxDataLen 8000 keeps 4096. It then reports the starting progress, resets the index, starts
     * the file-task timer and pushes the first file.
     */
    private void readyToPushStepFileStart() {
        BleLog.i("readyToPushStepFileStart");
        int maxDataLen = entireStartRsp.getMaxDataLen();
        BleLog.i("readyToPushStepFileStart maxDataLen=" + maxDataLen);
        int currentFileSize = pushInfos.getMaxFileSliceLength();
        if (maxDataLen < pushInfos.getMaxFileSliceLength()) {
            BleLog.i(String.format(Locale.ENGLISH, "⚠️总体开始，重新分割文件: %d ==> %d", pushInfos.getMaxFileSliceLength(), maxDataLen));
            currentFileSize = maxDataLen;
        }
        // 重新分割文件
        for (LordanixFile file : pushInfos.getFiles()) {
            file.reSliceFile(currentFileSize);
        }
        progressUpdated(pushInfos.getCompletedBytes(), pushInfos.getTotalBytes());
        currentFileIndex = 0;
        pushFileTask.startTimer();
        pushStepFileStart(currentFileIndex);
    }

    /**
     * A missing file at the index fails with 100. The push runs on mBackgroundHandler, which
     * pushFile set up with startBackgroundThread before the entire-start was sent.
     */
    private void pushStepFileStart(int fileIndex) {
        BleLog.i("pushStepFileStart fileIndex = " + fileIndex);
        LordanixFile file = pushInfos.getFileAtIndex(fileIndex);
        if (file == null) {
            failed(100);
            return;
        }
        mBackgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                pushFileTask.pushFiles(file, fileIndex, pushInfos, mBackgroundHandler);
            }
        });
    }

    /**
     * Stops the pending command task's timer so it cannot report a timeout after the push ends,
     * then drops the helpers built by pushQjsFile.
     */
    @Override
    public void cleanUp() {
        super.cleanUp();
        if (currentTask != null) {
            currentTask.stopTimer();
        }
        currentTask = null;
        unzipHelper = null;
        pushInfoMaker = null;
        pushFileTask = null;
    }

    @Override
    public void sendFileTask(LordanixWatchfacePushFileTask task, byte[] data) {
        writeData(data);
    }

    private void onWriteDataDone() {
        if (BleLog.isLordanixPrintOn) {
            BleLog.i("write data done");
        }
    }

    /**
     * The task is assigned and given its callback before the Bluetooth checks, so a failure here
     * still leaves currentTask as the task that cleanUp stops. Its reply (type 14) completes as
     * command type 13.
     */
    private void pushFileSpaceRequest(int totalBloick) {
        BleLog.i("pushFileSpaceRequest needTotalBlock=" + totalBloick);
        LordanixWatchfaceFileSpaceRequest request = new LordanixWatchfaceFileSpaceRequest(totalBloick);
        currentTask = new LordanixWatchfaceCommandTask(request);
        currentTask.setCallback(this);
        if (!BluetoothSDK.isBluetoothEnabled()) {
            failed(9);
            return;
        }
        if (!BluetoothSDK.isConnected()) {
            failed(13);
            return;
        }
        byte[] data = currentTask.getRequestPacket().mashal();

        currentTask.startTimer();
        writeData(data);
    }

    /**
     * Stores the push infos shared by the later steps, starts the background thread used for file
     * pushes, and sends entire-start with the info type, 2 and the total byte count cast to int.
     */
    private void pushFile(final LordanixPushInfos pushInfos) {
        if (!BluetoothSDK.isBluetoothEnabled()) {
            failed(9);
            return;
        }

        if (!BluetoothSDK.isConnected()) {
            failed(13);
            return;
        }


        BleLog.i("entireStart type=" + pushInfos.getType() + ", totalBytes=" + pushInfos.getTotalBytes());
        this.pushInfos = pushInfos;
        currentFileIndex = 0;
        startBackgroundThread();
        int entireLen = (int) pushInfos.getTotalBytes();
        LordanixWatchfaceEntireStartRequest request =
                new LordanixWatchfaceEntireStartRequest(pushInfos.getType(), 2, entireLen);
        currentTask = new LordanixWatchfaceCommandTask(request);
        currentTask.setCallback(this);
        byte[] data = currentTask.getRequestPacket().mashal();

        currentTask.startTimer();
        writeData(data);
    }


    /**
     * The first busy check reports 3 straight to downloadCallback because this.callback is not set
     * yet. After the callback is stored, failures go through failed(). isBusy is set before the
     * path, cache and MTU checks, so these errors run with the push marked as busy. The unzip
     * result then goes on with at most 5 files per push info and a 4096-byte slice length.
     */
    public void pushQjsFile(final String zipPath, final boolean needByteAlign,
                            final LordanixDfuCallback downloadCallback) {

        if (isBusy()) {
            BleLog.e("❌已经有一个表盘在推送了.");
            if (downloadCallback != null) {
                downloadCallback.onFailed(3);
            }
            return;
        }
        addBluetoothListeners();
        unzipHelper = new UnzipHelper();
        pushInfoMaker = new LordanixPushInfoMaker();
        pushFileTask = new LordanixWatchfacePushFileTask(this);
        pushFileTask.setCallback(this);
        this.callback = downloadCallback;
        if (!BluetoothSDK.isConnected()) {
            BleLog.e("❌设备已经断链了.");
            failed(13);
            return;
        }
        if (isBusy()) {
            BleLog.e("❌已经有一个表盘在推送了.");
            failed(3);
            return;
        }

        isBusy = true;

        if (StringUtils.isEmpty(zipPath)) {
            BleLog.e("❌pushQjsFile but zipPath is empty.");
            failed(4);
            return;
        }

        if (!FileUtils.isFileExist(zipPath)) {
            BleLog.e("❌pushQjsFile ZIP目录对应的文件不存在.");
            failed(5);
            return;
        }

        // The cache folder under the app cache dir is recreated for each push so files from an
        // earlier archive are not listed again; failure to create it gives 160.
        File outerFile = new File(BluetoothSDK.getContext().getCacheDir(), "LordanixWatchface");
        try {
            cacheFileDir = outerFile.getCanonicalPath();
            BleLog.i("cacheFileDir: " + cacheFileDir);
            if (!FileUtils.reCreateDir(cacheFileDir)) {
                failed(160);
                return;
            }
        } catch (Exception e) {
            BleLog.e("init cacheFileDir fail." + e.getMessage());
            failed(160);
            return;
        }

        // An MTU under 20 triggers one reconnect attempt; above 244 the value is capped, matching
        // the check in writeData.
        mtu = BluetoothSDK.getMTU();
        if (mtu < 20) {
            BleLog.e("当前MTU太小了：" + mtu);
            reconnectBecauseMtuTooSmall(zipPath, needByteAlign, downloadCallback);
            return;
        }
        if (mtu > 244) {
            mtu = 244;
        }

        unzipHelper.unzipAsync(zipPath, cacheFileDir, new IFileUnzipCallback() {
            @Override
            public void onComplete(boolean isSuccess) {
                onUnzipComplete(isSuccess, zipPath, 5, 4096, needByteAlign);
            }
        });
    }

    /**
     * Reconnects to the device that is connected now; a null device or empty MAC fails with 13,
     * and a failed connect passes its own code on.
     */
    private void reconnectBecauseMtuTooSmall(final String zipPath,
                                             final boolean needByteAlign,
                                             final LordanixDfuCallback downloadCallback) {

        Device device = BluetoothSDK.getConnectedDevice();
        if (device == null || StringUtils.isEmpty(device.getMac())) {
            failed(13);
            return;
        }
        BluetoothSDK.connect(device, new ConnectCallback() {
            @Override
            public void onSuccess(Device device) {
                connected(zipPath, needByteAlign, downloadCallback);
            }

            @Override
            public void onFail(int errCode) {
                failed(errCode);
            }
        });
    }

    /**
     * After reconnecting, an MTU still under 20 fails with 10012 instead of reconnecting again.
     * Otherwise isBusy is cleared so the second pushQjsFile call passes its busy check and runs
     * the whole setup again.
     */
    private void connected(final String zipPath, boolean needByteAlign, final LordanixDfuCallback downloadCallback) {
        int realMtu = BluetoothSDK.getMTU();
        if (realMtu < 20) {
            failed(10012);
            return;
        }
        isBusy = false;
        pushQjsFile(zipPath, needByteAlign, downloadCallback);
    }

    /**
     * A failed unzip gives 170 and a null listing gives 180. Each listed path must exist, or the
     * push fails with 220. The relative path is the listed path with cacheFileDir removed, so
     * ".../LordanixWatchface/img/a.bin" becomes "/img/a.bin".
     */
    private void onUnzipComplete(boolean isSuccess,
                                 final String zipPath,
                                 int maxFileCount, int maxSliceLen, boolean needByteAlign) {
        if (!isSuccess) {
            failed(170);
            return;
        }
        BleLog.i("unzip success. src path=" + zipPath + ",to path=" + cacheFileDir);
        ArrayList<String> fileRelativePaths = FileUtils.listFilesInDir(cacheFileDir);
        if (fileRelativePaths == null) {
            failed(180);
            return;
        }
        BleLog.i("list all files success. count = " + fileRelativePaths.size());
        List<LordanixFile> files = new ArrayList<>();
        for (String filePath : fileRelativePaths) {
            boolean isFileExist = FileUtils.isFileExist(filePath);
            if (!isFileExist) {
                failed(220);
                return;
            }
            String relativePath = filePath.replace(cacheFileDir, "");
            files.add(new LordanixFile(relativePath, filePath));
        }
        pushWatchfaceFile(maxFileCount, files, maxSliceLen, needByteAlign);
    }

    /**
     * An empty file list fails with 6; otherwise the file-count limit, slice length and byte-align
     * flag are passed to the push-info maker, and a maker failure passes its code on.
     */
    private void pushWatchfaceFile(int maxFileCount, List<LordanixFile> files, int maxSliceLength, boolean needByteAlign) {
        final int MAX_FILE_COUNT = maxFileCount;
        if (files == null || files.isEmpty()) {
            failed(6);
            return;
        }
        pushInfoMaker.makePushInfos(files, MAX_FILE_COUNT, maxSliceLength,
                needByteAlign, new LordanixPushInfoMakerCallback() {
                    @Override
                    public void onMakePushInfoSuccess(LordanixPushInfos pushInfos) {
                        onMyMakePushInfoSuccess(pushInfos);
                    }

                    @Override
                    public void onMakePushInfoFail(int code) {
                        failed(code);
                    }
                });

    }

    /**
     * The next step, pushFile, runs on the main handler whatever thread the maker calls back on.
     */
    private void onMyMakePushInfoSuccess(final LordanixPushInfos pushInfos) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                pushFile(pushInfos);
            }
        });
    }

    /**
     * Stops and detaches any pending command task so its timeout cannot fail the push, then sends
     * a terminate request with code 10. The write is delayed 500 ms on the background handler.
     */
    public void terminate() {
        BleLog.i("terminate");
        if (currentTask != null) {
            currentTask.stopTimer();
            currentTask.setCallback(null);
            currentTask = null;
        }
        LordanixWatchfaceTeminateRequest request = new LordanixWatchfaceTeminateRequest(10);
        currentTask = new LordanixWatchfaceCommandTask(request);
        currentTask.setCallback(this);
        final byte[] data = currentTask.getRequestPacket().mashal();
        currentTask.startTimer();
        mBackgroundHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                writeData(data);
            }
        }, 500);
    }

    /**
     * The device's entire-end reply (type 9) goes to this task, and its completion as command type
     * 8 stops the file timer and reports success.
     */
    public void entireEnd() {
        BleLog.i("entireEnd");
        LordanixWatchfaceEntireEndRequest request = new LordanixWatchfaceEntireEndRequest();
        currentTask = new LordanixWatchfaceCommandTask(request);
        currentTask.setCallback(this);
        byte[] data = currentTask.getRequestPacket().mashal();
        currentTask.startTimer();
        writeData(data);
    }
}
