// Stand-in for the nadal watch SDK's authorization code (com.yc.nadalsdk.bean.AuthorizationCode), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AuthorizationCode {
    private String authorizationCode;

    public String getAuthorizationCode() { return authorizationCode; }

    public void setAuthorizationCode(String authorizationCode) { this.authorizationCode = authorizationCode; }
}
