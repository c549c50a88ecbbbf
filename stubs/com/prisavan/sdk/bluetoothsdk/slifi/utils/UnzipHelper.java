// Stand-in for the SiFli SDK's unzip helper (vendor SDK, not served): unpacks a zip into a folder
// on a worker thread and reports whether every entry was written.
package com.prisavan.sdk.bluetoothsdk.slifi.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipHelper {
    public void unzipAsync(final String zipPath, final String outDir, final IFileUnzipCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = unzip(zipPath, outDir);
                if (callback != null) {
                    callback.onComplete(ok);
                }
            }
        }).start();
    }

    public static boolean unzip(String zipPath, String outDir) {
        File root = new File(outDir);
        try (InputStream in = new FileInputStream(zipPath); ZipInputStream zip = new ZipInputStream(in)) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                File target = new File(root, entry.getName());
                if (!target.getCanonicalPath().startsWith(root.getCanonicalPath())) {
                    return false;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
