package androidx.camera.camera2.internal;

import com.yc.nadalsdk.listener.UteListenerManager;

/**
 * The Nadal link's thread task by case: 1 reports the watch connected (state 2) once it has
 * answered the region lock, off the thread that waits for that answer.
 */
public final class i implements Runnable {
    public final int type;

    public i(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // only case 1 is constructed
        if (type == 1) {
            UteListenerManager.getInstance().onConnecteStateChange(2);
        }
    }
}
