/*
 * load calls onStart right away, then starts a FileDownloader task that saves to the downloader's
 * default path for the URL. The task's progress, completed and error callbacks become onProgress,
 * onFinish and onError, each carrying the URL; pending, paused and warn report nothing.
 */
package banner;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

/**
 * Downloads a URL to the downloader's default file for it and reports to the listener, keyed by
 * the URL.
 */
public final class BannerImageLoader {
    /**
     * Only the static load is used; no instance is made.
     */
    private BannerImageLoader() {
    }

    public static void load(final String url, final BannerLoadListener listener) {
        // Runs before the task is created, so onStart comes even if creating the download throws.
        listener.onStart(url);
        FileDownloader.getImpl().create(url).setPath(FileDownloadUtils.getDefaultSaveFilePath(url))
                .setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // Long arithmetic keeps soFarBytes * 100 from overflowing on large files:
                        // 1500 of 3000 bytes gives 50. An unknown total (0 or less) gives 0.
                        int percent = totalBytes > 0 ? (int) (soFarBytes * 100 / totalBytes) : 0;
                        // The total goes before the bytes so far, matching the listener's max,
                        // progress order.
                        listener.onProgress(url, totalBytes, soFarBytes, percent);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The path is where the task wrote the file.
                        listener.onFinish(url, task.getTargetFilePath());
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Only the message is passed, and it is null for a throwable created
                        // without one.
                        listener.onError(url, e.getMessage());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }
}
