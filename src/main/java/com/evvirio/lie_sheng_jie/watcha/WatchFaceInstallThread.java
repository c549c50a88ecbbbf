/*
 * Prepares a watch-face file on a background thread and hands it to the manager for installation.
 * run checks that the path names an existing file, derives the expected watch file name and
 * renames the file when its name differs. It then checks the resulting file again and calls
 * createWatchFile with an InstallCallbackWrapper that carries this thread and the final path. Each
 * failed check, and any exception, ends the run with mutualFail(16) on the callback when one is
 * set.
 */
package com.evvirio.lie_sheng_jie.watcha;

import android.text.TextUtils;

import wrapper.InstallCallbackWrapper;

import com.evvirio.bluetooth.callback.OtaCallback;

import java.io.File;

public final class WatchFaceInstallThread extends Thread {
        public final OtaCallback callback;
        public final JieliWatchFaceManager manager;
        public final String filePath;
        public WatchFaceInstallThread(OtaCallback callback, JieliWatchFaceManager manager, String filePath) {
            this.manager = manager;
            this.filePath = filePath;
            this.callback = callback;
        }
        @Override
        public final void run() {
            // The thread is not built with a Runnable, so Thread.run does nothing here.
            super.run();
            // The local path is replaced by the rename result, while the field keeps the original
            // path.
            String filePath = this.filePath;
            JieliWatchFaceManager manager = this.manager;
            OtaCallback callback = this.callback;
            try {
                File srcFile = new File(filePath);
                if (srcFile.exists() && srcFile.isFile()) {
                    String fileName = JieliWatchFaceManager.getWatchFileName(srcFile);
                    // An empty derived name stops the run before any rename is tried.
                    if (TextUtils.isEmpty(fileName)) {
                        if (callback != null) {
                            callback.mutualFail(16);
                        }

                        return;
                    } else {
                        if (!(fileName.equals(srcFile.getName()))) {
                            filePath = JieliWatchFaceManager.renameWatchFile(srcFile, fileName);
                        }

                        if (TextUtils.isEmpty(filePath)) {
                            if (callback != null) {
                                callback.mutualFail(16);
                            }
                            return;
                        } else {
                            File watchFile = new File(filePath);
                            // Checked again because the rename may return a path that is not an
                            // existing regular file.
                            if (watchFile.exists() && watchFile.isFile()) {
                                manager.createWatchFile(filePath, false, new InstallCallbackWrapper(this, filePath));
                            } else {
                                if (callback != null) {
                                    callback.mutualFail(16);
                                }

                                return;
                            }
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.mutualFail(16);
                    }
                    return;
                }
            } catch (Exception error) {
                // Exceptions are printed and reported to the callback when one is set.
                error.printStackTrace();
                if (callback != null) {
                    callback.mutualFail(16);
                }
            }
        }
    }
