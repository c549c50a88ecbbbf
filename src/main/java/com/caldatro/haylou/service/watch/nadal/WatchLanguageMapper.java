/*
 * Translates the app's current language code from CommonUtil into the numeric language id that the
 * watch expects, using a fixed switch table.
 */
package com.caldatro.haylou.service.watch.nadal;

import com.caldatro.haylou.utils.CommonUtil;

public final class WatchLanguageMapper {

    // Maps the app's language code to the watch's language id
    public static final int getWatchLanguageId() {
        // The code is read on every call, so a language change in the app takes effect the next
        // time an id is requested. For example, app code 3 returns 23.
        switch (CommonUtil.getLanguageCode()) {
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return 23;
            case 4:
                return 6;
            case 5:
                return 14;
            case 6:
                return 3;
            case 7:
                return 7;
            case 8:
                return 5;
            case 9:
                return 19;
            case 10:
                return 13;
            case 11:
                return 8;
            case 12:
                return 4;
            case 13:
                return 21;
            case 14:
                return 10;
            case 15:
                return 99;
            case 16:
                return 9;
            case 17:
                return 15;
            case 18:
                return 16;
            case 19:
                return 88;
            case 20:
                return 24;
            case 22:
                return 27;
            case 23:
                return 22;
            case 24:
                return 90;
            case 25:
                return 12;
            case 26:
                return 28;
            case 27:
                return 40;
            case 28:
                return 26;
            case 29:
                return 17;
            case 30:
                return 25;
            // Codes outside 1 to 30, and code 21, which has no case, fall back to 2, the same id
            // that code 1 maps to.
            default:
                return 2;
        }
    }
}
