/*
 * Loads the files for a NAND resource OTA update on a worker thread and reports the outcome
 * through a single-method callback. parse stores the callback and starts a thread running
 * loadFiles. loadFiles picks the image path of type -2, unpacks a zip into a cleared cache folder
 * or uses a directory in place, then collects and loads the resource files, totals their sizes and
 * sorts them. Completion or an error code reaches onCompleted on that worker thread, so the count,
 * size and file-list getters should be read only after it fires.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.dfu;

import com.prisavan.sdk.bluetoothsdk.BleInfoLogUtils;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LordanixOtaFilesParser {


    public interface OtaFilesParserCallback {
        void onCompleted(int error);
    }

    private final int mLoadFileMode = 1;
    private int allFilesCount;
    private int allFilesSize;
    private OtaFilesParserCallback callback;
    private List<OTAFile> otaFiles;

    public LordanixOtaFilesParser() {
    }

    private void done(int error) {
        if (callback != null) {
            callback.onCompleted(error);
        }
    }

    /**
     * Subtracts 36 bytes for every started 2084-byte block. For example, 4168 is exactly two
     * blocks and gives 4168 - 72 = 4096, while 2100 rounds up to two blocks and gives 2100 - 72 =
     * 2028.
     */
    private int getNandUnCompressImageLength(int len) {
        BleLog.d("image total len " + len);
        int ota_tmp_len = (len % 2084 == 0) ? (len / 2084) * 36 : (len / 2084 + 1) * 36;
        len -= ota_tmp_len;
        BleLog.d("imageLen " + len);
        return len;
    }

    private void loadFiles(List<DFUImagePath> dfuImagePaths) {
        String path;
        DFUImagePath dfuImagePath = null;
        for (DFUImagePath imagePath : dfuImagePaths) {
            // Only the first path with image type -2 is used; when there is none, the parse ends
            // as success (0) and otaFiles keeps whatever it held before.
            if (imagePath.getImageType() == -2) {
                dfuImagePath = imagePath;
                break;
            }
        }

        if (dfuImagePath == null) {
            done(0);
            return;
        }

        otaFiles = new ArrayList<>();

        String filePath = dfuImagePath.getImagePath();
        // When no plain path is given, the path is resolved from the image URI instead.
        if (filePath == null) {
            filePath = FileProcess.getFilePathFromURI(BluetoothSDK.getContext(), dfuImagePath.getImageUri());
        }

        /**
         * 清理缓存目录的数据
         */
        final String nandCacheFolder = BluetoothSDK.getContext().getCacheDir() + "/nand_ota_res";
        BleLog.d("DFU Nand new path: " + nandCacheFolder);
        File dir = new File(nandCacheFolder);
        // mkdirs is tried only when the folder is missing; if it fails, 404041 is reported before
        // anything is unpacked.
        if (!dir.exists() && !dir.mkdirs()) {
            done(404041);
            return;
        }
        FileProcess.deleteFolderFile(nandCacheFolder, false);

        //判断是不是directory
        File directory = new File(filePath);
        // A plain file is treated as a zip and unpacked into the cache folder, while a directory
        // is read where it is.
        if (!directory.isDirectory()) {
            BleLog.d("using zip");
            path = nandCacheFolder;
            FileProcess.unzipFolder(filePath, path);
        } else {
            BleLog.d("using directory");
            path = filePath;
        }

        // mLoadFileMode is fixed at 1, so this branch always runs.
        if (mLoadFileMode == 1) {
            // This list only feeds the logged sum of uncompressed lengths for images whose ID is
            // not -1; otaFiles is replaced just below.
            otaFiles = FileProcess.getImageFile(dfuImagePaths, BluetoothSDK.getContext(), 1);
            if (otaFiles != null) {
                int allIC_GrpFile_SIZE = 0;
                for (OTAFile otaFile_tmp : otaFiles) {
                    if (otaFile_tmp.getImageID() != -1) {
                        allIC_GrpFile_SIZE += getNandUnCompressImageLength((int) otaFile_tmp.getFileLength());
                    }
                }
                BleLog.d("all image origin length " + allIC_GrpFile_SIZE);
            }

            otaFiles = new ArrayList<>();
            // The resource list is rebuilt from the unpacked or given folder; a null result ends
            // with 60, and a failed list load ends with 73.
            otaFiles = FileProcess.getNandResFiles(path, otaFiles, path, BluetoothSDK.getContext());
            if (otaFiles == null) {
                done(60);
                return;
            }

            if (!FileProcess.LoadListFile(otaFiles, BluetoothSDK.getContext())) {
                BleLog.e("load list file fail");
                done(73);
                return;
            }
        }
        // Totals are reset first, so a repeated parse on the same instance does not add to the
        // previous sums.
        allFilesSize = 0;
        for (OTAFile otaFile : otaFiles) {
            allFilesSize = allFilesSize + ((int) otaFile.getFileLength());
        }
        allFilesCount = otaFiles.size();

        // Sorting comes after the totals, so the order does not change the count or the size.
        OTAFileComparator comparator = new OTAFileComparator();
        Collections.sort(otaFiles, comparator);

        BleInfoLogUtils.appendAndLogInfo(new StringBuilder("process res file end, files count: "), allFilesCount);

        done(0);
    }

    public int getAllFilesCount() {
        return allFilesCount;
    }

    public int getAllFilesSize() {
        return allFilesSize;
    }

    public List<OTAFile> getOtaFiles() {
        return otaFiles;
    }

    /**
     * Returns at once and starts a new thread on every call; because the callback field is
     * overwritten, a second call made before completion also receives the first parse's result.
     */
    public void parse(final List<DFUImagePath> dfuImagePaths, OtaFilesParserCallback callback) {
        this.callback = callback;

        new Thread(new Runnable() {
            @Override
            public void run() {
                loadFiles(dfuImagePaths);
            }
        }).start();

    }

    public void setAllFilesCount(int allFilesCount) {
        this.allFilesCount = allFilesCount;
    }

    public void setAllFilesSize(int allFilesSize) {
        this.allFilesSize = allFilesSize;
    }

    public void setOtaFiles(List<OTAFile> otaFiles) {
        this.otaFiles = otaFiles;
    }
}
