/*
 * A confirm dialog with a title, a message and one or two buttons, each of which dismisses it; the
 * submit button then calls an OnSubmitListener. Set the fields on the instance before show, since
 * setUpLayoutId and convertView read them while the dialog is being created.
 */
package com.caldatro.haylou.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ConfirmDialog extends BaseDialog {

    public int titleRes = R.string.dialog_title;
    public int messageRes = R.string.dialog_msg;
    public final int cancelTextRes = R.string.dialog_cancel;
    public final int submitTextRes = R.string.dialog_submit;
    public final int iconRes = -1;


    public String message;
    public boolean singleButton;
    public int gravity = Gravity.CENTER;
    public OnSubmitListener submitListener;
    public final int imageVisibility = -1;

    public interface OnSubmitListener {
        void onSubmit();
    }

    @Override
    public final int setUpLayoutId() {
        // singleButton is read once, in onCreate, so changing it after creation does not switch
        // the layout.
        if (singleButton) {
            return R.layout.dialog_single_confirm;
        }
        return R.layout.dialog_confirm;
    }

    /**
     * Callers use newInstance; the constructor is public so the system can recreate the fragment.
     */
    public ConfirmDialog() {
        super();
        // Width is 85% of the screen and height wraps the content; setOutCancel(false) also turns
        // off back-press cancel.
        setSize(-3, -1);
        setOutCancel(false);
    }

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        // The resource defaults are set first, so a non-empty message string below replaces the
        // message resource.
        holder.setTextById(R.id.title, titleRes);//加载默认标题
        holder.setTextById(R.id.message, messageRes);//加载默认信息
        // The same gravity is applied to both the message and the title.
        int gravity = this.gravity;
        holder.<TextView>findView(R.id.message).setGravity(gravity);
        int gravity1 = this.gravity;
        holder.<TextView>findView(R.id.title).setGravity(gravity1);
        if (!TextUtils.isEmpty(this.message)) {
            //--设置信息内容
            String message = this.message;
            holder.<TextView>findView(R.id.message).setText(message);
        }
        // The cancel button's text and listener are touched only when two buttons are shown.
        if (!singleButton) {
            holder.setTextById(R.id.btn_cancel, cancelTextRes);
        }
        //--设置确定按钮
        holder.setTextById(R.id.btn_submit, submitTextRes);
        int iconRes = this.iconRes;
        if (iconRes != -1) {
            ImageView imageView = holder.findView(R.id.imgTitle);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconRes);
        }
        //--根据传进来的参数，判断是否显示图片
        int visibility = this.imageVisibility;
        if (visibility != -1) {
            holder.findView(R.id.content_img).setVisibility(visibility);
        }

        if (!singleButton) {
            holder.setOnClick(R.id.btn_cancel, new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // If dismiss throws, the fragment is still removed through
                    // dismissAllowingStateLoss.
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissAllowingStateLoss();
                    }
                }
            });
        }
        //--设置确定按钮的监听事件
        holder.setOnClick(R.id.btn_submit, new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    dialog.dismiss();   //--点击确定的时候需要dialog消失
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissAllowingStateLoss();
                }
                // The listener runs after dismissal has been requested, so it must not rely on the
                // dialog still being visible.
                if (submitListener != null) {
                    submitListener.onSubmit();  //--传入点击事件
                }
            }
        });
    }
}
