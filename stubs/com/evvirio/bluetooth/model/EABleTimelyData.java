/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the day's running values the watch reports as they change. */
package com.evvirio.bluetooth.model;

public class EABleTimelyData {
    private int steps;
    private int calorie;
    private int distance;
    private int duration;
    private int hr;
    private int blood_oxygen;
    private int pressure;
    private int bat_lev;

    public int getSteps() { return steps; }

    public void setSteps(int steps) { this.steps = steps; }

    public int getCalorie() { return calorie; }

    public void setCalorie(int calorie) { this.calorie = calorie; }

    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }

    public int getHr() { return hr; }

    public void setHr(int hr) { this.hr = hr; }

    public int getBlood_oxygen() { return blood_oxygen; }

    public void setBlood_oxygen(int blood_oxygen) { this.blood_oxygen = blood_oxygen; }

    public int getPressure() { return pressure; }

    public void setPressure(int pressure) { this.pressure = pressure; }

    public int getBat_lev() { return bat_lev; }

    public void setBat_lev(int bat_lev) { this.bat_lev = bat_lev; }

    @Override
    public String toString() {
        return "EABleTimelyData{steps=" + steps + ", calorie=" + calorie + ", distance=" + distance + ", duration=" + duration
                + ", hr=" + hr + ", blood_oxygen=" + blood_oxygen + ", pressure=" + pressure + ", bat_lev=" + bat_lev + '}';
    }
}
