/*
 * A HashMap pre-filled in its constructor that maps the integer keys 0, 1 and 2 to string resource
 * ids; keys 1 and 2 map to the same title.
 */
package com.caldatro.haylou.service.watch.utils;

import java.util.HashMap;

import res.Strings;

class OtaUtil$1 extends HashMap<Integer, Integer> {
    public OtaUtil$1() {
        put(Integer.valueOf(0), Integer.valueOf(Strings.dialog_title));
        put(Integer.valueOf(1), Integer.valueOf(Strings.ota_update_dialog_title));
        put(Integer.valueOf(2), Integer.valueOf(Strings.ota_update_dialog_title));
    }
}
