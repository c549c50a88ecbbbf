/*
 * Receives the end of an SDK FileService transfer, reads the whole received file into a byte array
 * and passes it, with the caller's buffer, to HealthDataManager.parsePressureData. A failed
 * transfer only sets the manager's responseCode.
 */
package app.ble.train;

import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public final class FileReadCallback implements FileService.Callback {

    public final HealthDataManager manager;

    public final File file;

    public final ArrayList buffer;

    public FileReadCallback(HealthDataManager manager, File file, ArrayList buffer) {
        this.manager = manager;
        this.file = file;
        this.buffer = buffer;
    }

    @Override
    public void onProgress(int cur, int total) {
    }

    @Override
    public void onCompleted() {
        try {
            if (!file.exists()) {
                LogUtils.i("周期压力 文件不存在 ");
            }

            // A missing file is only logged above; this constructor then throws
            // FileNotFoundException, the catch logs it and parsing is skipped.
            FileInputStream fis = new FileInputStream(file);
            // available() is taken as the full file length; an empty file gives size 0, and an
            // empty array is parsed.
            int size = fis.available();
            byte[] data = new byte[size];
            fis.read(data);
            fis.close();

            LogUtils.i("周期压力 bytesToHex " + size);

            // responseCode is set before parsing, so it already holds 100000 while
            // parsePressureData runs.
            manager.responseCode = 100000;
            HealthDataManager.parsePressureData(manager, data, buffer);


        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i("周期压力 readDataFile Error!" + e.getMessage());
        }

        LogUtils.i("周期压力 onProgress onCompleted = ");
    }

    @Override
    public void onFail(int code, Throwable e) {
        LogUtils.e("周期压力 onFail code = " + code);
        manager.responseCode = 0x198; // 0x198 == 408
    }
}
