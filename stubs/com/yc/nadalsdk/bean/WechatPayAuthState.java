// Stand-in for the nadal watch SDK's wechat pay auth state (com.yc.nadalsdk.bean.WechatPayAuthState), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WechatPayAuthState {
    private int authState;

    public void setAuthState(int authState) { this.authState = authState; }
}
