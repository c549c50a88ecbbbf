/*
 * Wraps an external agent SDK to turn audio recorded on a watch into text. initApi stores the
 * context, output language and provider type, then builds a device config from the connected BLE
 * device address and the stored watch-face resolution. It starts SDK initialization, and the
 * success and failure callbacks set the initialized flag. audio2TextByJson converts a PCM file to
 * OGG with FFmpeg, sends the bytes through a controller chosen by audio source, and reports the
 * text or an error to the listener. Because audio2TextByJson and convertFileToOgg read context,
 * initApi must run before either of them.
 */
package com.yc.nadalsdk.ble.open;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.peldenix.agentclient.OTek;
import com.peldenix.oa.core.agent.AgentApi;
import com.peldenix.oa.core.agent.AgentCallback;
import com.peldenix.oa.core.agent.data.AgentError;
import com.peldenix.oa.core.agent.data.AgentRequest;
import com.peldenix.oa.core.agent.data.AgentResult;
import com.peldenix.oa.core.data.InputFormat;
import com.peldenix.oa.core.data.InputType;
import com.peldenix.oa.core.init.data.DeviceConfig;
import com.peldenix.oa.core.init.data.InitConfig;
import com.peldenix.oa.ffmpeg.FFmpegAudioConverter;
import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Audio2TextBean;
import com.yc.nadalsdk.listener.AiApiInitListener;
import com.yc.nadalsdk.listener.Audio2TextListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.io.File;
import java.io.FileInputStream;

import kotlin.Unit;

public class AiApiUtils {
    public static final int AUDIO_TYPE_GPT_WATCH = 0;
    public static final int AUDIO_TYPE_WHATS_NAVI = 1;

    private static final String TAG = "AiApiUtils--";

    /**
     * Volatile together with the double-checked lock in getInstance means only one instance is
     * created, even when several threads race on the first call.
     */
    public static volatile AiApiUtils instance = null;
    /**
     * Static, so every instance sees the same provider type, and getProviderKey and getIv read it
     * when they pick their values.
     */
    public static int providerType;
    public Context context;
    public String providerIv = null;
    public boolean initialized = false;

    public String deviceAddress = null;

    /**
     * Numeric language code that AdFlashLanguageUtils maps to the language string sent with each
     * request; it starts at 1 until initApi or setOutputLanguage changes it.
     */
    public int outputLanguage = 1;

    public static AiApiUtils getInstance() {
        if (instance == null) {
            synchronized (AiApiUtils.class) {
                if (instance == null) {
                    instance = new AiApiUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 音频转文字
     */
    public void audio2TextByJson(boolean fromJl, File audioFile, int audioSource, @NonNull Audio2TextListener listener) {
        // A null controller for this audio source fails at once with code 501, before any file
        // conversion is done.
        AgentApi chat = AdControllerUtils.getInstance(context).getSpeechTextController(audioSource);
        if (chat == null) {
            listener.onFail(fromJl, 501, "AI服务器繁忙");
            return;
        }
        String language = AdFlashLanguageUtils.getLanguageForAdFlash(outputLanguage);

        LogUtils.d(TAG, "SpeechText file = " + audioFile.getPath() + ",audioSource=" + audioSource);

        // The conversion runs synchronously on the calling thread, so the OGG bytes exist before
        // the request is built.
        byte[] bytes = convertFileToOgg(audioFile);
        AgentRequest agentRequestAudio = AgentRequest.Companion.builder()
                .setInputType(InputType.AUDIO_FILE_BYTES)
                .setInputFormat(InputFormat.OGG)
                .setData(bytes)
                .setOutputLanguage(language)
                .setContextId("")
                .build();

        // The callback is set before run so that results for this request reach this call's
        // listener and its fromJl value.
        chat.setCallback(new AgentCallback() {

            @Override
            public void onRecognitionStopped() {
                LogUtils.d(TAG, "SpeechText onRecognitionStopped");
            }

            @Override
            public void onResult(AgentResult agentResult) {
                LogUtils.d(TAG, "SpeechText onResult " + new Gson().toJson(agentResult));
                String text = null;
                if (agentResult.getData() != null) {
                    // The result bytes are decoded with the platform default charset.
                    text = new String(agentResult.getData());
                    LogUtils.d(TAG, "SpeechText text = " + text);
                }
                // A null or empty text is reported as a failure with code 4 and an empty message,
                // not as an empty success.
                if (TextUtils.isEmpty(text)) {
                    listener.onFail(fromJl, 4, "");
                    return;
                }
                Audio2TextBean audio2TextBean = new Audio2TextBean();
                audio2TextBean.setAudioMessage(text);
                listener.onSuccess(fromJl, audio2TextBean);
            }

            @Override
            public void onError(AgentError e) {
                LogUtils.e(TAG, "SpeechText onError " + new Gson().toJson(e));
                // The SDK's own error code and message are passed through unchanged.
                listener.onFail(fromJl, e.getCode(), e.getMessage());
            }
        });
        // The returned message id is only logged; nothing else here keeps it.
        String msgId = chat.run(agentRequestAudio);
        LogUtils.e(TAG, "audio2TextByJson msgID =" + msgId);
    }

    public int getAIProviderType() {
        int type = providerType;
        LogUtils.d(TAG, "getAIProviderType providerType = " + type);
        // Provider types 1 and 2 both report 1 and every other value reports 0, so a type of 2
        // gives 1 and a type of 3 gives 0.
        if (type == 1 || type == 2) {
            return 1;
        }
        return 0;
    }

    public int getAIProviderTypeClass() {
        return providerType;
    }

    public int getOutputLanguage() {
        return outputLanguage;
    }

    public void initApi(Context context, int t, int l, AiApiInitListener listener) {
        LogUtils.i(TAG, "initApi  t=" + t + ",l=" + l);
        this.context = context;
        // Language and provider type are set first because getIv and getProviderKey read
        // providerType when InitConfig is built.
        setOutputLanguage(l);
        setAIProviderType(t);
        String address = getLowerDeviceAddress();
        DeviceConfig deviceConfig = new DeviceConfig(address);
        String resolution = getResolution();
        // The resolution is added only when watch-face parameters are stored; otherwise the config
        // carries only the address.
        if (!TextUtils.isEmpty(resolution)) {
            deviceConfig.setResolution(resolution);
        }
        LogUtils.i(TAG, "初始化  deviceConfig =" + new Gson().toJson(deviceConfig));
        InitConfig initConfig = new InitConfig(getIv(), getProviderKey(), deviceConfig);
        // The lambdas return the Unit values of onInitSuccess and onInitFailure, which fits the
        // Kotlin function types the SDK expects.
        OTek.INSTANCE.initialize(
                this.context,
                initConfig,
                () -> onInitSuccess(listener),
                (code, message) -> onInitFailure(listener, code, message));
    }

    // 初始化成功回调
    public final Unit onInitSuccess(AiApiInitListener listener) {
        LogUtils.i(TAG, "初始化 onSuccess");
        // The address is read again at success time and cached in deviceAddress, and initialized
        // is set before the controllers are reset.
        deviceAddress = getLowerDeviceAddress();
        initialized = true;
        AdControllerUtils.getInstance(context).clearAndResetCode();
        if (listener != null) {
            listener.onSuccess();
        }
        // Returning null satisfies the Kotlin Unit return type that the init callback requires.
        return null;
    }

    // 初始化失败回调
    public final Unit onInitFailure(AiApiInitListener listener, Integer code, String message) {
        LogUtils.i(TAG, "onFailure code=" + code + ",message=" + message);
        // A failed init clears the flag even if an earlier init had succeeded.
        initialized = false;
        if (listener != null) {
            listener.onFail(code, message);
        }
        return null;
    }

    public void reInitApi() {
        // Reuses the stored context, provider type and language with no listener, so it depends on
        // an earlier initApi having set the context.
        initApi(context, providerType, outputLanguage, null);
    }

    public final String getProviderKey() {
        String key;
        // Only provider type 2 selects the second key; every other value, including 0 and 1, uses
        // the default key.
        if (providerType == 2) {
            key = "YOUR_PROVIDER_2_KEY";
        } else {
            key = "YOUR_PROVIDER_KEY";
        }
        return key;
    }

    public void setAIProviderType(int type) {
        providerType = type;
    }

    public void setOutputLanguage(int language) {
        this.outputLanguage = language;
    }


    public final String getIv() {
        String iv = "";
        if (providerType == 2) {
            iv = "YOUR_PROVIDER_2_IV";
        } else {
            iv = "YOUR_PROVIDER_IV";
        }
        return iv;
    }

    public final String getLowerDeviceAddress() {
        // A null or empty address is returned unchanged; any other is lower-cased with the default
        // locale, so "AA:BB" becomes "aa:bb".
        String deviceAddress = UteBleClient.getUteBleClient().getDeviceAddress();
        String address = deviceAddress;
        if (!TextUtils.isEmpty(deviceAddress)) {
            address = deviceAddress.toLowerCase();
        }
        return address;
    }

    public final String getResolution() {
        String resolution = "";
        WatchFaceParams watchFaceParams = SPUtil.getInstance().getWatchFaceParams();
        if (watchFaceParams != null) {
            int w = watchFaceParams.getWidth();
            int h = watchFaceParams.getHeight();
            watchFaceParams.getScreenType();
            // For example, a stored width of 454 and height of 454 give "454*454"; with no stored
            // parameters the result is "".
            resolution = w + "*" + h;
        }
        return resolution;
    }

    public final byte[] readFileBytes(String filePath) {
        byte[] bytes = null;
        try {
            FileInputStream inputStream = new FileInputStream(filePath);
            // The buffer is sized from available() and filled by a single read. If opening the
            // file fails, the exception is logged and null is returned.
            bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
        } catch (Exception e) {
            LogUtils.e(TAG, "读取文件错误 e = " + new Gson().toJson(e));
        }
        return bytes;
    }

    public final byte[] convertFileToOgg(File pcmFile) {
        byte[] oggBytes = null;
        // Every call writes to the same fixed path under the external cache directory, so each
        // conversion overwrites the previous temporary file.
        String outOggPath = context.getExternalCacheDir() + "/chat/" + "tempVoice.ogg";
        FFmpegAudioConverter.convertPcmToOgg(pcmFile.getPath(), outOggPath, 16000, 1);
        oggBytes = readFileBytes(outOggPath);
        return oggBytes;
    }

}
