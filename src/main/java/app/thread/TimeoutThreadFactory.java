/*
 * Thread factory that hands each runnable to WlTimeouts.createTimeoutThread and returns the thread
 * it builds.
 */
package app.thread;

import com.prisavan.sdk.bluetoothsdk.wl.common.WlTimeouts;

import java.util.concurrent.ThreadFactory;

public final class TimeoutThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return WlTimeouts.createTimeoutThread(runnable);
    }
}
