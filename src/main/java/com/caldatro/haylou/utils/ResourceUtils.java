/*
 * Looks up a string resource by id through the application instance's resources.
 */
package com.caldatro.haylou.utils;

import com.caldatro.haylou.app.HyApplication;

public final class ResourceUtils {

    public static String getString(int id) {
        return HyApplication.mApp.getResources().getString(id);
    }


}
