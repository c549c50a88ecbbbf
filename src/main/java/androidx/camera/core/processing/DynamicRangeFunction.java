/*
 * Maps a DynamicRange to a DefaultSurfaceProcessor built for it, making a new processor on each
 * call.
 */
package androidx.camera.core.processing;

import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;

public final class DynamicRangeFunction implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object range) {
        return new DefaultSurfaceProcessor((DynamicRange) range);
    }
}
