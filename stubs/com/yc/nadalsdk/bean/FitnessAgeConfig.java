// Stand-in for the nadal watch SDK's fitness age config (com.yc.nadalsdk.bean.FitnessAgeConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class FitnessAgeConfig {

}
