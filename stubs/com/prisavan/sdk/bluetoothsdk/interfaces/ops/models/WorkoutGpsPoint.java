// Stand-in for the PrisaVan/SiFli watch SDK class WorkoutGpsPoint (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class WorkoutGpsPoint {

    public long getTime() {
        return time;
    }
    private long time;

    public void setTime(long value) {
        this.time = value;
    }
    private boolean valid;

    public void setValid(boolean value) {
        this.valid = value;
    }
    private boolean suspended;

    public void setSuspended(boolean value) {
        this.suspended = value;
    }
    private boolean turnBack;

    public void setTurnBack(boolean value) {
        this.turnBack = value;
    }
    private double longitude;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double value) {
        this.longitude = value;
    }
    private double latitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double value) {
        this.latitude = value;
    }
    private double speed;

    public void setSpeed(double value) {
        this.speed = value;
    }
    private double altitude;

    public void setAltitude(double value) {
        this.altitude = value;
    }
    private float accuracy;

    public void setAccuracy(float value) {
        this.accuracy = value;
    }

    public double getAltitude() {
        return altitude;
    }
    private int rssi;

    public void setRssi(int value) {
        this.rssi = value;
    }
    private int currentSteps;

    public void setCurrentSteps(int value) {
        this.currentSteps = value;
    }
}
