/*
 * Shows a dialog at 95% of the screen width whose update-language view passes its clicks to a
 * DispatchingClickListener with code 3.
 */
package com.caldatro.haylou.view.dialog;

import com.brivenor.module_mine.ui.activity.DispatchingClickListener;
import com.brarivia.hayloufun.R;

public class LanguageUpdateDialog extends BaseDialog<com.caldatro.haylou.databinding.DialogLanguageUpdateBinding> {

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        mBinding.tvUpdateLanguage.setOnClickListener(new DispatchingClickListener(this, 3));
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_language_update;
    }

    @Override
    public final float getWidthPercent() {
        return 0.95f;
    }

    public LanguageUpdateDialog() {
        setSize(-3, -1);
        // Touching outside the dialog does not close it, so the user has to act through its own
        // view.
        setOutCancel(false);
    }
}
