package banner;

/**
 * Progress of one download started by BannerImageLoader. key is the URL it was started with.
 */
public interface BannerLoadListener {
    void onStart(String key);

    void onError(String key, String msg);

    void onProgress(String key, long max, long progress, int percent);

    void onFinish(String key, String path);
}
