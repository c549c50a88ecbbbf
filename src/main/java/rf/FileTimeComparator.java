/*
 * Orders files by last-modified time, newest first, for use as a sort comparator.
 */
package rf;

import java.io.File;
import java.util.Comparator;

public final class FileTimeComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // newest first
        return Long.compare(((File)o2).lastModified(), ((File)o1).lastModified());
    }
}
