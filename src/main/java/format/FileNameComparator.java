/*
 * Orders files with directories before plain files, then by name. The exception is two PNG files
 * whose base names are all digits; those are ordered by their number.
 */
package format;

import java.io.File;
import java.math.BigInteger;
import java.util.Comparator;
import java.util.regex.Pattern;

public final class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        File file1 = (File) o1;
        File file2 = (File) o2;
        if (file1.isDirectory() && file2.isFile()) {
            return -1;
        } else if (file1.isFile() && file2.isDirectory()) {
            return 1;
        } else if (!file1.getName().endsWith(".png") && !file1.getName().endsWith(".PNG")
                || !file2.getName().endsWith(".png") && !file2.getName().endsWith(".PNG")) {
            // Only a lowercase .png or uppercase .PNG suffix counts. Any other pair falls back to
            // case-sensitive string order.
            return file1.getName().compareTo(file2.getName());
        } else {
            // numeric png names are ordered by their number
            String base1 = file1.getName().substring(0, file1.getName().length() - 4);
            String base2 = file2.getName().substring(0, file2.getName().length() - 4);
            if (!Pattern.compile("[0-9]+").matcher(base1).matches()
                    || !Pattern.compile("[0-9]+").matcher(base2).matches()) {
                return file1.getName().compareTo(file2.getName());
            } else {
                // BigInteger keeps any length of digits exact, so 9.png sorts before 10.png,
                // unlike string order.
                return new BigInteger(base1).compareTo(new BigInteger(base2));
            }
        }
    }
}
