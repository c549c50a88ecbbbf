/*
 * Receives the meeting recording bytes from the Bluetooth SDK, writes them to a cache file and
 * uploads that file to AFlash for speech-to-text. onFail ends the meeting through
 * AiMeetingHandler.finishWithError, using the SDK's code and the message looked up for it.
 * onSuccess goes ahead even with empty data and writes a zero-length file. The upload receives the
 * handler's sttCallback and summaryOptions, so the later steps run against the same
 * AiMeetingHandler.
 */
package ai.flash.task;

import android.content.Context;
import android.util.Log;

import app.fenvabex.FenvaBex;

import com.prisavan.ai.handler.model.AiDeviceInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.caldatro.core.utils.LocaleNormalizer;
import com.chat.lib.AFlash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class MeetingAudioCallback extends BytesCallback {
    public final AiMeetingHandler handler;
    public final long startTime;

    public MeetingAudioCallback(AiMeetingHandler aiMeetingHandler, long startTime) {
        this.handler = aiMeetingHandler;
        this.startTime = startTime;
    }

    @Override
    public final void onFail(int i) {
        FenvaBex.logError("AFlashMeetingHandler", "获取录音文件为空");
        this.handler.finishWithError(i, null);
    }

    @Override
    public final void onSuccess(byte[] bytes) {
        // A null array is replaced with an empty one so the write below still runs; empty input is
        // logged but not rejected.
        if (bytes == null || bytes.length == 0) {
            FenvaBex.logError("AFlashMeetingHandler", "会议录音文件为空");
            if (bytes == null) {
                bytes = new byte[0];
            }
        }
        // Logs whole elapsed seconds since startTime, for example 12500 ms logs 12.
        FenvaBex.logInfo("AFlashMeetingHandler", "获取录音文件花了几秒？" + (System.currentTimeMillis() - this.startTime) / 1000L);
        AiMeetingHandler aiMeetingHandler = this.handler;
        // The recording is stored under <cacheDir>/aivoice/meeting.mp3
        Context context = FenvaBex.getInstance().getContext();
        File cacheDir = context.getCacheDir();
        // If getCacheDir returns null, the directory path below becomes "null/aivoice".
        if (cacheDir != null) {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            Log.d("ExternalFilesDir", "Directory path: " + cacheDir.getAbsolutePath());
        } else {
            Log.e("ExternalFilesDir", "Failed to create directory");
        }
        String dirPath = new StringBuilder().append(cacheDir).append("/aivoice").toString();
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String filePath = dirPath + "/meeting.mp3";
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(filePath);
            // A recording already at this path is deleted first, so each call replaces the one
            // shared meeting.mp3.
            if (file.exists()) {
                file.delete();
            }
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
            System.out.println("MP3 文件保存成功: " + filePath);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String deviceId = FenvaBex.getInstance().deviceInfo != null ? FenvaBex.getInstance().deviceInfo.getId() : "";
        AiDeviceInfo aiDeviceInfo = FenvaBex.getInstance().deviceInfo;
        FenvaBex.logInfo("AFlashMeetingHandler", "开始上传录音文件：" + filePath);
        // The language is the device's normalized current locale, or null when FenvaBex has no
        // device info; the file type is given as "mp3".
        AFlash.Companion.getInstance().meetingAudioFileUpload2Stt(FenvaBex.getInstance().getContext(), deviceId, null, new File(filePath), "mp3", aiDeviceInfo != null ? LocaleNormalizer.normalizeLocale(aiDeviceInfo.getCurrentLocale()) : null, aiMeetingHandler.sttCallback, aiMeetingHandler.summaryOptions);
    }
}
