/*
 * Adapts a two-argument callback, an integer code and a string message, into a call to
 * HomeActivity's privacy-policy failure handler. The call also receives the alert handler and
 * activity captured at construction.
 */
package com.caldatro.hayloufun.v4;

import app.error.AlertHandler;

import kotlin.jvm.functions.Function2;

public final class ResultCallback implements Function2 {
    public final AlertHandler listener;
    public final HomeActivity activity;

    public ResultCallback(HomeActivity homeActivity, AlertHandler alertHandler) {
        this.listener = alertHandler;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return HomeActivity.onPrivacyPolicyFailed(
                listener,
                activity,
                (Integer) obj,
                (String) obj2
        );
    }
}
