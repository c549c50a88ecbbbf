// Stand-in for the nadal watch SDK's workout section data (com.yc.nadalsdk.bean.WorkoutSectionData), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WorkoutSectionData {

}
