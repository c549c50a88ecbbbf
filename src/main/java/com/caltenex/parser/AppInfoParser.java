/*
 * Splits a reply into zero-terminated UTF-8 strings and maps the first three to an app name, a
 * package name and a numeric icon id.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPAppInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AppInfoParser {
    public static CRPAppInfo parseAppInfo(byte[] data) {
        List<String> dataList = new ArrayList<>();
        int last = 1;
        // Byte 0 is skipped, and each zero byte closes a field, so bytes after the last zero are
        // dropped; for example [x,'a',0,'b',0] yields "a" and "b".
        for (int i = 1; i < data.length; i++) {
            if (data[i] == 0) {
                dataList.add(new String(data, last, i - last, StandardCharsets.UTF_8));
                last = i + 1;
            }
        }
        int size = dataList.size();
        String appName = 1 <= size ? dataList.get(0) : "";
        String packageName = 2 <= size ? dataList.get(1) : "";
        // Missing fields fall back to "" and -1; a third field that is not a number makes parseInt
        // throw.
        int notifyIconId = 3 <= size ? Integer.parseInt(dataList.get(2)) : -1;
        return new CRPAppInfo(appName, packageName, notifyIconId);
    }
}
