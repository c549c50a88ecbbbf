package com.yc.nadalsdk.listener;

/** Callbacks of the SDK's file transfers to the watch. */
public interface FileService {

    /** Told about one file's transfer: its progress, then completion or failure. */
    interface Callback {
        void onCompleted();

        void onFail(int code, Throwable e);

        /** current of total bytes (or fragments) sent. */
        void onProgress(int current, int total);
    }

    /** Told about a push of one or more files: per-file progress, then completion or failure. */
    interface TransferCallback {
        void onCompleted();

        void onFail(int code, Throwable e);

        /** index: the file being sent; percent: that file's progress; total: the whole push's progress. */
        void onProgress(int index, int percent, int total);
    }

    /** Told about a download of several files from the watch: the names found, then for each file
     * where to write it (null skips it) and its progress, then completion or failure. */
    interface MultiCallback {
        void onFound(String[] fileNames);

        java.io.File onStart(String fileName);

        void onProgress(String fileName, int progress, int total);

        void onCompleted(String filePath);

        void onFail(int code, Throwable e);
    }
}
