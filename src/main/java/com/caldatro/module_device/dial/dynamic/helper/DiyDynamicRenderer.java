/*
 * Contract for a dynamic dial renderer. It resolves asset paths, collects assets, produces a
 * preview, composes a dial from background and foreground bitmaps, and prepares a dial for a watch
 * face.
 */
package com.caldatro.module_device.dial.dynamic.helper;

import android.graphics.Bitmap;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.lib_room.table.OtherConfig;
import com.brarivia.protocol.data.bean.WatchFaceInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DiyDynamicRenderer {

    /**
     * 上次 OTA 推送成功的表盘名称。
     */
    final class LastDialState {
        /**
         * Static and shared by every renderer. It stays empty until DiyDynamicOtaCallback records
         * a successful push.
         */
        public static String lastDialName = "";
    }

    void stop();
    void release();

    String resolvePath(String name);

    ArrayList collectAssets(HyApplication app);

    Bitmap getPreview();

    /**
     * The Continuation parameter and Object return follow Kotlin's suspend-function calling
     * convention, so a Java caller may receive a suspension marker instead of the result.
     */
    Object composeDial(Bitmap bg, Bitmap fg, OtherConfig config, DiyDynamicSendListener listener, Continuation continuation);

    Unit prepareDial(String dialName, WatchFaceInfo watchFaceInfo);
}
