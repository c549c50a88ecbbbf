// Stand-in for the CRP watch SDK's file helper (com.caltenex.ble.util.FileUtils), not served by the registry; written from its callers.
package com.caltenex.ble.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FileUtils {
    private FileUtils() {
    }

    /** The file's bytes, or null when it can't be read. */
    public static byte[] read(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the bytes to the file and answers its path, or null when it can't be written. */
    public static String write(byte[] data, File file) {
        try {
            Files.write(file.toPath(), data);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
