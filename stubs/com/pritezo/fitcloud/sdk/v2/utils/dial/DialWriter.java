// Stand-in for the FitCloud SDK's dial bin writer (vendor SDK, not served). Its bin layout is its own:
// the DIY dial's template bin (a dial file's 1024-byte header) with the whole file's size at 12
// (little-endian, as the SDK's file push reads it), then the time block's position (one byte), the
// background and the preview, each a PNG after its length (4 bytes, little-endian). The templates
// name no dial size, so the pictures go at the size they are handed; the auto-scale switches are kept.
package com.pritezo.fitcloud.sdk.v2.utils.dial;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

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
        byte[] template = Files.readAllBytes(binFile.toPath());
        byte[] bg = png(background);
        byte[] thumb = png(preview);
        ByteBuffer out = ByteBuffer.allocate(template.length + 1 + 4 + bg.length + 4 + thumb.length).order(ByteOrder.LITTLE_ENDIAN);
        out.put(template).put((byte) position.ordinal()).putInt(bg.length).put(bg).putInt(thumb.length).put(thumb);
        out.putInt(12, out.capacity());
        File file = copyFile == null ? binFile : copyFile;
        Files.write(file.toPath(), out.array());
        return file;
    }

    private static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }
}
