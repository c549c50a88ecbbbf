package dialconfig;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The AI watchface a WatchfaceBuildTask builds: its name, size, background and preview images and
 * the LayerBuilders that become its elements.
 */
public final class DialConfig {
    public String name;
    public ArrayList layers;
    public int width;
    public int height;
    public Bitmap background;
    public Bitmap previewBitmap;
}
