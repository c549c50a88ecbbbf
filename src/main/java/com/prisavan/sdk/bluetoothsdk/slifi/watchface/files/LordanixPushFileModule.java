/*
 * Drives a multi-file push to a device as a state machine keyed by an int status. entireStart
 * sends an entire-start command, and the device's reply comes back through onNotifyData and the
 * command task into bleTaskOnTaskCompete. From there the module may first ask for free space in
 * blocks, then re-slices every file and hands each file in turn to one push-file task running on a
 * background Handler thread. After the last file it sends an entire-end command and reports
 * success; a failed task, an unparsable reply or a rejected reply ends the push through
 * sfModuleCompletion with a code. A new push is accepted only while status is 0, which clear()
 * restores.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.files;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.camera.core.impl.a_2;

import com.prisavan.sdk.bluetoothsdk.BleInfoLogUtils;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.slifi.base.LordanixModuleBase;
import com.prisavan.sdk.bluetoothsdk.slifi.base.LordanixModuleCallback;
import com.prisavan.sdk.bluetoothsdk.slifi.base.LordanixTaskBase;
import com.prisavan.sdk.bluetoothsdk.slifi.base.LordanixTaskCallback;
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

import java.util.Locale;

public class LordanixPushFileModule extends LordanixModuleBase implements LordanixTaskCallback, LordanixWatchfacePushFileTaskCallback {

    private static final String TAG = "SFPushFileModule";
    /**
     * Created by entireStart and torn down by clear; file pushes and the delayed terminate send
     * both run on this thread.
     */
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;

    /**
     * Values set in this class: 0 by clear (entireStart requires it), 1 while waiting for
     * reconnect, 2 when a start or resumed command is in flight, 3 while sending files, 4 for
     * entire end, 6 for the space query, 8 while terminating.
     */
    private int mainStatus;
    /**
     * Holds the one command in flight; each step replaces it, and resume re-sends whatever it
     * holds after a reconnect.
     */
    private LordanixWatchfaceCommandTask currentTask;

    private LordanixPushInfos pushInfos;
    /**
     * Index into pushInfos' files of the file being pushed; it is advanced only when a push-file
     * task completes while status is 3.
     */
    private int currentFileIndex;

    /**
     * Kept so that readyToPushStepFileStart can read maxDataLen, including when it runs later,
     * after the space reply.
     */
    private LordanixWatchfaceEntireStartResponse entireStartRsp;

    /**
     * A single push-file task is reused for every file and every push; its sends and responses
     * pass through this module.
     */
    private LordanixWatchfacePushFileTask pushFileTask;

    public LordanixPushFileModule() {
        super("LordanixPushFileModule");
        pushFileTask = new LordanixWatchfacePushFileTask(this);
        pushFileTask.setCallback(this);
    }

    @Override
    public LordanixTaskBase getCurrentTask() {
        return this.currentTask;
    }

    /**
     * Ceiling division: blockLength 4096 and fileSize 10000 give 2 whole blocks with 1808 bytes
     * left over, so 3. onEntireStartRsp rejects a blockLength of 0 before calling this.
     */
    private int calculateFileBlock(int blockLength, int fileSize) {
        int needBlock = fileSize / blockLength;
        if (fileSize % blockLength > 0) {
            needBlock += 1;
        }
        return needBlock;
    }

    /**
     * Returns false when no callback is set, so the senders take their no-handshake branch.
     */
    private boolean isShakeHand() {
        if (callback != null) {
            return callback.sfModuleIsHandShake();
        }
        return false;
    }

    /**
     * The checks run in order, and each one ends the push with its own code: no push info gives
     * 100, a nonzero result passes the device's result through, a maxDataLen of 0 gives 130, and
     * no files gives 15.
     */
    private void onEntireStartRsp(LordanixWatchfaceEntireStartResponse rsp) {
        if (pushInfos == null) {
            BleLog.w("⚠️没有推送任务，忽略EntireStart回调");
            if (callback != null) {
                callback.sfModuleCompletion(this, false, 100);
            }
            return;
        }
        this.entireStartRsp = rsp;
        BleLog.i("✅收到总体开始的响应: " + rsp.description());
        if (rsp.getResult() != 0) {
            BleLog.e("❌总体开始失败");
            if (callback != null) {
                callback.sfModuleCompletion(this, false, rsp.getResult());
            }
            return;
        }
        if (rsp.getMaxDataLen() == 0) {
            BleLog.e("❌总体开始失败, 异常的maxDataLen: " + rsp.getMaxDataLen());
            if (callback != null) {
                callback.sfModuleCompletion(this, false, 130);
            }
            return;
        }
        if (!pushInfos.hasFile()) {
            BleLog.e("❌总体开始失败, 文件列表为空");
            if (callback != null) {
                callback.sfModuleCompletion(this, false, 15);
            }
            return;
        }
        //total block
        BleLog.i("device version = " + rsp.getVersion());
        // A version of 0 or below skips the space query and starts sending at once; higher
        // versions first report the total block count the files need.
        if (rsp.getVersion() <= 0) {
            readyToPushStepFileStart();
        } else {
            if (rsp.getBlockLength() == 0) {
                BleLog.e("❌总体开始失败,异常的blockLength=" + rsp.getBlockLength());
                if (callback != null) {
                    callback.sfModuleCompletion(this, false, 140);
                }
                return;
            }
            // Example: blockLength 4096 with files of 10000 and 4096 bytes gives 3 + 1 = 4 blocks.
            // Each file size is narrowed to int here.
            int needTotalBlock = 0;
            for (LordanixFile file : pushInfos.getFiles()) {
                needTotalBlock += calculateFileBlock(rsp.getBlockLength(), (int) file.getTotalBytes());
            }
            //询问剩余空间
            pushFileSpaceRequest(needTotalBlock);
        }
    }

    /**
     * 文件空间回复
     */
    private void onFileSpaceRsp(LordanixWatchfaceResponsePacket rsp) {
        BleLog.i("onFileSpaceRsp");
        // Any nonzero result in the space reply ends the push with that result.
        if (rsp.getResult() != 0) {
            if (callback != null) {
                callback.sfModuleCompletion(this, false, rsp.getResult());
            }
            return;
        }
        readyToPushStepFileStart();
    }

    private void pushFileSpaceRequest(int needTotalBlock) {
        BleLog.i("pushFileSpaceRequest needTotalBlock=" + needTotalBlock);
        LordanixWatchfaceFileSpaceRequest request = new LordanixWatchfaceFileSpaceRequest(needTotalBlock);
        currentTask = new LordanixWatchfaceCommandTask(request);
        currentTask.setCallback(this);
        setMainStatus(6);
        // Without a handshake the request stays in currentTask, and status 1 lets onBleHandShake
        // resume it.
        if (this.isShakeHand()) {
            byte[] data = currentTask.getRequestPacket().mashal();
            this.currentTask.startTimer();
            if (callback != null) {
                callback.sfModuleSendDataRequest(this, data);
            }
        } else {
            // 等待重连
            setMainStatus(1);
            if (callback != null) {
                callback.sfModuleReconnectRequest(this);
            }
        }
    }

    private void pushStepFileStart(int fileIndex) {
        a_2.f(fileIndex, "pushStepFileStart fileIndex = ");
        // getFileAtIndex returns null for an index out of range, and that ends the push with code
        // 100.
        LordanixFile file = pushInfos.getFileAtIndex(fileIndex);
        if (file == null) {
            if (callback != null) {
                callback.sfModuleCompletion(this, false, 100);
            }
            return;
        }
        // 发送中
        setMainStatus(3);
        // 在 Handler 中执行操作
        mBackgroundHandler.post(new Runnable() {
            @Override
            public void run() {
                pushFileTask.pushFiles(file, fileIndex, pushInfos, mBackgroundHandler);
            }
        });
    }

    private void readyToPushStepFileStart() {
        BleLog.i("readyToPushStepFileStart");
        int pushFileSlice = entireStartRsp.getMaxDataLen();
        a_2.f(pushFileSlice, "readyToPushStepFileStart maxDataLen=");
        // The slice length is the smaller of the device's maxDataLen and the push cap: maxDataLen
        // 180 with a cap of 500 gives 180, and maxDataLen 1000 with a cap of 500 gives 500.
        if (pushFileSlice < pushInfos.getMaxFileSliceLength()) {
            BleLog.i(String.format(Locale.ENGLISH, "⚠️总体开始，重新分割文件: %d ==> %d", pushInfos.getMaxFileSliceLength(), pushFileSlice));
        } else {
            pushFileSlice = pushInfos.getMaxFileSliceLength();
        }
        // All files are re-sliced once, before the first one is sent.
        for (LordanixFile file : pushInfos.getFiles()) {
            file.reSliceFile(pushFileSlice);
        }
        //文件进度回调
        if (callback != null) {
            callback.sfModuleFileProgress(this, pushInfos.getCompletedBytes(), pushInfos.getTotalBytes());
        }
        currentFileIndex = 0;
        // The push-file timer starts once for the whole sequence; it is stopped only when entire
        // end succeeds or by clear.
        pushFileTask.startTimer();
        pushStepFileStart(currentFileIndex);
    }

    /**
     * Re-sends the held command with a fresh timer and sets status 2 whatever the command was;
     * without a handshake it asks for a reconnect again. It does nothing when no command is held.
     */
    private void resume() {
        if (currentTask != null) {
            if (callback.sfModuleIsHandShake()) {
                setMainStatus(2);
                byte[] data = currentTask.getRequestPacket().mashal();
                currentTask.startTimer();
                callback.sfModuleSendDataRequest(this, data);
            } else {
                callback.sfModuleReconnectRequest(this);
            }
        }
    }

    /**
     * 切换状态时，需要直接调用此函数来设置状态
     */
    private void setMainStatus(int status) {
        mainStatus = status;
        a_2.f(mainStatus, TAG + " status =");
    }

    private void startBackgroundThread() {
        // Returns early when both exist, so an existing thread and handler are reused.
        if (mBackgroundThread != null && mBackgroundHandler != null) {
            return;
        }
        Log.v(TAG, "startBackgroundThread");
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * Stops the background thread and its {@link Handler}.
     */
    private void stopBackgroundThread() {
        Log.v(TAG, "stopBackgroundThread");
        try {
            if (mBackgroundHandler != null) {
                // Passing null removes every pending post, including a queued pushFiles or a
                // delayed terminate send, before the looper quits. Nulling the fields lets
                // startBackgroundThread build a fresh pair.
                mBackgroundHandler.removeCallbacksAndMessages(null);
                mBackgroundHandler = null;
            }

            if (mBackgroundThread != null) {
                mBackgroundThread.quitSafely();
                mBackgroundThread = null;
            }
        } catch (Exception e) {
            BleLog.e(e.toString());
        }
    }

    //-----------------------------------------------------LordanixTaskCallback----------------------------------------------------//
    @Override
    public void bleTaskOnProcess(LordanixTaskBase task, long current, long total) {
        // Progress from either kind of task is forwarded unchanged.
        if (callback != null) {
            callback.sfModuleFileProgress(this, current, total);
        }
    }

    @Override
    public void bleTaskOnTaskCompete(LordanixTaskBase task, boolean success, int code) {
        if (success) {
            // The class must match exactly, so a subclass task falls into neither branch.
            if (task.getClass() == LordanixWatchfaceCommandTask.class) {
                LordanixWatchfaceCommandTask commandTask = (LordanixWatchfaceCommandTask) task;
                int commandType = commandTask.getRequestPacket().getCommandType();
                // Request command types handled here: 13 is the space query, 0 is entire start and
                // 8 is entire end; a success with any other type does nothing.
                switch (commandType) {
                    case 13:
                        onFileSpaceRsp(commandTask.getResponsePacket());
                        break;
                    case 0:
                        BleLog.i("✅push file entire start success.sending...");
                        onEntireStartRsp((LordanixWatchfaceEntireStartResponse) commandTask.getResponsePacket());
                        break;
                    case 8:
                        BleLog.i("✅preview video entire end success.");
                        // 推送并且End完成后，终止定时器
                        this.pushFileTask.stopTimer();
                        if (callback != null) {
                            callback.sfModuleCompletion(this, true, 0);
                        }
                        break;
                }
            } else if (task.getClass() == LordanixWatchfacePushFileTask.class) {
                // A file completion outside status 3, such as after terminate, is ignored so that
                // it cannot start the next file.
                if (mainStatus != 3) {
                    BleLog.w("单文件传输完成，但mainStatus 不是SifliPushFileModuleStatus.SENDING");
                    return;
                }
                //本次文件完成,是否还有文件需要推送
                if (currentFileIndex < pushInfos.getFiles().size() - 1) {
                    BleLog.i("文件传输完成,继续下一个...");
                    currentFileIndex += 1;
                    pushStepFileStart(currentFileIndex);
                } else {
                    BleLog.i("所有文件传输完成,发送整体结束");
                    entireEnd();
                }
            }
        } else {
            // A failure of any task, command or push-file, ends the push with that task's code.
            if (callback != null) {
                callback.sfModuleCompletion(this, success, code);
            }
        }
    }

    /***
     * 修改最大文件分片长度
     * @param maxFileSliceLength max file slice length
     */
    public void changeMaxFileSliceLength(int maxFileSliceLength) {
        // Only changes the cap of a push already set; the new cap takes effect at the next
        // readyToPushStepFileStart, where maxDataLen can still lower it. With no push info the
        // value is dropped.
        a_2.f(maxFileSliceLength, "changeMaxFileSliceLength =");
        if (this.pushInfos != null) {
            this.pushInfos.setMaxFileSliceLength(maxFileSliceLength);
        }
    }

    @Override
    public void clear() {
        // The command's timer is stopped before the task is dropped. Resetting status to 0 is what
        // lets entireStart accept the next push.
        if (currentTask != null) {
            currentTask.stopTimer();
            currentTask = null;
        }
        this.pushInfos = null;
        this.currentFileIndex = 0;
        this.pushFileTask.clear();
        this.pushFileTask.stopTimer();

        setMainStatus(0);
        stopBackgroundThread();
    }

    /**
     * 整体结束
     */
    public void entireEnd() {
        BleLog.i("entireEnd");
        LordanixWatchfaceEntireEndRequest request = new LordanixWatchfaceEntireEndRequest();
        currentTask = new LordanixWatchfaceCommandTask(request);
        currentTask.setCallback(this);
        setMainStatus(4);
        // Unlike the other commands, a missing handshake here fails at once with code 13 instead
        // of asking for a reconnect.
        if (this.isShakeHand()) {
            byte[] data = currentTask.getRequestPacket().mashal();
            currentTask.startTimer();
            if (callback != null) {
                callback.sfModuleSendDataRequest(this, data);
            }
        } else {
            if (callback != null) {
                callback.sfModuleCompletion(this, false, 13);
            }
        }
    }

    //-----------------------------------------------------request----------------------------------------------------//

    /***
     * 初始化，开始
     *
     * @param pushInfos push information
     */
    public void entireStart(LordanixPushInfos pushInfos) {
        BleLog.i(String.format(Locale.ENGLISH, "entireStart type=%d,totalBytes=%d", pushInfos.getType(), pushInfos.getTotalBytes()));
        this.pushInfos = pushInfos;
        this.currentFileIndex = 0;
        startBackgroundThread();
        // Only status 0 sends; any other status logs and sends nothing.
        if (mainStatus == 0) {
            int totalBytes = (int) pushInfos.getTotalBytes();
            // Sends the push type, the constant 2 and the total byte count narrowed to int.
            LordanixWatchfaceEntireStartRequest request = new LordanixWatchfaceEntireStartRequest(pushInfos.getType(), 2, totalBytes);
            currentTask = new LordanixWatchfaceCommandTask(request);
            currentTask.setCallback(this);
            setMainStatus(2);
            if (this.isShakeHand()) {
                byte[] data = currentTask.getRequestPacket().mashal();
                currentTask.startTimer();
                if (callback != null) {
                    callback.sfModuleSendDataRequest(this, data);
                }
            } else {
                // 等待重连
                setMainStatus(1);
                if (callback != null) {
                    callback.sfModuleReconnectRequest(this);
                }
            }
        } else {
            BleLog.e("priview video module is working, don't entireStart again!");
        }
    }

    @Override
    public void onBleDisconnected(int reason) {
        BleLog.i("onBleDisconnected");
        // A disconnect ends the push and reports the disconnect reason as its code.
        callback.sfModuleCompletion(this, false, reason);
    }

    @Override
    public void onBleFailedToConnect(int reason) {
        BleLog.i("⚠️蓝牙Event:连接失败");
        // A failed connect always reports code 500.
        callback.sfModuleCompletion(this, false, 500);
    }

    @Override
    public void onBleHandShake() {
        // Only a module waiting for reconnect (status 1) resumes; a handshake in any other state
        // is only logged.
        if (mainStatus == 1) {
            resume();
        } else {
            BleInfoLogUtils.appendAndLogInfo(new StringBuilder("⚠️收到连接成功的蓝牙事件,当前Module状态为"), mainStatus);
        }
    }

    @Override
    public void onBleSearchTimeout() {
        // A search timeout fails the push with code 20 only while the module waits for reconnect.
        if (mainStatus == 1) {
            callback.sfModuleCompletion(this, false, 20);
        } else {
            BleLog.e("[异常]SFPushFileModule处于状态" + mainStatus + ",收到了搜索超时消息");
        }
    }

    //-----------------------------------------------------BluetoothCallback----------------------------------------------------//

    @Override
    public void onNotifyData(byte[] data) {
        BleLog.i(String.format(Locale.ENGLISH, "received ble data =%d %s", data.length, HexUtil.formatHexString(data)));
        LordanixWatchfaceResponseResult result = LordanixWatchfaceResponseFactory.parseResponseWithData(data);
        // A reply that fails to parse ends the push with the parser's code.
        if (result.isSuccess()) {
            int commandType = result.getResponse().getCommandType();
            switch (commandType) {
                // Types 1, 9 and 14 are replies for the command in flight; types 3, 5, 7 and 10 go
                // to the push-file task.
                case 1:
                    BleLog.i("LordanixWatchfaceCommandTypeEntireStartRsp");
                    currentTask.handleRspPacket(result.getResponse());
                    break;
                case 3:
                case 5:
                case 7:
                case 10:
                    BleLog.i("Handle push file responses...");
                    // While terminating, push-file replies are dropped so that the file task does
                    // not act after the cancel.
                    if (mainStatus == 8) {
                        //terminate阶段，ignore
                        BleLog.i("push file terminate,ignore.");
                        break;
                    }
                    this.pushFileTask.handleRspPacket(result.getResponse());
                    break;
                case 9:
                    BleLog.i("LordanixWatchfaceCommandTypeEntireEndRsp");
                    currentTask.handleRspPacket(result.getResponse());
                    break;
                case 14:
                    BleLog.i("LordanixWatchfaceCommandTypSPACE_RSP");
                    currentTask.handleRspPacket(result.getResponse());
                    break;
                default:
                    BleLog.w("unkown reponse command type=" + commandType);
                    break;
            }
        } else {
            if (callback != null) {
                callback.sfModuleCompletion(this, false, result.getCode());
            }
        }
    }

    //-----------------------------------------------------LordanixWatchfacePushFileTaskCallback----------------------------------------------------//
    @Override
    public void sendFileTask(LordanixWatchfacePushFileTask task, byte[] data) {
        // Data the push-file task produces is forwarded only while status is 3; after terminate or
        // entire end it is discarded.
        if (mainStatus != 3) {
            BleLog.w("attempt to sendFileTask,but mainStatus is not LordanixPushFileModuleStatus.SENDING,ignore!");
            return;
        }
        if (callback != null) {
            callback.sfModuleSendDataRequest(this, data);
        }
    }

    /***
     * 中断传输，取消推送
     */
    public void terminate() {
        BleLog.i("terminate");
        // The old task's timer is stopped and its callback detached, so a late timeout or reply
        // from it cannot reach bleTaskOnTaskCompete.
        if (currentTask != null) {
            currentTask.stopTimer();
            currentTask.setCallback(null);
            currentTask = null;
        }
        // The constant 10 is passed as the terminate request's argument.
        LordanixWatchfaceTeminateRequest request = new LordanixWatchfaceTeminateRequest(10);
        currentTask = new LordanixWatchfaceCommandTask(request);
        currentTask.setCallback(this);
        setMainStatus(8);
        // Without a handshake the terminate request is built but not sent.
        if (this.isShakeHand()) {
            byte[] data = currentTask.getRequestPacket().mashal();
            currentTask.startTimer();
            if (callback != null) {
                // The send runs 500 ms later on the background thread; a clear() before then
                // removes it.
                mBackgroundHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.sfModuleSendDataRequest(LordanixPushFileModule.this, data);
                    }
                }, 500);
            }
        }
    }
}
