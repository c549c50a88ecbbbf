/*
 * A Runnable whose run method does nothing when executed.
 */
package app.fenvabex;

/**
 * 空任务
 */
public final class ClearTask implements Runnable {
    @Override
    public final void run() {
    }
}
