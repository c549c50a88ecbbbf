// Stand-in for the nadal watch SDK's phone state (com.yc.nadalsdk.bean.PhoneState), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class PhoneState {

}
