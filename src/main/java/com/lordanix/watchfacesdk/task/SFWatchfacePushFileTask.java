/*
 * Sends one file to the device as a sequence of packets. pushFiles checks the name and sends a
 * start request. Each response passed to handleRspPacket then moves the transfer on: a start
 * acknowledgement sends slice 0, and each data acknowledgement sends the next slice or, after the
 * last one, an end request. Outgoing bytes go through pushFileCallback, while completion, errors
 * and progress go through the inherited callback. A successful end response records the file in
 * pushInfos and frees the task; clear resets the state so that later responses are ignored.
 */
package com.lordanix.watchfacesdk.task;

import android.os.Handler;

import com.lordanix.siflicore.error.SFError;
import com.lordanix.siflicore.error.SFException;
import com.lordanix.siflicore.log.SFLog;
import com.lordanix.siflicore.task.SFTaskBase;
import com.lordanix.siflicore.util.StringUtil;
import com.lordanix.watchfacesdk.modules.pushfile.ISFPushInfos;
import com.lordanix.watchfacesdk.modules.pushfile.SFFile;
import com.lordanix.watchfacesdk.packet.request.SFWatchfaceFileDataRequest;
import com.lordanix.watchfacesdk.packet.request.SFWatchfaceFileEndRequest;
import com.lordanix.watchfacesdk.packet.request.SFWatchfaceFileStartRequest;
import com.lordanix.watchfacesdk.packet.request.SFWatchfaceRequestPacket;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceFileDataResponse;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceFileStartResponse;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceLoseCheckReqResponse;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceResponsePacket;

import java.nio.charset.StandardCharsets;

public class SFWatchfacePushFileTask extends SFTaskBase {

    private final String TAG = "SFWatchfacePushFileTask";

    /**
     * Set by pushFiles and cleared by a successful end response or by clear; while it is true,
     * further pushFiles calls are refused.
     */
    private boolean taskBusy = false;
    private SFFile file;
    private int fileIndex;
    /**
     * Bytes of this file's acknowledged slices, added to pushInfos' completed bytes when progress
     * is reported.
     */
    private long competeBytes;
    /**
     * Zero-based slice position; the device uses one-based indices, so packets carry sendIndex +
     * 1.
     */
    private int sendIndex;
    private int status;

    /**
     * Passed to setCountDown when the start request is sent.
     */
    private static final int NORMAL_TIME_OUT = 20;
    private SFWatchfacePushFileTaskCallback pushFileCallback;
    /**
     * Counts lose-check reports with result 2 for the current file; pushFiles resets it.
     */
    private int loseCheckReceiveErrorCount;
    /**
     * pushInfos supplies the overall byte totals and pushHandler runs delayed resends; pushFiles
     * sets both for each file and clear drops them.
     */
    private ISFPushInfos pushInfos;
    private Handler pushHandler;
    private long makePacketTime;
    private long sendPacketStartTIme;
    private long sendPacketEndTIme;
    private long sendFileBeginTIme;
    private long sendFileEndTIme;
    private long fileInvervalTime;

    public SFWatchfacePushFileTask(SFWatchfacePushFileTaskCallback callback) {
        super();
        this.pushFileCallback = callback;
        this.setStatus(SFWatchfacePushFileStatus.NONE);
    }

    /**
     * Resets per-file state so a new pushFiles call is accepted; competeBytes and the error count
     * are reset by pushFiles instead.
     */
    public void clear() {
        sendIndex = 0;
        file = null;
        fileIndex = 0;
        taskBusy = false;
        pushInfos = null;
        pushHandler = null;
        this.setStatus(SFWatchfacePushFileStatus.NONE);
    }

    private void setStatus(int status) {
        this.status = status;
    }

    /***
     * 开始推送文件
     * @param file
     */
    public void pushFiles(SFFile file, int fileIndex, ISFPushInfos pushInfos, Handler pushHandler) {
        SFLog.i(TAG, "pushFile name=%s,fileIndex=%d", file.getFileName(), fileIndex);
        // A second push while a file is in flight is only logged and dropped, with no callback.
        if (taskBusy) {
            SFLog.e(TAG, "SFWatchfacePushFileTask is busy now.");
            return;
        }

        this.pushInfos = pushInfos;
        this.pushHandler = pushHandler;
        taskBusy = true;
        this.file = file;
        this.fileIndex = fileIndex;
        // The per-file counters restart for each file.
        this.competeBytes = 0;
        loseCheckReceiveErrorCount = 0;


        /// 开始推送文件信息
        SFLog.i(TAG, "单文件开始: fileIndex=%d,fileName=%s,file size=%d", fileIndex, file.getFileName(), file.getTotalBytes());
        String filenameUTF8 = file.getFileName();
        // A null or empty name, or one that encodes to no bytes, fails with error 15 before any
        // packet is sent.
        boolean filenameIsNull = StringUtil.isNullOrEmpty(filenameUTF8);
        final byte[] filenameUTF8Bytes = filenameIsNull ? null : filenameUTF8.getBytes(StandardCharsets.UTF_8);
        if (null == filenameUTF8Bytes || filenameUTF8Bytes.length == 0 || true == filenameIsNull) {
            SFError error = new SFError(15, "filename =" + filenameUTF8 + "进行utf-8编码失败");
            if (callback != null) {
                callback.bleTaskOnTaskCompete(this, false, error);
            }
            return;
        }


        setStatus(SFWatchfacePushFileStatus.SEND_START);

        /// 开启超时计时
        setCountDown(NORMAL_TIME_OUT);

        /// 发送数据
        SFWatchfaceRequestPacket requestPacket = new SFWatchfaceFileStartRequest((int) (file.getTotalBytes()), filenameUTF8);
        // The start request carries the total size narrowed to int, plus the file name.
        byte[] packetBytes = requestPacket.mashal();

        if (this.pushFileCallback != null) {
            this.pushFileCallback.sendFileTask(this, packetBytes);
        }
    }

    /**
     * One-based position of the current slice; for example, 1 while slice 0 is outstanding.
     */
    public int getIndex() {
        return sendIndex + 1;
    }

    public void handleRspPacket(SFWatchfaceResponsePacket responsePacket) {
        SFLog.i(TAG, "handleRspPacket rsp command type =%d", responsePacket.getCommandType());
        // file is null after clear, so responses arriving for a cleared task are dropped here.
        if (null == file) {
            /// 任务已被清理
            SFLog.e(TAG, "file task has been clear,ignore");
            return;
        }

        // Routes by command type: 3, 5, 7 and 10 go to the start, data, end and lose-check
        // handlers, and any other type is logged and ignored.
        if (responsePacket.getCommandType() == 3) {
            this.onFileStartRsp(responsePacket);
        } else if (responsePacket.getCommandType() == 5) {
            this.onFileDataRsp(responsePacket);
        } else if (responsePacket.getCommandType() == 7) {
            this.onFileEndRsp(responsePacket);
        } else if (responsePacket.getCommandType() == 10) {
            this.onLoseCheckPacketReceived(responsePacket);
        } else {
            SFLog.e(TAG, "handleRspPacket unknown packet type=%d", responsePacket.getCommandType());
        }
    }

    public boolean isBusy() {
        return taskBusy;
    }

    private void onFileStartRsp(SFWatchfaceResponsePacket responsePacket) {
        SFLog.i(TAG, "onFileStartRsp");
        // A nonzero result ends the task with a device error before the status changes.
        if (responsePacket.getResult() != 0) {
            SFError error = SFError.makeDevError(responsePacket.getResult());

            if (callback != null) {
                callback.bleTaskOnTaskCompete(this, false, error);
            }
            return;
        } else {
            setStatus(SFWatchfacePushFileStatus.SENDING);
        }

        // The exact class is required, so subclasses of SFWatchfaceFileStartResponse are also
        // rejected.
        if (responsePacket.getClass() != SFWatchfaceFileStartResponse.class) {
            SFError error = new SFError(100, "file start response data is not SFWatchfaceFileStartResponse");
            if (callback != null) {
                callback.bleTaskOnTaskCompete(this, false, error);
            }
            return;
        }

        // Sending begins at slice 0; a file without slices fails with error 100 instead.
        if (file.hasSlice()) {
            sendIndex = 0;

            int firstSliceIndex = 0;
            pushStepSendFile(firstSliceIndex);
        } else {
            /// 文件没有切片数据
            SFError error = new SFError(100, "file has no slice data.");
            if (callback != null) {
                callback.bleTaskOnTaskCompete(this, false, error);
            }
        }
    }

    private void onFileDataRsp(SFWatchfaceResponsePacket responsePacket) {
        SFLog.i(TAG, "onFileDataRsp");
        // Relies on type-5 responses being SFWatchfaceFileDataResponse; any other class throws
        // ClassCastException.
        SFWatchfaceFileDataResponse resp = (SFWatchfaceFileDataResponse) responsePacket;
        if (resp.getResult() == 0) {
            long nowTime = timeNow();
            sendPacketStartTIme = nowTime;
            long packetInvertal = sendPacketStartTIme - sendPacketEndTIme;
            SFLog.i(TAG, "packet invertal time = %df", packetInvertal);

            /// 发送下一个Index数据
            int slicelen = file.getSliceLen(sendIndex);
            // sendIndex still points at the acknowledged slice here, so that slice's length is
            // counted before the index advances.
            competeBytes = competeBytes + slicelen;
            notifyProgress();
            // For example, with 4 slices, the acknowledgement of slice 3 moves sendIndex to 4, so
            // the end request is sent instead of another slice.
            sendIndex += 1;

            /// 重置计时器
            this.resumeCountDown();

            /// 发送切片数据
            if (sendIndex < file.getSliceCount()) {
                int nextSendIndex = sendIndex;
                pushStepSendFile(nextSendIndex);
            } else {
                /// 已经没有数据需要发送，发送结束命令
                pushStepFileEnd();
            }
        } else if (resp.getResult() == 4) {
            /// 丢包
            if (resp.getExpectIndex() > 0 && resp.getExpectIndex() <= file.getSliceCount()) {

                // Result 4 rewinds to the device's one-based expect index, which must be from 1 to
                // the slice count. For example, expect 3 resends slice 2, and later
                // acknowledgements continue from there.
                sendIndex = (int) resp.getExpectIndex() - 1;
                int resendIndex = sendIndex;
                pushStepSendFile(resendIndex);
            } else {
                /// exception。continueindex不正确
                SFLog.e(TAG, "发送slice失败,异常的continueIndex:%d", resp.getExpectIndex());
                // An expect index of 0 or beyond the slice count ends the task with error 150.
                SFError error = new SFError(150, "invalid expect index=" + resp.getExpectIndex());
                if (callback != null) {
                    callback.bleTaskOnTaskCompete(this, false, error);
                }
            }
        } else {
            // Any other result ends the task with a device error.
            SFError error = SFError.makeDevError(resp.getResult());

            if (callback != null) {
                callback.bleTaskOnTaskCompete(this, false, error);
            }
        }
    }

    /***
     * 文件end响应帧接收后
     * @param responsePacket    end响应packet
     */
    private void onFileEndRsp(SFWatchfaceResponsePacket responsePacket) {
        SFLog.i(TAG, "onFileEndRsp");
        // Only result 0 reaches the steps that free the task and record the file.
        if (responsePacket.getResult() != 0) {
            SFError error = SFError.makeDevError(responsePacket.getResult());

            if (callback != null) {
                callback.bleTaskOnTaskCompete(this, false, error);
            }
            return;
        }

        // The task is marked free and the file is recorded in pushInfos before success is
        // reported.
        setStatus(SFWatchfacePushFileStatus.SEND_DONE);
        taskBusy = false;

        pushInfos.completeFile(file);

        if (callback != null) {
            callback.bleTaskOnTaskCompete(this, true, null);
        }
    }

    private void pushStepSendFile(int index) {
        SFLog.i(TAG, "发送文件数据: fileIndex=%d,sliceIndex=%d", fileIndex, index);
        try {
            // Failures while reading the slice or building the packet are reported as task
            // failures, not thrown. An SFException keeps its code and message; any other exception
            // gets code 100.
            byte[] data = file.getSliceData(index);
            // The slice index is sent one-based.
            SFWatchfaceFileDataRequest sendFileDataRequest = new SFWatchfaceFileDataRequest(index + 1, data);
            byte[] packetByteArray = sendFileDataRequest.mashal();
            if (pushFileCallback != null) {
                pushFileCallback.sendFileTask(this, packetByteArray);
            }
        } catch (Exception e) {
            SFLog.e(TAG, "pushStepSendFile exception.ex=%s", e.toString());
            e.printStackTrace();
            if (e.getClass() == SFException.class) {
                SFException sfex = (SFException) e;
                SFError error = new SFError(sfex.getCode(), sfex.getMessage());
                if (callback != null) {
                    callback.bleTaskOnTaskCompete(this, false, error);
                }
            } else {
                SFError error = new SFError(100, e.getMessage());
                if (callback != null) {
                    callback.bleTaskOnTaskCompete(this, false, error);
                }
            }
        }
    }

    private void pushStepFileEnd() {
        SFLog.i(TAG, "pushStepFileEnd");
        SFWatchfaceRequestPacket endRequest = new SFWatchfaceFileEndRequest();
        // If pushFileCallback is null, the end request is neither built nor sent.
        if (pushFileCallback != null) {
            byte[] endRequestPacketBytes = endRequest.mashal();
            pushFileCallback.sendFileTask(this, endRequestPacketBytes);
        }
    }

    private void onLoseCheckPacketReceived(SFWatchfaceResponsePacket responsePacket) {
        SFWatchfaceLoseCheckReqResponse data = (SFWatchfaceLoseCheckReqResponse) responsePacket;
        // Result 8 ends the task with a device error.
        if (data.getResult() == 8) {
            SFLog.e(TAG, "remote user abort!");
            SFError error = SFError.makeDevError(data.getResult());

            if (callback != null) {
                callback.bleTaskOnTaskCompete(this, false, error);
            }
        } else {

            // Result 7 with a valid one-based expect index resends that slice after 1000 ms on
            // pushHandler; an index of 0 or one past the last slice is ignored.
            if (data.getResult() == 7) {
                final long expectIndex = data.getExpectIndex();
                if (expectIndex <= 0) {
                    SFLog.w(TAG, "⚠️设备主动上报的LoseCheck消息expectedOrderNumber为0，忽略");
                    return;
                } else {
                    // For example, expect index 5 gives slice 4, which is accepted only when the
                    // file has at least 5 slices.
                    final int expectSendIndex = (int)expectIndex - 1;
                    if (this.file.getSliceCount() <= expectSendIndex) {
                        SFLog.w(TAG, "⚠️异常的的lose check，返回的expectIndex超出了当前文件的切片范围,忽略.expectSendIndex=%d,file slice count=%d,filename=%s",
                                expectSendIndex,
                                this.file.getSliceCount(),
                                this.file.getFileName());
                        return;
                    }
                    // The resend does not change sendIndex, so the next data acknowledgement still
                    // advances from the old position.
                    pushHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pushStepSendFile(expectSendIndex);
                        }
                    }, 1000);
                }
            }

            int fatalError = 2;
            if (data.getResult() == fatalError) {
                // The third result-2 report for a file ends the task with error 200; the first two
                // are handled like result 7.
                if (++loseCheckReceiveErrorCount >= 3) {
                    SFError error = new SFError(200, "数据包过长，尝试减小启动推送时的maxFileSliceLength参数值");
                    if (callback != null) {
                        callback.bleTaskOnTaskCompete(this, false, error);
                    }
                    return;
                }

                final long expectIndex = data.getExpectIndex();
                if (expectIndex <= 0) {
                    SFLog.w(TAG, "⚠️设备主动上报的LoseCheck消息expectedOrderNumber为0，忽略");
                    return;
                } else {
                    final int expectSendIndex = (int)expectIndex - 1;
                    if (this.file.getSliceCount() <= expectSendIndex) {
                        SFLog.w(TAG, "⚠️异常的的lose check，返回的expectIndex超出了当前文件的切片范围,忽略.expectSendIndex=%d,file slice count=%d,filename=%s",
                                expectSendIndex,
                                this.file.getSliceCount(),
                                this.file.getFileName());
                        return;
                    }

                    pushHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pushStepSendFile(expectSendIndex);
                        }
                    }, 1000);
                }
            }

        }
    }

    private void notifyProgress() {
        if (callback != null) {
            long nowBytes = pushInfos.getTotalBytes();
            // Adds this file's acknowledged bytes to pushInfos' completed total. For example, 1000
            // completed bytes plus two 200-byte slices reports 1400 against getTotalBytes().
            long doneBytes = pushInfos.getCompletedBytes() + competeBytes;

            callback.bleTaskOnProcess(this, doneBytes, nowBytes);
        }
    }

    private long timeNow() {
        // Wall-clock milliseconds, used only for the packet-interval log.
        return System.currentTimeMillis();
    }
}
