/*
 * Holds paths to a trackLog folder and a log_zip folder under the app's external files directory.
 * It also lists the files in the track log folder and shares a single file through a chooser using
 * a FileProvider URI. The static paths are set only in the constructor, so getInstance must run
 * before listLogFiles, or new File(null) throws NullPointerException.
 */
package com.caldatro.hayloufun.sport.test;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.caldatro.haylou.app.HyApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class TrackLogManager {
    public static String logZipDir;
    public static volatile TrackLogManager instance;
    public static String trackLogDir;

    static {
        new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
    }

    public TrackLogManager() {
        StringBuilder builder = new StringBuilder()
                .append(HyApplication.mApp.getApplicationContext().getExternalFilesDir(null).getAbsolutePath());
        String separator = File.separator;
        trackLogDir = builder.append(separator).append("trackLog").toString();
        logZipDir = HyApplication.mApp.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + separator + "log_zip";
    }

    public static TrackLogManager getInstance() {
        // Double-checked locking: the volatile field makes sure other threads see a fully
        // constructed instance.
        if (instance == null) {
            synchronized (TrackLogManager.class) {
                if (instance == null) {
                    instance = new TrackLogManager();
                }
            }
        }
        return instance;
    }

    public static ArrayList listLogFiles() {
        File[] files = new File(trackLogDir).listFiles();
        // listFiles returns null when the folder is missing or is not a directory; that case and
        // an empty folder both give an empty list.
        if (files != null && files.length > 0) {
            ArrayList list = new ArrayList<>();
            for (File file : files) {
                list.add(file);
            }
            return list;
        }
        return new ArrayList<>();
    }

    public static void sendLogFile(Context context, File log) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException unless a matching FileProvider covers the log's path.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, context.getPackageName() + ".provider", log));
        intent.setType("*/*");
        context.startActivity(Intent.createChooser(intent, "Send Log..."));
    }
}
