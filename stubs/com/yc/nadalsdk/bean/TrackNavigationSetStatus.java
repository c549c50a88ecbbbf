// Stand-in for the nadal watch SDK's answer to a track navigation route (com.yc.nadalsdk.bean.TrackNavigationSetStatus),
// not served by the registry; its callers read only the answer code, so it holds nothing.
package com.yc.nadalsdk.bean;

public class TrackNavigationSetStatus {
}
