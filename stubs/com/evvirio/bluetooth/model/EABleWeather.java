/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the weather sent to the watch: today and the days to come. */
package com.evvirio.bluetooth.model;

import java.util.List;

public class EABleWeather {
    private TemperatureUnit temperatureUnit;
    private String place;
    private int current_temperature;
    private List<EABleWeatherItem> s_day;

    public TemperatureUnit getTemperatureUnit() { return temperatureUnit; }

    public void setTemperatureUnit(TemperatureUnit temperatureUnit) { this.temperatureUnit = temperatureUnit; }

    public String getPlace() { return place; }

    public void setPlace(String place) { this.place = place; }

    public int getCurrent_temperature() { return current_temperature; }

    public void setCurrent_temperature(int current_temperature) { this.current_temperature = current_temperature; }

    public List<EABleWeatherItem> getS_day() { return s_day; }

    public void setS_day(List<EABleWeatherItem> s_day) { this.s_day = s_day; }

    public enum TemperatureUnit { centigrade, fahrenheit }

    public enum AirQuality { excellent, good, bad }

    public enum RaysLevel { weak, medium, strong, very_strong, super_strong }

    public enum WeatherType {
        clear, cloudy, gloomy, moderate_rain, thunderstorm, sleet, drizzle, heavy_rain, light_snow, sandstorm, dust, typhoon
    }

    /** One day of the forecast. */
    public static class EABleWeatherItem {
        private int air_grade;
        private AirQuality e_air;
        private int air_humidity;
        private int min_temperature;
        private int max_temperature;
        private int min_wind_power;
        private int max_wind_power;
        private long sunset_timestamp;
        private long sunrise_timestamp;
        private RaysLevel e_rays;
        private int uv_index;
        private WeatherType e_day_type;

        public int getAir_grade() { return air_grade; }

        public void setAir_grade(int air_grade) { this.air_grade = air_grade; }

        public AirQuality getE_air() { return e_air; }

        public void setE_air(AirQuality e_air) { this.e_air = e_air; }

        public int getAir_humidity() { return air_humidity; }

        public void setAir_humidity(int air_humidity) { this.air_humidity = air_humidity; }

        public int getMin_temperature() { return min_temperature; }

        public void setMin_temperature(int min_temperature) { this.min_temperature = min_temperature; }

        public int getMax_temperature() { return max_temperature; }

        public void setMax_temperature(int max_temperature) { this.max_temperature = max_temperature; }

        public int getMin_wind_power() { return min_wind_power; }

        public void setMin_wind_power(int min_wind_power) { this.min_wind_power = min_wind_power; }

        public int getMax_wind_power() { return max_wind_power; }

        public void setMax_wind_power(int max_wind_power) { this.max_wind_power = max_wind_power; }

        public long getSunset_timestamp() { return sunset_timestamp; }

        public void setSunset_timestamp(long sunset_timestamp) { this.sunset_timestamp = sunset_timestamp; }

        public long getSunrise_timestamp() { return sunrise_timestamp; }

        public void setSunrise_timestamp(long sunrise_timestamp) { this.sunrise_timestamp = sunrise_timestamp; }

        public RaysLevel getE_rays() { return e_rays; }

        public void setE_rays(RaysLevel e_rays) { this.e_rays = e_rays; }

        public int getUv_index() { return uv_index; }

        public void setUv_index(int uv_index) { this.uv_index = uv_index; }

        public WeatherType getE_day_type() { return e_day_type; }

        public void setE_day_type(WeatherType e_day_type) { this.e_day_type = e_day_type; }
    }
}
