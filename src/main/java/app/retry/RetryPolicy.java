/*
 * Tracks failed server responses to decide whether the next request may be sent. Callers check
 * canRequest before a request and report each response code through onResponseCode. Both methods
 * synchronize on the instance, which guards the failure count and the next allowed time.
 */
package app.retry;

import androidx.annotation.GuardedBy;

import com.brarivia.lib_base.base.ParseUtils;

import installid.ApiClient;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Limits requests after failures: exponential backoff for 429 and 5xx, a day's wait for other errors.
 */
public final class RetryPolicy {
    public static final long LONG_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24L);
    public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30L);

    @GuardedBy("this")
    public long nextAllowedTime;

    @GuardedBy("this")
    public int failureCount;
    public final ApiClient apiClient;

    /**
     * Creates the shared ParseUtils and ApiClient instances on first use and reuses them
     * afterwards.
     */
    public RetryPolicy() {
        if (ParseUtils.instance == null) {
            Pattern pattern = ApiClient.pattern;
            ParseUtils.instance = new ParseUtils();
        }
        ParseUtils parseUtils = ParseUtils.instance;
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient(parseUtils);
        }
        this.apiClient = ApiClient.instance;
    }

    public final synchronized boolean canRequest() {
        // With no recorded failures the stored time is ignored, so resetting the count alone
        // reopens requests.
        if (this.failureCount != 0) {
            this.apiClient.timeProvider.getClass();
            if (System.currentTimeMillis() <= this.nextAllowedTime) {
                return false;
            }
        }
        return true;
    }

    public final void onResponseCode(int responseCode) {
        synchronized (this) {
            // 2xx, 401 and 404 count as settled and reset the count; every other code counts as a
            // failure.
            if (responseCode >= 200 && responseCode < 300 || responseCode == 401 || responseCode == 404) {
                synchronized (this) {
                    this.failureCount = 0;
                }
                return;
            }
            this.failureCount++;
            long delay;
            synchronized (this) {
                if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
                    delay = LONG_DELAY_MILLIS;
                } else {
                    // Example: a third failure with code 503 gives 2^3 = 8 plus a random 0 to 999,
                    // so a delay of 8 to 1007 milliseconds, never above 30 minutes.
                    double pow = Math.pow(2.0d, this.failureCount);
                    this.apiClient.getClass();
                    delay = (long) Math.min(pow + ((long) (Math.random() * 1000.0d)), MAX_DELAY_MILLIS);
                }
            }
            this.apiClient.timeProvider.getClass();
            this.nextAllowedTime = System.currentTimeMillis() + delay;
        }
    }
}
