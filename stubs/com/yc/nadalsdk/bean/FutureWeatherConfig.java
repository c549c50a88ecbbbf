// Stand-in for the nadal watch SDK's weather forecast (daily and hourly entries, times in seconds) (com.yc.nadalsdk.bean.FutureWeatherConfig),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class FutureWeatherConfig {
    private int weatherUpdateTimeStamp;
    private List<DayWeather> dayWeatherList;
    private List<HourWeather> hourWeatherList;

    public int getWeatherUpdateTimeStamp() { return weatherUpdateTimeStamp; }

    public void setWeatherUpdateTimeStamp(int weatherUpdateTimeStamp) { this.weatherUpdateTimeStamp = weatherUpdateTimeStamp; }

    public List<DayWeather> getDayWeatherList() { return dayWeatherList; }

    public void setDayWeatherList(List<DayWeather> dayWeatherList) { this.dayWeatherList = dayWeatherList; }

    public List<HourWeather> getHourWeatherList() { return hourWeatherList; }

    public void setHourWeatherList(List<HourWeather> hourWeatherList) { this.hourWeatherList = hourWeatherList; }

    public static class DayWeather {
        private int timestamp;
        private int sunsetTime;
        private int sunriseTime;
        private int phenomenon;
        private int lowestTemperature;
        private int highestTemperature;
        private int hum;
        private int uv;
        private int moonRiseTime;
        private int moonSetTime;
        private int moonPhase;

        public int getTimestamp() { return timestamp; }

        public void setTimestamp(int timestamp) { this.timestamp = timestamp; }

        public int getSunsetTime() { return sunsetTime; }

        public void setSunsetTime(int sunsetTime) { this.sunsetTime = sunsetTime; }

        public int getSunriseTime() { return sunriseTime; }

        public void setSunriseTime(int sunriseTime) { this.sunriseTime = sunriseTime; }

        public int getPhenomenon() { return phenomenon; }

        public void setPhenomenon(int phenomenon) { this.phenomenon = phenomenon; }

        public int getLowestTemperature() { return lowestTemperature; }

        public void setLowestTemperature(int lowestTemperature) { this.lowestTemperature = lowestTemperature; }

        public int getHighestTemperature() { return highestTemperature; }

        public void setHighestTemperature(int highestTemperature) { this.highestTemperature = highestTemperature; }

        public int getHum() { return hum; }

        public void setHum(int hum) { this.hum = hum; }

        public int getUv() { return uv; }

        public void setUv(int uv) { this.uv = uv; }

        public int getMoonRiseTime() { return moonRiseTime; }

        public void setMoonRiseTime(int moonRiseTime) { this.moonRiseTime = moonRiseTime; }

        public int getMoonSetTime() { return moonSetTime; }

        public void setMoonSetTime(int moonSetTime) { this.moonSetTime = moonSetTime; }

        public int getMoonPhase() { return moonPhase; }

        public void setMoonPhase(int moonPhase) { this.moonPhase = moonPhase; }
    }

    public static class HourWeather {
        private int timestamp;
        private int phenomenon;
        private int temperature;

        public int getTimestamp() { return timestamp; }

        public void setTimestamp(int timestamp) { this.timestamp = timestamp; }

        public int getPhenomenon() { return phenomenon; }

        public void setPhenomenon(int phenomenon) { this.phenomenon = phenomenon; }

        public int getTemperature() { return temperature; }

        public void setTemperature(int temperature) { this.temperature = temperature; }
    }
}
