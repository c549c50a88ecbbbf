/*
 * Presenter contract for the account and security screen: setCallback ties it to the activity and
 * a third-party login callback, and the other methods are user actions plus activity results.
 */
package app.device;

import android.content.Intent;

import com.brivenor.module_mine.ui.activity.AccountAndSecurityActivity;

public interface AccountSecurityPresenter {

    void changePassword();

    void deleteAccount();

    void logout();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void refresh();

    void setCallback(AccountAndSecurityActivity activity, ThirdLoginCallback callback);

    void startLogin();
}
