// Stand-in for the nadal watch SDK's heart rate RR-interval report of the watch (com.yc.nadalsdk.bean.HeartRateRriReport),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class HeartRateRriReport {
}
