// Stand-in for the Jieli SDK's (jl_fatfs, not served) progress callback of a watch file-system
// transfer: start with the destination path, progress in percent, stop with a result code.
package com.jieli.jl_fatfs.interfaces;

public interface OnFatFileProgressListener {
    void onStart(String destPath);

    void onProgress(float progress);

    void onStop(int code);
}
