/*
 * Records speech in one of three ways and turns it into text with AFlash speechToText. The three
 * ways are a foreground VoiceRecorderService (optionally over Bluetooth SCO), a local
 * VoiceRecorder, or the connected device, whose audio is fetched over BluetoothSDK. startRecording
 * picks the path from isRecordOnDevice and serviceMode. stopRecording, or a timer (action 201 for
 * the maximum length, 202 for the 12 s device timeout), ends the capture and leads to
 * recognizeSpeech. The state shared across calls is recording, cancelled, language, voiceRecorder
 * and scoHelper. Every outcome, success or failure, passes through convertComplete, which clears
 * recording, destroys the recorder and posts the result to Callback on the main thread.
 */
package com.prisavan.ai.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prisavan.ai.FenvaBex;
import com.prisavan.ai.handler.IVoiceRecorderHandler;
import com.prisavan.ai.handler.model.AiDeviceInfo;
import com.prisavan.ai.recorder.VoiceRecorder;
import com.prisavan.ai.recorder.VoiceRecorderService;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.utils.Permissions;
import com.prisavan.sdk.bluetoothsdk.core.utils.StringUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiType;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LanguageUtils;
import com.chat.lib.AFlash;
import com.qw.lib.data.ErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultCode;

import audio.ScoHelper;
import audio.RecordActionHandler;

import locale.LocaleUtils;

/**
 * 录音服务，把pcm/mp3录音转成文本
 */
public class AFlashVoiceRecorderService extends RecordActionHandler implements IVoiceRecorderHandler {

    /**
     * Created lazily by the start paths or init and reused through initRecorder. convertComplete
     * destroys it and sets it to null after every result, so the next start builds a new one.
     */
    public VoiceRecorder voiceRecorder;

    /**
     * Both methods are invoked on the main looper through dispatchResult. onFailed receives a
     * ResultCode value or a numeric code parsed from an AFlash error.
     */
    public interface Callback {
        void onTextUpdated(String text);

        void onFailed(int errorType, String errorMessage);
    }

    /**
     * May stay null; dispatchResult then drops the result silently.
     */
    public Callback callback;
    /**
     * Set by cancel and cleared by startRecording. recognizeSpeech and both recognition callbacks
     * check it, so a result that arrives after cancel is discarded.
     */
    public boolean cancelled = false;


    /**
     * true 是程序用了录音服务模式，可能是在watch上录音
     * false 是直接用VoiceRecorder在手机上录音
     */
    public boolean serviceMode = true;
    public int aiType = 0;
    /**
     * A value of -1 means the device's current locale is used. Any value >= 0 overrides it in
     * recognizeSpeech through LanguageUtils.getLanguageCode.
     */
    public int language = -1;

    /**
     * Makes startRecording ignore repeated calls while true. It is cleared by the stop, cancel and
     * failure paths and by convertComplete.
     */
    public boolean recording = false;

    /**
     * Only this constructor creates scoHelper. With the two-argument constructor it stays null, so
     * the SCO start, stop and cancel calls are skipped.
     */
    public AFlashVoiceRecorderService(boolean mode) {
        serviceMode = mode;
        scoHelper = new ScoHelper(FenvaBex.getInstance().getContext());
    }

    /**
     * The context is cast to Activity to request RECORD_AUDIO, so it must be an Activity or a
     * ClassCastException is thrown. The request only prompts the user; nothing here waits for the
     * answer.
     */
    public AFlashVoiceRecorderService(boolean mode, Callback callback) {
        this.callback = callback;
        serviceMode = mode;

        // 强制要求先检测一次
        if (ContextCompat.checkSelfPermission(FenvaBex.getInstance().getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) FenvaBex.getInstance().getContext(), new String[]{Manifest.permission.RECORD_AUDIO}, 900606);
            FenvaBex.logInfo("AFlashVoiceRecorderService", "Request record audio permission");
        }
    }

    /**
     * Posts result callbacks and the delayed file read or fetch onto the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The local recorder reports the path of its finished PCM file, which is sent straight to
     * recognition as "pcm".
     */
    public final VoiceRecorder.Callback recorderCallback = new VoiceRecorder.Callback() {
        @Override
        public void onRecordFinish(String path) {
            recognizeSpeech(path, "pcm", null);
        }
    };

    // 延时动作到点后停止录音
    @Override
    public void onRecordAction(int action) {
        // 201 is the maximum-length timer posted by the start paths when auto-stop is off, and 202
        // is the 12 s timer from startRecordingWithTimeout. Both lead to the same stopRecording.
        if (action == 201) {
            stopRecording();
        } else if (action == 202) {
            stopRecording();
        }
    }

    /**
     * App-side start path, used when recording is not on the device. Without permission it
     * requests it and immediately reports NO_PERMISSION through convertComplete. When mode
     * (auto-stop) is false, timer 201 caps the length at getMaxRecordSeconds() * 1000 ms, so 60 s
     * gives 60000 ms.
     */
    public final void startRecordingWithPermissionCheck(boolean mode) {
        // 确认录音权限是否有
        if (ContextCompat.checkSelfPermission(FenvaBex.getInstance().getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) FenvaBex.getInstance().getContext(), new String[]{Manifest.permission.RECORD_AUDIO}, 900606);
            FenvaBex.logInfo("AFlashVoiceRecorderService", "Request record audio permission");
            convertComplete(null, ResultCode.NO_PERMISSION, FenvaBex.getInstance().getErrorMessage(ResultCode.NO_PERMISSION));
            recording = false;
        } else {
            recording = true;
            // 满足录音权限之后就直接调用方法
            if (voiceRecorder == null) {
                FenvaBex.logInfo("AFlashVoiceRecorderService", "创建录音器");
                voiceRecorder = new VoiceRecorder(mode, recorderCallback);
            } else {
                voiceRecorder.initRecorder(mode);
            }
            if (!mode) {
                postRecordAction(FenvaBex.getInstance().getMaxRecordSeconds() * 1000L, 201);
            }
            // SCO is started before the service receives START, so the service's recording begins
            // with the SCO audio route already requested.
            if (serviceMode) {
                FenvaBex.logInfo("AFlashVoiceRecorderService", "在手表上说话");
                startScoVoiceSource();
            }

            if (serviceMode) {
                speakOnWatch(mode);
            } else {
                startLocalRecording();
            }
        }
    }

    @Override
    public void init(boolean autoStop) {

        if (voiceRecorder == null) {
            voiceRecorder = new VoiceRecorder(autoStop, recorderCallback);
        } else {
            voiceRecorder.initRecorder(autoStop);
        }
        FenvaBex.logInfo("AFlashVoiceRecorderService", "初始化录音成功");
    }

    @Override
    public void prepare(int type) {


        // The Command type gets an auto-stopping recorder; every other type gets false.
        init(type == AiType.Command.getValue());

        aiType = type;
    }

    @Override
    public void release() {
        // scoHelper is also nulled here, so later SCO start and stop calls do nothing on this
        // instance.
        try {
            if (voiceRecorder != null) {
                voiceRecorder.destroy();
                voiceRecorder = null;
            }
            if (scoHelper != null) {
                scoHelper.release();
                scoHelper = null;
            }
        } catch (Exception e) {
            FenvaBex.logError("AFlashVoiceRecorderService", "录音服务release：" + e.getMessage());
        }
    }


    /**
     * If voiceRecorder is null, the resulting NullPointerException is caught below and reported as
     * RECORD_ERROR.
     */
    public final void startLocalRecording() {

        try {
            FenvaBex.logInfo("AFlashVoiceRecorderService", "mVoiceRecorder.startRecording()");
            voiceRecorder.startRecording(false);
        } catch (Exception e) {
            recording = false;
            FenvaBex.logError("AFlashVoiceRecorderService", "录音服务处理类出错2：" + e.getMessage());
            // A failure result is reported and the max-length timer is cancelled.
            cancelRecordAction(201);
            convertComplete(null, ResultCode.RECORD_ERROR, FenvaBex.getInstance().getErrorMessage(ResultCode.RECORD_ERROR));
        }
    }


    /**
     * In device plus service mode no audio is captured on the phone. Only the start is announced,
     * and timer 202 fires after 12000 ms. It calls stopRecording, which then fetches the device's
     * audio.
     */
    public final void startRecordingWithTimeout() {
        recording = true;
        FenvaBex.getInstance().notifyRecordStarted();
        postRecordAction(12_000L, 202);
    }


    @Override
    public void startRecording(boolean mode, int language) {

        if (recording) {
            FenvaBex.logInfo("AFlashVoiceRecorderService", "正在录音，不重复录音了");
            return;
        }

        FenvaBex.logInfo("AFlashVoiceRecorderService", "startRecording, auto stop: " + mode + ", language: " + language);

        // Reset so that a cancel from an earlier session does not drop this session's result.
        cancelled = false;
        this.language = language;

        // In the device branch with serviceMode false, the local recorder starts without the
        // permission check and without notifyRecordStarted.
        if (FenvaBex.getInstance().isRecordOnDevice()) {
            if (serviceMode) {
                startRecordingWithTimeout();
            } else {

                if (voiceRecorder == null) {
                    FenvaBex.logInfo("AFlashVoiceRecorderService", "创建录音器");
                    voiceRecorder = new VoiceRecorder(mode, recorderCallback);
                } else {
                    voiceRecorder.initRecorder(mode);
                }
                if (!mode) {
                    postRecordAction(FenvaBex.getInstance().getMaxRecordSeconds() * 1000L, 201);
                }
                startLocalRecording();

            }
        } else {
            startRecordingWithPermissionCheck(mode);
        }

    }


    /**
     * Does nothing when scoHelper is null.
     */
    public final void startScoVoiceSource() {
        FenvaBex.logInfo("AFlashVoiceRecorderService", "startScoVoiceSource");
        if (scoHelper != null) {
            scoHelper.startSco();
        }
    }

    public final void stopScoVoiceSource() {
        FenvaBex.logInfo("AFlashVoiceRecorderService", "stopScoVoiceSource");
        if (scoHelper != null) {
            scoHelper.stopSco();
        }
    }

    /**
     * In service mode, SCO is stopped and STOP is sent to the service. 500 ms later the file
     * record.pcm in the record directory is reported as saved and sent to recognition. Otherwise
     * the local recorder is stopped, and its result comes back through
     * recorderCallback.onRecordFinish.
     */
    public final void stopAppRecording() {

        recording = false;
        cancelRecordAction(201);
        if (serviceMode) {
            // 这里停止要分在手机和服务
            stopScoVoiceSource();
            Intent intent = new Intent(FenvaBex.getInstance().getContext(), VoiceRecorderService.class);
            intent.putExtra("ACTION", "STOP");
            FenvaBex.logInfo("AFlashVoiceRecorderService", "stopAppRecording-----------");
            startRecordService(intent);
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String file = FenvaBex.getInstance().getRecordDir() + "/record.pcm";
                    FenvaBex.getInstance().onRecordFileSaved(file, "pcm");
                    recognizeSpeech(file, "pcm", null);
                }
            }, 500L);
        } else {
            if (voiceRecorder != null) {
                voiceRecorder.stopRecording();
            }
        }
    }


    /**
     * In device mode the timers are cancelled, a local recorder is stopped, and nothing is fetched. STOP is only
     * sent if the service is running. Any result that still arrives is dropped because cancelled
     * is set.
     */
    @Override
    public void cancel() {
        cancelled = true;
        recording = false;
        if (FenvaBex.getInstance().isRecordOnDevice()) {
            cancelRecordAction(202);
            cancelRecordAction(201);
            if (!serviceMode && voiceRecorder != null) {
                voiceRecorder.stopRecording();
            }
        } else {
            // 发送一个服务请求给VoiceRecorderService停止录音
            if (serviceMode) {
                // On the app path, SCO is both stopped and cancelled on the helper before the
                // service is told to stop.
                stopScoVoiceSource();
                if (scoHelper != null) {
                    scoHelper.cancel();
                }
                if (VoiceRecorderService.isServiceRunning(FenvaBex.getInstance().getContext())) {
                    FenvaBex.logInfo("AFlashVoiceRecorderService", "service running....");
                    Intent intent = new Intent(FenvaBex.getInstance().getContext(), VoiceRecorderService.class);
                    intent.putExtra("ACTION", "STOP");
                    FenvaBex.logInfo("AFlashVoiceRecorderService", "cancel()....");
                    startRecordService(intent);
                } else {
                    FenvaBex.logInfo("AFlashVoiceRecorderService", "cancel() service is not running");
                }
            } else {
                if (voiceRecorder != null) {
                    voiceRecorder.stopRecording();
                }
            }
            // Only 201 needs cancelling here, because timer 202 is posted only on the device path.
            cancelRecordAction(201);
        }
    }


    /**
     * The device recording is fetched 200 ms after the stop, not immediately.
     */
    public final void stopAfterDelay() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchDeviceRecording();
            }
        }, 200L);

    }

    @Override
    public void stopRecording() {
        // Both timers are cancelled first, so a pending timer cannot trigger a second stop after a
        // manual one.
        cancelRecordAction(202);
        cancelRecordAction(201);
        if (FenvaBex.getInstance().isRecordOnDevice()) {

            if (serviceMode) {
                stopAfterDelay();
            } else {
                if (voiceRecorder != null) {
                    voiceRecorder.stopRecording();
                }
            }
        } else {
            stopAppRecording();
        }
    }


    /**
     * Pulls the device's audio over Bluetooth. A null or empty payload gives EMPTY_RECORD;
     * otherwise the bytes are recognised as "mp3". On failure, the SDK error code is only logged
     * and DEVICE_RECORD_FAILED is reported.
     */
    public final void fetchDeviceRecording() {

        FenvaBex.logInfo("AFlashVoiceRecorderService", "开始获取设备的录音文件");
        BluetoothSDK.getAiRecordData(new BytesCallback() {
            @Override
            public void onSuccess(@Nullable byte[] bytes) {
                if (bytes == null || bytes.length == 0) {
                    convertComplete(null, ResultCode.EMPTY_RECORD, FenvaBex.getInstance().getErrorMessage(ResultCode.EMPTY_RECORD));
                } else {
                    recognizeSpeech(null, "mp3", bytes);
                }
            }

            @Override
            public void onFail(int i) {
                FenvaBex.logError("AFlashVoiceRecorderService", "获取设备的录音失败：" + i);
                convertComplete(null, ResultCode.DEVICE_RECORD_FAILED, FenvaBex.getInstance().getErrorMessage(ResultCode.DEVICE_RECORD_FAILED));
            }
        });
    }

    /**
     * notifyRecordStarted runs whenever startRecordService does not throw. That includes cases
     * where it only logs and starts nothing, such as a missing permission or the app being in the
     * background.
     */
    public final void speakOnWatch(boolean mode) {
        try {
            Intent intent = new Intent(FenvaBex.getInstance().getContext(), VoiceRecorderService.class);
            intent.putExtra("ACTION", "START");
            intent.putExtra("AUTO_STOP", mode);
            FenvaBex.logInfo("AFlashVoiceRecorderService", "speakOnWatch: " + mode);
            startRecordService(intent);
        } catch (Exception e) {
            convertComplete(null, ResultCode.RECORD_ERROR, FenvaBex.getInstance().getErrorMessage(ResultCode.RECORD_ERROR));
            cancelRecordAction(201);
            FenvaBex.logError("AFlashVoiceRecorderService", "录音服务处理类出错：" + e.getMessage());
            return;
        }
        FenvaBex.logInfo("AFlashVoiceRecorderService", "回调给Center");
        FenvaBex.getInstance().notifyRecordStarted();
    }

    /**
     * When the app is not in the foreground the intent is dropped with only a log line, and no
     * error reaches the callback.
     */
    public final void startForegroundRecordService(Intent intent) {
        if (FenvaBex.getInstance().isAppForeground()) {
            FenvaBex.getInstance().getContext().startForegroundService(intent);
        } else {

            FenvaBex.logInfo("AFlashVoiceRecorderService", "APP没有处于前台，无法开启服务");
        }
    }

    /**
     * If the service is not running, it is started as a foreground service only when RECORD_AUDIO
     * is granted and, on API 34 and later, FOREGROUND_SERVICE_MICROPHONE too. If it is running:
     * without RECORD_AUDIO the static start or stop is called directly; on API 34+ without the
     * microphone permission it does so only in the foreground; otherwise the intent is delivered
     * through startService.
     */
    public final void startRecordService(Intent intent) {
        FenvaBex.logInfo("AFlashVoiceRecorderService", "callRecordService 170行: " + intent);
        // 录音服务没有运行
        if (!VoiceRecorderService.isServiceRunning(FenvaBex.getInstance().getContext())) {

            FenvaBex.logInfo("AFlashVoiceRecorderService", "服务未启动，下面开始尝试启动录音服务");

            if (Permissions.checkPermissions(FenvaBex.getInstance().getContext(), Manifest.permission.RECORD_AUDIO)) {
                // Android 14 起需要前台麦克风服务权限
                if (Build.VERSION.SDK_INT >= 34) {
                    if (ContextCompat.checkSelfPermission(FenvaBex.getInstance().getContext(), Manifest.permission.FOREGROUND_SERVICE_MICROPHONE) == PackageManager.PERMISSION_GRANTED) {
                        FenvaBex.logInfo("AFlashVoiceRecorderService", "【AFlashVoiceRecorderService】有 FOREGROUND_SERVICE_MICROPHONE 权限，所以开启服务");
                        startForegroundRecordService(intent);
                    } else {
                        FenvaBex.logError("AFlashVoiceRecorderService", "【AFlashVoiceRecorderService】没有FOREGROUND_SERVICE_MICROPHONE");
                    }
                } else {
                    FenvaBex.logInfo("AFlashVoiceRecorderService", "【AFlashVoiceRecorderService】低于Android 14，直接开启服务");
                    startForegroundRecordService(intent);
                }
            } else {
                FenvaBex.logInfo("AFlashVoiceRecorderService", "【AFlashVoiceRecorderService】没有录音权限，不开启服务");
            }
        } else {
            // 录音服务已经开启
            FenvaBex.logInfo("AFlashVoiceRecorderService", "服务已经启动了，直接传参数");

            if (!Permissions.checkPermissions(FenvaBex.getInstance().getContext(), Manifest.permission.RECORD_AUDIO)) {
                FenvaBex.logInfo("AFlashVoiceRecorderService", "没有录音权限，所以直接尝试开启或者停止");
                handleServiceAction(intent);
            } else if (Build.VERSION.SDK_INT >= 34 && !Permissions.checkPermissions(FenvaBex.getInstance().getContext(), Manifest.permission.FOREGROUND_SERVICE_MICROPHONE)) {
                FenvaBex.logInfo("AFlashVoiceRecorderService", "没有前台麦克风权限，如果APP处于前台，则手动开启或者停止");
                if (FenvaBex.getInstance().isAppForeground()) {
                    handleServiceAction(intent);
                }
            } else {
                FenvaBex.logInfo("AFlashVoiceRecorderService", "服务已经启动了，直接传参数 FenvaBex.getInstance().getContext().startService(serviceIntent): " + intent);
                FenvaBex.getInstance().getContext().startService(intent);
            }
        }
    }

    /**
     * Any ACTION other than START or STOP is ignored.
     */
    public final void handleServiceAction(Intent intent) {
        String action = intent.getStringExtra("ACTION");
        if ("START".equals(action)) {
            VoiceRecorderService.startRecord();
        } else if ("STOP".equals(action)) {
            VoiceRecorderService.stopRecord();
        }
    }


    /**
     * Bound once and passed to every speechToText call; results arrive asynchronously in
     * onRecognitionSuccess and onRecognitionError.
     */
    public final Function2<String, String, Unit> successCallback = this::onRecognitionSuccess;

    public final Function2<String, ErrorCode, Unit> errorCallback = this::onRecognitionError;

    public ScoHelper scoHelper;

    /**
     * A non-empty path takes precedence: the file is read and its contents replace bytes. The
     * both-empty check runs before the cancelled check, so even a cancelled session with no audio
     * reports RECORD_ERROR.
     */
    public final void recognizeSpeech(String path, String format, byte[] bytes) {

        if (TextUtils.isEmpty(path) && (bytes == null || bytes.length == 0)) {
            if (bytes != null && bytes.length != 0) {
                FenvaBex.logError("AFlashVoiceRecorderService", "pcm文件不存在：" + path);
            } else {
                FenvaBex.logError("AFlashVoiceRecorderService", "mp3文件不存在");
            }
            convertComplete(null, ResultCode.RECORD_ERROR, FenvaBex.getInstance().getErrorMessage(ResultCode.RECORD_ERROR));
            return;
        }

        if (cancelled) {
            FenvaBex.logError("AFlashVoiceRecorderService", "已取消");
            return;
        }

        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (!file.exists()) {
                FenvaBex.logError("AFlashVoiceRecorderService", "pcm/mp3文件不存在：" + path);
                convertComplete(null, ResultCode.RECORD_ERROR, FenvaBex.getInstance().getErrorMessage(ResultCode.RECORD_ERROR));
                return;
            }
            // 验证文件是否为空
            if (file.length() == 0) {
                FenvaBex.logError("AFlashVoiceRecorderService", "pcm/mp3文件为空：" + path);
                convertComplete(null, ResultCode.EMPTY_RECORD, FenvaBex.getInstance().getErrorMessage(ResultCode.EMPTY_RECORD));
                return;
            }
            // readFileBytes returns an empty array on any read error, and bytesLength is then
            // logged as 0.
            byte[] read = readFileBytes(file);
            bytes = read;
        }

        String requestId = System.currentTimeMillis() + "";
        // The device id becomes wid, or "" when there is no device info; an empty wid aborts with
        // RECORD_ERROR below.
        String wid = FenvaBex.getInstance().getDeviceInfo() != null ? FenvaBex.getInstance().getDeviceInfo().getId() : "";

        FenvaBex.logInfo("AFlashVoiceRecorderService", "开始请求AFlash录音转文本：");
        FenvaBex.logInfo("AFlashVoiceRecorderService", "参数 ---> ");
        FenvaBex.logInfo("AFlashVoiceRecorderService", "requestId: " + requestId);
        FenvaBex.logInfo("AFlashVoiceRecorderService", "wid: " + wid);
        FenvaBex.logInfo("AFlashVoiceRecorderService", "recordFile: " + path);
        FenvaBex.logInfo("AFlashVoiceRecorderService", "fileFormat: " + format);
        FenvaBex.logInfo("AFlashVoiceRecorderService", "bytesLength: " + bytes.length);

        if (StringUtils.isEmpty(wid)) {
            FenvaBex.logError("AFlashVoiceRecorderService", "wid 还是 空的，不允许");
            convertComplete(null, ResultCode.RECORD_ERROR, FenvaBex.getInstance().getErrorMessage(ResultCode.RECORD_ERROR));
            return;
        }

        AiDeviceInfo info = FenvaBex.getInstance().getDeviceInfo();
        // The locale starts as the device's normalised current locale and is replaced when
        // language >= 0. With language -1 and no device info, null is passed to speechToText.
        String locale = null;
        if (info != null) {
            locale = LocaleUtils.normalizeLocale(info.getCurrentLocale());
        }
        if (this.language >= 0) {
            locale = LocaleUtils.normalizeLocale(LanguageUtils.getLanguageCode(this.language));
        }
        FenvaBex.logInfo("AFlashVoiceRecorderService", "speechToText locale: " + locale + ", language: " + this.language);
        AFlash.Companion.getInstance().speechToText(FenvaBex.getInstance().getContext(), requestId, wid, null, bytes, format, locale, successCallback, errorCallback);
    }

    /**
     * Called after every result, so each recording session starts from a newly built recorder.
     */
    public void destroyRecorderAfterSession() {
        try {
            if (voiceRecorder != null) {
                voiceRecorder.destroy();
                voiceRecorder = null;
                FenvaBex.logInfo("AFlashVoiceRecorderService", "destroyRecorderAfterSession: recorder destroyed");
            }
        } catch (Exception e) {
            FenvaBex.logError("AFlashVoiceRecorderService", "destroyRecorderAfterSession error: " + e.getMessage());
        }
    }

    @Override
    public void convert(@NonNull File file, @Nullable String format) {

    }


    /**
     * Reads the whole file into memory. The output buffer is pre-sized to the file length, cast to
     * int, and the data is copied in 4096-byte chunks. Any exception yields an empty array rather
     * than an error.
     */
    public static byte[] readFileBytes(File file) {

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
            FileInputStream in;
            in = new FileInputStream(file);
            int buf_size = 4096;
            byte[] buffer = new byte[buf_size];
            int len;
            while (-1 != (len = in.read(buffer))) {
                bos.write(buffer, 0, len);
            }
            in.close();
            return bos.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /**
     * Ignored once cancelled. Otherwise the text is passed on with code 0 and no error message.
     */
    public final Unit onRecognitionSuccess(String requestId, String text) {

        if (cancelled) {
            return Unit.INSTANCE;
        }

        convertComplete(text, 0, null);

        FenvaBex.logInfo("AFlashVoiceRecorderService", "成功了，数据：" + text);

        return Unit.INSTANCE;
    }

    /**
     * The AFlash code string is parsed as the result code, so "401" becomes 401 and its message is
     * looked up. A non-numeric code keeps the RECORD_ERROR default.
     */
    public final Unit onRecognitionError(String requestId, ErrorCode error) {
        if (cancelled) {
            return Unit.INSTANCE;
        }
        int code = ResultCode.RECORD_ERROR;
        FenvaBex.logError("AFlashVoiceRecorderService", "出错了 ==> 请求ID：" + requestId + ", code: " + error.getCode() + ", msg: " + error.getMessage());
        try {
            code = Integer.parseInt(error.getCode());
        } catch (Exception e) {
            FenvaBex.logError("AFlashVoiceRecorderService", "onFailure 错误码获取失败:" + e.getMessage());
        }
        convertComplete(null, code, FenvaBex.getInstance().getErrorMessage(code));
        return Unit.INSTANCE;
    }


    @Override
    public void convertComplete(@Nullable String text, int code, @Nullable String error) {
        // Ordered so that recording is false and the recorder is gone before the callback runs,
        // which lets the callback start a new recording at once.
        recording = false;
        destroyRecorderAfterSession();
        dispatchResult(text, code, error);
    }

    @Override
    public void setParams(String appId, String appKey) {

    }

    /**
     * Any code other than ResultCode.SUCCESS goes to onFailed. callback is read when the posted
     * Runnable runs, so a callback cleared in the meantime gets nothing.
     */
    public final void dispatchResult(String text, int errorCode, String error) {

        if (errorCode != ResultCode.SUCCESS) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFailed(errorCode, error);
                    }
                }
            });
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onTextUpdated(text);
                    }
                }
            });
        }
    }
}
