/*
 * Completion callback for a translation request. It takes eight arguments but uses only the fifth,
 * the result text, beyond casting. It clears the task's busy flag. Unless the task was cancelled,
 * it caches the text in the app cache and reports it with code 0 to the singleton. The
 * TranslateTask it holds is shared with that task's failure callback, which clears the same busy
 * flag.
 */
package ai.flash.task;

import android.text.TextUtils;

import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.spp.utils.CRC32Calculator;
import com.qw.lib.data.SubscriptionInfo;

import app.fenvabex.FenvaBex;
import kotlin.jvm.functions.Function8;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;

/**
 * 翻译结果回调
 */
public final class TranslateResultCallback implements Function8 {

    public final TranslateTask speechTranslateHandler;

    public TranslateResultCallback(TranslateTask speechTranslateHandler) {
        this.speechTranslateHandler = speechTranslateHandler;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8) {
        String paramStr1 = (String) param1;
        String paramStr2 = (String) param2;
        String paramStr3 = (String) param3;
        String paramStr4 = (String) param4;
        String text = (String) param5;
        String paramStr6 = (String) param6;
        String paramStr7 = (String) param7;
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) param8;

        // busy is cleared before the cancel check, so it ends false whether or not the result is
        // delivered.
        speechTranslateHandler.busy = false;
        if (!speechTranslateHandler.cancelled) {
            FenvaBex.logInfo("AFlashTranslateHandler", "开始设置结果：" + text);

            if (!TextUtils.isEmpty(text)) {
                // The file name is the text's CRC32 as four bytes in hex plus .txt, so identical
                // texts share one file, overwritten each time.
                String md5 = HexUtil.encodeHexStr(BytesUtils.intToBytes(CRC32Calculator.calculateCRC32(text), 4));
                File cacheDir = FenvaBex.getInstance().getContext().getCacheDir();
                File file = new File(cacheDir, md5 + ".txt");
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    // The text is written as UTF-8; write errors are only printed and do not stop
                    // the result from being reported.
                    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
                    fos.write(bytes);
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }

            // Empty text is still reported as success with code 0; only the file write is skipped.
            FenvaBex.getInstance().onTranslateCompleted(0, text, null);
        } else {
            FenvaBex.logInfo("AFlashTranslateHandler", "任务被取消");
        }
        return Unit.INSTANCE;
    }
}
