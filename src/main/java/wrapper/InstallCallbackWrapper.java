package wrapper;

import com.evvirio.bluetooth.callback.OtaCallback;
import com.evvirio.lie_sheng_jie.watcha.ResultListCollector;
import com.evvirio.lie_sheng_jie.watcha.WatchFaceInstallThread;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;

import java.io.File;

/**
 * The install of a dial file on the watch: its progress goes to the thread's callback; once written
 * the file is made the current dial and the install reported done, else its error code.
 */
public final class InstallCallbackWrapper implements OnFatFileProgressListener {
    public final WatchFaceInstallThread installThread;
    public final String filePath;

    public InstallCallbackWrapper(WatchFaceInstallThread installThread, String filePath) {
        this.installThread = installThread;
        this.filePath = filePath;
    }

    @Override
    public void onStart(String path) {
        OtaCallback callback = installThread.callback;
        if (callback != null) {
            callback.progress(0);
        }
    }

    @Override
    public void onProgress(float progress) {
        OtaCallback callback = installThread.callback;
        if (callback != null) {
            callback.progress((int) progress);
        }
    }

    @Override
    public void onStop(int result) {
        OtaCallback callback = installThread.callback;
        if (result != 0) {
            if (callback != null) {
                callback.mutualFail(result);
            }
            return;
        }
        installThread.manager.setCurrentWatchInfo("/" + new File(filePath).getName(), new ResultListCollector(this));
        if (callback != null) {
            callback.success();
        }
    }
}
