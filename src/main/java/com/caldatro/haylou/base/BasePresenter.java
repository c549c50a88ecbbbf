/*
 * Ties a presenter to one BaseActivity and offers empty lifecycle hooks for subclasses to
 * override.
 */
package com.caldatro.haylou.base;

import android.content.Intent;

import androidx.annotation.Nullable;

public class BasePresenter<T extends BaseActivity> {
    /**
     * Set during construction from the runtime class, so an overriding getTag runs before the
     * subclass's own fields are assigned.
     */
    public final String TAG = getTag();
    protected T mActivity;

    public BasePresenter(T t) {
        this.mActivity = t;
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
