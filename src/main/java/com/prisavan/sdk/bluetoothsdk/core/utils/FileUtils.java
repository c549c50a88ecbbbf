/*
 * Static helpers for reading and preparing files on disk. They check existence and size, read a
 * byte range at an offset, compute a padded CRC trailer over a whole file, sniff MP3 or WAV from
 * the first four bytes, rebuild an empty directory, extract a zip archive under a target directory
 * and collect all file paths below a directory. getFileDataLength and appendCRCWithFile check
 * isFileExist first, and listFilesInDir and reCreateDir each rely on a private recursive walker.
 * No state is kept between calls.
 */
package com.prisavan.sdk.bluetoothsdk.core.utils;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * [文件工具类]
 */
public class FileUtils {

    /**
     * Children are removed before the directory itself because File.delete fails on a non-empty
     * directory. Delete results are ignored, so anything left behind keeps the directory in place.
     */
    private static void deleteDirectory(File dir) {
        File[] files = dir.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }

        dir.delete();
    }

    /**
     * Returns 0 both for a missing path and for an empty file, so callers can't tell the two apart
     * from the result.
     */
    public static long getFileDataLength(String path) {
        if(isFileExist(path)){

            File file = new File(path);
            return file.length();
        }
        return 0;
    }

    /**
     * 按片区获取文件数据
     */
    public static byte[] getFileSliceData(String path, int startIndex, int length) throws Exception {
        BleLog.i("getFileSliceData start");

        // The buffer is sized to the request, so length must be non-negative. The read may fill
        // less of it when the range runs past the end of the file.
        byte[] data = new byte[length];
        File file = new File(path);
        RandomAccessFile raFile = null;
        try {
            raFile = new RandomAccessFile(file, "r");
            // seek takes an absolute byte offset from the start of the file.
            raFile.seek(startIndex);
            int readLength = raFile.read(data);
            if(readLength == length){
                return data;
            }

            // Short read near end of file: a 100-byte file with startIndex 90 and length 20 reads
            // 10 bytes, and only those 10 are copied out.
            byte[] havedata = BytesUtils.copy(data, 0, readLength);
            return havedata;

        } catch (Exception e) {
            e.printStackTrace();
            BleLog.e("getFileSliceData error.ex="+ e);
            // Any failure, including a missing file, is logged and rethrown as a plain Exception
            // carrying the original message. The finally block still closes the file.
            throw new Exception("getFileSliceData error.ex="+ e.getMessage());

        } finally {
            try {
                if (raFile != null)
                    raFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /*
    计算文件后面的crc
     */
    public static byte[] appendCRCWithFile(String filePath, byte paddingByte) throws Exception{
        BleLog.i(String.format(Locale.ENGLISH,"appendCRCWithFile filePath=%s,padding=%x", filePath, paddingByte));
        if (!isFileExist(filePath)){
            throw new Exception("appendCRCWithFile file not exist");
        }
        File file = new File(filePath);
        long fileLen = file.length() ;
        // Pads the file length up to a multiple of four: 10 bytes gives (4 - 2) % 4 = 2 padding
        // bytes, while 8 bytes gives (4 - 0) % 4 = 0.
        int paddingLen = (4 - (int)(fileLen % 4)) % 4 ;
        byte[] fileTail = new byte[paddingLen];
        for (int i = 0; i < paddingLen; i++) {
            fileTail[i] = paddingByte;
        }

        byte[] buffer = new byte[8 * 1024];//缓存大小
        int len = 0;  //每次读取的长度
        int readSize = 0; //读取的size
        long sizeNow = 0;  //设置开始大小
        // This is the running CRC seed. Each CRC32MPEG2GetValue call takes the previous value, so
        // the file is hashed chunk by chunk and then the padding, as if it were one stream.
        int fileCrc32 = 0xFFFFFFFF;
        RandomAccessFile raFile = null;
        byte[] res = null;
        try {
            raFile = new RandomAccessFile(file, "r");  //打开文件
            while (readSize < fileLen) { //循环读取
                raFile.seek(sizeNow); //seek到上次读取的大小，从而继续获取数据
                // Only the len bytes actually read are fed to the CRC, so the last, partly filled
                // chunk doesn't hash leftover buffer contents from the previous read.
                len = raFile.read(buffer); //每次读取大小
                fileCrc32 = CRC32MPEG2.CRC32MPEG2GetValue(buffer,len,fileCrc32);
                sizeNow = sizeNow + buffer.length;
                readSize += buffer.length;  //每次读取的总大小
            }
            // Padding bytes are hashed after the file data, so the CRC covers the padded length.
            // With zero padding this call is given length zero.
            fileCrc32 = CRC32MPEG2.CRC32MPEG2GetValue(fileTail, paddingLen, fileCrc32);
            byte[] fileCrc32Bytes = BytesUtils.intToBytes(fileCrc32, 4);
            BleLog.i("appendCRCWithFile done");

            // The result is the padding followed by the four CRC bytes, so its length is
            // paddingLen + 4.
            res =BytesUtils.mergeArrays(fileTail, fileCrc32Bytes);
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.e("getFileSliceData error.ex=" + e);
            throw new Exception("getFileSliceData error.ex=" + e.getMessage());
        } finally {
            try {
                if (raFile != null) {
                    raFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return res;
    }

    public static FileFormat getFileFormat(String filePath) throws IOException {
        try (FileInputStream fis = new FileInputStream(filePath)) {
            byte[] buffer = new byte[4];
            // Fewer than four bytes read means the file is too short to classify, and both checks
            // are skipped so it comes back UNKNOWN.
            int bytesRead = fis.read(buffer, 0, 4);

            // MP3 is tested before WAV, so a buffer matching both is reported as MP3.
            if (bytesRead >= 4 && isMP3(buffer)) {
                return FileFormat.MP3;
            } else if (bytesRead >= 4 && isWAV(buffer)) {
                return FileFormat.WAV;
            } else {
                return FileFormat.UNKNOWN;
            }
        } catch (IOException e) {
            // The error is logged and rethrown unchanged, so a missing or unreadable file reaches
            // the caller as an IOException.
            BleLog.e("checkFileFormat error:" +e.getLocalizedMessage());
            throw e;
        }
    }

    private static boolean isID3Tag(byte[] buffer) {
        // Only the first three bytes are compared; the fourth is ignored.
        return buffer[0] == 0x49 && buffer[1] == 0x44 && buffer[2] == 0x33;
    }

    private static boolean isMP3(byte[] buffer) {
        // Without a leading tag, the bytes are tested as a frame header: first byte all ones, the
        // top three bits of the second byte set, and the upper four bits of the third byte not all
        // ones.
        if (isID3Tag(buffer) || ((buffer[0]&0xFF) == 0xFF && (buffer[1]&0xE0) == 0xE0 && (buffer[2]&0xF0) != 0xF0)) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean isWAV(byte[] buffer) {
        // Only the four-byte container marker is compared; the format fields later in the header
        // are not read.
        return buffer[0] == 'R' && buffer[1] == 'I' && buffer[2] == 'F' && buffer[3] == 'F';
    }

    public enum FileFormat {
        MP3,
        WAV,
        UNKNOWN
    }

    public static boolean isFileExist(String path) {
        // Paths that StringUtils.isEmpty reports as empty return false without touching the file
        // system.
        if(StringUtils.isEmpty(path)){
            return  false;
        }
        try{
            File file = new File(path);
            return file.exists();
        }catch (Exception e){
            e.printStackTrace();
        }
        return  false;
    }

    public static boolean isNullOrEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    /**
     * Deletes whatever exists at dir, recursively, then creates it afresh. Returns true only if
     * mkdir succeeds.
     */
    public static boolean reCreateDir(String dir) {
        try {
            File dirPath = new File(dir);

            if(dirPath.exists()){
                deleteDirectory(dirPath);
            }

            // mkdir creates just the last path element, so the parent must already exist. It also
            // returns false if the old directory could not be fully removed.
            boolean isCreeateDir = dirPath.mkdir();
            return  isCreeateDir ;
        }catch (Exception e){
            e.printStackTrace();
        }
        return  false;
    }

    public static boolean unzipFileToDir(String zipFilePath, String outputDir) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipFilePath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // canonical target dir, so that entries escaping it (e.g. "../dir2/x") are detected
            String canonicalOutputDir = new File(outputDir).getCanonicalPath();

            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();

                // Each entry name is resolved against outputDir and made canonical, which folds
                // ".." segments and symbolic links before the containment check below.
                File entryDestination = new File(outputDir, entryName);
                String destinationPath = entryDestination.getCanonicalPath();

                // The entry must resolve to outputDir itself or somewhere beneath it. The
                // separator suffix stops a sibling such as "out2" from passing as a prefix match
                // of "out".
                if (!destinationPath.equals(canonicalOutputDir)
                        && !destinationPath.startsWith(canonicalOutputDir + File.separator)) {
                    // This is caught by the catch below, so the method returns false. Entries
                    // extracted before the offending one stay on disk.
                    throw new SecurityException("zip path have traversal characters path");
                }

                if (entry.isDirectory()) {
                    entryDestination.mkdirs();
                } else {
                    // Parent directories are created here because archives need not list directory
                    // entries before the files inside them.
                    entryDestination.getParentFile().mkdirs();
                    try (InputStream inputStream = zipFile.getInputStream(entry);
                         FileOutputStream outputStream = new FileOutputStream(entryDestination)) {

                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                        }
                    }
                }
            }
            // Returns true only after every entry has been written. Any failure makes the method
            // return false, with the zip file closed in finally.
            return  true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return  false;
    }

    private static void listFiles(String path, ArrayList<String> list) {
        File file = new File(path);
        // listFiles returns null when path is not a readable directory, and iterating it then
        // throws; listFilesInDir catches that.
        File[] files = file.listFiles();

        for (File f : files) {
            if (f.isFile()) {
                // Absolute paths of plain files are collected depth-first; directories themselves
                // are never added.
                list.add(f.getAbsolutePath());
            } else if (f.isDirectory()) {
                listFiles(f.getAbsolutePath(), list);
            }
        }
    }

    /**
     * Returns every file below dirPath, or null instead of a list if the walk throws, for example
     * when dirPath is not a directory.
     */
    public static ArrayList<String> listFilesInDir(String dirPath){
        try {
            ArrayList<String> fileList = new ArrayList<>();
            listFiles(dirPath, fileList);
            return  fileList;

        }catch (Exception e){
            e.printStackTrace();
        }
        return  null;
    }
}
