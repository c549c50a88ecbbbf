package app.watchface.qjs;

import com.caldatro.module_device.dial.dynamic.helper.DialSendCallbackAdapter;

import watchface.WatchfacePusher;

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

    /**
     * QjsWatchfaceMaker's result: the packed watchface zip goes to the watch at name (its address),
     * with ManagerPushCallback reporting to dialHelper. A build that gave no zip fails with 4200.
     */
    public final void onFinish(String zipPath) {
        if (zipPath == null) {
            dialHelper.reportFailure(4200);
            sourceWatchface.pendingFuture = null;
            return;
        }
        WatchfacePusher.INSTANCE.push(name, 0, zipPath, true, new ManagerPushCallback(this));
    }

}
