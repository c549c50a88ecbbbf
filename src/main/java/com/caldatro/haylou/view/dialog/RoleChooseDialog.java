/*
 * Dialog that only hands the role-choose layout to BaseDialog; its view hook adds no bindings, so
 * the layout shows as inflated.
 */
package com.caldatro.haylou.view.dialog;

import com.caldatro.haylou.databinding.DialogRoleChooseBinding;
import com.brarivia.hayloufun.R;

public class RoleChooseDialog extends BaseDialog<DialogRoleChooseBinding> {

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {

    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_role_choose;
    }
}
