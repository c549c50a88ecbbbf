/*
 * File filter that accepts exactly the files FileCleaner.shouldClean approves, for use with
 * file-listing calls.
 */
package adapters;

import com.chat.lib.FileCleaner;

import java.io.File;
import java.io.FileFilter;

public final class FileFilterImpl implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return FileCleaner.shouldClean(file);
    }
}
