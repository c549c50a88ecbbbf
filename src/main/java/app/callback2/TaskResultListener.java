package app.callback2;

import app.ble2.OperationResult;

/**
 * Single-method callback that passes an OperationResult to its listener.
 */
public interface TaskResultListener {
    void onTaskResultCallback(OperationResult result);
}
