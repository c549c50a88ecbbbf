/*
 * Handles callbacks for a multi-file GPS download: it logs each event and chooses the local file
 * each download is written to. onStart places every file under savePath, creating the directory
 * when needed, and returns null for any name that resolves outside it. onCompleted and onFail both
 * call WorkoutDeviceManager.collectGpsData with the same owner and key, so the flow continues
 * whether or not the download succeeded.
 */
package app.ble.train;

import com.google.gson.Gson;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class GpsFileCallback implements FileService.MultiCallback {
    public final WorkoutDeviceManager owner;
    /**
     * Passed through unchanged to collectGpsData; this class never reads or alters it.
     */
    public final ArrayList dataKey;
    public final String savePath;

    public GpsFileCallback(WorkoutDeviceManager owner, String savePath, ArrayList dataKey) {
        this.owner = owner;
        this.savePath = savePath;
        this.dataKey = dataKey;
    }

    @Override
    public final void onCompleted(String filePath) {
        LogUtils.i("下载GPS文件 MultiCallback onCompleted  fileName =" + filePath);
        WorkoutDeviceManager.collectGpsData(this.owner, this.dataKey);
    }

    @Override
    public final void onFail(int errorCode, Throwable throwable) {
        LogUtils.i("下载GPS文件 MultiCallback onFail  code =" + errorCode + ",throwable =" + throwable);
        WorkoutDeviceManager.collectGpsData(this.owner, this.dataKey);
    }

    @Override
    public final void onFound(String[] filePaths) {
        LogUtils.i("下载GPS文件 MultiCallback onFound  fileNames =" + new Gson().toJson(filePaths));
    }

    @Override
    public final void onProgress(String filePath, int progress, int total) {
        androidx.collection.a_2.d(total,
                new StringBuilder("下载GPS文件 MultiCallback onProgress  fileName =").append(filePath).append(",progress =")
                        .append(progress).append(",total ="));
    }

    @Override
    public final File onStart(String filePath) {
        LogUtils.i("下载GPS文件 MultiCallback onStart  fileName =" + filePath);
        File file = new File(this.savePath);
        File file2 = new File(this.savePath, filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Example: savePath /data/gps with the name ../x resolves to /data/x, which does not start
        // with /data/gps/, so onStart returns null instead of a File.
        if (!isInside(new File(this.savePath, ""), file2)) {
            LogUtils.i("下载GPS文件 MultiCallback onStart  invalid fileName =" + filePath);
            return null;
        }
        LogUtils.i("下载GPS文件 MultiCallback onStart  file =" + file2);
        return file2;
    }

    private static boolean isInside(File base, File target) {
        try {
            // Canonical paths resolve . and .. segments and symbolic links, so the prefix test
            // compares real locations. Any IOException counts as outside.
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // The trailing separator stops a sibling such as /data/gpsx from passing as inside
            // /data/gps. It also means the base directory itself, given an empty name, is
            // rejected.
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return targetPath.startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }
}
