// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (library not served): a popup along the
// bottom edge, as wide as the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
