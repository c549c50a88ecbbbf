/*
 * Contract for an external authorization platform; each call needs an Activity, and authorize also
 * takes a client tag and a time window in seconds.
 */
package app.device;

import android.app.Activity;

public interface AuthPlatform {
    void authorize(Activity activity, String clientTag, long startTimeSeconds, long endTimeSeconds);

    void login(Activity context, String authUrl);

    void logout(Activity activity, String baseUrl);

    void revoke(Activity activity, String baseUrl);

    void share(Activity activity, String baseUrl);
}
