package app.ble.train;

import com.yc.nadalsdk.utils.open.CountDownLatchUtil;

import java.util.ArrayList;

/**
 * State of the AI watch requests (command group 496): each request sets its result to 408 and waits on its own waiter list.
 */
public final class AiWatchState {
    public static volatile AiWatchState instance;

    public static AiWatchState getInstance() {
        if (instance == null) {
            synchronized (AiWatchState.class) {
                if (instance == null) {
                    instance = new AiWatchState();
                }
            }
        }
        return instance;
    }

    public int resultCode = 408;
    public int status = 408;
    public boolean watchEnabled;
    public final ArrayList watchEnableWaiters = new ArrayList();
    public final ArrayList enableWaiters = new ArrayList();
    public final ArrayList statusWaiters = new ArrayList();
    public final ArrayList voiceWaiters = new ArrayList();

    /** A reply of command group 496: the request that sent its command gets its answer. */
    public final void handlePacket(byte[] data) {
        switch (((data[2] << 8) & 0xFF00 | data[3] & 0xFF) & 0xFFFF) {
            case 0xAB01:
                status = 100000;
                CountDownLatchUtil.getInstance().mySignal(voiceWaiters);
                break;
        }
    }
}
