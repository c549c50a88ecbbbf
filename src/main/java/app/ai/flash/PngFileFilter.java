/*
 * Accepts only file names ending in ".png", case-insensitively, so directory listings return just
 * PNG files.
 */
package app.ai.flash;

import java.io.File;
import java.io.FilenameFilter;

public final class PngFileFilter implements FilenameFilter {
    @Override
    public boolean accept(
            final File dir,
            final String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
