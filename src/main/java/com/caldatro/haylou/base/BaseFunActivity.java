/*
 * Gives screens a shared way to run RxJava network calls, show a loading dialog and toasts,
 * request runtime permissions and check notification-listener access. requestHttp and
 * requestHttpNFC subscribe on the io scheduler, deliver on the main thread, store each
 * Subscription for unsubscribe(), and sort each response by its code into a server-change dialog,
 * a success callback or a failure path ending in onFailed. A 401 response clears the stored login
 * token and calls refreshToken, which logs in again with credentials saved in PrefsHelper and
 * counts failed attempts in refreshTokenCount. The loading dialog and its optional auto-dismiss
 * timer live in fields that showLoadingDialog and dismissLoadingDialog share.
 */
package com.caldatro.haylou.base;

import android.accounts.NetworkErrorException;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.camera2.internal.p0_2;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.events.ChangeListener;
import app.file.LogManager;
import app.net.model.HttpCallback;
import app.net.model.HttpServiceProvider;
import app.prefs.PrefsHelper;
import app.rx.TimerRx;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.bean.LoginBean;
import com.caldatro.haylou.db.DbUtils;
import com.caldatro.haylou.event.CameraPermissionGrantedEvent;
import com.caldatro.haylou.net.HttpService;
import com.caldatro.haylou.service.MsgNotifyService;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.caldatro.haylou.view.dialog.ConfirmDialog;
import com.caldatro.haylou.view.dialog.ProgressBarDialog;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import rx.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import rx.Subscriber;
import rx.Subscription;

public class BaseFunActivity extends AppCompatActivity implements ChangeListener {
    private static final String TAG = "BaseFunActivity";
    /**
     * Request code for camera permission; onRequestPermissionsResult compares against the literal
     * 120, so changing this value alone stops CameraPermissionGrantedEvent from being posted.
     */
    protected final int REQUEST_CODE_CAMERA = 120;
    /**
     * Every Subscription from requestHttp and requestHttpNFC lands here through addSubscription;
     * unsubscribe() cancels them but never removes them from the list.
     */
    ArrayList<Subscription> subscriptions = new ArrayList<>();
    /**
     * Timer from showLoadingDialog's auto-dismiss option; dismissLoadingDialog cancels it, and
     * showLoadingDialog calls that first, so an old timer cannot close a newer dialog.
     */
    Subscription autoDisSubscription;
    /**
     * At most one loading dialog at a time; null whenever none is shown, because
     * dismissLoadingDialog clears it.
     */
    ProgressBarDialog progressBarDialog;
    /**
     * Callback from the latest requestRunTimePermission call; a newer request replaces it, and
     * onRequestPermissionsResult calls it only when nothing was denied.
     */
    private PermissionCallback mlistener;
    /**
     * Failed refresh attempts for this activity instance: a network error during refreshToken adds
     * one, a successful login resets it to 0, and once it is above 3 refreshToken stops sending
     * requests.
     */
    private int refreshTokenCount;

    public BaseFunActivity() {
    }

    /**
     * Static accessors let the anonymous subscribers in requestHttp and requestHttpNFC reach the
     * private refresh state; retryRefreshToken is what they call on a 401.
     */
    public static int getRefreshTokenCount(BaseFunActivity baseFunActivity) {
        return baseFunActivity.refreshTokenCount;
    }

    public static void retryRefreshToken(BaseFunActivity baseFunActivity) {
        baseFunActivity.refreshToken();
    }

    public static void setRefreshTokenCount(BaseFunActivity baseFunActivity, int i) {
        baseFunActivity.refreshTokenCount = i;
    }

    /**
     * Logs in again with the saved credentials to get a fresh token. Count check: with
     * refreshTokenCount from 0 to 3 a request goes out, so four failed attempts raise it to 4, and
     * the next call only clears the token and returns.
     */
    private void refreshToken() {
        int i = this.refreshTokenCount;
        if (i > 3) {
            PrefsHelper.setLoginToken("");
            Log.d("wl", "token失败超过三次");
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        // login_type picks the request body and falls back to phone when unset.
        String loginType = PrefsHelper.getString("login_type", "phone");
        String account = PrefsHelper.getString("sp_account", "");
        String password = PrefsHelper.getString("sp_pwd", "");
        String countryCode = PrefsHelper.getString("sp_country_code", "");
        String credential = PrefsHelper.getString("sp_credential", "");
        // Phone logins send number, country code and password; email logins send address and
        // password; the four third-party types send the country code as areaCode plus the saved
        // credential. Any other type sends an empty map.
        switch (loginType) {
            case "phone":
                hashMap.put("userPhone", account);
                hashMap.put("countryCode", countryCode);
                hashMap.put("password", password);
                hashMap.put("loginType", loginType);
                break;
            case "email":
                hashMap.put("email", PrefsHelper.getString("sp_account", ""));
                hashMap.put("password", password);
                hashMap.put("loginType", loginType);
                break;
            case "facebook":
            case "wechat":
            case "qq":
            case "twitter":
                hashMap.put("areaCode", countryCode);
                hashMap.put("credential", credential);
                hashMap.put("loginType", loginType);
                break;
        }
        // Goes through requestHttp, so the login gets the same toasts and dialogs; only network
        // errors raise the count, while a non-success response code reaches onFailed, which this
        // callback does not override.
        requestHttp(buildHttpService().login(DbUtils.toRequestBody(hashMap)), new HttpCallback<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                if (loginBean != null && loginBean.isSuccess()) {
                    BaseFunActivity.this.refreshTokenCount = 0;
                    Log.d("wl", "token刷新成功");
                }
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                BaseFunActivity.this.refreshTokenCount++;
            }
        });
        // Logged as soon as the request is queued, before any response arrives.
        Log.d("wl", "token刷新");
    }

    /**
     * Null subscriptions are ignored rather than stored.
     */
    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            this.subscriptions.add(subscription);
        }
    }

    /**
     * Main API service; public and non-final, so a subclass can return a different one.
     */
    public HttpService buildHttpService() {
        return HttpServiceProvider.getMainService();
    }

    public HttpService buildNfcHttpService() {
        return HttpServiceProvider.getCardService();
    }

    /**
     * Returns true at once when MsgNotifyService is an enabled listener; otherwise shows a confirm
     * dialog whose submit opens the access settings and returns false, so the caller has to check
     * again once the user comes back.
     */
    public boolean checkNotifyPermission() {
        if (isNotificationListenersEnabled()) {
            return true;
        }
        ConfirmDialog dialog = ConfirmDialog.newInstance();
        dialog.messageRes = R.string.notify_permission_tips;
        dialog.submitListener = new ConfirmDialog.OnSubmitListener() {
            public final void onSubmit() {
                BaseFunActivity.this.gotoNotificationAccessSetting();
            }
        };
        dialog.show(getSupportFragmentManager());
        return false;
    }

    /**
     * Closes the loading dialog and cancels any pending auto-dismiss timer. A dialog with no inner
     * Dialog yet, or one not showing, is closed with dismissAllowingStateLoss, a visible one with
     * dismiss; either way the field is cleared. Exceptions are printed and swallowed.
     */
    public void dismissLoadingDialog() {
        try {
            ProgressBarDialog dialog = this.progressBarDialog;
            if (dialog != null) {
                if (dialog.getDialog() == null || !this.progressBarDialog.getDialog().isShowing()) {
                    this.progressBarDialog.dismissAllowingStateLoss();
                    this.progressBarDialog = null;
                } else {
                    this.progressBarDialog.dismiss();
                    this.progressBarDialog = null;
                }
            }
            Subscription subscription = this.autoDisSubscription;
            if (subscription != null && !subscription.isUnsubscribed()) {
                this.autoDisSubscription.unsubscribe();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the notification-listener settings screen. If no activity handles the action, it falls
     * back to an explicit Settings component with a fragment extra, and returns false only when
     * that start fails too. Exceptions other than ActivityNotFoundException from the first start
     * are not caught.
     */
    public boolean gotoNotificationAccessSetting() {
        try {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            intent.addFlags(268435456);
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent2 = new Intent();
                intent2.addFlags(268435456);
                intent2.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity"));
                intent2.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                startActivity(intent2);
                return true;
            } catch (Exception e2) {
                e2.printStackTrace();
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * The secure setting holds flattened component names joined by colons; access counts as
     * enabled only when one entry has this package and MsgNotifyService's class name. Example:
     * "pkg/a.B:other/c.D" splits into two entries, and entries that do not parse give null and are
     * skipped.
     */
    public boolean isNotificationListenersEnabled() {
        String packageName = getPackageName();
        String enabledListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(enabledListeners)) {
            for (String flattenedName : enabledListeners.split(":")) {
                ComponentName componentName = ComponentName.unflattenFromString(flattenedName);
                if (componentName != null && TextUtils.equals(packageName, componentName.getPackageName()) && TextUtils.equals(MsgNotifyService.class.getName(), componentName.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * ChangeListener hook that does nothing here; subclasses override it.
     */
    public void onChange(int i, String str) {
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i != 1) {
            if (i == 120 && iArr.length > 0 && iArr[0] == 0) {
                EventBus.getDefault().post(new CameraPermissionGrantedEvent());
            }
        } else if (iArr.length > 0) {
            ArrayList denied = new ArrayList();
            ArrayList granted = new ArrayList();
            for (int index = 0; index < iArr.length; index++) {
                if (iArr[index] != 0) {
                    denied.add(strArr[index]);
                } else {
                    granted.add(strArr[index]);
                }
            }
            if (denied.isEmpty() && this.mlistener != null) {
                this.mlistener.onGranted();
            }
        }
    }

    /**
     * Writes to the application's LogManager; skipped when the manager is missing or the text is
     * empty.
     */
    public void printMsg(String str) {
        LogManager logManager = HyApplication.getInstance().getLogManager();
        if (logManager != null && !TextUtils.isEmpty(str)) {
            logManager.write(str, true);
        }
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread, storing the subscription for
     * unsubscribe(). Responses are sorted in this order: server-change codes show a dialog and
     * reach no callback; success goes to callback.onNext without closing the loading dialog, so
     * the caller must close it; any other code closes it, toasts the server message and calls
     * onFailed. httpCallback may be null, and each branch checks it.
     */
    public <T extends BaseResult> void requestHttp(rx.Observable<T> observable, HttpCallback<T> httpCallback) {
        addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<T>() {
            public void onCompleted() {
            }

            // Only unknown-host, timeout and NetworkErrorException failures get a toast; every
            // error closes the loading dialog before the callback's onError runs.
            public void onError(Throwable th) {
                LogUtil.e(BaseFunActivity.TAG, th.getMessage() + "   Throwable Name=" + th.getClass().getName());
                if (th instanceof UnknownHostException) {
                    BaseFunActivity.this.showToast(BaseFunActivity.this.getString(R.string.unkonw_host_exception));
                } else if (th instanceof TimeoutException) {
                    BaseFunActivity.this.showToast(BaseFunActivity.this.getString(R.string.timeout_exception));
                } else if (th instanceof NetworkErrorException) {
                    BaseFunActivity.this.showToast(BaseFunActivity.this.getString(R.string.network_error));
                }
                th.printStackTrace();
                BaseFunActivity.this.dismissLoadingDialog();
                HttpCallback callback = httpCallback;
                if (callback != null) {
                    callback.onError(th);
                }
            }

            public void onNext(T t) {
                if (t.isServerChange()) {
                    ConfirmDialog dialog = ConfirmDialog.newInstance();
                    dialog.message = t.getMsg();
                    dialog.singleButton = true;
                    // The server's message stands in for the failure toast; its button ends the loading dialog.
                    dialog.submitListener = BaseFunActivity.this::dismissLoadingDialog;
                    dialog.show(BaseFunActivity.this.getSupportFragmentManager());
                } else if (t.isSuccess()) {
                    HttpCallback callback = httpCallback;
                    if (callback != null) {
                        callback.onNext(t);
                    }
                } else {
                    BaseFunActivity.this.dismissLoadingDialog();
                    BaseFunActivity.this.showToast(t.getMsg());
                    // On 401 the token is cleared first, then refreshToken logs in again unless
                    // refreshTokenCount is already above 3.
                    if (t.isTokenInvalid()) {
                        PrefsHelper.setLoginToken("");
                        Log.d("wl", "token失效");
                        BaseFunActivity.retryRefreshToken(BaseFunActivity.this);
                    }
                    HttpCallback callback = httpCallback;
                    if (callback != null) {
                        callback.onFailed(t);
                    }
                }
            }
        }));
    }

    /**
     * Same flow as requestHttp, except that a failed response code shows no toast; the result
     * still reaches onFailed for the caller to report.
     */
    public <T extends BaseResult> void requestHttpNFC(rx.Observable<T> observable, HttpCallback<T> httpCallback) {
        addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<T>() {
            public void onCompleted() {
            }

            public void onError(Throwable th) {
                LogUtil.e(BaseFunActivity.TAG, th.getMessage() + "   Throwable Name=" + th.getClass().getName());
                if (th instanceof UnknownHostException) {
                    BaseFunActivity.this.showToast(BaseFunActivity.this.getString(R.string.unkonw_host_exception));
                } else if (th instanceof TimeoutException) {
                    BaseFunActivity.this.showToast(BaseFunActivity.this.getString(R.string.timeout_exception));
                } else if (th instanceof NetworkErrorException) {
                    BaseFunActivity.this.showToast(BaseFunActivity.this.getString(R.string.network_error));
                }
                th.printStackTrace();
                BaseFunActivity.this.dismissLoadingDialog();
                HttpCallback callback = httpCallback;
                if (callback != null) {
                    callback.onError(th);
                }
            }

            public void onNext(T t) {
                if (t.isServerChange()) {
                    ConfirmDialog dialog = ConfirmDialog.newInstance();
                    dialog.message = t.getMsg();
                    dialog.singleButton = true;
                    // The server's message stands in for the failure toast; its button ends the loading dialog.
                    dialog.submitListener = BaseFunActivity.this::dismissLoadingDialog;
                    dialog.show(BaseFunActivity.this.getSupportFragmentManager());
                } else if (t.isSuccess()) {
                    HttpCallback callback = httpCallback;
                    if (callback != null) {
                        callback.onNext(t);
                    }
                } else {
                    BaseFunActivity.this.dismissLoadingDialog();
                    if (t.isTokenInvalid()) {
                        PrefsHelper.setLoginToken("");
                        Log.d("wl", "token失效");
                        BaseFunActivity.retryRefreshToken(BaseFunActivity.this);
                    }
                    HttpCallback callback = httpCallback;
                    if (callback != null) {
                        callback.onFailed(t);
                    }
                }
            }
        }));
    }

    /**
     * Collects only the permissions not yet granted and asks for them under request code 1; when
     * all are already held, the callback runs at once and no system dialog appears. Example:
     * camera held and location not, so only location is requested.
     */
    public void requestRunTimePermission(String[] strArr, PermissionCallback permissionCallback) {
        this.mlistener = permissionCallback;
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (ContextCompat.checkSelfPermission(this, str) != 0) {
                arrayList.add(str);
            }
        }
        if (!arrayList.isEmpty()) {
            ActivityCompat.requestPermissions(this, (String[]) arrayList.toArray(new String[arrayList.size()]), 1);
        } else if (permissionCallback != null) {
            permissionCallback.onGranted();
        }
    }

    public void showToast(int i) {
        MenstrualHandler.showStringResToast(i);
    }

    public void showToast(String str) {
        MenstrualHandler.showToast(str);
    }

    /**
     * Cancels each stored subscription that is still live; ended ones stay in the list and are
     * skipped by the isUnsubscribed check.
     */
    public void unsubscribe() {
        for (Subscription next : this.subscriptions) {
            if (next != null && !next.isUnsubscribed()) {
                next.unsubscribe();
            }
        }
    }

    public String getStr(int i) {
        return getResources().getString(i);
    }

    /**
     * Default loading dialog: the loading text, the icon value -1 passed to setIconRes, and no
     * auto-dismiss.
     */
    public void showLoadingDialog() {
        showLoadingDialog(getStr(R.string.loading), -1, false);
    }

    public String getStr(int i, Object... objArr) {
        return getResources().getString(i, objArr);
    }

    /**
     * Closes any current dialog first; because that clears the field, a new ProgressBarDialog is
     * normally made on each call. The message goes to the dialog's field and, when its view
     * already exists, straight into tvMsg. With z true, a timer scheduled with 2000L closes it
     * again.
     */
    public void showLoadingDialog(String str, int i, boolean z) {
        dismissLoadingDialog();
        if (this.progressBarDialog == null) {
            this.progressBarDialog = new ProgressBarDialog();
        }
        try {
            ProgressBarDialog dialog = this.progressBarDialog;
            dialog.message = str;
            TextView textView = dialog.tvMsg;
            if (textView != null) {
                textView.setText(str);
            }
            dialog.setIconRes(i);
            dialog.show(getSupportFragmentManager());
            if (z) {
                this.autoDisSubscription = TimerRx.scheduleDelayed(2000L, new Action1<Long>() {
                    public final void call(Long l) {
                        BaseFunActivity.this.dismissLoadingDialog();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins two resource strings as text(unit), and returns an empty string when either id is 0.
     * Example: "Weight" and "kg" give "Weight(kg)".
     */
    public String getStrWithUnit(int textResId, int unitResId) {
        if (textResId == 0 || unitResId == 0) {
            return "";
        }
        return getStr(textResId) + "(" + getStr(unitResId) + ")";
    }

    /**
     * An empty or null unit returns just the number, for example 5 gives "5"; otherwise formatting
     * is left to p0_2.a.
     */
    public String getStrWithUnit(int i, String str) {
        if (TextUtils.isEmpty(str)) {
            return String.valueOf(i);
        }
        return p0_2.a(i, str);
    }
}
