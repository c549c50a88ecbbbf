package app.util4;

import com.yc.nadalsdk.log.LogUtils;

import timing.SessionTimer;

/** The process-wide state of an AI training plan transfer: the command being waited on and its timeout. */
public final class TrainSessionHolder {

    public static TrainSessionHolder instance;

    public int commandType;

    public SessionTimer timer;

    /** Runs out when the watch does not answer a paused transfer; the wait then ends. */
    public final class CommandTimer extends SessionTimer {

        public CommandTimer() {
            super(10000L);
        }

        @Override
        public void onFinish() {
            LogUtils.e("AI训练课程 超时 commandType=" + commandType);
            commandType = 0;
        }
    }
}
