// Stand-in for the SiFli watch-face SDK's push plan (vendor SDK, not served): the files to push and how
// far the push has come.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.files;

import java.util.ArrayList;

public interface LordanixPushInfosInterface {
    long getTotalBytes();

    long getCompletedBytes();

    void completeFile(LordanixFile file);

    LordanixFile getFileAtIndex(int index);

    ArrayList<LordanixFile> getFiles();

    int getMaxFileSliceLength();

    void setMaxFileSliceLength(int value);

    int getType();

    boolean hasFile();
}
