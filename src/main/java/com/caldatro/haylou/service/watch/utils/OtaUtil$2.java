/*
 * A HashMap pre-filled in its constructor that maps the integer keys 0, 1 and 2 to string resource
 * ids; key 0 has its own content string, and keys 1 and 2 share another.
 */
package com.caldatro.haylou.service.watch.utils;

import java.util.HashMap;

import res.Strings;

class OtaUtil$2 extends HashMap<Integer, Integer> {
    public OtaUtil$2() {
        put(Integer.valueOf(0), Integer.valueOf(Strings.ota_update_dialog_content1));
        put(Integer.valueOf(1), Integer.valueOf(Strings.ota_update_dialog_content0));
        put(Integer.valueOf(2), Integer.valueOf(Strings.ota_update_dialog_content0));
    }
}
