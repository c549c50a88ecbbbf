/*
 * Routes each 1630 notification payload to exactly one registered handler, chosen by asking every
 * handler whether it is currently active. Handlers sit in one priority-sorted list guarded by
 * handlerLock: register and installDefaultHandlers add to it, while dispatch copies it under the
 * lock and then polls and invokes handlers outside the lock. The three default handlers are nested
 * classes that take both their active state and their data path from the OTA, media and watchface
 * manager singletons, and each reports blocksLegacyDataPath exactly when active.
 */
package com.prisavan.sdk.bluetoothsdk.wl.channel;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.wl.media.WlMediaTransferManager;
import com.prisavan.sdk.bluetoothsdk.wl.ota.WlOtaManager;
import com.prisavan.sdk.bluetoothsdk.wl.watch.WlWatchfaceManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 将 1630 业务通知分发到 OTA / 媒体 / 表盘 / 后续可扩展处理器。
 * <p>
 * {@link #dispatch(byte[])} 仅当<strong>active 数=1</strong>
 * 时转发，<strong>多 active 则丢包</strong>并记录 {@link BleLog#e}，便于定位。
 * </p>
 */
public final class Wl1630NotifyRouter {

    private static final String TAG = "Wl1630NotifyRouter";

    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to reach the
     * shared handler list.
     */
    private static final Wl1630NotifyRouter INSTANCE = new Wl1630NotifyRouter();

    /**
     * {@link Wl1630NotifyHandler#priority() priority} 建议值，数值越大越靠前。
     */
    public static final int PRIORITY_OTA = 100;
    public static final int PRIORITY_MEDIA = 80;
    public static final int PRIORITY_WATCHFACE = 60;
    public static final int PRIORITY_SHORT_CMD = 40;

    private final Object handlerLock = new Object();
    private final ArrayList<Wl1630NotifyHandler> handlers = new ArrayList<>();
    /**
     * Volatile so the unlocked first check in installDefaultHandlers sees a value written under
     * the lock by another thread.
     */
    private volatile boolean defaultHandlersInstalled = false;

    private Wl1630NotifyRouter() {
    }

    public static Wl1630NotifyRouter getInstance() {
        return INSTANCE;
    }

    /**
     * 注册 1630 通知处理器（按 {@link Wl1630NotifyHandler#priority()} 降序），重复注册会被忽略。
     */
    public void register(Wl1630NotifyHandler handler) {
        if (handler == null) {
            BleLog.w(TAG + " register ignored: handler is null");
            return;
        }
        synchronized (handlerLock) {
            // contains relies on equals, which the nested handlers do not override, so for them a
            // duplicate means the same instance.
            if (!handlers.contains(handler)) {
                handlers.add(handler);
                // Sorting again after every add keeps the list in descending priority; List.sort
                // is stable, so handlers of equal priority keep their registration order.
                handlers.sort(Comparator.<Wl1630NotifyHandler>comparingInt(Wl1630NotifyHandler::priority).reversed());
                BleLog.i(TAG + " registered handler name=" + handler.name() + " priority=" + handler.priority());
            }
        }
    }

    /**
     * 将一包数据交给唯一处于 active 的 {@link Wl1630NotifyHandler}。若多路同时 active 则丢包，避免错误消费。
     *
     * @param data 业务负载
     * @return {@code true} 若已唯一转发；多/零 active 或处理异常时 false
     */
    public boolean dispatch(byte[] data) {
        if (data == null) {
            BleLog.w(TAG + " dispatch: data is null");
            return false;
        }
        List<Wl1630NotifyHandler> snapshot;
        synchronized (handlerLock) {
            // Copied under the lock so handlers can be registered while this dispatch calls
            // isActive and onNotify without holding it.
            snapshot = new ArrayList<>(handlers);
        }
        int activeCount = 0;
        Wl1630NotifyHandler toInvoke = null;
        for (Wl1630NotifyHandler h : snapshot) {
            if (h.isActive()) {
                activeCount++;
                if (toInvoke == null) {
                    // snapshot 与 register 时已按 priority 降序，首项即最优先
                    toInvoke = h;
                }
            }
        }
        // Two or more active handlers drop the packet, so toInvoke is only used when it is the
        // sole active one; with OTA and media both active the count is 2 and the log lists "WlOta,
        // WlMedia".
        if (activeCount > 1) {
            StringBuilder sb = new StringBuilder();
            for (Wl1630NotifyHandler h : snapshot) {
                // isActive is asked again here, so the logged names reflect state at logging time,
                // which can differ from the count taken above.
                if (h.isActive()) {
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(h.name());
                }
            }
            BleLog.e(TAG + " dispatch: multiple active handlers (" + activeCount
                    + "): " + sb + " — drop packet to avoid wrong consumer, len=" + data.length
                    + ", state=" + buildStateSummary());
            return false;
        }
        if (toInvoke == null) {
            BleLog.w(TAG + " dispatch: no active handler, drop len=" + data.length
                    + ", handlerCount=" + snapshot.size() + ", summary=" + buildStateSummary());
            return false;
        }
        // Only Exception is caught; a throwing handler becomes a false return instead of
        // propagating to the notification caller.
        try {
            BleLog.d(TAG + " dispatch: consumer=" + toInvoke.name() + ", priority=" + toInvoke.priority()
                    + ", len=" + data.length);
            toInvoke.onNotify(data);
            return true;
        } catch (Exception e) {
            BleLog.e(TAG + " dispatch: onNotify error handler=" + toInvoke.name() + " " + e);
            return false;
        }
    }

    /**
     * 注册默认的 OTA、媒体、表盘三路 1630 notify（幂等）。
     */
    public void installDefaultHandlers() {
        // The unlocked read skips the lock once installed; the second read under the lock stops
        // two racing callers from both registering the defaults.
        if (defaultHandlersInstalled) {
            return;
        }
        synchronized (handlerLock) {
            if (defaultHandlersInstalled) {
                return;
            }
            // register takes handlerLock again, which works because Java monitors are reentrant
            // for the thread already holding them.
            register(new WlOta1630NotifyHandler());
            register(new WlMedia1630NotifyHandler());
            register(new WlWatchface1630NotifyHandler());
            defaultHandlersInstalled = true;
            BleLog.i(TAG + " installDefaultHandlers: done, handlerCount=" + this.handlers.size());
        }
    }

    /**
     * 生成一行路由器状态摘要（便于日志）
     */
    public String buildStateSummary() {
        StringBuilder sb = new StringBuilder("[");
        synchronized (handlerLock) {
            // For the defaults this gives, in priority order, something like
            // [WlOta:a=false/b=false; WlMedia:a=true/b=true; WlWatchface:a=false/b=false; ].
            for (Wl1630NotifyHandler h : this.handlers) {
                sb.append(h.name()).append(":a=").append(h.isActive())
                        .append("/b=").append(h.blocksLegacyDataPath())
                        .append("; ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * 是否有任一独占会话处于活跃状态（OTA / 媒体上行等）
     */
    public boolean isAnyExclusiveSessionActive() {
        synchronized (handlerLock) {
            for (Wl1630NotifyHandler h : this.handlers) {
                // A handler whose blocksLegacyDataPath is false never counts here, even when
                // active; the three defaults return their own active state, so for them this is
                // true whenever any one is active.
                if (h.isActive() && h.blocksLegacyDataPath()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * OTA 进行中时接收 1630 通知。
     */
    public static final class WlOta1630NotifyHandler implements Wl1630NotifyHandler {
        private WlOta1630NotifyHandler() {
        }

        @Override
        public boolean isActive() {
            return WlOtaManager.getInstance().isOtaInProgress();
        }

        @Override
        public int priority() {
            return PRIORITY_OTA;
        }

        @Override
        public void onNotify(byte[] data) {
            WlOtaManager.getInstance().otaRecvData(data);
        }

        @Override
        public String name() {
            return "WlOta";
        }

        @Override
        public boolean blocksLegacyDataPath() {
            return isActive();
        }
    }

    /**
     * Media counterpart of the OTA handler: active while a media transfer is in progress,
     * forwarding payloads to mediaRecvData at priority 80.
     */
    public static final class WlMedia1630NotifyHandler implements Wl1630NotifyHandler {
        private WlMedia1630NotifyHandler() {
        }

        @Override
        public boolean isActive() {
            return WlMediaTransferManager.getInstance().isTransferInProgress();
        }

        @Override
        public int priority() {
            return PRIORITY_MEDIA;
        }

        @Override
        public void onNotify(byte[] data) {
            WlMediaTransferManager.getInstance().mediaRecvData(data);
        }

        @Override
        public String name() {
            return "WlMedia";
        }

        @Override
        public boolean blocksLegacyDataPath() {
            return isActive();
        }
    }

    /**
     * Watchface counterpart: active while the watchface manager reports 1630 notify dispatch
     * active, forwarding to watchfaceRecvData at priority 60, the lowest of the three defaults.
     */
    public static final class WlWatchface1630NotifyHandler implements Wl1630NotifyHandler {
        private WlWatchface1630NotifyHandler() {
        }

        @Override
        public boolean isActive() {
            return WlWatchfaceManager.getInstance().isWl1630NotifyDispatchActive();
        }

        @Override
        public int priority() {
            return PRIORITY_WATCHFACE;
        }

        @Override
        public void onNotify(byte[] data) {
            WlWatchfaceManager.getInstance().watchfaceRecvData(data);
        }

        @Override
        public String name() {
            return "WlWatchface";
        }

        @Override
        public boolean blocksLegacyDataPath() {
            return isActive();
        }
    }
}
