/*
 * Completes a pending task with the installation id once the persisted entry reaches a settled
 * registration status.
 */
package app.installid;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class TokenResultListener implements StateListener {
  public final TaskCompletionSource<String> taskSource;

  public TokenResultListener(TaskCompletionSource<String> taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final boolean onStateReceived(PersistedInstallationEntry entry) {
    // Only UNREGISTERED, REGISTERED and REGISTER_ERROR complete the task; any other status returns
    // false, and the task stays incomplete.
    if (entry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.UNREGISTERED
            || entry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTERED
            || entry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
      // trySetResult does not throw if the task is already complete, so a repeated delivery is
      // harmless.
      taskSource.trySetResult(entry.getFirebaseInstallationId());
      return true;
    }
    return false;
  }
}
