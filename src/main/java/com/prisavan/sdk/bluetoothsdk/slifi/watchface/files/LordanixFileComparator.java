/*
 * Orders files by totalBytes, largest first; Long.compare with swapped arguments gives descending
 * order without subtraction overflow.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.files;

import java.util.Comparator;

@SuppressWarnings("PMD")
public class LordanixFileComparator implements Comparator<LordanixFile> {
    @Override
    public int compare(LordanixFile arg0, LordanixFile arg1) {
        long lhs = arg0.getTotalBytes();
        long rhs = arg1.getTotalBytes();
        return Long.compare(rhs, lhs); // 降序排序
    }
}
