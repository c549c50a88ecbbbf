// Stand-in for the nadal watch SDK's weather request of the watch (com.yc.nadalsdk.bean.WeatherDataQuery),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WeatherDataQuery {
}
