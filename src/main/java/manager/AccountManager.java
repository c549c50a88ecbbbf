package manager;

import java.util.ArrayList;

/**
 * State of the watch account requests: clearing the account ID sets the result to 408 and waits on clearWaiters.
 */
public final class AccountManager {
    public static volatile AccountManager instance;

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public int responseCode = 408;
    public final ArrayList clearWaiters = new ArrayList();
}
