package download;

/**
 * Told how a file download goes: its start, progress, failure and the saved file.
 */
public interface DownloadListener {
    void onStart(String url);

    void onProgress(String url, long totalLength, long currentLength, int percent);

    void onError(String url, String msg);

    void onFinish(String url, String file);
}
