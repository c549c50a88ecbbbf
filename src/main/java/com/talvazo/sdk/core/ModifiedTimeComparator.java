/*
 * Orders File objects newest first by last-modified time, so sorting log files puts the ones to
 * keep at the front.
 */
package com.talvazo.sdk.core;

import java.io.File;
import java.util.Comparator;

final class ModifiedTimeComparator implements Comparator {
    // 按修改时间倒序，最新的在前
    @Override
    public final int compare(Object a, Object b) {
        // Swapping b and a reverses the usual ascending order.
        return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
    }
}
