// Stand-in for the nadal watch SDK's ephemeris params (com.yc.nadalsdk.bean.EphemerisParams), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class EphemerisParams {

}
