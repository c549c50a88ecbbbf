/*
 * Declares a data-bound dialog that uses the permission-request layout and is sized to 95% of the
 * screen width through getWidthPercent.
 */
package com.caldatro.haylou.view.dialog;

import com.caldatro.haylou.databinding.DialogPermissionRequestBinding;
import com.brarivia.hayloufun.R;

public class PermissionRequestDialog extends BaseDialog<DialogPermissionRequestBinding> {

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        throw null;
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_permission_request;
    }

    @Override
    public final float getWidthPercent() {
        return 0.95f;
    }
}
