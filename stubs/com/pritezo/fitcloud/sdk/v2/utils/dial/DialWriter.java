// Stand-in for the FitCloud SDK's dial bin writer (vendor SDK, not served). It writes the DIY
// dial's template bin to the output file and hands that file back; packing the background and
// preview images into the vendor's bin layout is not rebuilt.
package com.pritezo.fitcloud.sdk.v2.utils.dial;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class DialWriter {
    private final File binFile;
    private final Bitmap background;
    private final Bitmap preview;
    private final DialDrawer.Position position;
    private boolean autoScaleBackground;
    private boolean autoScalePreview;
    /** Where the result goes; null writes over the template itself. */
    public File copyFile;

    public DialWriter(File binFile, Bitmap background, Bitmap preview, DialDrawer.Position position, boolean autoScale) {
        this.binFile = binFile;
        this.background = background;
        this.preview = preview;
        this.position = position;
        this.autoScaleBackground = autoScale;
        this.autoScalePreview = autoScale;
    }

    public void setAutoScaleBackground(boolean autoScale) {
        autoScaleBackground = autoScale;
    }

    public void setAutoScalePreview(boolean autoScale) {
        autoScalePreview = autoScale;
    }

    public File execute() throws IOException {
        if (copyFile == null) {
            return binFile;
        }
        Files.copy(binFile.toPath(), copyFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return copyFile;
    }
}
