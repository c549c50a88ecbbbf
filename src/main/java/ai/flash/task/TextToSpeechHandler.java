/*
 * Synthesises speech from text and plays it. speak records the text and start time, sets busy and
 * asks the AFlash client for mp3 audio, with fileSaver as the result callback. fileSaver saves the
 * bytes and calls onSynthesisResult. That method reports the code to the Bluetooth layer, queries
 * subscription info for the device, and on success prepares a MediaPlayer. VoicePrepareListener
 * starts the player and the completion listener releases it. previousVolume and appliedVolume let
 * restoreVolume put the music volume back only if it has not changed since it was applied.
 */
package ai.flash.task;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvabex.FenvaBex;
import app.ui.listener.ArgumentForwarder;
import unnamed.SubscriptionInfoHandler;
import com.prisavan.ai.handler.model.AiDeviceInfo;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.chat.lib.AFlash;

import java.io.File;
import java.io.IOException;

public final class TextToSpeechHandler {

    public final SpeechFileSaver fileSaver;
    public final ArgumentForwarder callback;
    public final AudioManager audioManager;
    /** 调整前的音量 */
    public int previousVolume = -1;
    /**
     * Volume this handler applied; restoreVolume compares it with the current stream volume, so a
     * volume changed afterwards is left alone.
     */
    public int appliedVolume = -1;
    /**
     * Text of the latest request; fileSaver names the saved audio file after its CRC32, so it must
     * be set before the audio arrives.
     */
    public String text = "";
    public long startTime = 0L;
    /** 标记当前是否有任务执行中 */
    public boolean busy = false;
    /**
     * When set, fileSaver drops incoming audio and onSynthesisResult only restores the volume.
     */
    public boolean cancelled = false;
    /**
     * At most one player is held; onSynthesisResult releases the previous one before creating
     * another, and stopAndRelease clears it.
     */
    public MediaPlayer mediaPlayer;

    public TextToSpeechHandler(Context context) {
        this.fileSaver = new SpeechFileSaver(this, 0);
        this.callback = new ArgumentForwarder(this, 1);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public final void stopAndRelease() {
        String audioPath = null;
        if (!TextUtils.isEmpty(audioPath)) {
            File file = new File(audioPath);
            file.deleteOnExit();
        }
        // Once the field is cleared, the null check in VoicePrepareListener skips any later start.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 开始将文本转为语音
     *
     * @param text 合成文本内容
     */
    public final void speak(@NonNull String text) {
        FenvaBex.logInfo("AFlashTextToSpeechHandler", "开始文本转语音：" + text);
        // The session id is the current time in milliseconds as a decimal string.
        String sessionId = System.currentTimeMillis() + "";
        this.text = text;
        String deviceId = FenvaBex.getInstance().deviceInfo != null ? FenvaBex.getInstance().deviceInfo.getId() : "";
        this.startTime = System.currentTimeMillis();
        this.busy = true;
        // Empty text or a missing context is reported at once with code -1, and no request is
        // sent.
        if (TextUtils.isEmpty(this.text)) {
            onSynthesisResult(null, -1, "Text is null");
            return;
        }
        if (FenvaBex.getInstance().getContext() == null) {
            onSynthesisResult(null, -1, "FenvaBex.getInstance().getContext() is null");
            return;
        }
        // Both handlers are created once in the constructor and reused for every request.
        AFlash.Companion.getInstance().textToSpeech(
                FenvaBex.getInstance().getContext(),
                sessionId, deviceId, null, text,
                "mp3", fileSaver, callback);
    }

    /**
     * 语音转换结果回调
     *
     * @param audioFile 合成得到的音频文件
     * @param code      结果码
     * @param message   描述信息
     */
    public final void onSynthesisResult(@Nullable File audioFile, int code, @Nullable String message) {
        // A cancelled task only restores the volume; nothing is reported or played.
        if (cancelled) {
            FenvaBex.logDebug("AFlashTextToSpeechHandler", "取消了？？？");
            restoreVolume();
            return;
        }
        // Elapsed time is logged in whole seconds, truncated by integer division; 2500 ms logs 2.
        FenvaBex.logInfo("AFlashTextToSpeechHandler", "花了都少秒？" + (System.currentTimeMillis() - startTime)/1000L);
        FenvaBex fenvaBex = FenvaBex.getInstance();
        // The code and message go to the Bluetooth layer before any playback, whatever the
        // outcome.
        BluetoothSDK.setAiAnswerToVoiceResult(code, message);
        if (fenvaBex.healthAnalysisCallback != null && audioFile != null) {
            audioFile.getAbsolutePath();
        }
        AiDeviceInfo deviceInfo = fenvaBex.deviceInfo;
        if (deviceInfo != null) {
            // When the stored id is empty, it falls back to the connected device's MAC; it stays
            // empty or null when no device is connected.
            String deviceMac = deviceInfo.getId();
            if (TextUtils.isEmpty(deviceMac)) {
                Device device = BluetoothSDK.getConnectedDevice();
                if (device != null) {
                    deviceMac = device.getMac();
                }
            }
            fenvaBex.querySubscriptionInfo(deviceMac, new SubscriptionInfoHandler());
        }
        if (audioFile != null) {
            FenvaBex.logInfo("AFlashTextToSpeechHandler", "录音文件：" + audioFile.getAbsolutePath() + ", 是否存在：" + audioFile.exists());
        } else {
            FenvaBex.logError("AFlashTextToSpeechHandler", "录音文件 === null");
        }
        // Playback needs code 0 and a file that exists; otherwise the volume is restored at once.
        if (code == 0
                && audioFile != null && audioFile.exists()) {
            // 释放上一个播放器资源
            if(mediaPlayer != null){
                mediaPlayer.release();
                mediaPlayer = null;
            }
            //重新创建一个播放器
            mediaPlayer = new MediaPlayer();
            try {
                //准备播放监听
                mediaPlayer.setOnPreparedListener(new VoicePrepareListener(this));
                //播放完成监听
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mp) {
                        // When playback ends, the volume is restored and then the player is freed.
                        FenvaBex.logInfo("AFlashTextToSpeechHandler", "voicePlayCompleted");
                        restoreVolume();
                        stopAndRelease();
                    }
                });

                //设置播放的资源
                mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                //同步准备
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
                restoreVolume();
            }
        } else {
            restoreVolume();
            FenvaBex.logInfo("AFlashTextToSpeechHandler", "转失败了：" + code + ", msg: " + message);
        }
    }

    public final void restoreVolume() {
        // 根据是否成功记录的音量值恢复原始音量
        try {
            // Restores only when a previous volume was recorded and the stream still holds the
            // applied value; e.g. previous 5, applied 10, current 10 restores 5, but current 7 is
            // left as is.
            if (previousVolume >= 0 && audioManager != null && appliedVolume == audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, previousVolume, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FenvaBex.logError("AFlashTextToSpeechHandler", "设置音量错误：" + e.getMessage());
        }
    }
}
