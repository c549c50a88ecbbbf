package com.yc.nadalsdk.listener;

/** Callbacks of the SDK's file transfers to the watch. */
public interface FileService {

    /** Told about a push of one or more files: per-file progress, then completion or failure. */
    interface TransferCallback {
        void onCompleted();

        void onFail(int code, Throwable e);

        /** index: the file being sent; percent: that file's progress; total: the whole push's progress. */
        void onProgress(int index, int percent, int total);
    }
}
