// Stand-in for the Jieli file-browse SDK's FileObserver (com.jieli.jl_filebrowse, not served): told
// of the files read from the watch's storage.
package com.jieli.jl_filebrowse.interfaces;

import java.util.List;

public interface FileObserver {
    void onFileReceiver(List<?> fileStructs);
}
