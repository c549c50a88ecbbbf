/*
 * Holds the state a Facebook login needs: the activity, a callback manager, the login manager and
 * the requested permissions. The constructor registers a FacebookLoginResultCallback for this
 * object, so results routed through callbackManager reach it. FacebookInstallCheck later reads
 * these fields to start the login.
 */
package com.caldatro.module_login.thirdPartyLogin;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class FacebookLogin {

    public final Activity activity;
    /**
     * The constructor does not set this field; callers assign it before a login result arrives.
     */
    public FacebookLoginCallback callback;
    public final CallbackManager callbackManager;
    public LoginManager loginManager;
    public final List<String> permissions;

    public FacebookLogin(FragmentActivity activity) {
        this.activity = activity;
        callbackManager = CallbackManager.Factory.create();
        // In a new object the field is still null here, so this branch always runs and fetches the
        // singleton.
        if (loginManager == null) {
            loginManager = LoginManager.getInstance();
        }
        loginManager.registerCallback(callbackManager, new FacebookLoginResultCallback(this));
        // Only public_profile is requested, and the list returned by Arrays.asList has a fixed
        // size.
        permissions = Arrays.asList("public_profile");
    }

    public interface FacebookLoginCallback {
        void onError(String error);

        void onCancel();

        void onSuccess(JSONObject userInfo);

    }
}
