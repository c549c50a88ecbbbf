/*
 * A Runnable that hands its stored long and the receiver's phoneNumber to notifyListeners;
 * phoneNumber is read when the task runs, not when it is built.
 */
package app.ui.support;

public final class DeferredAction implements Runnable {
 public final PhoneStateReceiver target;
 public final long value;

 public DeferredAction(PhoneStateReceiver target, long value) {
  this.target = target;
  this.value = value;
 }

 @Override
 public void run() {
  target.notifyListeners(target.phoneNumber, value);
 }
}
