// Stand-in for the nadal watch SDK's push stream result (com.yc.nadalsdk.bean.smart.PushStreamInfoResult),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class PushStreamInfoResult {
    private final boolean success;
    private final String state;

    public PushStreamInfoResult(boolean success, String state) {
        this.success = success;
        this.state = state;
    }
}
