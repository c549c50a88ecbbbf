// Stand-in for the SiFli watch-face SDK's push plan (vendor SDK, not served): the files to push and how
// far the push has come.
package com.lordanix.watchfacesdk.modules.pushfile;

import java.util.ArrayList;

public interface ISFPushInfos {
    long getTotalBytes();

    long getCompletedBytes();

    void completeFile(SFFile file);

    SFFile getFileAtIndex(int index);

    ArrayList<SFFile> getFiles();

    int getMaxFileSliceLength();

    void setMaxFileSliceLength(int value);

    int getType();

    boolean hasFile();
}
