package app.installid;

import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * The return value tells the caller whether this state was accepted; TokenResultListener accepts
 * only three statuses.
 */
public interface StateListener {
  /**
   * Returns whether the listener successfully received the state.
   */
  boolean onStateReceived(PersistedInstallationEntry persistedInstallation);
}
