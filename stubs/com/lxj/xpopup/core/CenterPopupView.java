// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (library not served): a popup in the
// middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
