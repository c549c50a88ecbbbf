/*
 * Hands network calls, permission requests, logging and the loading dialog to the host
 * BaseFunActivity, and keeps only its own toast, string and subscription helpers. The host is
 * cached in onAttach, so getmActivtiy still returns it after getActivity() becomes null; before
 * the first attach it returns null, and every delegating method would then throw. Calls made
 * through requestHttp store their subscriptions in the activity's list, not in this fragment's.
 */
package com.caldatro.haylou.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.net.model.HttpCallback;
import app.net.model.HttpServiceProvider;

import com.caldatro.haylou.net.HttpService;
import com.caldatro.haylou.utils.MenstrualHandler;

import java.util.ArrayList;

import rx.Subscription;

public class BaseFunFragment extends Fragment {
    /**
     * Filled only by direct addSubscription calls; requestHttp and requestHttpNFC add to the host
     * activity's list instead.
     */
    ArrayList<Subscription> subscriptions = new ArrayList<>();
    protected BaseFunActivity mActivtiy;
    private PermissionCallback mlistener;

    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            this.subscriptions.add(subscription);
        }
    }

    public HttpService buildHttpService() {
        return HttpServiceProvider.getMainService();
    }

    public HttpService buildNfcHttpService() {
        return HttpServiceProvider.getCardService();
    }

    /**
     * Prefers the live host and falls back to the instance cached in onAttach.
     */
    public BaseFunActivity getmActivtiy() {
        if (getActivity() == null) {
            return this.mActivtiy;
        }
        return (BaseFunActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseFunActivity.
        this.mActivtiy = (BaseFunActivity) getActivity();
    }

    public void printMsg(String str) {
        getmActivtiy().printMsg(str);
    }

    public <T extends BaseResult> void requestHttp(rx.Observable<T> observable, HttpCallback<T> httpCallback) {
        getmActivtiy().requestHttp(observable, httpCallback);
    }

    public <T extends BaseResult> void requestHttpNFC(rx.Observable<T> observable, HttpCallback<T> httpCallback) {
        getmActivtiy().requestHttpNFC(observable, httpCallback);
    }

    public void requestRunTimePermission(String[] strArr, PermissionCallback permissionCallback) {
        getmActivtiy().requestRunTimePermission(strArr, permissionCallback);
    }

    public void showToast(int i) {
        MenstrualHandler.showStringResToast(i);
    }

    public void showToast(String str) {
        MenstrualHandler.showToast(str);
    }

    /**
     * Cancels only this fragment's own subscriptions, not those held by the activity.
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

    public void showLoadingDialog() {
        getmActivtiy().showLoadingDialog();
    }

    public String getStr(int i, Object... objArr) {
        return getResources().getString(i, objArr);
    }

    public void showLoadingDialog(String str, int i, boolean z) {
        getmActivtiy().showLoadingDialog(str, i, z);
    }

    public void dismissLoadingDialog() {
        getmActivtiy().dismissLoadingDialog();
    }
}
