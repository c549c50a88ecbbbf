package com.caldatro.ota;

import android.content.Context;

import app.ota.IOtaLogger;
import app.ota.OtaPlatformImpl;
import app.ota.OtaTask;

import com.caldatro.ota.core.OtaPlatformEnum;

import ota.BesOtaTask;
import ota.EABleOtaTask;
import ota.JieliOtaUpdater;
import ota.LordanixOtaUpdater;
import ota.PrisaVanOtaTask;

/**
 * Entry of the OTA engine: set up once by the screens that upgrade, it hands out a fresh task for
 * each platform.
 */
public final class OtaManager {
    private static final OtaManager INSTANCE = new OtaManager();

    public Context context;
    public IOtaLogger logger;
    public boolean isDebug;

    public static OtaManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IOtaLogger logger, boolean isDebug) {
        this.context = context.getApplicationContext();
        this.logger = logger;
        this.isDebug = isDebug;
    }

    /**
     * A platform the app holds no task for gets one that reports failure as soon as it starts.
     */
    public OtaTask getPlatformHandler(final OtaPlatformEnum platform) {
        switch (platform) {
            case BES:
                return new BesOtaTask();
            case Dongxin:
                return new EABleOtaTask();
            case HUA_WO:
                return new PrisaVanOtaTask();
            case HUA_WO_LORDANIX:
                return new LordanixOtaUpdater();
            case CRP_JIELI:
                return new JieliOtaUpdater();
            default:
                return new OtaPlatformImpl() {
                    @Override
                    public void start() {
                        notifyFailure(-1, new UnsupportedOperationException("no OTA task for " + platform));
                    }
                };
        }
    }
}
