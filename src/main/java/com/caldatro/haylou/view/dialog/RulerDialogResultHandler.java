package com.caldatro.haylou.view.dialog;

import com.caldatro.haylou.view.RulerView;

/**
 * The ruler dialog's listener on its RulerView: the view writes each value it settles on into
 * the dialog's result, which the submit button hands on.
 */
public final class RulerDialogResultHandler implements RulerView.OnChooseResulterListener {
    public final RulerDialog this$0;

    public RulerDialogResultHandler(RulerDialog dialog) {
        this.this$0 = dialog;
    }
}
