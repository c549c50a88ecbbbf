/*
 * Single-method callback that reports a third-party login's type together with a result string.
 */
package app.device;

import com.caldatro.lib_service.ThirdLoginType;

public interface ThirdLoginCallback {
    void onThirdLoginResult(ThirdLoginType type, String result);
}
