/*
 * A two-argument callback whose behavior depends on kind. With kind 0, target is a
 * TextToSpeechHandler and the callback receives a path and audio bytes; it writes the bytes to an
 * mp3 in the app cache and reports the file or a failure through onSynthesisResult. With any other
 * kind, target is a one-argument function, and an integer code and message are forwarded to
 * QwFailureUtils.onFailure. In kind 0, busy is cleared on every path, and restoreVolume runs
 * before each failure report.
 */
package ai.flash.task;

import android.util.Log;

import app.fenvabex.FenvaBex;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.spp.utils.CRC32Calculator;
import com.chat.lib.QwFailureUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 语音文件保存处理器
 */
public final class SpeechFileSaver implements Function2 {

    public final int kind;
    public final Object target;

    public SpeechFileSaver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        switch (kind) {
            case 0: {
                TextToSpeechHandler mServerTextToSpeechService = (TextToSpeechHandler) target;
                // A cancelled request is dropped after busy is cleared; nothing is saved or
                // reported.
                if (mServerTextToSpeechService.cancelled) {
                    mServerTextToSpeechService.busy = false;
                    return Unit.INSTANCE;
                }
                FenvaBex.logInfo("AFlashTextToSpeechHandler", "成功了，语音文件路径");
                String path = (String) t1;
                byte[] audioByteArray = (byte[]) t2;

                File voiceProcessFile = null;
                boolean isSuccess = true;
                // Null audio is reported with code 0 and no file, so onSynthesisResult takes its
                // no-playback branch.
                if (audioByteArray == null) {
                    isSuccess = false;
                    mServerTextToSpeechService.busy = false;
                    mServerTextToSpeechService.restoreVolume();
                    mServerTextToSpeechService.onSynthesisResult(null, 0, null);
                } else {
                    // 以文本的 CRC32 作为文件名，将音频数据保存为 mp3 文件
                    File cacheDir = FenvaBex.getInstance().getContext().getCacheDir();
                    // The file name is the text's CRC32 as four bytes in hex, so the same text
                    // always maps to the same file, and a new synthesis of it overwrites the old
                    // one.
                    voiceProcessFile = new File(cacheDir, HexUtil.encodeHexStr(BytesUtils.intToBytes(CRC32Calculator.calculateCRC32(mServerTextToSpeechService.text), 4)) + ".mp3");
                    FenvaBex.logInfo("AFlashTextToSpeechHandler", "保存文件：" + voiceProcessFile.getAbsolutePath());
                    FileOutputStream fos = null;
                    try {
                        File parent = voiceProcessFile.getParentFile();
                        // If mkdirs fails, the save is marked failed and the write is skipped.
                        if (parent != null && !parent.exists()) {
                            if (!parent.mkdirs()) {
                                Log.e("VoiceSave", "创建目录失败: " + parent.getAbsolutePath());
                                isSuccess = false;
                            }
                        }
                        if (isSuccess) {
                            fos = new FileOutputStream(voiceProcessFile);
                            fos.write(audioByteArray);
                            fos.flush();
                            Log.d("VoiceSave", "语音文件保存成功: " + voiceProcessFile.getAbsolutePath());
                        }
                    } catch (IOException e) {
                        Log.e("VoiceSave", "保存语音文件失败", e);
                        isSuccess = false;
                    } finally {
                        // The stream is closed after both success and exception; a close failure
                        // is only logged and does not change isSuccess.
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                Log.e("VoiceSave", "关闭文件流失败", e);
                            }
                        }
                    }
                    mServerTextToSpeechService.busy = false;
                    if (isSuccess) {
                        mServerTextToSpeechService.onSynthesisResult(voiceProcessFile, 0, null);
                    } else {
                        // 通知转换结果（失败）
                        mServerTextToSpeechService.restoreVolume();
                        // Both a directory failure and a write failure are reported with code -1
                        // and a fixed message.
                        mServerTextToSpeechService.onSynthesisResult(null, -1, "保存语音文件失败");
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // 将结果码和消息转交给回调
                QwFailureUtils.onFailure((Function1) target, ((Integer) t1).intValue(), (String) t2);
                return Unit.INSTANCE;
        }
    }
}
