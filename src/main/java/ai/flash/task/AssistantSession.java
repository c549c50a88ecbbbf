/*
 * Session state for an assistant request. While the session is not released, scheduleReset posts a
 * WatchfaceResultTask carrying the reason and message to the main thread. Once it is released, the
 * method instead drops the callback, screenshot and device info.
 */
package ai.flash.task;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import dialconfig.DialConfig;

import com.prisavan.ai.handler.model.AiDeviceInfo;

public final class AssistantSession {
    public DialConfig responseCallback;
    public Bitmap screenshot;
    public AiDeviceInfo deviceInfo;
    public boolean released;
    public Object resultHolder;

    public final void scheduleReset(int reason, String message) {
        if (!this.released) {
            new Handler(Looper.getMainLooper()).post(new WatchfaceResultTask(this, reason, message));
        } else {
            this.responseCallback = null;
            this.screenshot = null;
            this.deviceInfo = null;
        }
    }
}
