/*
 * Plain data holder for one weather report: weather type, current, minimum, maximum and sendible
 * temperatures, humidity, pressure, wind direction, speed and scale, UV index, sunrise and sunset
 * times, rain probability, visibility and air quality. Each setter stores its value as given and
 * each getter returns it unchanged, with no range check, unit conversion or parsing. The type is a
 * raw int rather than an enum, and windScale is the only fractional field.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * 天气
 */
public class Weather {

    /**
     * 天气类型
     */
    private int type;

    /**
     * 当前温度
     */
    private int currentTemperature;
    /**
     * 最低温度
     */
    private int minimumTemperature;
    /**
     * 最高温度
     */
    private int maximumTemperature;

    /**
     * 体感温度
     */
    private int sendibleTemperature;

    /** 湿度和气压 */
    /**
     * 湿度
     */
    private int humidity;
    /**
     * 气压
     */
    private int pressure;

    /**
     * 风向
     */
    private int windDirection;
    /**
     * 风速
     */
    private int windSpeed;
    /**
     * 风力等级
     */
    private float windScale;

    /**
     * 紫外线强度
     */
    private int ultravioletIndex;


    /**
     * 日出时间
     */
    private TimePoint sunriseTime;
    /**
     * 日落时间
     */
    private TimePoint sunsetTime;

    /**
     * 降雨概率
     */
    private int rainfallProbability;
    /**
     * 能见度
     */
    private int visibility;

    /**
     * 空气污染指数
     */
    private int airQuality;

    /**
     * Every numeric field starts at 0 and both TimePoint fields at null until their setters run,
     * so a reading of zero cannot be told apart from an unset one.
     */
    public Weather() {
    }

    public int getAirQuality() {
        return airQuality;
    }

    public int getCurrentTemperature() {
        return currentTemperature;
    }

    public int getHumidity() {
        return humidity;
    }

    public int getMaximumTemperature() {
        return maximumTemperature;
    }

    public int getMinimumTemperature() {
        return minimumTemperature;
    }

    public int getPressure() {
        return pressure;
    }

    public int getRainfallProbability() {
        return rainfallProbability;
    }

    public int getSendibleTemperature() {
        return sendibleTemperature;
    }

    /**
     * Returns null when no sunrise was set, and the same holds for the sunset time.
     */
    public TimePoint getSunriseTime() {
        return sunriseTime;
    }

    public TimePoint getSunsetTime() {
        return sunsetTime;
    }

    public int getType() {
        return type;
    }

    public int getUltravioletIndex() {
        return ultravioletIndex;
    }

    public int getVisibility() {
        return visibility;
    }

    public int getWindDirection() {
        return windDirection;
    }

    /**
     * The only float accessor; windSpeed beside it is an int.
     */
    public float getWindScale() {
        return windScale;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setAirQuality(int airQuality) {
        this.airQuality = airQuality;
    }

    public void setCurrentTemperature(int currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setMaximumTemperature(int maximumTemperature) {
        this.maximumTemperature = maximumTemperature;
    }

    public void setMinimumTemperature(int minimumTemperature) {
        this.minimumTemperature = minimumTemperature;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public void setRainfallProbability(int rainfallProbability) {
        this.rainfallProbability = rainfallProbability;
    }

    public void setSendibleTemperature(int sendibleTemperature) {
        this.sendibleTemperature = sendibleTemperature;
    }

    public void setSunriseTime(TimePoint sunriseTime) {
        this.sunriseTime = sunriseTime;
    }

    public void setSunsetTime(TimePoint sunsetTime) {
        this.sunsetTime = sunsetTime;
    }

    /**
     * Any int is accepted; nothing in this class maps it to a named kind of weather.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUltravioletIndex(int ultravioletIndex) {
        this.ultravioletIndex = ultravioletIndex;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setWindDirection(int windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindScale(float windScale) {
        this.windScale = windScale;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    /**
     * Fields are printed in a different order from their declaration, with type last. A null
     * sunrise or sunset prints as null.
     */
    @Override
    public String toString() {
        return "Weather{" +
                "currentTemperature=" + currentTemperature +
                ", minimumTemperature=" + minimumTemperature +
                ", maximumTemperature=" + maximumTemperature +
                ", humidity=" + humidity +
                ", pressure=" + pressure +
                ", windDirection=" + windDirection +
                ", windSpeed=" + windSpeed +
                ", windScale=" + windScale +
                ", sendibleTemperature=" + sendibleTemperature +
                ", ultravioletIndex=" + ultravioletIndex +
                ", sunriseTime=" + sunriseTime +
                ", sunsetTime=" + sunsetTime +
                ", rainfallProbability=" + rainfallProbability +
                ", visibility=" + visibility +
                ", airQuality=" + airQuality +
                ", type=" + type +
                '}';
    }
}
