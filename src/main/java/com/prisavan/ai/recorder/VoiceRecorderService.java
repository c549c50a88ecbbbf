/*
 * Foreground Android service that owns one VoiceRecorder and drives it from intents. Each
 * onStartCommand first puts the service in the foreground with a microphone-type notification. The
 * ACTION_STOP intent action then stops recording and the service; any other intent is posted to
 * the main-thread handler, where its "ACTION" extra, START or STOP, picks the call. A static
 * instance, set in onCreate and cleared in onDestroy, lets startRecord, stopRecord and
 * isServiceRunning reach the live service. The recorder is created on the first start with a null
 * callback, so its finished recordings are not dispatched.
 */
package com.prisavan.ai.recorder;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.fenvabex.FenvaBex;

import com.brarivia.hayloufun.R;

public class VoiceRecorderService extends Service {

    private final static String TAG = "VoiceRecorderService";

    /**
     * Stays -1 until the first onStartCommand; isServiceRunning tears down the instance only when
     * this is 0 or more.
     */
    private int startId = -1;

    private VoiceRecorder voiceRecorder;

    private Handler mHandler;

    private static final String CHANNEL_ID = "recording_service_channel";

    private static VoiceRecorderService instance;

    /**
     * A null context falls back to checking instance alone. Otherwise the running-service list is
     * searched for this class. If it is absent but a started instance remains, that instance's
     * onDestroy is called here, which stops and destroys the recorder and clears instance, and
     * false is returned.
     */
    public static boolean isServiceRunning(Context ctx) {
        if (ctx == null) {
            return instance != null;
        }
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (VoiceRecorderService.class.getName().equals(service.service.getClassName())) {
                return instance != null;
            }
        }
        if (instance != null) {
            if (instance.startId >= 0) {
                instance.onDestroy();
            }
        }
        return false;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        try {
            createNotificationChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Commands run on the main thread, including any wait of up to 1000 ms inside
        // VoiceRecorder.startRecording.
        mHandler = new Handler(Looper.getMainLooper());
        instance = this;
    }

    @Override
    public void onDestroy() {
        stopRecording();
        instance = null;
        if (voiceRecorder != null) {
            voiceRecorder.destroy();
        }
        voiceRecorder = null;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FenvaBex.logInfo(TAG, "有运行到：onStartCommand，" + intent + ", flags: " + flags + ", startId: " + startId);
        this.startId = startId;
        // 防止服务被系统随意杀死
        startForegroundService();

        // The stop request comes from the intent action, compared without case, while START and
        // STOP come from the "ACTION" extra, so these are two separate channels.
        if (intent != null && "ACTION_STOP".equalsIgnoreCase(intent.getAction())) {
            FenvaBex.logInfo(TAG, "ACTION_STOP ---------> 停止前台服务");
            stopForegroundService();
            return START_NOT_STICKY;
        }


        mHandler.post(() -> {
            handleCommand(intent);
        });

        return START_NOT_STICKY;
    }

    /**
     * AUTO_STOP defaults to false and only reaches VoiceRecorder's logging. Unknown actions are
     * ignored, and exceptions such as a failed AudioRecord init are logged rather than thrown.
     */
    private void handleCommand(Intent intent) {
        try {
            if (intent != null) {
                String action = intent.getStringExtra("ACTION");
                boolean checkStop = intent.getBooleanExtra("AUTO_STOP", false);
                if ("START".equals(action)) {
                    startRecording(checkStop);
                } else if ("STOP".equals(action)) {
                    stopRecording();
                }
            } else {
                FenvaBex.logInfo(TAG, "intent 怎么会是null呢？？？");
            }
        } catch (Exception e) {
            e.printStackTrace();
            FenvaBex.logError(TAG, "onStartCommand 出错了：" + e.getMessage());
        }
    }

    private void createNotificationChannel() {
        NotificationChannel serviceChannel = new NotificationChannel(
                CHANNEL_ID,
                "AI Service Channel",
                NotificationManager.IMPORTANCE_MIN
        );
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(serviceChannel);
    }

    /**
     * Order matters: recording stops first, then the notification is removed, then stopSelf leads
     * to onDestroy, which destroys the recorder.
     */
    private void stopForegroundService() {
        try {
            stopRecording();
            // ✅ 关闭前台通知
            stopForeground(true);
            // ✅ 停止服务
            stopSelf();
            FenvaBex.logError(TAG, "停止录音前台服务成功");
        } catch (Exception e) {
            FenvaBex.logError(TAG, "停止录音前台服务失败: " + e);
        }
    }

    /**
     * The fallback builder repeats the title and icon choice without setPriority.
     */
    private void startForegroundService() {
        Notification notification;
        try {
            // Title order: FenvaBex.sharedText, then the string resource, then the literal "AI
            // Service" when FenvaBex has no context. lastRecordingType is used as a drawable id
            // only when it is >= 0.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(
                            FenvaBex.getInstance().getContext() != null ?
                                    (!TextUtils.isEmpty(FenvaBex.sharedText) ? FenvaBex.sharedText :
                                            FenvaBex.getInstance().getContext().getString(R.string.label_ai_service)
                                    ) : "AI Service")
                    .setSmallIcon(
                            FenvaBex.sharedIndex >= 0 ?
                                    FenvaBex.sharedIndex :
                                    android.R.drawable.ic_btn_speak_now)
                    .setPriority(NotificationCompat.PRIORITY_LOW);

            notification = builder.build();
        } catch (Exception e) {
            FenvaBex.logError(TAG, "startForegroundService 异常：" + e.getMessage());
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(
                            FenvaBex.getInstance().getContext() != null ?
                                    (!TextUtils.isEmpty(FenvaBex.sharedText) ? FenvaBex.sharedText :
                                            FenvaBex.getInstance().getContext().getString(R.string.label_ai_service)
                                    ) : "AI Service")
                    .setSmallIcon(
                            FenvaBex.sharedIndex >= 0 ?
                                    FenvaBex.sharedIndex :
                                    android.R.drawable.ic_btn_speak_now)
            ;
            notification = builder.build();
        }
        // From API 34 a foreground service that records audio must declare the microphone type.
        // Notification id 1 is reused, so repeated calls replace one notification.
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(1, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        } else {
            startForeground(1, notification);
        }

        // The permission results are only logged; missing permissions do not stop the service.
        if (Build.VERSION.SDK_INT >= 34) {
            if (FenvaBex.getInstance().getContext() != null) {
                if (ContextCompat.checkSelfPermission(FenvaBex.getInstance().getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    FenvaBex.logInfo("录音服务", "有 RECORD_AUDIO 权限");
                } else {
                    FenvaBex.logInfo("录音服务", "没有 RECORD_AUDIO 权限");
                }
                if (ContextCompat.checkSelfPermission(FenvaBex.getInstance().getContext(),
                        Manifest.permission.FOREGROUND_SERVICE_MICROPHONE) == PackageManager.PERMISSION_GRANTED) {
                    FenvaBex.logInfo("录音服务", "有 FOREGROUND_SERVICE_MICROPHONE 权限");
                } else {
                    FenvaBex.logInfo("录音服务", "没有 FOREGROUND_SERVICE_MICROPHONE 权限");
                }
            } else {
                FenvaBex.logInfo("录音服务", "FenvaBex.getInstance().getContext() 是 null的");
            }
        }
    }

    /**
     * The recorder is built once and reused. Exceptions from VoiceRecorder.startRecording, such as
     * after destroy, are printed and swallowed.
     */
    public void startRecording(boolean autoStop) {
        if (voiceRecorder == null)
            voiceRecorder = new VoiceRecorder(autoStop,null);
        try {
            voiceRecorder.startRecording(autoStop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopRecording() {
        if (voiceRecorder != null)
            voiceRecorder.stopRecording();
        else
            FenvaBex.logError(TAG,"这个不应该为空啊");
    }

    /**
     * Does nothing until the service has been created; recording always starts with AUTO_STOP
     * false.
     */
    public static void startRecord(){
        if(instance!=null){
           instance.startRecording(false);
        }
    }

    public static void stopRecord(){
        if(instance!=null){
            instance.stopRecording();
        }
    }
}
