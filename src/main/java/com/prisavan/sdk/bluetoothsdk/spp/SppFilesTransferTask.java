/*
 * Sends one or more files to a device over an SPP socket in four phases, each run by a
 * DataTransfer helper stored in dataTransfer. The phases are an init message (type, total size,
 * file count, MD5), a start message, the file data itself, and an end message. Each public send
 * method posts to the main thread, where sendFiles opens a fresh SppSocket and registers this
 * object so device replies reach dataUpdated, which passes them to the current helper. Each
 * helper's success callback builds and sends the next phase. The static working flag is shared by
 * every instance and rejects a second transfer while one runs; isCancelled lets stopSending halt
 * the chain between phases.
 */
package com.prisavan.sdk.bluetoothsdk.spp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.callback.SppConnectCallback;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaCallback;
import com.prisavan.sdk.bluetoothsdk.spp.callback.EndedTransferCallback;
import com.prisavan.sdk.bluetoothsdk.spp.callback.InitTransferCallback;
import com.prisavan.sdk.bluetoothsdk.spp.callback.SendingTransferCallback;
import com.prisavan.sdk.bluetoothsdk.spp.callback.SocketCallback;
import com.prisavan.sdk.bluetoothsdk.spp.callback.StartedTransferCallback;
import com.prisavan.sdk.bluetoothsdk.spp.callback.WriteDataCallback;
import com.prisavan.sdk.bluetoothsdk.spp.log.SppLog;
import com.prisavan.sdk.bluetoothsdk.spp.transfer.DataTransfer;
import com.prisavan.sdk.bluetoothsdk.spp.transfer.EndedDataTransfer;
import com.prisavan.sdk.bluetoothsdk.spp.transfer.InitDataTransfer;
import com.prisavan.sdk.bluetoothsdk.spp.transfer.SendingDataTransfer;
import com.prisavan.sdk.bluetoothsdk.spp.transfer.StartedDataTransfer;
import com.prisavan.sdk.bluetoothsdk.spp.utils.SppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Spp文件传输的总任务类
 */
public class SppFilesTransferTask implements SocketCallback {
    /**
     * Bound to the main looper; every user callback posted here, and the delayed socket write and
     * destroy, run on the main thread in post order.
     */
    private Handler mainHandler;
    /**
     * 工作状态
     */
    private static boolean working;

    /**
     * 传输状态是否取消
     */
    private boolean isCancelled;

    /**
     * 传输辅助类
     */
    private DataTransfer dataTransfer;

    /**
     * socket工具类
     */
    private SppSocket sppSocket;

    /**
     * Private copy of the caller's file list for the running transfer, made in sendFiles so later
     * edits to the caller's list cannot change what is sent; nulled on each failure path.
     */
    private List<File> myFileList;

    public SppFilesTransferTask() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        isCancelled = false;
    }

    /**
     * Ends the current transfer: cancels and drops the phase helper and clears the shared working
     * flag at once, but only schedules the socket teardown.
     */
    private void cleanUp() {
        if (dataTransfer != null) {
            dataTransfer.cancel();
            dataTransfer.clear();
        }
        dataTransfer = null;
        working = false;

        // The socket is captured now so the delayed teardown only destroys this transfer's socket;
        // if sendFiles has meanwhile installed a new one, the field no longer matches and the new
        // connection is left alone.
        final SppSocket socketToClose = sppSocket;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sppSocket != null && sppSocket == socketToClose) {
                    sppSocket.destroy();
                    sppSocket = null;
                }
            }
        }, 1000);


    }

    /**
     * 开始发送数据
     *
     * @param listInputStream 文件集合
     * @param fileNames       文件名称
     * @param callback        回调
     */
    public synchronized void sendMusicFiles(List<InputStream> listInputStream, List<String> fileNames, OtaCallback callback) {
        // An empty list fails synchronously with code 19 before any thread or file work starts.
        if (listInputStream.isEmpty()) {
            callback.onFail(19);
            return;
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Copies each stream into the app's files directory on a worker thread; get() blocks the
        // calling thread until every copy finishes, so the transfer only starts with complete
        // files on disk.
        Callable<List<File>> callable = () -> saveInputStreamListToFiles(listInputStream, fileNames);
        try {
            List<File> result = executor.submit(callable).get();
            sendMusicFiles(result, callback);
        } catch (Exception e) {
            e.printStackTrace();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFail(20);
                    }
                }
            });
        } finally {
            // The single-thread executor is created per call, so it is shut down on both paths to
            // free its thread.
            executor.shutdown();
        }
    }

    /**
     * 发送音乐文件
     *
     * @param files    文件列表
     * @param callback 回调
     */
    public synchronized void sendMusicFiles(List<File> files, OtaCallback callback) {
        // Type 1 is the value this class uses for music; the album and offline-map methods below
        // differ only by passing 2 and 3.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                sendFiles(1, files, callback);
            }
        });
    }

    public synchronized void sendAblumFiles(List<File> files, OtaCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                sendFiles(2, files, callback);
            }
        });
    }


    public synchronized void sendOfflineMap(List<File> files, OtaCallback callback) {

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                sendFiles(3, files, callback);
            }
        });
    }

    /**
     * 第一步：发送文件信息，初始化传输
     *
     * @param list     文件列表
     * @param callback 回调
     */
    private void doSendFiles(int type, List<File> list, OtaCallback callback) {
        // Reached after connecting; if stopSending cleared working meanwhile, or there is nothing
        // to send, the transfer ends quietly as a success.
        if (list.isEmpty() || !isWorking()) {


            working = false;
            callback.onSuccess();
            return;
        }
        //计算文件MD5
        byte[] md5 = null;
        try {
            // The MD5 covers the whole list and is sent in the init message; if computing it
            // fails, code 823 is reported and no data is written.
            md5 = SppUtils.calculateMD5(list);
        } catch (Exception ignored) {
            working = false;
            callback.onFail(823);
            return;
        }


        // onReady is posted, so it reaches the caller on the main thread after the current work,
        // possibly after the init message below is already written.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onReady();
            }
        });
        SppLog.i("开始数据传输，第一步初始化");


        //文件大小
        long fileTotolSize = 0;
        // Sums the byte lengths of all files, e.g. files of 1000 and 2500 bytes give a total size
        // of 3500.
        for (int i = 0; i < list.size(); i++) {
            fileTotolSize += list.get(i).length();
        }
        SppLog.i("文件个数：" + list.size() + "，文件大小：" + fileTotolSize + ", type: " + type);

        // Phase one: the helper encodes type, total size, file count and MD5; the device's reply,
        // delivered through dataUpdated, triggers onFail or onSuccess.
        dataTransfer = new InitDataTransfer(type, fileTotolSize, list.size(), md5, new InitTransferCallback() {
            /**
             * 初始化数据传输失败
             * @param errorCode 错误码
             */
            @Override
            public void onFail(int errorCode) {
                SppLog.i("doSendFiles错误：" + errorCode);
                // Cleanup and the failure callback run later on the main thread, while the file
                // list is dropped immediately on the current thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cleanUp();
                        resetWorking();
                        callback.onFail(errorCode);
                    }
                });

                myFileList = null;

            }

            /**
             * 初始化数据传输成功
             */
            @Override
            public void onSuccess(int sessionId, int maxPackageSize, int continueFileIndex, int retryCount) {
                SppLog.i("InitDataTransfer 完成，下一步：startFileTransferring，重试次数：" + retryCount);
                // The device's reply supplies the session id, maximum packet size, the index of
                // the file to resume from and a retry count, all carried into the next phases.
                startFileTransferring(sessionId, list, maxPackageSize, continueFileIndex, retryCount, callback);
            }
        });

        // A stop that arrived during setup skips the write; working is cleared again so isWorking
        // stays false.
        if (!isCancelled) {

            sppSocket.writeData(dataTransfer.sendData(), new WriteDataCallback() {
                @Override
                public void onFail(int errorCode) {
                    // The helper may already have been removed by cleanUp, hence the null check
                    // before reporting the failed write to it.
                    if (dataTransfer != null) {
                        dataTransfer.writeDataFailed();
                    }
                }

                @Override
                public void onSuccess(long currentGattDataLength) {
                    SppLog.i("InitDataTransfer init write data success: " + currentGattDataLength);
                }
            });
        } else {
            working = false;
        }
    }

    private void sendFiles(int type, List<File> files, OtaCallback callback) {
        // The working flag is static, so a transfer running on any instance rejects this one with
        // code 2010.
        if (isWorking()) {
            callback.onFail(2010);
            return;
        }


        // Any socket left from an earlier transfer is destroyed at once before a new one is
        // created.
        if (sppSocket != null) {
            sppSocket.destroy();
        }

        myFileList = new ArrayList<>();
        myFileList.addAll(files);
        // working is set before connecting so a second send arriving during the connect is
        // rejected, and isCancelled is reset so a previous stop does not block this run.
        working = true;
        isCancelled = false;

        sppSocket = new SppSocket();
        sppSocket.connectSPP(new SppConnectCallback() {
            @Override
            public void onFail(int errorCode) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The connect failure callback is posted to the main thread, so
                        // resetWorking, onFail and cleanUp run there in that order.
                        resetWorking();
                        if (callback != null) {
                            callback.onFail(errorCode);
                        }
                        cleanUp();
                    }
                });

                myFileList = null;
            }

            @Override
            public void onSuccess(int continueFileIndex, int maxPackageSize) {
                // Registered only after a successful connect, so dataUpdated receives replies only
                // for a live connection.
                sppSocket.setSocketCallback(SppFilesTransferTask.this);

                doSendFiles(type, myFileList, callback);
            }
        });
    }

    /**
     * 开始传输文件
     *
     * @param list              文件列表
     * @param maxPackageSize    数据最大包大小
     * @param continueFileIndex 继续传输的文件下标
     * @param retryCount        重试次数
     * @param callback          回调
     */
    private void startFileTransferring(int sessionId, List<File> list, int maxPackageSize, int continueFileIndex, int retryCount, OtaCallback callback) {
        // A stop during phase one leaves working false, and the chain ends by reporting success
        // instead of sending further messages.
        if (!isWorking()) {
            SppLog.i("不在工作中，直接返回成功了");


            callback.onSuccess();
            return;
        }
        // The previous phase's helper is cleared before being replaced so it drops its state.
        if (dataTransfer != null) {
            dataTransfer.clear();
        }

        //创建第二步辅助对象
        dataTransfer = new StartedDataTransfer(sessionId, maxPackageSize, continueFileIndex, retryCount, new StartedTransferCallback() {
            @Override
            public void onFail(int errorCode) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cleanUp();
                        resetWorking();
                        callback.onFail(errorCode);
                    }
                });

                myFileList = null;
            }

            /**
             * 准备就绪，开始传输文件数据
             */
            @Override
            public void onSuccess() {
                doTransferring(list, continueFileIndex, maxPackageSize, retryCount, callback);
            }
        });

        if (!isCancelled) {
            //开始发送数据
            byte[] bytes = dataTransfer.sendData();
            SppLog.i("StartedDataTransfer 发送数据：" + HexUtil.formatHexString(bytes));
            // Written without a write callback, so a failed write here is not reported to the
            // helper.
            sppSocket.writeData(bytes, null);
        } else {
            working = false;
        }
    }

    /**
     * 传输文件数据
     *
     * @param list              文件列表
     * @param continueFileIndex 继续传输的文件下标
     * @param callback          回调
     */
    private void doTransferring(List<File> list, int continueFileIndex, int maxPackageSize, int retryCount, OtaCallback callback) {
        if (!isWorking()) {
            SppLog.i("doTransferring不在工作中，直接返回成功了");


            callback.onSuccess();
            return;
        }
        if (dataTransfer != null) {
            dataTransfer.clear();
        }
        // Cancellation is reported as code 26; the nested post runs cleanup and the callback two
        // main-loop turns later rather than inline.
        if (isCancelled) {
            mainHandler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    cleanUp();
                                    resetWorking();
                                    callback.onFail(26);
                                }
                            });
                        }
                    });
            return;
        }

        //创建第三步辅助工具
        dataTransfer = new SendingDataTransfer(sppSocket, list, continueFileIndex, maxPackageSize, retryCount, new SendingTransferCallback() {
            /**
             * 传输阶段失败
             * @param errorCode 错误码
             */
            @Override
            public void onFail(int errorCode) {
                // Failures during data sending are posted to the main thread, while progress below
                // is forwarded straight from the helper's thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        resetWorking();
                        cleanUp();
                        callback.onFail(errorCode);
                    }
                });

                myFileList = null;

            }

            /**
             * 传输阶段传输完毕
             */
            @Override
            public void onSuccess() {
                transferDone(callback);
            }

            /**
             * 数据传输进度
             *
             * @param process 进度
             */
            @Override
            public void onUpload(float process) {
                callback.onUpload(process);
            }
        });

        // The sending helper writes through the socket itself; startSending begins with the file
        // at the resume index received from the device.
        if (!isCancelled) {
            //开始传输文件
            ((SendingDataTransfer) dataTransfer).startSending();
        }

    }

    /**
     * 进行通知告知传输结束
     *
     * @param callback 回调
     */
    private void transferDone(OtaCallback callback) {
        // Same early exit as the other phases: a stop before the data finished turns into a
        // success report.
        if (!isWorking()) {
            SppLog.i("transferDone不在工作中，直接返回成功了");
            callback.onSuccess();
            return;
        }
        if (dataTransfer != null) {
            dataTransfer.clear();
        }
        //创建结束的辅助工具
        dataTransfer = new EndedDataTransfer(new EndedTransferCallback() {
            @Override
            public void onFail(int errorCode) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        resetWorking();
                        cleanUp();
                        callback.onFail(errorCode);
                    }
                });

                myFileList = null;
            }

            @Override
            public void onSuccess() {
                // Unlike the failure paths, the final success runs on the helper's callback thread
                // without posting, and only after the working flag and helper are cleared.
                resetWorking();
                cleanUp();
                callback.onSuccess();
            }
        });
        //准备通知告知数据传输结束
        if (!isCancelled) {
            // The end message is only sent if no stop arrived; otherwise the chain just stops here
            // and no callback fires.
            byte[] bytes = dataTransfer.sendData();
            SppLog.i("EndedDataTransfer 发送数据：" + HexUtil.formatHexString(bytes));
            sppSocket.writeData(bytes, null);
        }
    }

    public static void resetWorking() {
        working = false;
    }

    /**
     * Instance accessor for the static flag, so it reports transfers started by any instance.
     */
    public boolean isWorking() {
        return working;
    }

    public static boolean isTransferring() {
        return working;
    }

    private static File saveFileInputStream(InputStream inputStream, String nameWithExtension) throws IOException {
        // Only the last path component of the given name is kept, e.g. "music/song.mp3" is written
        // as song.mp3 in the app's files directory, overwriting any file already there.
        File file = new File(nameWithExtension);


        // 写入应用目录下的同名文件
        String newName = BluetoothSDK.getContext().getFilesDir() + "/" + file.getName();
        Log.i("saveFileInputStream", "BluetoothSDK.getContext().getFilesDir()==" + BluetoothSDK.getContext().getFilesDir());
        File targetFile = new File(newName);
        try (FileOutputStream outputStream = new FileOutputStream(targetFile)) {
            byte[] buffer = new byte[1024];
            int bytesRead;
            // Copies in 1024-byte chunks until read returns -1; the try-with-resources closes the
            // output file even if a read or write throws.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        }
        return targetFile;
    }

    // 将List<InputStream>转换为新的File目录下的List<File>，并保存到本地
    private static List<File> saveInputStreamListToFiles(List<InputStream> inputStreams, List<String> fileNames) throws Exception {

        // Streams and names are paired by index, so the lists must have the same length; a
        // mismatch throws before any file is written.
        if (fileNames.size() != inputStreams.size()) {
            throw new Exception("文件名称列表的长度必须和InputStream的长度一致");
        }

        List<File> files = new ArrayList<>();

        for (int i = 0; i < inputStreams.size(); i++) {
            InputStream inputStream = inputStreams.get(i);
            String fileName = fileNames.get(i);

            // Files are written in list order, and the returned list keeps that order, which is
            // the order they are sent.
            File file = saveFileInputStream(inputStream, fileName);
            files.add(file);
        }
        return files;
    }

    /**
     * 蓝牙返回数据
     *
     * @param data data
     */
    @Override
    public void dataUpdated(byte[] data) {
        // Replies that arrive with no active phase helper, or empty replies, are ignored.
        if (dataTransfer == null || data == null || data.length <= 0) {
            return;
        }

        // The current phase helper parses the reply and returns 0 on success; a non-zero code is
        // handed back to that same helper to handle as a failure.
        int errorCode = dataTransfer.dataUpdatedFromDevice(data);
        if (errorCode != 0) {
            dataTransfer.recvDataError(errorCode);
            SppLog.i(dataTransfer.getClass() + "出错了：" + errorCode);
        }
    }

    /**
     * 停止传输
     */
    public synchronized void stopSending() {
        // Both flags are set first so each phase method sees the stop at its next check and ends
        // the chain instead of sending.
        isCancelled = true;
        working = false;

        if (dataTransfer != null) {
            dataTransfer.cancel();
        }


        // The fixed five-byte message is written 500 ms later, only if the socket is still this
        // transfer's socket; cleanUp below schedules its destroy at 1000 ms, so the write happens
        // first.
        final SppSocket socketToStop = sppSocket;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sppSocket != null && sppSocket == socketToStop) {
                    byte[] data = {0x01, 0x04, 0x01, 0x00, 0x01};
                    sppSocket.writeData(data, null);
                }
            }
        }, 500);

        // Clears the helper and working flag and schedules socket teardown; no failure callback is
        // sent from here.
        cleanUp();
    }
}
