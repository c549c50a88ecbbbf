/*
 * Run only when every requested runtime permission is granted; there is no method for a denial.
 */
package com.caldatro.haylou.base;

public interface PermissionCallback {
    void onGranted();
}
