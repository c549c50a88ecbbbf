/*
 * Runs one of two three-argument calls chosen by taskType. One is a surface processor node step
 * for one edge and map entry; the other is the camera activity's handler for a ready camera
 * provider. target, arg and extra change type per branch and are cast only when run() executes.
 */
package androidx.camera.core.processing;

import androidx.camera.view.PreviewView;

import com.caldatro.module_device.CustomCameraActivity;

import java.util.Map;

public final class ProcessingTaskRunnable implements Runnable {
    public final Object arg;
    public final Object extra;
    public final int taskType;
    public final Object target;

    public ProcessingTaskRunnable(Object target, Object arg, int taskType, Object extra) {
        this.taskType = taskType;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                SurfaceProcessorNode surfaceProcessorNode = (SurfaceProcessorNode) this.target;
                SurfaceEdge surfaceEdge = (SurfaceEdge) this.arg;
                Map.Entry entry = (Map.Entry) this.extra;
                SurfaceProcessorNode.a(surfaceProcessorNode, surfaceEdge, entry);
                return;
            // Any taskType other than 0 comes here.
            default:
                CustomCameraActivity customCameraActivity = (CustomCameraActivity) this.target;
                // arg is the future that the activity's handler receives together with the preview
                // view.
                com.google.common.util.concurrent.m future = (com.google.common.util.concurrent.m) this.arg;
                PreviewView previewView = (PreviewView) this.extra;
                CustomCameraActivity.onCameraProviderReady(customCameraActivity, future, previewView);
                return;
        }
    }
}
