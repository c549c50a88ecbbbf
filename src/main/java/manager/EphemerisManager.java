package manager;

import java.util.ArrayList;

/**
 * State of the ephemeris requests: the manual ephemeris flag sets the result to 408 and waits on manualFlagWaiters.
 */
public final class EphemerisManager {
    public static volatile EphemerisManager instance;

    public static EphemerisManager getInstance() {
        if (instance == null) {
            synchronized (EphemerisManager.class) {
                if (instance == null) {
                    instance = new EphemerisManager();
                }
            }
        }
        return instance;
    }

    public int responseCode = 408;
    public final ArrayList manualFlagWaiters = new ArrayList();
}
