/*
 * Holds the settings a preview stream reads while encoding each frame: watch screen size,
 * rotation, horizontal mirroring and JPEG quality, as plain fields with getters and setters and no
 * checks of their own.
 */
package com.lordanix.watchfacesdk.manager;

public class SFPreviewVideoConfiguration {

    /**
     * Defaults to 90 unless setRotation is called.
     */
    private int rotation = 90;
    private int watchScreenWidth;
    private int watchScreenHeight;
    private boolean isMirroredHorizontally;
    /**
     * Expected in 0 to 1: startPreviewVideo rejects other values and scales the value by 100 for
     * the encoder.
     */
    private float jpegQuality;

    public float getJpegQuality() {
        return jpegQuality;
    }

    public int getRotation() {
        return rotation;
    }

    public int getWatchScreenHeight() {
        return watchScreenHeight;
    }

    public int getWatchScreenWidth() {
        return watchScreenWidth;
    }

    public boolean isMirroredHorizontally() {
        return isMirroredHorizontally;
    }

    public void setJpegQuality(float jpegQuality) {
        this.jpegQuality = jpegQuality;
    }

    public void setMirroredHorizontally(boolean mirroredHorizontally) {
        isMirroredHorizontally = mirroredHorizontally;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setWatchScreenHeight(int watchScreenHeight) {
        this.watchScreenHeight = watchScreenHeight;
    }

    public void setWatchScreenWidth(int watchScreenWidth) {
        this.watchScreenWidth = watchScreenWidth;
    }
}
