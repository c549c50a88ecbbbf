/*
 * Routes a click by type. A type of 0 starts a sport from the test command activity with the held
 * update request. Any other value passes the owner, as a click listener, to the title bar's
 * back-button dispatch.
 */
package com.caldatro.hayloufun.sport.test;

import android.view.View;

import com.brarivia.lib_base.ui.view.TitleBarView;
import com.brarivia.protocol.business.bean.request.UpdateSportRequest;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final int type;

    /**
     * obj and obj2 must be the classes that the chosen type casts them to, or onClick throws
     * ClassCastException.
     */
    public DispatchClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TestCmdActivity.startSport((TestCmdActivity) this.owner, (UpdateSportRequest) this.payload, view);
                break;
            default:
                TitleBarView.dispatchBtnBackClick((View.OnClickListener) this.owner, (TitleBarView) this.payload, view);
                break;
        }
    }
}
