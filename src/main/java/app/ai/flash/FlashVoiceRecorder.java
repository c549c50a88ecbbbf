/*
 * Records speech and converts it to text in one of two modes, fixed by the constructor: on the
 * phone a VoiceRecorder records directly, and on the watch Bluetooth SCO is opened and START or
 * STOP intents go to VoiceRecorderService through callRecordService. startRecording sets the
 * recording and cancelled flags and can arm a timeout through the inherited MessageScheduler,
 * whose onMessage calls stopRecording when it fires. speechToText2 takes a file path or a byte
 * array and sends it, with the device id and a locale, to AFlash, which answers through
 * resultCallback or errorCallback. Failures go through notifyError, which clears recording,
 * destroys the recorder and posts UI work to mainHandler. When FenvaBex has skipPermissionCheck
 * set, startRecording, stopRecording and cancel2 each take a shorter path.
 */
package app.ai.flash;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prisavan.ai.handler.model.AiDeviceInfo;
import com.prisavan.ai.recorder.VoiceRecorder;
import com.prisavan.ai.recorder.VoiceRecorderService;
import com.prisavan.sdk.bluetoothsdk.core.utils.Permissions;
import com.prisavan.sdk.bluetoothsdk.core.utils.StringUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LanguageUtils;
import com.caldatro.core.utils.LocaleNormalizer;
import com.caldatro.haylou.service.watch.crp.CrpDispatchFunction2A;
import com.chat.lib.AFlash;
import com.qw.lib.data.ErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.fenvabex.FenvaBex;
import dial.IndexedInvokeFunction;
import ai.flash.task.CallbackDispatcher;
import ai.flash.task.UiUpdateRunnable;

/**
 * AFlash跟SDK的录音，有两套录音逻辑：
 * 1、手机APP跟sdk的逻辑，跟手机打交道
 * 2、跟手表的逻辑，由VoiceRecorderService这个service跟手表打交道。
 */
public class FlashVoiceRecorder extends MessageScheduler {

    /**
     * Created on the first start and reused through initRecorder; destroyRecorder sets it to null,
     * so the next start builds a new one.
     */
    public VoiceRecorder recorder;
    /**
     * Set only by the phone constructor; FailureNotifier reads it, and on the watch it stays null.
     */
    public IndexedInvokeFunction dialogHolder;
    /**
     * Each constructor assigns this, so the initializer value never survives construction.
     */
    public boolean onWatch = true;
    /**
     * -1 means no language was chosen, and speechToText2 then uses the device's current locale;
     * startRecording overwrites it on each accepted start.
     */
    public int language = -1;
    /**
     * Set only by the watch constructor, so every SCO step checks for null to cover the phone.
     */
    public BluetoothScoManager scoManager;
    /**
     * Guards startRecording against a second start; stopRecording, cancel2, notifyError and the
     * failure paths in beginRecording clear it.
     */
    public boolean recording = false;
    /**
     * Set by cancel2 and reset at each start; speechToText2 drops its input without a request or
     * an error while it is true.
     */
    public boolean cancelled = false;

    /**
     * Listener handed to every VoiceRecorder this class creates.
     */
    public final VoiceRecorder.RecorderListener scoReceiver = new VoiceRecorder.RecorderListener(this) {};


    /**
     * Error callback that speechToText2 passes to AFlash.speechToText.
     */
    public final Function2<String, ErrorCode, Unit> errorCallback = new CallbackDispatcher(this, 2);

    /**
     * Result callback that speechToText2 passes to AFlash.speechToText.
     */
    public final Function2<String, String, Unit> resultCallback = (Function2) new CrpDispatchFunction2A(this, 2);

    /**
     * Main-thread handler for UI posts and delayed completion tasks, separate from the inherited
     * handler that carries the timeout messages.
     */
    public final Handler mainHandler;

    public FlashVoiceRecorder(IndexedInvokeFunction dialogHolder) {
        mainHandler = new Handler(Looper.getMainLooper());
        this.dialogHolder = dialogHolder;
        onWatch = false;

        // The permission request is asynchronous and the constructor does not wait for it, so
        // startRecording checks the permission again.
        if (ContextCompat.checkSelfPermission(FenvaBex.getInstance().getContext(),
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

            // The FenvaBex context must be an Activity here, or the cast throws.
            ActivityCompat.requestPermissions((Activity) FenvaBex.getInstance().getContext(),
                    new String[]{Manifest.permission.RECORD_AUDIO}, 900606);
            FenvaBex.logInfo(TAG, "Request record audio permission");
        }
    }


    /**
     * Watch constructor. It prepares SCO and listens for SCO audio state broadcasts on the
     * FenvaBex context.
     */
    public FlashVoiceRecorder() {
        Looper mainLooper = Looper.getMainLooper();
        mainHandler = new Handler(mainLooper);
        onWatch = true;

        //蓝牙sco
        Context context = FenvaBex.getInstance().getContext();
        BluetoothScoManager manager = new BluetoothScoManager();
        // Starting with scoStarted false lets the first startRecording call startBluetoothSco.
        manager.scoStarted = false;
        BluetoothScoManager.ScoStateReceiver receiver = new BluetoothScoManager.ScoStateReceiver();
        manager.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The receiver is registered on the FenvaBex context, not tied to this object.
        context.registerReceiver(receiver, new IntentFilter("android.media.ACTION_SCO_AUDIO_STATE_UPDATED"));
        scoManager = manager;
    }

    private static final String TAG = "AFlashVoiceRecorderService";

    /**
     * 取消录音：标记为已取消，
     * 手表则停止 sco 并通知 Service 停止录音，手机则停止录音器。
     */
    public final void cancel2() {
        // Setting cancelled first makes a speechToText2 call that arrives later return without
        // sending a request.
        cancelled = true;
        recording = false;

        // With skipPermissionCheck no SCO or service was started, so only the timeouts are
        // cleared and, on the phone, the recorder is stopped.
        if (FenvaBex.getInstance().skipPermissionCheck) {
            // Both ids are cleared because the skip path arms 202 on the watch and 201 on the
            // phone.
            cancelMessage(MAX_RECORD_DEFAULT_2);
            cancelMessage(MAX_RECORD_DEFAULT);
            if (!onWatch && recorder != null) {
                recorder.stopRecording();
            }
            return;
        }

        if (onWatch) {
            FenvaBex.logInfo(TAG, "stopScoVoiceSource");
            if (scoManager != null) {
                scoManager.stopSco();
            }

            if (scoManager != null) {
                BluetoothScoManager scoManager = this.scoManager;

                scoManager.cancelMessage(SCO_STATE_MESSAGE);
                scoManager.stopSco();
            }

            // STOP is sent only to a running service, since otherwise there is nothing to stop.
            if (VoiceRecorderService.isServiceRunning(FenvaBex.getInstance().getContext())) {
                FenvaBex.logInfo(TAG, "service running....");
                Intent serviceIntent = new Intent(FenvaBex.getInstance().getContext(), VoiceRecorderService.class);
                serviceIntent.putExtra("ACTION", "STOP");
                FenvaBex.logInfo(TAG, "cancel()....");
                callRecordService(serviceIntent);
            } else {
                FenvaBex.logInfo(TAG, "cancel() service is not running");
            }
        } else {
            if (recorder != null) {
                recorder.stopRecording();
            }
        }

        // Only 201 is cleared here because the non-skip start arms only that id.
        cancelMessage(MAX_RECORD_DEFAULT);
    }


    /**
     * Timeout id armed when autoStop is false, with a delay of maxRecordSeconds; onMessage turns
     * it into stopRecording.
     */
    private static final int MAX_RECORD_DEFAULT = 201;

    /**
     * Timeout id for the fixed 12-second watch recording in the skip path.
     */
    private static final int MAX_RECORD_DEFAULT_2 = 202;


    /**
     * Reuses an existing recorder by reinitialising it with the new autoStop, and otherwise
     * creates one wired to scoReceiver.
     */
    public final void initRecorder(boolean autoStop) {
        if (recorder == null) {
            recorder = new VoiceRecorder(autoStop, scoReceiver);
        } else {
            recorder.initRecorder(autoStop);
        }

        FenvaBex.logInfo(TAG, "初始化录音成功");
    }

    /**
     * Expects recorder to be set. Any exception, including a null recorder, clears recording and
     * the 201 timeout so that no later timed stop fires for a session that never started.
     */
    public final void beginRecording() {
        try {
            FenvaBex.logInfo(TAG, "mVoiceRecorder.startRecording()");
            recorder.startRecording(false);
        } catch (Exception e) {
            recording = false;
            FenvaBex.logError(TAG, "录音服务处理类出错2：" + e.getMessage());
            cancelMessage(MAX_RECORD_DEFAULT);
        }
    }

    public final void startRecording(int language, boolean autoStop) {

        // A start while recording is true is ignored, and language and autoStop from that call are
        // discarded.
        if (recording) {
            FenvaBex.logInfo(TAG, "正在录音，不重复录音了");
            return;
        }

        FenvaBex.logInfo(TAG, "startRecording, auto stop: " + autoStop + ", language: " + language);

        cancelled = false; //发起的时候，还原

        this.language = language;

        // skipPermissionCheck bypasses the permission check. On the watch it only marks recording,
        // tells FenvaBex and arms the 12-second stop, without SCO or the service.
        if (FenvaBex.getInstance().skipPermissionCheck) {
            if (onWatch) {
                recording = true;
                FenvaBex.getInstance().onVoiceDialogStarted();
                // 12000 ms is 12 seconds; when it fires, onMessage calls stopRecording, which on
                // this path posts RecordingCompleteTask after 200 ms.
                sendDelayedMessage(MAX_RECORD_DEFAULT_2, 12000);
            } else {
                if (recorder == null) {
                    FenvaBex.logInfo(TAG, "创建录音器");
                    recorder = new VoiceRecorder(autoStop, scoReceiver);
                } else {
                    recorder.initRecorder(autoStop);
                }

                if (!autoStop) {
                    // With maxRecordSeconds of 30 the delay is 30 * 1000L = 30000 ms; the long
                    // literal keeps the product in long arithmetic.
                    sendDelayedMessage(MAX_RECORD_DEFAULT, FenvaBex.getInstance().maxRecordSeconds * 1000L);
                }

                beginRecording();
            }
            return;
        }

        // A denied permission triggers an asynchronous request and reports 80301 at once; the
        // start is not retried when the user grants it.
        if (ContextCompat.checkSelfPermission(FenvaBex.getInstance().getContext(), Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) FenvaBex.getInstance().getContext(), new String[]{Manifest.permission.RECORD_AUDIO}, 900606);
            FenvaBex.logInfo(TAG, "Request record audio permission");

            notifyError(80301, null, FenvaBex.getInstance().getErrorMessage(80301));
            recording = false;
        } else {
            // recording is set before any recorder or service work, so a second call during setup
            // is rejected.
            recording = true;
            if (recorder == null) {
                FenvaBex.logInfo(TAG, "创建录音器");
                recorder = new VoiceRecorder(autoStop, scoReceiver);
            } else {
                recorder.initRecorder(autoStop);
            }

            if (!autoStop) {
                sendDelayedMessage(MAX_RECORD_DEFAULT, FenvaBex.getInstance().maxRecordSeconds * 1000L);
            }

            if (onWatch) {

                FenvaBex.logInfo(TAG, "在手表上说话");

                FenvaBex.logInfo(TAG, "startScoVoiceSource");

                //蓝牙音频开启
                if (scoManager != null) {

                    if (scoManager != null) {

                        BluetoothScoManager scoManager = this.scoManager;

                        // Clears any pending SCO state message on the SCO manager before SCO is
                        // started.
                        scoManager.cancelMessage(SCO_STATE_MESSAGE);

                        AudioManager audioManager = scoManager.audioManager;
                        // When SCO is unavailable off-call, the start still goes on to the
                        // service, only without SCO.
                        if (audioManager.isBluetoothScoAvailableOffCall()) {
                            // scoStarted keeps a repeated start from calling startBluetoothSco
                            // twice.
                            if (!scoManager.scoStarted) {
                                audioManager.startBluetoothSco();
                                audioManager.setBluetoothScoOn(true);
                                scoManager.scoStarted = true;
                                FenvaBex.logInfo("BluetoothScoManager", "Bluetooth SCO started.");
                            } else {
                                FenvaBex.logInfo("BluetoothScoManager", "Bluetooth sco already started");
                            }
                        } else {
                            FenvaBex.logError("BluetoothScoManager", "SCO audio is not available on this device.");
                        }


                    }//if scoManager != null

                }
            }


            // A failed service start cancels the timeout and returns before FenvaBex is told the
            // dialog started.
            if (onWatch) {
                // callRecordService can drop the intent with only a log line, without throwing,
                // and then onVoiceDialogStarted still runs; the catch handles only exceptions
                // thrown here.
                try {
                    Intent serviceIntent = new Intent(FenvaBex.getInstance().getContext(), VoiceRecorderService.class);
                    serviceIntent.putExtra("ACTION", "START");
                    serviceIntent.putExtra("AUTO_STOP", autoStop);
                    FenvaBex.logInfo(TAG, "speakOnWatch: " + autoStop);

                    callRecordService(serviceIntent);
                } catch (Exception e) {
                    notifyError(80001, null, FenvaBex.getInstance().getErrorMessage(80001));
                    cancelMessage(MAX_RECORD_DEFAULT);
                    if (scoManager != null) {
                        scoManager.stopSco();
                    }
                    FenvaBex.logError(TAG, "录音服务处理类出错：" + e.getMessage());
                    return;
                }

                FenvaBex.logInfo(TAG, "回调给Center");
                FenvaBex.getInstance().onVoiceDialogStarted();

            } else {
                //在手机上说话
                beginRecording();
            }
        }
    }

    /**
     * errorMsg is used only when errorCode is 0, through UiUpdateRunnable, and errorMessage only
     * otherwise, through FailureNotifier; for example, notifyError(80001, null, text) posts
     * FailureNotifier with text.
     */
    public void notifyError(int errorCode, @Nullable String errorMsg, @Nullable String errorMessage) {
        recording = false;
        // Releasing here means the next startRecording builds a new VoiceRecorder.
        destroyRecorder();//通知错误时释放录音器
        if (errorCode != 0) {
            mainHandler.post(new FailureNotifier(this, errorCode, errorMessage));
        } else {
            mainHandler.post(new UiUpdateRunnable(this, errorMsg, 1));
        }
    }


    /**
     * If destroy throws, the assignment after it is skipped, so recorder stays set and the error
     * is only logged.
     */
    public final void destroyRecorder() {
        try {
            if (recorder != null)
            {
                recorder.destroy();
                recorder = null;
                FenvaBex.logInfo(TAG, "destroyRecorderAfterSession: recorder destroyed");
            }
        } catch (Exception e) {
            FenvaBex.logError(TAG, "destroyRecorderAfterSession error: " + e.getMessage());
        }
    }

    /**
     * Delivers START or STOP to VoiceRecorderService. If the service is not running, it is started
     * in the foreground only with RECORD_AUDIO, on API 34+ also FOREGROUND_SERVICE_MICROPHONE, and
     * only while FenvaBex is ready. Otherwise the intent is dropped with a log line.
     */
    public static void callRecordService(Intent serviceIntent) {
        FenvaBex.logInfo(TAG, "callRecordService 170行: " + serviceIntent);
        // A stopped service must be started as a foreground service carrying the intent, while a
        // running one can receive the intent or a direct call.
        if (!VoiceRecorderService.isServiceRunning(FenvaBex.getInstance().getContext())) {
            FenvaBex.logInfo(TAG, "服务未启动，下面开始尝试启动录音服务");

            if (Permissions.checkPermissions(FenvaBex.getInstance().getContext(), Manifest.permission.RECORD_AUDIO)) {
                // API 34 is Android 14, where a microphone foreground service also needs
                // FOREGROUND_SERVICE_MICROPHONE.
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    if (ContextCompat.checkSelfPermission(FenvaBex.getInstance().getContext(), Manifest.permission.FOREGROUND_SERVICE_MICROPHONE)
                            == PackageManager.PERMISSION_GRANTED) {

                        FenvaBex.logInfo(TAG, "【" + TAG + "】有 FOREGROUND_SERVICE_MICROPHONE 权限，所以开启服务");

                        //可以开启服务了

                        //APP 不在前台时不开启服务
                        if (!FenvaBex.getInstance().ready) {
                            FenvaBex.logInfo(TAG, "APP没有处于前台，无法开启服务");
                            return;
                        }
                        FenvaBex.getInstance().getContext().startForegroundService(serviceIntent);

                    } else {
                        FenvaBex.logError(TAG, "【" + TAG + "】没有FOREGROUND_SERVICE_MICROPHONE");
                    }
                } else {
                    FenvaBex.logInfo(TAG, "【" + TAG + "】低于Android 14，直接开启服务");
                    //APP 不在前台时不开启服务
                    if (!FenvaBex.getInstance().ready) {
                        FenvaBex.logInfo(TAG, "APP没有处于前台，无法开启服务");
                        return;
                    }
                    FenvaBex.getInstance().getContext().startForegroundService(serviceIntent);

                }
            } else {
                FenvaBex.logInfo(TAG, "【" + TAG + "】没有录音权限，不开启服务");
            }

        } else {
            FenvaBex.logInfo(TAG, "服务已经启动了，直接传参数");
            // Without RECORD_AUDIO the running service is driven through its static methods
            // instead of an intent; any ACTION other than START or STOP does nothing.
            if (!Permissions.checkPermissions(FenvaBex.getInstance().getContext(), Manifest.permission.RECORD_AUDIO)) {
                FenvaBex.logInfo(TAG, "没有录音权限，所以直接尝试开启或者停止");
                String action = serviceIntent.getStringExtra("ACTION");
                if ("START".equals(action)) {
                    VoiceRecorderService.startRecord();
                } else if ("STOP".equals(action)) {
                    VoiceRecorderService.stopRecord();
                }
            } else {
                // Permissions.checkPermissions is used here, while the not-running branch uses
                // ContextCompat for the same permission.
                if (Build.VERSION.SDK_INT >= 34 && !Permissions.checkPermissions(FenvaBex.getInstance().getContext(), Manifest.permission.FOREGROUND_SERVICE_MICROPHONE)) {
                    FenvaBex.logInfo(TAG, "没有前台麦克风权限，如果APP处于前台，则手动开启或者停止");
                    // Without the foreground microphone permission on API 34+, the direct call
                    // happens only while FenvaBex is ready.
                    if (FenvaBex.getInstance().ready) {
                        String action = serviceIntent.getStringExtra("ACTION");
                        if ("START".equals(action)) {
                            VoiceRecorderService.startRecord();
                        } else if ("STOP".equals(action)) {
                            VoiceRecorderService.stopRecord();
                        }
                    }
                } else {
                    FenvaBex.logInfo(TAG, "服务已经启动了，直接传参数 FenvaBex.getInstance().getContext().startService(serviceIntent): " + serviceIntent);
                    // startService hands the intent to the running service, which reads its ACTION
                    // and AUTO_STOP extras.
                    FenvaBex.getInstance().getContext().startService(serviceIntent);
                }

            }
        }
    }

    /**
     * Static entry point taking the recorder as self; a non-empty recordFile takes priority over
     * bytes2, and bytes2 is used only when the path is empty.
     */
    public static void speechToText2(final FlashVoiceRecorder self, String recordFile, final String fileFormat, final byte[] bytes2) {
        byte[] bytes;

        if (!TextUtils.isEmpty(recordFile) || (bytes2 != null && bytes2.length > 0)) {
            if (self.cancelled) {
                FenvaBex.logError(TAG, "已取消");
                return;
            }

            if (!TextUtils.isEmpty(recordFile)) {
                File file = new File(recordFile);
                if (file.exists()) {
                    // An existing but empty file reports 80002, unlike the missing-file and
                    // read-error cases, which report 80001.
                    if (file.length() == 0) {
                        FenvaBex.logError(TAG, "pcm/mp3文件为空：" + recordFile);
                        self.notifyError(80002, null, FenvaBex.getInstance().getErrorMessage(80002));
                        return;
                    }
                    try {

                        // The buffer is presized to the file length and filled in 4 KiB reads; a
                        // 10000-byte file is read as 4096, 4096 and 1808 bytes.
                        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
                        FileInputStream fs = new FileInputStream(file);
                        byte[] b = new byte[1024 * 4];
                        int n;
                        while ((n = fs.read(b)) != -1)
                        {
                            bos.write(b, 0, n);
                        }
                        fs.close();

                        bytes = bos.toByteArray();
                    } catch (Exception e) {
                        FenvaBex.logError(TAG, "pcm/mp3文件读取失败：" + e.getMessage());
                        self.notifyError(80001, null, FenvaBex.getInstance().getErrorMessage(80001));
                        return;
                    }
                } else {
                    FenvaBex.logError(TAG, "pcm/mp3文件不存在：" + recordFile);
                    self.notifyError(80001, null, FenvaBex.getInstance().getErrorMessage(80001));
                    return;
                }
            } else {
                bytes = bytes2;
            }

            // The request id is the current time in milliseconds as a decimal string.
            String requestId = "" + System.currentTimeMillis();
            String wid = "";
            if (FenvaBex.getInstance().deviceInfo != null) {
                wid = FenvaBex.getInstance().deviceInfo.getId();
            }
            FenvaBex.logInfo(TAG, "开始请求AFlash录音转文本：");
            FenvaBex.logInfo(TAG, "参数 ---> ");
            FenvaBex.logInfo(TAG, "requestId: " + requestId);
            FenvaBex.logInfo(TAG, "wid: " + wid);
            FenvaBex.logInfo(TAG, "recordFile: " + recordFile);
            FenvaBex.logInfo(TAG, "fileFormat: ".concat(fileFormat));
            FenvaBex.logInfo(TAG, "bytesLength: " + bytes.length);
            // An empty or missing device id sends no request and reports 80001.
            if (StringUtils.isEmpty(wid)) {
                FenvaBex.logError(TAG, "wid 还是 空的，不允许");
                self.notifyError(80001, null, FenvaBex.getInstance().getErrorMessage(80001));

            } else {
                // 上层没有指定录音语言时，使用设备当前语言
                String locale = null;
                AiDeviceInfo deviceInfo = FenvaBex.getInstance().deviceInfo;
                if (deviceInfo != null) {
                    locale = LocaleNormalizer.normalizeLocale(deviceInfo.getCurrentLocale());
                }

                // A chosen language overrides the device locale; with language -1 the normalized
                // device locale is used, or null when deviceInfo is absent.
                if (self.language >= 0) {
                    locale = LanguageUtils.getLanguageCode(self.language);
                    locale = LocaleNormalizer.normalizeLocale(locale);
                }
                FenvaBex.logInfo(TAG, "speechToText locale: " + locale + ", language: " + self.language);
                // The result arrives later through resultCallback or errorCallback, not through a
                // return value.
                AFlash.Companion.getInstance().speechToText(FenvaBex.getInstance().getContext(), requestId, wid, null, bytes, fileFormat, locale, self.resultCallback, self.errorCallback);
            }
        } else {
            // Reached only when both the path and the bytes are missing; no request is sent, and
            // 80001 goes through notifyError.
            if (bytes2 != null && bytes2.length > 0) {
                FenvaBex.logError(TAG, "pcm文件不存在：" + recordFile);
            } else {
                FenvaBex.logError(TAG, "mp3文件不存在");
            }
            self.notifyError(80001, null, FenvaBex.getInstance().getErrorMessage(80001));
        }
    }

    @Override
    public final void onMessage(int msg) {
        // Both timeout ids end in the same stop; any other id, including 211, is ignored here.
        switch (msg) {
            case MAX_RECORD_DEFAULT:
                stopRecording();
                break;
            case MAX_RECORD_DEFAULT_2:
                stopRecording();
                break;
        }
    }

    /**
     * Id cancelled on the SCO manager's own queue before SCO is started or stopped, not on this
     * class's handler.
     */
    private static final int SCO_STATE_MESSAGE = 211;

    public final void stopRecording() {

        // Clearing both timeouts first keeps a manual stop from being repeated when a pending
        // timer fires.
        cancelMessage(MAX_RECORD_DEFAULT_2);
        cancelMessage(MAX_RECORD_DEFAULT);

        // The skip path returns before recording is cleared and without SCO or service calls.
        if (FenvaBex.getInstance().skipPermissionCheck) {
            if (onWatch) {
                // 延迟一点，用于时序
                mainHandler.postDelayed(new RecordingCompleteTask(this), 200);

            } else {
                if (recorder != null) {
                    recorder.stopRecording();
                }
            }
            return;
        }

        recording = false;

        cancelMessage(MAX_RECORD_DEFAULT);

        if (onWatch) {
            FenvaBex.logInfo(TAG, "stopScoVoiceSource");

            //关闭蓝牙音频
            if (scoManager != null) {
                scoManager.stopSco();
            }
            // The STOP intent goes through the same permission and readiness checks as START.
            Intent serviceIntent = new Intent(FenvaBex.getInstance().getContext(), VoiceRecorderService.class);
            serviceIntent.putExtra("ACTION", "STOP");
            FenvaBex.logInfo(TAG, "stopAppRecording-----------");
            callRecordService(serviceIntent);

            //等500毫秒完成一下
            mainHandler.postDelayed(new RecordingCompleteTask(this), 500);
        } else {
            if (recorder != null) {
                recorder.stopRecording();
            }
        }
    }

}
