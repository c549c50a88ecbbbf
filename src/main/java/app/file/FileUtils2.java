/*
 * Helpers for creating, listing, reading, writing and deleting files and directories on Android.
 * Most of them take a path string, turn it into a File through toFile, and get null back for an
 * empty path. The delete and list methods call themselves on subdirectories. writeBytes depends on
 * ensureDirectory, and getExternalDirectory creates the directory it returns. Failures are
 * reported through false, -1, "" or null return values, with stack traces printed; no exception
 * reaches the caller.
 */
package app.file;

import android.os.Build;
import android.os.Environment;

import com.google.common.base.h;
import com.caldatro.haylou.utils.CharsetUtil;
import com.caldatro.haylou.utils.CommonUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 文件操作
 */
public final class FileUtils2 {


    /**
     * 创建文件夹
     *
     * @param path 路径
     */
    public static void ensureDirectory(String path) {
        // An empty path gives null here, so nothing is created.
        File f = toFile(path);

        if (f != null) {
            if (f.exists()) {
                f.isDirectory();
            } else {
                // mkdirs also creates every missing ancestor, and its boolean result is dropped.
                f.mkdirs();
            }
        }

    }


    /**
     * 创建文件
     *
     * @param file 路径
     * @return true创建成功
     */
    public static boolean createFile(File file) {

        if (null == file) {
            return false;
        }

        // An existing regular file counts as success, and an existing directory with the same name
        // counts as failure.
        if (file.exists()) {
            return file.isFile();
        }

        File dir = file.getParentFile();

        // A bare name such as "a.txt" has no parent File, so it is rejected instead of being
        // created relative to the working directory.
        if (null == dir) {
            return false;
        }
        if (dir.exists()) {

            if (!dir.isDirectory()) {
                return false;
            }
        } else {
            if (!dir.mkdirs()) {
                return false;
            }
        }

        try {
            // Returns false if the file appeared after the exists check above.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除文件夹
     *
     * @param path 路径
     */
    public static void deleteDirectoryByPath(String path) {//递归删除

        File f = toFile(path);

        deleteDirectory(f);
    }

    /**
     * 删除文件夹
     *
     * @param directory 路径
     * @return true删除成功
     */
    public static boolean deleteDirectory(File directory) {//递归删除

        if (null == directory) {
            return false;
        }

        // A directory that is already gone counts as deleted, so repeated calls keep returning
        // true.
        if (!directory.exists()) {
            return true;
        }

        if (!directory.isDirectory()) {
            return false;
        }

        File[] files = directory.listFiles();
        // A null listing is treated as empty, and directory.delete() below then decides the
        // result.
        if (files != null && files.length != 0) {

            for (File childFile : files) {
                if (childFile.isFile()) {
                    if (!deleteFile(childFile)) {
                        // Stops at the first child that cannot be deleted, which can leave the
                        // tree partly removed. Entries that are neither files nor directories are
                        // skipped, so the final delete fails on them.
                        return false;
                    }
                } else if (childFile.isDirectory()) {
                    if (!deleteDirectory(childFile)) {
                        return false;
                    }
                }
            }
        }

        return directory.delete();

    }

    /**
     * 删除文件
     *
     * @param filePath 文件路径
     * @return true删除成功
     */
    public static boolean deleteFile(File filePath) {
        // Gives true for a path that does not exist, false for null, and false for a directory,
        // because delete runs only for regular files.
        return null != filePath && (!filePath.exists() || filePath.isFile() && filePath.delete());
    }

    /**
     * 可用外部存储路径
     *
     * @param var 存放目录
     * @return String 路径
     */
    public static String getExternalDirectory(String var) {
        try {
            String absPath;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {//存在sd卡或可用外部存储
                // On API 28 and later the app-specific external directory is used, and its path
                // has no trailing separator; the other two branches add one.
                if (Build.VERSION.SDK_INT >= 28) {
                    File file = CommonUtils.getContext().getExternalFilesDir(var);
                    if (file == null) {
                        // An empty path reaches new File("") below, and "" is returned.
                        absPath = "";
                    } else {
                        absPath = file.getAbsolutePath();
                    }
                } else {
                    absPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator + var
                            + File.separator;
                }
            } else {
                absPath = CommonUtils.getContext().getFilesDir().getAbsolutePath()
                        + File.separator + var
                        + File.separator;
            }
            File f = new File(absPath);
            if (!f.exists()) {
                f.mkdirs();
            }
            return absPath;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception falls back to a subdirectory of the internal cache dir; that path is
            // built but not created.
            return CommonUtils.getContext().getCacheDir().getPath() + File.separator + var + File.separator;
        }
    }

    /**
     * 字符串路径转File对象
     *
     * @param path 路径
     * @return File
     */
    public static File toFile(String path) {

        if (CharsetUtil.isEmpty(path)) {
            return null;
        }
        return new File(path);
    }

    /**
     * 获取文件大小
     *
     * @param path 文件路径
     * @return -1无效路径
     */
    public static long getFileLength(String path) {
        File file = toFile(path);
        // -1 is returned for an empty path, a missing file, or a directory.
        if (null == file || !file.exists() || !file.isFile()) {
            return -1;
        }
        return file.length();
    }


    /**
     * 获取文件名(不带扩展名)
     *
     * @param file 文件对象
     * @return String
     */
    public static String getFileNameWithoutExtension(File file) {
        if (null == file || !file.exists()) {
            return "";
        }
        String ext = file.getName();
        // The cut is made at the last dot: "a.tar.gz" gives "a.tar", ".bashrc" gives "", and
        // "README" has no dot and stays whole.
        int i = ext.lastIndexOf(".");
        if (i < 0) {
            i = file.getName().length();
        }
        return file.getName().substring(0, i);
    }

    //目录树
    public static ArrayList<File> listAllFiles(File dir) {
        // Returns null rather than an empty list when the argument is not an existing directory.
        if (null == dir || !dir.exists() || !dir.isDirectory()) {
            return null;
        }

        ArrayList<File> tree = new ArrayList<File>();
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return tree;
        }

        for (File child : files) {
            // Pre-order: each entry is added before the entries beneath it, so a directory always
            // comes before its contents.
            tree.add(child);
            if (child.isDirectory()) {
                tree.addAll(listAllFiles(child));
            }
        }

        return tree;

    }

    public static ArrayList<File> listAllFilesByPath(String path) {
        File dir = toFile(path);
        return listAllFiles(dir);
    }

    /**
     * 文件转byte[]
     *
     * @param path 文件路径
     * @return byte[]
     */
    public static byte[] readBytes(String path) {
        File file = toFile(path);
        if (null == file) {
            return null;
        }
        InputStream inputStream;
        ByteArrayOutputStream byteArrayOutputStream;
        byte[] buffer;
        try {
            inputStream = new FileInputStream(file);
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                buffer = new byte[1024];
                int len = 0;
                // Reads 1024-byte chunks into the growing buffer until end of stream; a 2500-byte
                // file takes reads of 1024, 1024 and 452.
                while ((len = inputStream.read(buffer, 0, 1024)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, len);
                }
                return byteArrayOutputStream.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs whether the read succeeds or throws.
                h.s(inputStream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Reached for a missing file or a read error.
        return null;
    }

    /**
     * byte[]转文件
     *
     * @param dir  目录
     * @param name 文件名(含扩展名)
     * @param data byte[]
     * @return File
     */
    public static File writeBytes(String dir, String name, byte[] data) {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        File file = null;
        try {
            ensureDirectory(dir);
            // An existing file with this name is overwritten. A null or empty dir leaves name
            // resolved on its own.
            file = new File(dir, name);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            h.s(bos, fos);
        }
        // The File is returned even when the write failed, so callers cannot use it to detect
        // success.
        return file;
    }

}
