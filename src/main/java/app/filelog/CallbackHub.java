/*
 * Static checks that each either post exactly one message snapshot (error, completed or warn)
 * through b_2.a_2.a.a and return true, or post nothing and return false. Every check chooses the
 * Large or Small snapshot variant by whether its byte value exceeds Integer.MAX_VALUE, casting to
 * int only in the Small case. The manager supplies both the running-task registry and the
 * downloading state, and the static context field is shared by all callers.
 */
package app.filelog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.media.e_2;

import androidx.camera.camera2.internal.f2_2;

import com.liulishuo.filedownloader.download.DownloadLaunchRunnable;
import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.message.LargeMessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.SmallMessageSnapshot;
import com.liulishuo.filedownloader.message.b_2;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import com.brarivia.protocol.business.watch.DownloadTaskManager;

import downloadpool.RunningTaskRegistry;

import java.io.File;

/**
 * 控管文件管理的回调
 */
public final class CallbackHub {
    /**
     * 持有Context后要注意快速释放
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public interface DownloadMarker {

    }

    public interface CompletionMarker {

    }

    public interface CallbackMarker {

    }

    /**
     * 检查冲突
     */
    public static boolean checkPathConflict(int totalBytes, long soFar, String tempPath, String path, DownloadTaskManager manager) {
        // A null path or temp path skips the scan and reports no conflict.
        if (path != null && tempPath != null) {
            // 活动中的任务
            final RunningTaskRegistry mActiveTaskMap = (RunningTaskRegistry) manager.taskRegistry;
            // 冲突？
            int conflictTaskId = 0;
            // The scan holds the registry's monitor, so code synchronized on the same object can't
            // change the runnables while they are read.
            synchronized (mActiveTaskMap) {
                final int size = mActiveTaskMap.runnables.size();
                for (int index = 0; index < size; index++) {
                    final DownloadLaunchRunnable runnable = mActiveTaskMap.runnables.valueAt(index);
                    // A runnable conflicts when h() is true, its id differs from totalBytes (which
                    // is compared with task ids here, so it acts as the current task's id) and its
                    // temp file path equals tempPath; the first match ends the scan.
                    if (runnable != null && runnable.h() && runnable.i.getId() != totalBytes
                            && tempPath.equals(runnable.i.getTempFilePath())) {
                        conflictTaskId = runnable.i.getId();
                        break;
                    }
                }
            }
            // An id of 0 means the scan found no conflicting runnable.
            if (conflictTaskId != 0) {
                final PathConflictException exception = new PathConflictException(e_2.f(f2_2.d("There is an another running task(", conflictTaskId,
                                ") with the same downloading path(", tempPath,
                                "), because of they are with the same target-file-path("), path,
                        "), so if the current task is started, the path of the file is sure to be written by multiple tasks, it is wrong, then you receive this exception to avoid such conflict."));
                // soFar picks the variant: 3_000_000_000 bytes needs the Large snapshot with a
                // long, while 1_000 fits the Small one as an int.
                b_2.a_2.a.a(soFar > Integer.MAX_VALUE ?
                        new LargeMessageSnapshot.ErrorMessageSnapshot(totalBytes, soFar, exception) :
                        new SmallMessageSnapshot.ErrorMessageSnapshot(totalBytes, (int) soFar, exception));
                return true;
            }
        }
        return false;
    }

    /**
     * 检查任务完成状态（可获取到盘上的长度）
     * 强制下载会跳过检测
     */
    public static boolean checkAlreadyCompleted(int id, String filePath, boolean isForceReDownload, boolean isFlowDirectly) {
        // A forced re-download or a null path skips the disk check and returns false.
        if (!isForceReDownload && filePath != null) {
            File file = new File(filePath);
            // Existence alone counts as completed, so a file of any length, including 0, produces
            // a completed snapshot.
            if (file.exists()) {
                long length = file.length();
                // Length picks Large or Small and isFlowDirectly picks the FlowDirectly variant,
                // giving four possible snapshot types.
                final MessageSnapshot snapshot = length > Integer.MAX_VALUE ?
                        (isFlowDirectly ? new LargeMessageSnapshot.CompletedFlowDirectlySnapshot(id, true, length) : new LargeMessageSnapshot
                                .CompletedSnapshot(id, true, length)) :
                        (isFlowDirectly ? new SmallMessageSnapshot.CompletedFlowDirectlySnapshot(id, true, (int) length) :
                                new SmallMessageSnapshot.CompletedSnapshot(id, true, (int) length));
                b_2.a_2.a.a(snapshot);
                return true;
            }
        }
        return false;
    }

    /**
     * Posts a warn snapshot with the model's progress only when the manager reports the model as
     * downloading, again placing totalBytes in the id position.
     */
    public static boolean reportWarning(int totalBytes, FileDownloadModel model, DownloadTaskManager manager, boolean isFlowDirectly) {
        if (manager.isDownloading(model)) {
            final long soFar = model.getSoFar(), total = model.getTotal();
            // Here the Large/Small choice is keyed on total, not on soFar.
            final MessageSnapshot snapshot = total > Integer.MAX_VALUE ?
                    (isFlowDirectly ? new LargeMessageSnapshot.WarnFlowDirectlySnapshot(totalBytes, soFar, total) :
                            new LargeMessageSnapshot.WarnMessageSnapshot(totalBytes, soFar, total)) :
                    (isFlowDirectly ? new SmallMessageSnapshot.WarnFlowDirectlySnapshot(totalBytes, (int) soFar, (int) total) :
                            new SmallMessageSnapshot.WarnMessageSnapshot(totalBytes, (int) soFar, (int) total));
            b_2.a_2.a.a(snapshot);
            return true;
        }
        return false;
    }
}
