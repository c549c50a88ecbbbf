/*
 * Orders Files newest first by comparing o2's last-modified time against o1's.
 */
package app.file;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        File f1 = (File) o1;
        return Long.compare(((File) o2).lastModified(), f1.lastModified());
    }
}
