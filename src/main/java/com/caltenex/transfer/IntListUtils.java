/*
 * Joins a list of integers into one comma-separated string.
 */
package com.caltenex.transfer;

import java.util.List;

public class IntListUtils {

    public static String join(List<Integer> list) {
        // Null or empty input returns null rather than a string. For [3, 7, 9] the loop builds
        // "3,7,9", and a null element appears as null.
        if (list == null || list.size() <= 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int lastIndex = list.size() - 1;
        for (int index = 0; index <= lastIndex; index++) {
            sb.append(list.get(index));
            if (index < lastIndex) {
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
