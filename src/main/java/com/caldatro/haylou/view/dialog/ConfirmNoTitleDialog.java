/*
 * A confirm dialog without a title: a centered message from a fixed resource, and cancel and
 * submit buttons that both just dismiss it. Size and cancel rules match ConfirmDialog: 85% of the
 * screen width, wrap-content height, and no cancelling by outside touch or back press.
 */
package com.caldatro.haylou.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ConfirmNoTitleDialog extends BaseDialog {

    public final int messageRes = R.string.dialog_msg;
    public final int cancelTextRes = R.string.dialog_cancel;
    public final int submitTextRes = R.string.dialog_submit;
    public final int gravity = Gravity.CENTER;
    public final int imageVisibility = -1;

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_confirm_no_title;
    }

    /**
     * Private, so instances can be created only from within this class.
     */
    private ConfirmNoTitleDialog() {
        super();
        setSize(-3, -1);
        setOutCancel(false);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        // The message text comes only from messageRes and is aligned by the fixed gravity.
        holder.setTextById(R.id.message, messageRes);
        int i = this.gravity;
        holder.<TextView>findView(R.id.message).setGravity(i);
        if (!TextUtils.isEmpty(null)) {
            holder.<TextView>findView(R.id.message).setText(null);
        }

        holder.setTextById(R.id.btn_cancel, cancelTextRes);

        //--设置确定按钮
        holder.setTextById(R.id.btn_submit, submitTextRes);

        //--根据传进来的参数，判断是否显示图片
        int visibility = this.imageVisibility;
        if (visibility != -1) {
            holder.findView(R.id.content_img).setVisibility(visibility);
        }

        holder.setOnClick(R.id.btn_cancel, new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // If dismiss throws, it falls back to dismissAllowingStateLoss so the fragment is
                // still removed.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissAllowingStateLoss();
                }
            }
        });

        holder.setOnClick(R.id.btn_submit, new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Submit behaves the same as cancel here; no callback is invoked.
                try {
                    dialog.dismiss();   //--点击确定的时候需要dialog消失
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissAllowingStateLoss();
                }
            }
        });
    }
}
