// Stand-in for the CRP watch SDK's weather of today (com.caltenex.ble.conn.bean.CRPTodayWeatherInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPTodayWeatherInfo {
    private String city;
    private int weatherId;
    private int temp;
    private int pm25;
    private int sunriseHour;
    private int sunriseMinute;
    private int sunsetHour;
    private int sunsetMinute;

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public int getWeatherId() { return weatherId; }

    public void setWeatherId(int weatherId) { this.weatherId = weatherId; }

    public int getTemp() { return temp; }

    public void setTemp(int temp) { this.temp = temp; }

    public int getPm25() { return pm25; }

    public void setPm25(int pm25) { this.pm25 = pm25; }

    public int getSunriseHour() { return sunriseHour; }

    public void setSunriseHour(int sunriseHour) { this.sunriseHour = sunriseHour; }

    public int getSunriseMinute() { return sunriseMinute; }

    public void setSunriseMinute(int sunriseMinute) { this.sunriseMinute = sunriseMinute; }

    public int getSunsetHour() { return sunsetHour; }

    public void setSunsetHour(int sunsetHour) { this.sunsetHour = sunsetHour; }

    public int getSunsetMinute() { return sunsetMinute; }

    public void setSunsetMinute(int sunsetMinute) { this.sunsetMinute = sunsetMinute; }
}
