/*
 * Builds a WatchInfo from an AiDeviceInfo and passes it to the AFlash SDK's initialize call for
 * the OVERSEAS region under the LICENSE_PAY payment model. The device id is required. Without it,
 * or without a FenvaBex context, the method logs and returns before initialize is reached. The
 * success callback only logs. Failures go to a MultiErrorLambda built with this initializer and
 * the same device info.
 */
package ai.flash.task;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.fenvabex.FenvaBex;

import com.prisavan.ai.handler.model.AiDeviceInfo;
import com.caldatro.core.utils.LocaleNormalizer;
import com.caldatro.lib_room.dao.MultiErrorLambda;
import com.chat.lib.AFlash;
import com.qw.lib.data.WatchInfo;
import com.qw.lib.enums.PaymentModel;
import com.qw.lib.enums.Region;

import java.util.Arrays;

public final class AFlashInitializer {
    public int attempts;
    public Handler mainHandler;

    public final void initWithDeviceInfo(@NonNull AiDeviceInfo deviceInfo) {
        String supportedLanguages;
        // Resolutions are width and height joined by an asterisk, for example 466 and 466 give
        // "466*466".
        String resolution = deviceInfo.getWidth() + "*" + deviceInfo.getHeight();
        String thumbnailResolution = deviceInfo.getThumbnailWidth() + "*" + deviceInfo.getThumbnailHeight();
        // A null locale array gives an empty string; otherwise Arrays.toString yields a bracketed
        // list such as "[en, zh]".
        String locales = deviceInfo.getSupportedLocales() == null
                ? "" : Arrays.toString(deviceInfo.getSupportedLocales());
        // An empty array prints as "[]", which has length 2, so only a list with at least one
        // locale goes through the conversion call; shorter text is used as it is.
        if (locales.length() > 2) {
            supportedLanguages = androidx.compose.animation.c.d(1, 1, locales);
        } else {
            supportedLanguages = locales;
        }
        String language = LocaleNormalizer.normalizeLocale(deviceInfo.getCurrentLocale());
        // WatchInfo is constructed from the id, so an empty id aborts the whole init with only a
        // log line, even though the other strings are already built.
        if (TextUtils.isEmpty(deviceInfo.getId())) {
            FenvaBex.logInfo("AFlashInitSDK", "AFlash init, deviceInfo id is null or empty: " + deviceInfo);
            return;
        }
        WatchInfo watchInfo = new WatchInfo(PaymentModel.LICENSE_PAY, deviceInfo.getId());
        // Each optional field is set only when its text is non-empty, leaving WatchInfo's own
        // value in place otherwise.
        if (!TextUtils.isEmpty(language)) {
            watchInfo.setLanguage(language);
        }
        if (!TextUtils.isEmpty(resolution)) {
            watchInfo.setResolution(resolution);
        }
        if (!TextUtils.isEmpty(supportedLanguages)) {
            watchInfo.setSupportedLanguages(supportedLanguages);
        }
        if (!TextUtils.isEmpty(thumbnailResolution)) {
            watchInfo.setThuResolution(thumbnailResolution);
        }
        FenvaBex.logInfo("AFlashInitSDK", "AFlash init, watchInfo: " + watchInfo);
        // Checked just before initialize, which needs the FenvaBex context.
        if (FenvaBex.getInstance().getContext() == null) {
            FenvaBex.logError("AFlashInitSDK", "AFlash init \u521d\u59cb\u5316\u5931\u8d25\uff0ccontext\u662fnull");
            return;
        }
        AFlash.Companion companion = AFlash.Companion;
        // The WatchInfo is passed as a single-element array, and the success callback only logs
        // the returned data and returns Unit.
        companion.getInstance().initialize(FenvaBex.getInstance().getContext(), Region.OVERSEAS, new WatchInfo[]{watchInfo}, (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) data -> {
            FenvaBex.logInfo("AFlashInitSDK", "Init Success: " + data);
            return kotlin.Unit.INSTANCE;
        }, new MultiErrorLambda(4, this, deviceInfo));
    }
}
