/*
 * Single-method callback that delivers a login result as token, secret, name and avatar strings.
 */
package app.device;

public interface LoginResultCallback {
    void onLoginResult(String token, String secret, String name, String avatar);
}
