/*
 * Streams preview video frames to the watch through a command and a send task, driven by
 * mainStatus. entireStart sends a start command, or asks for a reconnect first; a successful start
 * moves the module to status 3, where sendVideoData hands camera frames to the send task.
 * entireEnd then sends an end command and reports completion. Notifications are parsed in
 * onNotifyData and routed by command type to the pending command task or the send task, whose
 * completion callbacks change the state. Frames that arrive while the send task is busy wait in a
 * buffer of at most three, drained one per finished frame on a background HandlerThread that clear
 * stops.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.previewvideo;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.prisavan.sdk.bluetoothsdk.BleInfoLogUtils;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.slifi.base.LordanixModuleBase;
import com.prisavan.sdk.bluetoothsdk.slifi.base.LordanixTaskBase;
import com.prisavan.sdk.bluetoothsdk.slifi.base.LordanixTaskCallback;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.factory.LordanixWatchfaceResponseFactory;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.factory.LordanixWatchfaceResponseResult;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request.LordanixWatchfaceEntireEndRequest;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request.LordanixWatchfaceEntireStartRequest;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response.LordanixWatchfaceEntireStartResponse;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.task.LordanixWatchfaceCommandTask;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.task.LordanixWatchfaceSendVideoTask;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.task.LordanixWatchfaceSendVideoTaskCallback;

import java.util.ArrayList;
import java.util.Locale;

public class LordanixPreviewVideoModule extends LordanixModuleBase implements LordanixTaskCallback, LordanixWatchfaceSendVideoTaskCallback {
    private static final String TAG = "LordanixPreviewVideoModule";

    /**
     * The pending start or end command; responses of type 1 and 9 go to it, and resume re-marshals
     * and resends it.
     */
    private LordanixWatchfaceCommandTask currentTask;

    /**
     * 发送镜头数据任务
     */
    private LordanixWatchfaceSendVideoTask sendVideoTask;

    /**
     * Chunk size used until a start response supplies the device's value through updateMaxDataLen.
     */
    private int defaultMaxDataLen = 5000;

    /**
     * Bound to the main looper; used here only to delay the end request by 500 ms.
     */
    private Handler handler;

    //当前模块状态，需要在本类方法中进行转换
    private int mainStatus;

    //缓存待发送的镜头数据
    private ArrayList<byte[]> jpgBuffer;
    /**
     * sendVideoData drops frames once the buffer holds this many, and canSendVideoData returns
     * false at that size.
     */
    private final int maxBuffer = 3;

    /**
     * Created by entireStart and cleared by clear; frame sends are posted here so they run off the
     * caller's thread.
     */
    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;

    public LordanixPreviewVideoModule() {
        super(TAG);
        sendVideoTask = new LordanixWatchfaceSendVideoTask(defaultMaxDataLen);
        sendVideoTask.setCallback(this);
        sendVideoTask.setVideoTaskCallback(this);
        handler = new Handler(Looper.getMainLooper());
        jpgBuffer = new ArrayList<>();
    }


    private boolean isShakeHand() {
        // Without a callback there is no link to ask, so this reports not connected.
        if (callback != null) {
            return callback.sfModuleIsHandShake();
        }
        return false;
    }

    /**
     *  重新发起命令
     */
    private void resume() {
        // Resends the same marshaled packet with a fresh timer when connected; otherwise asks for
        // another reconnect.
        if (currentTask == null) {
            return;
        }
        if (callback.sfModuleIsHandShake()) {
            byte[] data = currentTask.getRequestPacket().mashal();
            currentTask.startTimer();
            callback.sfModuleSendDataRequest(this, data);
        } else {
            callback.sfModuleReconnectRequest(this);
        }
    }

    /**
     * 设置模块状态。传入状态是内部定义的状态
     * @param status 目标状态
     */
    private void setMainStatus(int status) {
        mainStatus = status;
        BleLog.i("设置SifliPreviewVideoModule status =" + status);
    }

    /**
     * 启动后台线程，清空全部任务的时候停止线程
     */
    private void startBackgroundThread() {
        // Repeated entireStart calls reuse the existing thread rather than starting a second one.
        if (mBackgroundThread !=null && mBackgroundHandler !=null) {
            return;
        }
        Log.v(TAG,"startBackgroundThread");
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * 停止后台线程
     */
    private void stopBackgroundThread() {
        Log.v(TAG,"stopBackgroundThread");
        try {
            if (mBackgroundHandler != null) {
                // Queued and delayed frame sends are dropped first, so none of them runs after
                // clear.
                mBackgroundHandler.removeCallbacksAndMessages(null);
                mBackgroundHandler = null;
            }
            if (mBackgroundThread != null) {
                mBackgroundThread.quitSafely();
                mBackgroundThread = null;
            }


        }catch (Exception e){
            e.printStackTrace();
            BleLog.e(e.toString());
        }
    }

    @Override
    public void bleTaskOnProcess(LordanixTaskBase task, long completedLen, long totalLen) {
        if (callback != null) {
            callback.sfModuleFileProgress(this, completedLen, totalLen);
        }
    }

    @Override
    public void bleTaskOnTaskCompete(LordanixTaskBase task, boolean success, int code) {

        // Successful tasks return without a completion callback, except the end command below;
        // only failures fall through.
        if (success) {
            if (task.getClass() == LordanixWatchfaceCommandTask.class) {
                LordanixWatchfaceCommandTask commandTask = (LordanixWatchfaceCommandTask) task;
                int commandType = commandTask.getRequestPacket().getCommandType();
                // Type 0 is handled as the start command: its response is read as an entire-start
                // response.
                if (commandType == 0) {
                    // A start that completes outside statuses 1 and 2, for example after clear set
                    // 0, is ignored.
                    if (mainStatus != 1 && mainStatus != 2) {
                        return;
                    }
                    BleLog.i( "✅preview video entire start success.sending...");

                    LordanixWatchfaceEntireStartResponse response = (LordanixWatchfaceEntireStartResponse) commandTask.getResponsePacket();
                    sendVideoTask.updateMaxDataLen(response.getMaxDataLen());
                    sendVideoTask.startTimer();
                    // Status 3 is what sendVideoData and canSendVideoData require before accepting
                    // frames.
                    setMainStatus(3);

                } else if (commandType == 8) {
                    BleLog.i( "✅preview video entire end success.");
                    sendVideoTask.stopTimer();

                    if (callback != null){
                        callback.sfModuleCompletion(this, true, 0);
                    }
                }
            } else if (task.getClass() == LordanixWatchfaceSendVideoTask.class) {//回调通知发送图像完成
                // A finished frame pulls the oldest buffered frame; it is removed even when status
                // is no longer 3, so it is then discarded.
                if (jpgBuffer.size() > 0) {
                    BleLog.i( "send frame complete,will auto send next frame in buffer." + "buffer count = " + jpgBuffer.size());
                    byte[] nextJpg = jpgBuffer.get(0);
                    jpgBuffer.remove(0);
                    if (mainStatus == 3){
                        mBackgroundHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendVideoTask.sendVideoFrame(nextJpg);
                            }
                        },5);
                    }
                }
            }
            return;
        }

        // Any failed task ends the module's work with that task's code.
        if (callback != null) {
            callback.sfModuleCompletion(this, success, code);
        }
    }

    /**
     * 判断是否处于发送状态且Buffer 有剩余空间，可以去发送新的镜头数据。
     * @return true 可以继续发送镜头数据
     */
    public  boolean canSendVideoData(){
        // With status 3 and 2 frames buffered this is true; with 3 buffered, or any other status,
        // it is false.
        return mainStatus == 3 && jpgBuffer.size() < maxBuffer;
    }

    /**
     * 清除所有任务，停止所有定时器。
     */
    @Override
    public void clear() {

        // Stops the command timer first so a pending timeout cannot report after the reset to
        // status 0.
        if (currentTask != null){
            currentTask.stopTimer();
            currentTask = null;
        }
        jpgBuffer.clear();
        sendVideoTask.clear();
        sendVideoTask.stopTimer();
        setMainStatus(0);
        stopBackgroundThread();
    }

    /**
     * 镜头数据传输完成
     */
    public void entireEnd(){
        // Only status 3 sends an end command; every other status completes immediately below.
        if (mainStatus == 3){
            BleLog.i( "entireEnd status = LordanixPreviewVideoModuleStatusSending,will send LordanixPreviewVideoModuleStatusEntireEnd...");
            setMainStatus(4);

            // Stops the start task's timer so it cannot time out after being replaced.
            if (currentTask != null){
                currentTask.stopTimer();
            }

            LordanixWatchfaceEntireEndRequest request = new LordanixWatchfaceEntireEndRequest();
            LordanixWatchfaceCommandTask commandTask = new LordanixWatchfaceCommandTask(request);
            currentTask = commandTask;
            commandTask.setCallback(this);

            setMainStatus(4);

            boolean shakeHand = isShakeHand();
            if (shakeHand) {
                byte[] data = commandTask.getRequestPacket().mashal();
                currentTask.startTimer();
                currentTask.setCountDown(5);
                if (callback != null) {
                    // The request goes out 500 ms later on the main looper; callback is checked
                    // only when posting.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callback.sfModuleSendDataRequest(LordanixPreviewVideoModule.this, data);
                        }
                    },500);
                }
            } else {
                // Status 1 makes onBleHandShake resend the pending end request through resume.
                setMainStatus(1);
                if (callback != null) {
                    callback.sfModuleReconnectRequest(this);
                }
            }
        }else {
            BleInfoLogUtils.appendAndLogInfo(new StringBuilder("entireEnd status = %d, complete success now..."),mainStatus);
            // In status 1 or 2 the start command is still pending, so its timer is stopped before
            // reporting success.
            if ((mainStatus == 1 || mainStatus == 2) && currentTask != null) {
                currentTask.stopTimer();
            }
            setMainStatus(5);
            if (callback != null){
                callback.sfModuleCompletion(this, true, 0);
            }
        }
    }

    /**
     * 启动预览视频发送任务
     */
    public void entireStart() {

        //启动后台线程
        startBackgroundThread();

        // Only status 0 starts; after an end sets 5, another start is refused until clear resets
        // to 0.
        if (mainStatus == 0) {

            int streamType = 2;
            LordanixWatchfaceEntireStartRequest request = new LordanixWatchfaceEntireStartRequest(7, streamType, 0);
            LordanixWatchfaceCommandTask commandTask = new LordanixWatchfaceCommandTask(request);
            currentTask = commandTask;
            commandTask.setCallback(this);

            // Set before checking the link; when not connected, status 1 makes onBleHandShake
            // resend this request through resume.
            setMainStatus(2);
            boolean shakeHand = isShakeHand();
            if (shakeHand) {
                byte[] data = commandTask.getRequestPacket().mashal();
                currentTask.startTimer();
                if (callback != null) {
                    callback.sfModuleSendDataRequest(this, data);
                }
            } else {
                setMainStatus(1);
                if (callback != null) {
                    callback.sfModuleReconnectRequest(this);
                }
            }
        }else {
            BleLog.e( "priview video module is working, don't entireStart again!");
        }
    }

    @Override
    public LordanixTaskBase getCurrentTask() {
        return currentTask;
    }

    @Override
    public void onBleDisconnected(int reason) {
        BleLog.i( "onBleDisconnected");
        // Reported as failure with the given reason whatever the current status.
        callback.sfModuleCompletion(this, false,reason );
    }

    @Override
    public void onBleFailedToConnect(int code) {
        BleLog.i("⚠️蓝牙Event:连接失败");
        // Connection failures are always reported with code 500.
        callback.sfModuleCompletion(this, false,500);
    }

    @Override
    public void onBleHandShake() {
        // Only a module waiting at status 1 resends; a handshake in any other status is just
        // logged.
        if (mainStatus == 1) {
            resume();
        } else {
            BleInfoLogUtils.appendAndLogInfo(new StringBuilder("⚠️收到连接成功的蓝牙事件,当前Module状态为"), mainStatus);
        }
    }

    @Override
    public void onBleSearchTimeout() {
        if (mainStatus == 1) {
            // A search timeout fails the work with code 20 only while waiting for a connection.
            callback.sfModuleCompletion(this, false, 20);
        } else {
            BleLog.e( "[异常]LordanixCommandModule处于状态" + mainStatus + ",收到了搜索超时消息");
        }
    }

    @Override
    public void onNotifyData(byte[] data) {
        Locale locale = Locale.ENGLISH;
        BleLog.i( "received ble data =" + data.length + " " + HexUtil.formatHexString(data));
        // A parse failure ends the work with the parser's code instead of reaching any task.
        final LordanixWatchfaceResponseResult result = LordanixWatchfaceResponseFactory.parseResponseWithData(data);
        if (result.isSuccess()) {
            int command = result.getResponse().getCommandType();
            // Types 1 and 9 go to the pending command task; 16 and 10 go to the frame sender.
            if (command == 1) {//镜头数据开始请求的响应
                BleLog.i( "LordanixWatchfaceCommandTypeEntireStartRsp");
                currentTask.handleRspPacket(result.getResponse());
            } else if (command == 16 || command == 10) { //数据包返回
                BleLog.i( "LordanixWatchfaceCommandTypeVideoDataRsp");
                sendVideoTask.handleRspPacket(result.getResponse());
            } else if (command == 9) {//镜头数据结束
                BleLog.i( "LordanixWatchfaceCommandTypeEntireEndRsp");
                currentTask.handleRspPacket(result.getResponse());
            } else {
                BleLog.w("unkown reponse command type=" + command);
            }
        } else {
            if (callback != null) {
                callback.sfModuleCompletion(this, false, result.getCode());
            }
        }
    }

    /**
     * 相机数据，传递给发包任务发送；发包任务忙时放入缓冲区
     * @param data jpg数据
     */
    public void sendVideoData(byte[] data) {
        if (mainStatus != 3) { //只有发送模式下接受数据才有效
            Locale locale = Locale.ENGLISH;
            BleLog.w("sendVideoData len=" + data.length + ",module status is not LordanixPreviewVideoModuleStatusSending,ignore.");
            return;
        }

        //缓冲区为空且发包任务空闲时直接发送，否则放入缓冲区
        if (jpgBuffer.size() == 0){

            if (!sendVideoTask.isBusy()) {
                mBackgroundHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        sendVideoTask.sendVideoFrame(data);
                    }
                });
            } else {
               jpgBuffer.add(data);
            }
        }else {
            // With 3 frames already waiting, a fourth frame is dropped without notice.
            if (jpgBuffer.size() < maxBuffer){
                jpgBuffer.add(data);
            }
        }
    }

    @Override
    public void sendVideoTask(LordanixWatchfaceSendVideoTask self, byte[] data) {
        BleInfoLogUtils.appendAndLogInfo(new StringBuilder("sendVideoTask sendBleData: "), data.length);

        //发送蓝牙消息指令
        if (callback != null) {
            callback.sfModuleSendDataRequest(this, data);
        }
    }
}
