package manager;

import java.util.ArrayList;

/**
 * State of the firmware upgrade requests: cancelling sets the result to 408 and waits on cancelWaiters.
 */
public final class UpgradeManager {
    public static volatile UpgradeManager instance;

    public static UpgradeManager getInstance() {
        if (instance == null) {
            synchronized (UpgradeManager.class) {
                if (instance == null) {
                    instance = new UpgradeManager();
                }
            }
        }
        return instance;
    }

    public int responseCode = 408;
    public final ArrayList cancelWaiters = new ArrayList();
}
