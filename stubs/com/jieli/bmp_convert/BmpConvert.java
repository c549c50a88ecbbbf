// Stand-in for the Jieli image converter (com.jieli.bmp_convert, not served). The watch's own bitmap
// format cannot be had: the image is checked to decode and is copied to the output path as it is.
package com.jieli.bmp_convert;

import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BmpConvert {
    public void bitmapConvert(int type, String inFilePath, String outFilePath, OnConvertListener listener) {
        listener.onStart(inFilePath);
        boolean ok = BitmapFactory.decodeFile(inFilePath) != null;
        if (ok) {
            try (InputStream in = new FileInputStream(inFilePath); OutputStream out = new FileOutputStream(outFilePath)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (IOException e) {
                ok = false;
            }
        }
        listener.onStop(new ConvertResult(ok), inFilePath);
        listener.onStop(ok, outFilePath);
    }

    public void release() {
    }
}
