/*
 * A bottom sheet with two clickable rows, each of which dismisses the dialog and then calls the
 * matching ExitListener method. Its window setup matches AliPayDialog: full width, wrap-content
 * height, bottom gravity, cancellable, with the animate_dialog_bottom_in animation.
 */
package com.caldatro.haylou.view.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import com.brarivia.hayloufun.R;

public class ExitAppDialog extends BaseDialog implements View.OnClickListener {

    public RelativeLayout exitAppLayout;
    public RelativeLayout exitHomeLayout;
    public ExitListener listener;


    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_exit_app;
    }

    public ExitAppDialog() {
        super();
        setSize(-2, -1);
        setOutCancel(true).setCancelable(true);
        setShowBottom(true);
        setAnimStyle(R.style.animate_dialog_bottom_in);
    }

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        exitAppLayout = holder.findView(R.id.rlyt_exit_app);
        exitHomeLayout = holder.findView(R.id.rlyt_exit_home);

        exitAppLayout.setOnClickListener(this);
        exitHomeLayout.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.rlyt_exit_app) {
            // Dismisses the Dialog itself rather than calling BaseDialog.dismiss; the listener is
            // called afterwards, and only when one has been set.
            getDialog().dismiss();
            if (null != listener) {
                listener.onExitApp(v);
            }
        } else if (v.getId() == R.id.rlyt_exit_home) {
            // Same order as the other row: dismiss first, then the callback.
            getDialog().dismiss();
            if (null != listener) {
                listener.onExitHome(v);
            }
        }
    }

    public interface ExitListener{
        void onExitHome(View v);
        void onExitApp(View v);
    }
}
