/*
 * Streams a live sequence of video frames to a watch over BLE as a preview. entireStart sends a
 * start command, or asks for a reconnect first when no handshake is reported. When that command
 * completes, the module moves to SENDING and sizes the frame task by the watch's maximum data
 * length. sendVideoData then hands frames to SFWatchfaceSendVideoTask on a background
 * HandlerThread, queuing up to three while a frame is in flight. Responses from onNotifyData are
 * routed by command type to the command task or the frame task, and both report back through
 * bleTaskOnTaskCompete. entireEnd sends the end command, and clear resets the module and stops the
 * background thread.
 */
package com.lordanix.watchfacesdk.modules.previewvideo;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.lordanix.siflicore.error.SFError;
import com.lordanix.siflicore.log.SFLog;
import com.lordanix.siflicore.module.SFModuleBase;
import com.lordanix.siflicore.module.SFModuleCallback;
import com.lordanix.siflicore.task.SFTaskBase;
import com.lordanix.siflicore.task.SFTaskCallback;
import com.lordanix.siflicore.util.ByteUtil;
import com.lordanix.watchfacesdk.packet.factory.SFWatchfaceResponseFactory;
import com.lordanix.watchfacesdk.packet.factory.SFWatchfaceResponseResult;
import com.lordanix.watchfacesdk.packet.request.SFWatchfaceEntireEndRequest;
import com.lordanix.watchfacesdk.packet.request.SFWatchfaceEntireStartRequest;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceEntireStartResponse;
import com.lordanix.watchfacesdk.task.SFWatchfaceCommandTask;
import com.lordanix.watchfacesdk.task.SFWatchfaceSendVideoTask;
import com.lordanix.watchfacesdk.task.SFWatchfaceSendVideoTaskCallback;

import java.util.ArrayList;

public class SFPreviewVideoModule extends SFModuleBase implements SFTaskCallback, SFWatchfaceSendVideoTaskCallback {

    private static final String TAG = "SFPreviewVideoModule";

    /**
     * The start or end command now in flight; entireStart and entireEnd replace it, resume resends
     * it after a reconnect, and clear sets it to null.
     */
    private SFWatchfaceCommandTask currentTask;
    /**
     * One long-lived frame sender built in the constructor; its chunk size is replaced once the
     * start response arrives.
     */
    private SFWatchfaceSendVideoTask sendVideoTask;
    /**
     * Initial chunk size for the frame task, used until the start response supplies the watch's
     * own maximum.
     */
    private int defaultMaxDataLen = 5000;
    /**
     * Holds one of the SFPreviewVideoModuleStatus values, which decides whether each public call
     * has any effect.
     */
    private int mainStatus;
    /**
     * Handler on the background HandlerThread that frames are sent from; it is null before
     * entireStart and after clear.
     */
    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;
    /**
     * Main-looper handler, used only to delay sending the end command.
     */
    private Handler handler;
    /**
     * Frames waiting while the frame task is busy, oldest first.
     */
    private ArrayList<byte[]> jpgBuffer;
    /**
     * Cap on queued frames; sendVideoData drops frames beyond it, and canSendVideoData returns
     * false once it is reached.
     */
    private final int maxBuffer = 3;

    public SFPreviewVideoModule() {
        super(TAG);

        // Registers this module for both the generic task progress and completion callbacks and
        // the per-packet send callback, so packet bytes flow out through sendVideoTask(...).
        sendVideoTask = new SFWatchfaceSendVideoTask(defaultMaxDataLen);
        sendVideoTask.setCallback(this);
        sendVideoTask.setVideoTaskCallback(this);

        handler = new Handler(Looper.getMainLooper());
        jpgBuffer = new ArrayList<byte[]>();
    }


    @Override
    public void bleTaskOnProcess(SFTaskBase task, long completed, long total) {
        if (callback != null) {
            callback.sfModuleFileProgress(this, completed, total);
        }
    }

    @Override
    public void bleTaskOnTaskCompete(SFTaskBase task, boolean success, SFError error) {

        SFLog.i(TAG, "bleTaskOnTaskCompete success=%s,error=%s", success, error);

        if (success) {
            // The class is compared exactly, so a subclass of either task would match neither
            // branch.
            if (SFWatchfaceCommandTask.class == task.getClass()) {
                SFWatchfaceCommandTask commandTask = (SFWatchfaceCommandTask) task;
                int type = commandTask.getRequestPacket().getCommandType();
                // Type 0 is the start command: its response supplies the chunk size, then the
                // frame timer starts and the status becomes SENDING (3), which opens
                // sendVideoData.
                if (type == 0) {
                    SFLog.i(TAG, "✅preview video entire start success.sending...");
                    SFWatchfaceEntireStartResponse responsePacket = (SFWatchfaceEntireStartResponse) commandTask.getResponsePacket();
                    sendVideoTask.updateMaxDataLen(responsePacket.getMaxDataLen());
                    sendVideoTask.startTimer();
                    setMainStatus(3);
                } else if (type == 8) {
                    SFLog.i(TAG, "✅preview video entire end success.");
                    setMainStatus(7);

                    sendVideoTask.stopTimer();

                    if (callback != null) {
                        callback.sfModuleCompletion(this, true, null);
                    }
                }
            } else if (SFWatchfaceSendVideoTask.class == task.getClass()) {
                //一帧发送完成,检查缓冲区里是否有等待发送的帧。
                if (jpgBuffer.size() > 0) {
                    SFLog.i(TAG, "send frame complete,will auto send next frame in buffer.buffer count =%d", jpgBuffer.size());
                    // Queued frames are drained only while SENDING; after entireEnd moves the
                    // module to ENTIRE_END, they stay in the buffer until clear.
                    if (mainStatus == 3) {
                        // FIFO: the oldest frame is taken and sent on the background thread after
                        // 5 ms. For example, with three queued, two remain and sendVideoData can
                        // accept one more.
                        final byte[] jpgData = jpgBuffer.get(0);
                        jpgBuffer.remove(0);
                        //发送缓冲区中的下一帧
                        mBackgroundHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendVideoTask.sendVideoFrame(jpgData);
                            }
                        }, 5);
                    }
                }
            }
        } else {
            // A frame failure after the end command has been issued is ignored, so the pending end
            // response can still complete the module; any other failure ends the module with the
            // task's error.
            if (mainStatus == 4 && task.getClass() == SFWatchfaceSendVideoTask.class) {
                SFLog.w(TAG, "it is ENTIRE_END state,ignore SFWatchfaceSendVideoTask error.");
                return;
            }

            if (callback != null) {
                callback.sfModuleCompletion(this, success, error);
            }
        }
    }

    /**
     * Lets the producer throttle: true only while SENDING with fewer than three frames queued.
     */
    public boolean canSendVideoData() {
        if (mainStatus == 3 && jpgBuffer.size() < maxBuffer) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void clear() {
        // Stops both tasks' timers, drops queued frames and returns to NONE, so entireStart is
        // accepted again; later sendVideoData calls return early because the status is no longer
        // SENDING.
        SFLog.i(TAG, "clear");
        if (currentTask != null) {
            currentTask.stopTimer();
            currentTask = null;
        }

        jpgBuffer.clear();

        sendVideoTask.clear();
        sendVideoTask.stopTimer();

        setMainStatus(0);
        stopBackgroundThread();
    }

    @Override
    public SFTaskBase getCurrentTask() {
        return currentTask;
    }

    public void entireEnd() {
        // The result depends on status: SENDING issues the end command, ENTIRE_END just waits, and
        // any other status sets 5 and reports success at once without contacting the watch.
        SFLog.i(TAG, "entireEnd");
        if (mainStatus == 3) {
            SFLog.i(TAG, "entireEnd status = SFPreviewVideoModuleStatusSending,will send SFPreviewVideoModuleStatusEntireEnd...");
            setMainStatus(4);
            // Stops the start command's timer before the task is replaced.
            if (currentTask != null) {
                currentTask.stopTimer();
            }
            SFWatchfaceEntireEndRequest watchfaceRequest = new SFWatchfaceEntireEndRequest();
            currentTask = new SFWatchfaceCommandTask(watchfaceRequest);
            currentTask.setCallback(this);
            setMainStatus(4);

            if (isShakeHand()) {
                final byte[] data = currentTask.getRequestPacket().mashal();
                // The timer starts with a countdown value of 5, and the send itself is posted to
                // the main looper 500 ms later.
                currentTask.startTimer();
                currentTask.setCountDown(5);
                if (callback != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callback.sfModuleSendDataRequest(SFPreviewVideoModule.this, data);
                        }
                    }, 500);
                }
            } else {
                // Without a handshake, the module waits in CONNECTING (1). onBleHandShake then
                // resends this stored end request via resume().
                setMainStatus(1);
                if (callback != null) {
                    callback.sfModuleReconnectRequest(this);
                }
            }
        } else if (mainStatus == 4) {
            SFLog.i(TAG, "it has been ENTIRE_END state,waite it done...");
        } else {
            SFLog.i(TAG, "entireEnd status = %d, complete success now...", mainStatus);
            setMainStatus(5);
            if (callback != null) {
                callback.sfModuleCompletion(this, true, null);
            }
        }
    }

    /**
     * 发送开始指令；未握手时先请求重连
     */
    public void entireStart() {
        SFLog.i(TAG, "entireStart");
        // The background thread is started even when the call is rejected below; if it is already
        // running it is reused.
        startBackgroundThread();
        // Accepted only from NONE; while a session is active, the call is only logged.
        if (mainStatus == 0) {
            SFWatchfaceEntireStartRequest watchfaceRequest = new SFWatchfaceEntireStartRequest(7, 2, 0);
            currentTask = new SFWatchfaceCommandTask(watchfaceRequest);
            currentTask.setCallback(this);
            // Stays ENTIRE_START (2) until the start response completes the command task.
            setMainStatus(2);
            if (isShakeHand()) {
                final byte[] data = currentTask.getRequestPacket().mashal();
                currentTask.startTimer();

                if (callback != null) {
                    callback.sfModuleSendDataRequest(this, data);
                }
            } else {
                // CONNECTING (1): onBleHandShake will then call resume, which resends this same
                // start request.
                setMainStatus(1);
                if (callback != null) {
                    callback.sfModuleReconnectRequest(this);
                }
            }
        } else {
            SFLog.e(TAG, "priview video module is working, don't entireStart again!");
        }
    }


    @Override
    public void onBleDisconnected(SFError error) {
        SFLog.i(TAG, "onBleDisconnected");
        // The incoming error is not passed on; a new SFError with code 2 replaces it, whatever the
        // status.
        SFError mError = new SFError(2, "蓝牙断开");
        callback.sfModuleCompletion(this, false, mError);
    }

    @Override
    public void onBleFailedToConnect(SFError error) {
        SFLog.i(TAG, "⚠️蓝牙Event:连接失败");
        //蓝牙连接失败错误
        SFError mError = new SFError(3, "蓝牙连接失败");
        callback.sfModuleCompletion(this, false, mError);
    }


    @Override
    public void onBleHandShake() {
        // Only a module waiting in CONNECTING resumes; handshakes in other states are logged and
        // ignored.
        if (mainStatus == 1) {
            resume();
        } else {
            SFLog.i(TAG, "⚠️收到连接成功的蓝牙事件,当前Module状态为" + mainStatus);
        }
    }

    @Override
    public void onBleSearchTimeout() {
        // A search timeout fails the module with code 8 only while CONNECTING.
        if (mainStatus == 1) {
            //搜索超时错误
            SFError mError = new SFError(8, "搜索目标外设超时");
            callback.sfModuleCompletion(this, false, mError);
        } else {
            SFLog.e(TAG, "[异常]SFCommandModule处于状态" + mainStatus + ",收到了搜索超时消息");
        }
    }

    @Override
    public void onNotifyData(byte[] data) {
        SFLog.i(TAG, "received ble data =%d %s", data.length, ByteUtil.hexSummary(data));
        // Types 1 and 9 go to the current command task, and 16 and 10 go to the frame task; each
        // task then reports its completion through bleTaskOnTaskCompete. Unknown types are only
        // logged, and a parse failure ends the module with the parser's error.
        SFWatchfaceResponseResult result = SFWatchfaceResponseFactory.parseResponseWithData(data);
        if (result.isSuccess()) {
            int type = result.getResponse().getCommandType();
            if (type == 1) {
                SFLog.i(TAG, "SFWatchfaceCommandTypeEntireStartRsp");
                if (currentTask != null) {
                    currentTask.handleRspPacket(result.getResponse());
                }
            } else if (type == 9) {
                SFLog.i(TAG, "SFWatchfaceCommandTypeEntireEndRsp");
                if (currentTask != null) {
                    currentTask.handleRspPacket(result.getResponse());
                }
            } else if (type == 16 || type == 10) {
                SFLog.i(TAG, "SFWatchfaceCommandTypeVideoDataRsp");
                if (sendVideoTask != null) {
                    sendVideoTask.handleRspPacket(result.getResponse());
                }
            } else {
                SFLog.w(TAG, "unkown reponse command type=%d", type);
            }
        } else {
            if (callback != null) {
                callback.sfModuleCompletion(this, false, result.getError());
            }
        }
    }

    /**
     * 发送一帧视频数据；正在发送时先放入缓冲区，当前帧发送完成后自动发送缓冲区中的下一帧。
     */
    public void sendVideoData(final byte[] data) {
        // Frames that arrive outside SENDING are dropped, including during CONNECTING and after
        // entireEnd.
        if (mainStatus != 3) {
            SFLog.w(TAG, "sendVideoData len=%d,module status is not SFPreviewVideoModuleStatusSending,ignore.", data.length);
            return;
        }

        if (jpgBuffer.size() == 0) {//buffer中没有等待发送的数据。
            if (sendVideoTask.isBusy()) {//如果是正在发送数据,接下来发的数据暂时放入到buffer中.
                jpgBuffer.add(data);
            } else {//如果不在发送数据中，那么直接交给他们发送该帧。
                // Idle with nothing queued: the frame goes straight to the background thread, so
                // sendVideoFrame runs off the caller's thread.
                mBackgroundHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        sendVideoTask.sendVideoFrame(data);
                    }
                });
            }
        } else {//buffer中有等待发送的数据了，当前发送数据先丢入到buffer中，以maxBuffer个数为上线。
            // At the cap the new frame is discarded rather than an older one; for example, with
            // three queued, a fourth call is lost.
            if (jpgBuffer.size() < maxBuffer) {
                jpgBuffer.add(data);
            }
        }
    }

    @Override
    public void sendVideoTask(SFWatchfaceSendVideoTask task, byte[] bleData) {
        // Called by the frame task for each BLE packet it produces; each packet goes out as a send
        // request to the module callback.
        SFLog.i(TAG, "sendVideoTask sendBleData:%d", bleData.length);
        if (callback != null) {
            callback.sfModuleSendDataRequest(this, bleData);
        }
    }

    private boolean isShakeHand() {
        // Without a callback the module counts as not handshaken, so start and end take the
        // reconnect path.
        return callback != null ? callback.sfModuleIsHandShake() : false;
    }


    /**
     * 重连成功后继续发
     */
    private void resume() {
        // Resends whatever command is stored in currentTask with a fresh timer, or requests
        // another reconnect if the handshake is still missing; with no stored command, nothing
        // happens.
        if (currentTask != null) {
            if (callback.sfModuleIsHandShake()) {
                setMainStatus(SFPreviewVideoModuleStatus.ENTIRE_START);
                byte[] data = currentTask.getRequestPacket().mashal();
                currentTask.startTimer();
                callback.sfModuleSendDataRequest(this, data);
            } else {
                callback.sfModuleReconnectRequest(this);
            }
        }
    }

    private void setMainStatus(int status) {
        // Every status change goes through here, so each one is logged.
        mainStatus = status;
        SFLog.i(TAG, "设置SFPreviewVideoModule status =" + status);
    }

    /**
     * It creates a background thread, and a handler to post messages to the thread.
     */
    private void startBackgroundThread() {
        // Creates the thread only when it is missing, so repeated entireStart calls share one
        // thread.
        if (mBackgroundThread == null || mBackgroundHandler == null) {
            Log.v(TAG, "startBackgroundThread");
            mBackgroundThread = new HandlerThread("CameraBackground");
            mBackgroundThread.start();
            mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
        }
    }

    /**
     * Stops the background thread and its {@link Handler}.
     */
    private void stopBackgroundThread() {
        Log.v(TAG, "stopBackgroundThread");
        try {
            if (mBackgroundHandler != null) {
                // Pending frame sends, including delayed buffer drains, are discarded before the
                // looper quits.
                mBackgroundHandler.removeCallbacksAndMessages(null);
                mBackgroundHandler = null;
            }
            if (mBackgroundThread != null) {
                // quitSafely lets messages that are already due run before the looper exits.
                mBackgroundThread.quitSafely();
                mBackgroundThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SFLog.e(TAG, e.toString());
        }
    }
}
