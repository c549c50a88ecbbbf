/*
 * Declares the shared screen contract for runtime permissions, loading dialogs, toasts and RxJava
 * work. Subscriptions are collected through addSubscription so that unsubscribe can release them
 * together. Each request pairs an Observable of a BaseResponse subtype with a ResponseCallback of
 * the same type, with a second request and service builder for NFC.
 */
package com.caldatro.haylou.base;

import com.caldatro.haylou.net.HttpService;

import rx.Observable;
import rx.Subscription;

import v2.ResponseCallback;

public interface IBaseFun {
    /**
     * Request a runtime permission.
     *
     * @param permissions  需要的权限 Required permissions
     * @param mListener    授权监听器 Runtime permission listener
     */
    void requestRunTimePermission(String[] permissions,PermissionListener mListener);

    void showLoadingDialog();

    void dismissLoadingDialog();

    void showToast(String msg);

    void showToast(int resId);

    void showLoadingDialog(String msg, int type,  boolean isCancel);

    void addSubscription(Subscription s);

    void unsubscribe();

    <T extends BaseResponse> void requestHttp(Observable<T> observable, ResponseCallback<T> callback);

    HttpService buildHttpService();

    <T extends BaseResponse> void requestHttpNFC(Observable<T> observable, ResponseCallback<T> callback);

    HttpService buildNfcHttpService();
}
