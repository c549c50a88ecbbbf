/*
 * Packs a list of files and directory trees into one zip file at zipPath. compressFilesToZip opens
 * the streams and walks the paths, addDirectoryToZip recurses into directories, and addFileToZip
 * copies each regular file into an entry named zipName + "/" + its own name. Errors are logged and
 * rethrown after the streams are closed.
 */
package com.caldatro.haylou.service.watch.prisavan;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipUtils2 {

    /**
     * 遍历目录，压缩文件等数据
     *
     * @param filePaths 路径
     * @param zipPath   压缩包存储路径
     * @param zipName   压缩包内的目录名
     */
    public static void compressFilesToZip(List<String> filePaths, String zipPath, String zipName) throws Exception {
        FileOutputStream fos = null;
        ZipOutputStream zos = null;
        try {
            // FileOutputStream truncates any existing file at zipPath, so its earlier contents are
            // replaced.
            fos = new FileOutputStream(zipPath);
            zos = new ZipOutputStream(fos);
            for (String path : filePaths) {
                File file = new File(path);
                // A path that does not exist is logged and skipped without failing the call; one
                // that is neither a file nor a directory is skipped silently.
                if (file.exists()) {
                    if (file.isFile()) {
                        addFileToZip(file, zipName, zos);
                    } else if (file.isDirectory()) {
                        addDirectoryToZip(file, zipName, zos, "");
                    }
                } else {
                    Log.e("FileUtils", "File does not exist: " + path);
                }
            }
            Log.e("FileUtils", "Files compressed to: " + zipPath);
        } catch (Exception e) {
            Log.e("FileUtils", "是否处于OTA状态==compressFilesToZip===catch");
            throw e;
        } finally {
            // Nested finally blocks close fos even if closing the zip stream throws;
            // ZipOutputStream.close also closes fos, and closing a FileOutputStream a second time
            // has no effect.
            try {
                if (zos != null) {
                    try {
                        zos.closeEntry();//可以继续写入zip文件
                    } finally {
                        zos.close();//结束写入，关闭zip文件
                    }
                }
            } finally {
                if (fos != null) {
                    fos.close();//关闭文件输出流
                }
            }
        }
    }

    public static void addDirectoryToZip(File directory, String zipName, ZipOutputStream zos, String parentDirName) throws IOException {
        File[] files = directory.listFiles();
        // listFiles returns null for an unreadable path or on an I/O error, in which case the
        // directory adds nothing.
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    addFileToZip(file, zipName, zos);
                } else if (file.isDirectory()) {
                    // Entry names come only from addFileToZip, so files from nested directories
                    // are stored directly under zipName; two files with the same name give a
                    // duplicate entry, which ZipOutputStream rejects with a ZipException.
                    addDirectoryToZip(file, zipName, zos, parentDirName + file.getName() + "/");
                }
            }
        }
    }

    public static void addFileToZip(File file, String zipName, ZipOutputStream zos) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            String entryName = zipName + "/" + file.getName();
            ZipEntry zipEntry = new ZipEntry(entryName);
            // putNextEntry closes any entry still open from the previous file, so no closeEntry is
            // needed between files.
            zos.putNextEntry(zipEntry);
            byte[] buffer = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte file is written as
            // 1024, 1024 and 452 bytes.
            while ((len = fileInputStream.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }
        } finally {
            // The input stream is closed even when a write fails, while zos stays open for the
            // caller to close.
            fileInputStream.close();
        }
    }
}
