// Stand-in for Luban (top.zibin.luban, not served by the registry): compresses images to JPEG,
// scaled down by a power of two until the long side is at most 1280 px, at quality 60, into the
// target folder; files at or under the ignoreBy size (KB) are handed back as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects paths and settings, then compresses each path in turn on the calling thread when get()
 * runs.
 */
public final class Luban {
    private static final int MAX_SIDE = 1280;
    private final Context mContext;
    private final List<String> mPaths = new ArrayList<>();
    private int mIgnoreKb = 100;
    private String mTargetDir;

    private Luban(Context context) {
        mContext = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        mPaths.add(path);
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        mIgnoreKb = sizeKb;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    /** Compresses on the calling thread. */
    public List<File> get() throws IOException {
        List<File> out = new ArrayList<>();
        for (String path : mPaths) {
            out.add(compress(new File(path)));
        }
        return out;
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private File compress(File source) throws IOException {
        if (source.length() <= mIgnoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return source;
        }
        int sample = 1;
        // Halving by powers of two until the long side fits is this stub's own rule; Luban sizes
        // images by its own ratio-based calculation.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            return source;
        }
        File dir = mTargetDir != null ? new File(mTargetDir) : mContext.getCacheDir();
        dir.mkdirs();
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(target)) {
            // Luban rotates JPEG sources by their EXIF orientation, but this stub saves the
            // decoded bitmap unrotated.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
