package com.caldatro.haylou.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.utils.StyledTextBuilder;
import com.brarivia.hayloufun.R;

/**
 * A rectangle shape with confirm button and cancel button dialog
 */
public class NfcConfirmDialog extends BaseNfcDialog {

    /**
     * the image displayed on the top of the dialog.
     */
    public final int iconRes;
    /**
     * the text displayed in the middle of the dialog
     */
    public int messageRes;
    /**
     * the title of the dialog
     */
    public int titleRes;
    /**
     * the text of the cancel button, shown if singleButton is false
     */

    public int cancelTextRes;
    /**
     * the text of the submit button
     */
    public int submitTextRes;

    /**
     * whether we will only show the confirm button
     */
    public boolean singleButton;

    /**
     * listener when cancel button is clicked,if it's null,we will simply call dismiss;or else we will call onCancel and the listener will decide
     * what to do.
     */
    public OnCancelListener cancelListener;
    /**
     * listener called after the dialog has been dismissed by the submit button.
     */
    public OnSubmitListener submitListener;

    /**
     * Receives taps on the agreement tick and on the agreement text. When null, those taps do
     * nothing.
     */
    public OnAgreeListener noticeListener;


    /**
     * A color of 0 keeps the layout's own color.
     */
    public int titleColor;
    public int cancelColor;
    public int submitColor;
    public boolean showUserNotice;

    /**
     * Gravity of the message text.
     */
    public int gravity = Gravity.CENTER;

    /**
     * Build instances through create(); the constructor is public so the system can recreate the
     * fragment. All texts start with these defaults.
     */
    public NfcConfirmDialog() {
        titleRes = R.string.dialog_title;
        messageRes = R.string.dialog_msg;

        cancelTextRes = R.string.dialog_cancel;
        submitTextRes = R.string.dialog_submit;
        // -1 means no top icon.
        iconRes = -1;
        width = -3;
        height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    public static NfcConfirmDialog create() {
        return new NfcConfirmDialog();
    }

    @Override
    public final int setUpLayoutId() {
        // singleButton must be set before the layout is inflated. The single-button layout has no
        // cancel button.
        return singleButton ? R.layout.dialog_single_confirm_nfc : R.layout.dialog_confirm_nfc;
    }


    @Override
    public final void convertView(DialogViewHolder holder, BaseNfcDialog dialog) {
        holder.setTextById(R.ViewIds.title, titleRes);
        holder.setTextById(R.ViewIds.message, messageRes);
        ((TextView) holder.findView(R.ViewIds.message)).setGravity(gravity);
        if (showUserNotice) {
            String agree = HyApplication.getContext().getString(R.string.agree);
            String protocol = "《电子门卡用户协议及隐私条款》";
            StyledTextBuilder styledTextBuilder = new StyledTextBuilder(agree);
            // StyledTextBuilder uses its current text and color at each appendText call. The first
            // call adds the agree text unstyled, then the agreement title is appended in the
            // highlight color.
            styledTextBuilder.appendText();
            styledTextBuilder.text = protocol;
            styledTextBuilder.color = HyApplication.getContext().getResources().getColor(R.color.color_558aff);
            styledTextBuilder.appendText();
            CharSequence charSequence = styledTextBuilder.builder;
            ((TextView) holder.findView(R.ViewIds.tv_agree)).setText(charSequence);
            View view = holder.findView(R.ViewIds.llyt_user_notice);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            holder.setOnClick(R.ViewIds.iv_select, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (noticeListener != null) {
                        // The tick always reports true, because this dialog keeps no checked
                        // state.
                        noticeListener.onAgree(true);
                    }
                }
            });
            holder.setOnClick(R.ViewIds.tv_agree, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (noticeListener != null) {
                        noticeListener.onUserNotice();
                    }
                }
            });
        } else {
            View view = holder.findView(R.ViewIds.llyt_user_notice);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        // The cancel button exists only in the two-button layout.
        if (!singleButton) {
            holder.setTextById(R.ViewIds.btn_cancel, cancelTextRes);
        }
        holder.setTextById(R.ViewIds.btn_submit, submitTextRes);

        if (iconRes != -1) {
            ImageView imgTitle = (ImageView) holder.findView(R.ViewIds.imgTitle);
            imgTitle.setVisibility(View.VISIBLE);
            imgTitle.setImageResource(iconRes);
        }
        if (titleColor != 0) {
            ((TextView) holder.findView(R.ViewIds.title)).setTextColor(titleColor);
        }
        if (!singleButton && cancelColor != 0) {
            ((TextView) holder.findView(R.ViewIds.btn_cancel)).setTextColor(cancelColor);
        }
        if (submitColor != 0) {
            ((TextView) holder.findView(R.ViewIds.btn_submit)).setTextColor(submitColor);
        }
        if (!singleButton) {
            holder.setOnClick(R.ViewIds.btn_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, cancel just closes the dialog. With one, the dialog
                    // stays open unless the listener closes it.
                    if (cancelListener == null) {
                        dialog.dismiss();
                    } else {
                        cancelListener.onCancel(NfcConfirmDialog.this);
                    }
                }
            });
        }
        holder.setOnClick(R.ViewIds.btn_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, so onSubmit runs after the dialog is already dismissed.
                dialog.dismiss();
                if (submitListener != null) {
                    submitListener.onSubmit();
                }
            }
        });
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    public interface OnCancelListener {
        void onCancel(NfcConfirmDialog dialog);
    }

    public interface OnAgreeListener {
        void onAgree(boolean agree);

        void onUserNotice();
    }

    public interface OnSubmitListener {
        void onSubmit();
    }

}
