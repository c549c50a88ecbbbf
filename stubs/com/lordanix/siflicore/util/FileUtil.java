// Stand-in for the PrisaVan/SiFli watch SDK class FileUtil (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.siflicore.util;
import java.util.ArrayList;

public class FileUtil {

    public static long getFileDataLength(String a0) {
        return 0;
    }

    public static byte[] getFileSliceData(String a0, int a1, int a2) {
        return null;
    }

    public static byte[] appendCRCWithFile(String a0, byte a1) {
        return null;
    }

    public static ArrayList<String> listFilesInDir(String a0) {
        return null;
    }

    public static boolean isFileExist(String a0) {
        return false;
    }

    public static boolean reCreateDir(String a0) {
        return false;
    }
}
