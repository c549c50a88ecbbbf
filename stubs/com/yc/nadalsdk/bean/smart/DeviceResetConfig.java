// Stand-in for the nadal watch SDK's device reset config (com.yc.nadalsdk.bean.smart.DeviceResetConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class DeviceResetConfig {

}
