package com.caldatro.haylou.view.dialog;

import com.caldatro.haylou.databinding.DialogVersionUpdateBinding;
import com.brarivia.hayloufun.R;

/**
 * Dialog type tied to the version-update layout, whose id setUpLayoutId hands to BaseDialog for
 * inflation.
 */
public class VersionUpdateDialog extends BaseDialog<DialogVersionUpdateBinding> {

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        throw null;
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_version_update;
    }
}
