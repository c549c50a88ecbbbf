package device2;

import java.util.ArrayList;

/**
 * State of the device's ISP firmware upgrade request: the request sets the result to 408 and
 * waits on waiters until the device acknowledges.
 */
public final class FindDeviceHandler {
    public static volatile FindDeviceHandler instance;

    public static FindDeviceHandler getInstance() {
        if (instance == null) {
            synchronized (FindDeviceHandler.class) {
                if (instance == null) {
                    instance = new FindDeviceHandler();
                }
            }
        }
        return instance;
    }

    public int resultCode = 408;
    public final ArrayList waiters = new ArrayList();
}
