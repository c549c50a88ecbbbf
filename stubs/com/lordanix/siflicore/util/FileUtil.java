// Stand-in for the PrisaVan/SiFli watch SDK class FileUtil (vendor SDK, not served): the file helpers
// of the SiFli push (a file's length and slices, a folder's files, the unzip folder made anew).
package com.lordanix.siflicore.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;

public class FileUtil {

    public static long getFileDataLength(String a0) {
        return new File(a0).length();
    }

    /** Up to [a2] bytes of the file from [a1]; fewer at its end. */
    public static byte[] getFileSliceData(String a0, int a1, int a2) {
        try (RandomAccessFile f = new RandomAccessFile(a0, "r")) {
            byte[] out = new byte[(int) Math.max(0, Math.min(a2, f.length() - a1))];
            f.seek(a1);
            f.readFully(out);
            return out;
        } catch (IOException e) {
            return new byte[0];
        }
    }

    public static byte[] appendCRCWithFile(String a0, byte a1) {
        return null;
    }

    /** The paths of the files under the folder, its subfolders' too, by name; null: no folder. */
    public static ArrayList<String> listFilesInDir(String a0) {
        File[] entries = new File(a0).listFiles();
        if (entries == null) return null;
        Arrays.sort(entries);
        ArrayList<String> out = new ArrayList<>();
        for (File f : entries) {
            if (f.isDirectory()) out.addAll(listFilesInDir(f.getPath()));
            else out.add(f.getPath());
        }
        return out;
    }

    public static boolean isFileExist(String a0) {
        return a0 != null && new File(a0).isFile();
    }

    public static boolean reCreateDir(String a0) {
        delete(new File(a0));
        return new File(a0).mkdirs();
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }
}
