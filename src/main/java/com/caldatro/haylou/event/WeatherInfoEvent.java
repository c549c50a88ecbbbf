/*
 * Event holding location names, a code, a temperature and weather data, with only the data set by
 * the constructor.
 */
package com.caldatro.haylou.event;

import androidx.annotation.Nullable;

import com.caldatro.haylou.bean.WeatherBean;

public class WeatherInfoEvent implements Cloneable {
  @Nullable public String area;
  @Nullable public String city;
  @Nullable public String code = "";
  public int temperature;
  @Nullable public String province;
  @Nullable public WeatherBean.Data weatherData;

  public WeatherInfoEvent(WeatherBean.Data weatherData) {
    this.weatherData = weatherData;
  }

  /**
   * Object.clone makes a shallow copy, so the clone shares the same weatherData object.
   */
  @Override public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
