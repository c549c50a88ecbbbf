/*
 * Extracts a zip archive into a directory beside it, and packs a file or directory tree into a zip
 * archive. unZip streams each file entry through copyFile after checking its canonical path stays
 * inside the target directory. zip hands the source's parent path and name to zipFiles, which
 * recurses through directories.
 */
package com.caltenex.ble.util;

import dial.elements.LocationHelpers;

import androidx.activity.result.c;

import com.caltenex.ble.log.BleLog;
import com.caltenex.text.StringSeparatedAppender;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    private static final int TEMP_BUF_SIZE = 8192;

    private ZipUtils() {
    }

    /**
     * Copies until read returns no more bytes, then closes the input and, through the nested
     * finally, the output even if that close throws.
     */
    private static void copyFile(final InputStream inputStream, final File targetFile) throws IOException {
        final FileOutputStream outStream = new FileOutputStream(targetFile);
        try {
            final byte[] buffer = new byte[TEMP_BUF_SIZE];
            int readCount;
            while ((readCount = inputStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, readCount);
            }
        } finally {
            try {
                inputStream.close();
            } finally {
                outStream.close();
            }
        }
    }

    public static File unZip(File file) {
        if (!file.exists()) {
            return null;
        }
        String fileName = file.getName();
        // The directory is named after the archive minus its last extension, so face.zip gives
        // face; the name must contain a '.', or substring throws.
        String fileNameWithOutType = fileName.substring(0, fileName.lastIndexOf('.'));
        File targetDir = new File(file.getParentFile().getPath(), fileNameWithOutType);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        try (ZipFile zipFile = new ZipFile(file)) {
            Enumeration<? extends ZipEntry> e = zipFile.entries();
            while (e.hasMoreElements()) {
                ZipEntry zipEnt = e.nextElement();
                String entryName = zipEnt.getName();
                InputStream inputStream = zipFile.getInputStream(zipEnt);
                File targetFile = new File(targetDir, entryName);
                if (!targetFile.getParentFile().exists()) {
                    targetFile.getParentFile().mkdirs();
                }
                // Directory entries write nothing; folders appear only as parents of extracted
                // files.
                if (zipEnt.isDirectory() || targetFile.isDirectory()) {

                } else {
                    String targetUnZipDirPath = targetFile.getCanonicalPath();

                    // An entry resolving outside targetDir, such as one named with ../, stops
                    // extraction with null; files already written stay on disk.
                    if (!targetUnZipDirPath.startsWith(targetDir.getCanonicalPath() + File.separator)) {
                        BleLog.e("unzip SecurityException");
                        return null;
                    }

                    copyFile(inputStream, targetFile);
                }
            }
        } catch (IOException e) {
            // An IOException is only printed, and the possibly partly filled directory is still
            // returned.
            e.printStackTrace();
        }

        return targetDir;
    }

    public static void zip(String src, String dest) throws Exception {
        final ZipOutputStream zipOutputStream = new ZipOutputStream(Files.newOutputStream(Paths.get(dest)));
        try {
            File file = new File(src);
            // Entry names are relative to src's parent, so zipping /data/face yields names
            // starting with face.
            zipFiles(file.getAbsoluteFile().getParent() + File.separator, file.getName(), zipOutputStream);
            // finish completes the archive; the finally closes the stream even when zipFiles
            // throws.
            zipOutputStream.finish();
        } finally {
            zipOutputStream.close();
        }
    }

    private static void zipFiles(String parent, String targetPath, ZipOutputStream zipOutputStream) throws Exception {
        if (null == zipOutputStream) {
            return;
        }
        File file = new File(LocationHelpers.concatStrings(parent, targetPath));
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(targetPath);
            FileInputStream inputStream = new FileInputStream(file);
            try {
                zipOutputStream.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[4096];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputStream.write(buffer, 0, len);
                }
                zipOutputStream.closeEntry();
            } finally {
                inputStream.close();
            }
        } else {
            String fileList[] = file.list();
            if (fileList == null) {
                // list returns null when the path is not a readable directory, such as a missing
                // src, and that becomes an IOException.
                throw new IOException("Cannot list " + file.getPath());
            }
            if (fileList.length <= 0) {
                // An empty directory is kept as an entry whose name ends with File.separator.
                zipOutputStream.putNextEntry(new ZipEntry(c.e(targetPath).append(File.separator).toString()));
                zipOutputStream.closeEntry();
            }
            for (String s : fileList) {
                // Each child recurses with a targetPath built from targetPath, File.separator and
                // its name.
                String newTargetPath = StringSeparatedAppender.appendString(c.e(targetPath), File.separator, s);
                zipFiles(parent, newTargetPath, zipOutputStream);
            }
        }
    }
}
