// Stand-in for the renamed disk LRU cache library's helpers (diskcache.Util; not served by the
// registry under this name), written from its callers: the journal charset, emptying a directory,
// quiet closing.
package diskcache;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Util {
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;

    private Util() {
    }

    /** Deletes the directory's contents, recursively; the directory itself stays. */
    public static void deleteContents(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            throw new IOException("not a readable directory: " + dir);
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            if (!file.delete()) {
                throw new IOException("failed to delete file: " + file);
            }
        }
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
