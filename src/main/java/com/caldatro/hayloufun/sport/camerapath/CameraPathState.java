/*
 * Immutable holder of the start, end, mid and look-at Vec3 positions for a camera path, storing
 * the references it was given without copying them.
 */
package com.caldatro.hayloufun.sport.camerapath;

import app.camerapath.Vec3;

public final class CameraPathState {
    public final Vec3 startPosition;
    public final Vec3 endPosition;
    public final Vec3 midPosition;
    public final Vec3 lookAtPosition;

    public CameraPathState(Vec3 startPosition, Vec3 endPosition, Vec3 midPosition, Vec3 lookAtPosition) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.midPosition = midPosition;
        this.lookAtPosition = lookAtPosition;
    }
}
