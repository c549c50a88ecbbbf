/*
 * Holds one status code from the watch, set through the constructor or the setter.
 */
package com.yc.nadalsdk.bean;

/** The watch's offline-map authorisation state; 0 is authorised. */
public class OfflineMapAuthStatus {
    private int authStatus;

    /**
     * Leaves authStatus at 0, the authorised value.
     */
    public OfflineMapAuthStatus() {
    }

    public OfflineMapAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getAuthStatus() { return authStatus; }
    public void setAuthStatus(int authStatus) { this.authStatus = authStatus; }
}
