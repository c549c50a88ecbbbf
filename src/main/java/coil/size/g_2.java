/*
 * Waits for a view's size: on each pre-draw pass it asks the resolver for a size and, once one
 * exists, calls resolver.b with the observer and itself, then resumes the coroutine.
 */
package coil.size;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A {@link ViewTreeObserver.OnPreDrawListener} that resumes the continuation once a size is available.
 */
public final class g_2 implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Set on the first resume so later passes cannot resume the continuation again.
     */
    public boolean h;
    public final h<View> i;
    public final ViewTreeObserver j;
    public final CancellableContinuationImpl k;

    public g_2(h resolver, ViewTreeObserver observer, CancellableContinuationImpl continuation) {
        this.i = resolver;
        this.j = observer;
        this.k = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        h<View> resolver = this.i;
        e_2 size = resolver.getSize();
        if (size != null) {
            resolver.b(j, this);
            // resume only once
            if (!h) {
                h = true;
                k.resumeWith(size);
            }
        }
        // Returning true lets the current draw proceed.
        return true;
    }
}
