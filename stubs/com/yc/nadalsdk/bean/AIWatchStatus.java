// Stand-in for the nadal watch SDK's a i watch status (com.yc.nadalsdk.bean.AIWatchStatus), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AIWatchStatus {

}
