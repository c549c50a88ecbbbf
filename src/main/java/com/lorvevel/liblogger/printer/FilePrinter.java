/*
 * Writes log entries to a file on external storage, opened for appending. init must run first: it
 * picks the file name from the parameter map, creates the directory and file, and opens the stream
 * that print and both logToFile overloads write to; destroy closes that stream. Text entries get a
 * timestamp and tag prefix, binary entries are written as-is. Errors are logged and swallowed;
 * only init reports failure, through its return value.
 */
package com.lorvevel.liblogger.printer;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lorvevel.liblogger.LogInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class FilePrinter implements IPrinter {
    static final String TAG = "FilePrinter";
    File mFile;
    FileOutputStream mFos;
    String mFileName;
    boolean mIsDefaultLog;

    @Override
    public void destroy() {
        try {
            // The stream is null when init failed before opening it, so there is nothing to close.
            if (this.mFos != null) {
                this.mFos.close();
            }
        } catch (Exception e) {
            Log.e(FilePrinter.TAG, e.getMessage());
        }
    }

    @Override
    public String getPrinterName() {
        return mFileName;
    }

    @Override
    public boolean init(@NonNull HashMap<String, String> paramMap) {
        boolean isInitialized = true;
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("_yyyyMMdd_HHmmss");
        String timeStamp = timeStampFormat.format(Calendar.getInstance().getTime());
        String fileLocation = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator
                + "Lorvevel" + File.separator + "AB155x";
        String fileName;
        // An explicit file_name wins over device_name and turns off default mode.
        if (paramMap.get("file_name") != null) {
            fileName = paramMap.get("file_name");
            this.mIsDefaultLog = false;
        } else if (paramMap.get("device_name") != null) {
            // The name is "LorvevelLog_", then the device name, then "_yyyyMMdd_HHmmss", then
            // ".txt".
            fileName = "LorvevelLog_" + paramMap.get("device_name") + timeStamp + ".txt";
            this.mIsDefaultLog = true;
        } else {
            fileName = "LorvevelLog" + timeStamp + ".txt";
            this.mIsDefaultLog = true;
        }
        try {
            File fileDir = new File(fileLocation);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            // A caller-given name is used unchanged, so an existing file of that name is reused.
            this.mFile = new File(fileLocation, fileName);
            if (!this.mFile.exists()) {
                this.mFile.createNewFile();
            }
            // Append mode keeps earlier content when the same file is opened again.
            this.mFos = new FileOutputStream(this.mFile, true);
            // Set only after the stream opens, so a failed first init leaves the printer name
            // null.
            this.mFileName = fileName;
        } catch (Exception e) {
            Log.e(FilePrinter.TAG, e.getMessage());
            isInitialized = false;
        }
        return isInitialized;
    }

    public void logToFile(byte[] log) {
        try {
            // Bytes go straight to the file stream with no buffering or added line break.
            this.mFos.write(log);
        } catch (Exception e) {
            Log.e(FilePrinter.TAG, e.getMessage());
        }
    }

    @Override
    public void print(@NonNull LogInfo logInfo) {
        // A named (non-default) log only accepts entries addressed to its own file
        if (this.mIsDefaultLog || TextUtils.equals(logInfo.getTargetPrinterName(), this.mFileName)) {
            switch (logInfo.getLogType()) {
                case TEXT:
                    // Each line reads as the timestamp, "--", the tag, ":", the text, then a
                    // newline.
                    SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HH:mm:ss.SSS");
                    logToFile(timeStampFormat.format(logInfo.getTimeStamp()) + "--" + logInfo.getTag() + ":" + logInfo.getText() + "\n");
                    break;
                case BINARY:
                    logToFile(logInfo.getRaw());
                    break;
            }
        }
    }

    public void logToFile(String log) {
        try {
            // getBytes encodes with the platform default charset.
            this.mFos.write(log.getBytes());
        } catch (Exception e) {
            Log.e(FilePrinter.TAG, e.getMessage());
        }
    }
}
