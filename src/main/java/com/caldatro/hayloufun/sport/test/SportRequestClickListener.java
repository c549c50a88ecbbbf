/*
 * Holds one update sport request and the test command activity. On each click it hands both, plus
 * the clicked view, to the activity's static sport request handler.
 */
package com.caldatro.hayloufun.sport.test;

import android.view.View;

import com.brarivia.protocol.business.bean.request.UpdateSportRequest;

public final class SportRequestClickListener implements View.OnClickListener {
    public final TestCmdActivity activity;
    public final UpdateSportRequest request;

    public SportRequestClickListener(UpdateSportRequest updateSportRequest, TestCmdActivity testCmdActivity) {
        this.request = updateSportRequest;
        this.activity = testCmdActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpdateSportRequest updateSportRequest = this.request;
        TestCmdActivity.onSportRequestClick(this.activity, updateSportRequest, view);
    }
}
