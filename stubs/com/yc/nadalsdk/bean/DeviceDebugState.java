// Stand-in for the nadal watch SDK's device debug state (com.yc.nadalsdk.bean.DeviceDebugState), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DeviceDebugState {

}
