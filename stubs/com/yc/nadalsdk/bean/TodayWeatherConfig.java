// Stand-in for the nadal watch SDK's today's weather (temperatures, city, phenomenon, air and wind, publish time in seconds) (com.yc.nadalsdk.bean.TodayWeatherConfig),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class TodayWeatherConfig {
    private int highest;
    private int lowest;
    private int currentTemperature;
    private String cityName;
    private int phenomenon;
    private int publishTime;
    private int pm25;
    private int aqi;
    private int hum;
    private int uv;
    private int windDirection;
    private int windScale;
    /** Temperature unit: 0 Celsius, 1 Fahrenheit. */
    private int unit;

    public int getUnit() { return unit; }

    public void setUnit(int unit) { this.unit = unit; }

    public int getHighest() { return highest; }

    public void setHighest(int highest) { this.highest = highest; }

    public int getLowest() { return lowest; }

    public void setLowest(int lowest) { this.lowest = lowest; }

    public int getCurrentTemperature() { return currentTemperature; }

    public void setCurrentTemperature(int currentTemperature) { this.currentTemperature = currentTemperature; }

    public String getCityName() { return cityName; }

    public void setCityName(String cityName) { this.cityName = cityName; }

    public int getPhenomenon() { return phenomenon; }

    public void setPhenomenon(int phenomenon) { this.phenomenon = phenomenon; }

    public int getPublishTime() { return publishTime; }

    public void setPublishTime(int publishTime) { this.publishTime = publishTime; }

    public int getPm25() { return pm25; }

    public void setPm25(int pm25) { this.pm25 = pm25; }

    public int getAqi() { return aqi; }

    public void setAqi(int aqi) { this.aqi = aqi; }

    public int getHum() { return hum; }

    public void setHum(int hum) { this.hum = hum; }

    public int getUv() { return uv; }

    public void setUv(int uv) { this.uv = uv; }

    public int getWindDirection() { return windDirection; }

    public void setWindDirection(int windDirection) { this.windDirection = windDirection; }

    public int getWindScale() { return windScale; }

    public void setWindScale(int windScale) { this.windScale = windScale; }

    public void setWind(int windDirection, int windScale) { this.windDirection = windDirection; this.windScale = windScale; }
}
