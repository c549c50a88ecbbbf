/*
 * Holds an operation's outcome; success depends only on error being null, never on code or data.
 */
package app.ble2;

public final class OperationResult {
    public Object data;
    public Exception error;
    public String message = "";

    public int code;

    public final boolean isSuccess() {
        return error == null;
    }

    public final boolean isFailure() {
        return error != null;
    }
}
