/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the live values of a sport the app runs with the watch. */
package com.evvirio.bluetooth.model;

public class EABleReportSportData {
    private int hr;
    private int steps;
    private int calorie;
    private int distance;

    public int getHr() { return hr; }

    public void setHr(int hr) { this.hr = hr; }

    public int getSteps() { return steps; }

    public void setSteps(int steps) { this.steps = steps; }

    public int getCalorie() { return calorie; }

    public void setCalorie(int calorie) { this.calorie = calorie; }

    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }

    @Override
    public String toString() {
        return "EABleReportSportData{hr=" + hr + ", steps=" + steps + ", calorie=" + calorie + ", distance=" + distance + '}';
    }
}
