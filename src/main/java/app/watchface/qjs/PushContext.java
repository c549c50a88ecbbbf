package app.watchface.qjs;

import com.caldatro.module_device.dial.dynamic.helper.DialSendCallbackAdapter;

/**
 * Bundles what one push needs. ManagerPushCallback reads only sourceWatchface and dialHelper;
 * targetWatchface and name are carried but not read there.
 */
public final class PushContext {
    public final QjsWatchfaceBuilder sourceWatchface;
    public final QjsWatchfaceBuilder targetWatchface;
    public final String name;
    public final DialSendCallbackAdapter dialHelper;

    public PushContext(QjsWatchfaceBuilder source, QjsWatchfaceBuilder target, String pushName, DialSendCallbackAdapter handler) {
        this.sourceWatchface = source;
        this.targetWatchface = target;
        this.name = pushName;
        this.dialHelper = handler;
    }

}
