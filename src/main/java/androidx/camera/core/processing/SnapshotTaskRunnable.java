/*
 * Defers one snapshot step: it keeps a surface processor and a pending snapshot, and run() passes
 * both to DefaultSurfaceProcessor.a. The constructor takes the AutoValue_ class but stores it as
 * the base PendingSnapshot type.
 */
package androidx.camera.core.processing;

public final class SnapshotTaskRunnable implements Runnable {
    public final DefaultSurfaceProcessor processor;
    public final DefaultSurfaceProcessor.PendingSnapshot pendingSnapshot;

    public SnapshotTaskRunnable(DefaultSurfaceProcessor defaultSurfaceProcessor, AutoValue_DefaultSurfaceProcessor_PendingSnapshot autoValue_DefaultSurfaceProcessor_PendingSnapshot) {
        this.processor = defaultSurfaceProcessor;
        this.pendingSnapshot = autoValue_DefaultSurfaceProcessor_PendingSnapshot;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DefaultSurfaceProcessor.a(this.processor, this.pendingSnapshot);
    }
}
