package app.ble.train;

import java.util.ArrayList;

/**
 * State of the health lab requests (command group 423): the function status query collects its reply in dataBuffer and waits on statusWaiters; setting the statuses waits on controlWaiters.
 */
public final class HealthLabHandler {
    public static volatile HealthLabHandler instance;

    public static HealthLabHandler getInstance() {
        if (instance == null) {
            synchronized (HealthLabHandler.class) {
                if (instance == null) {
                    instance = new HealthLabHandler();
                }
            }
        }
        return instance;
    }

    public int resultCode = 408;
    public byte[] dataBuffer = new byte[0];
    public ArrayList funStatusList = new ArrayList();
    public final ArrayList statusWaiters = new ArrayList();
    public final ArrayList controlWaiters = new ArrayList();
}
