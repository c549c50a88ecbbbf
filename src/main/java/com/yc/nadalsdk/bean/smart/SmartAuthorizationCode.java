/*
 * Holds an authorization code for smart glasses and whether it is the OFFLINE (1) or ONLINE (2)
 * kind.
 */
package com.yc.nadalsdk.bean.smart;

import androidx.annotation.IntRange;

/**
 * 智能眼镜授权码设置接口.
 *
 */
public class SmartAuthorizationCode {

    public static final int OFFLINE = 1;
    public static final int ONLINE  = 2;
    private String          authorizationCode;
    /**
     * Starts at 0, which matches neither constant until setType is called.
     */
    private int             type;

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public int getType() {
        return type;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public void setType(@IntRange(from = 1, to = 2) int type) {
        this.type = type;
    }

}
