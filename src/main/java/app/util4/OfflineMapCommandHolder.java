package app.util4;

import com.yc.nadalsdk.log.LogUtils;

import app.transfer.CountDownTimer;

/** The process-wide state of an offline map transfer: the command being waited on and its timeout. */
public final class OfflineMapCommandHolder {

    public static OfflineMapCommandHolder instance;

    public int commandType;

    public CountDownTimer timer;

    /** Runs out when the watch does not answer a paused transfer; the wait then ends. */
    public final class TimeoutTimer extends CountDownTimer {

        public TimeoutTimer() {
            super(10000L);
        }

        @Override
        public void onFinish() {
            LogUtils.e("离线地图 超时 commandType=" + commandType);
            commandType = 0;
        }
    }
}
