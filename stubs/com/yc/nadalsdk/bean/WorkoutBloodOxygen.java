// Stand-in for the nadal watch SDK's workout blood oxygen (com.yc.nadalsdk.bean.WorkoutBloodOxygen), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WorkoutBloodOxygen {

}
