// Stand-in for the nadal watch SDK's workout section detail (com.yc.nadalsdk.bean.WorkoutSectionDetail), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WorkoutSectionDetail {

}
