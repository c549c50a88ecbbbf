/*
 * A progress dialog with its own style and layout that the user cannot dismiss, with the content
 * behind it dimmed to 0.3. The constructor sets the cancel rules and window flags; onCreate later
 * adds the input-method flag and inflates the layout.
 */
package com.caldatro.haylou.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brarivia.hayloufun.R;

public  class CustomProgressDialog extends Dialog {

    private final Context mContext;


    /**
     * Neither a touch outside nor the back key cancels the dialog, so code has to dismiss it.
     */
    public CustomProgressDialog(@NonNull Context context) {
        super(context, R.style.customProgressDialog);
        this.mContext = context;
        setCanceledOnTouchOutside(false);//触摸区域外不可取消
        setCancelable(false);//是否可以手动点击返回键取消
        setTouchAble(true);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag is added on every create, whatever setTouchAble chose.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // The layout is inflated with the context given to the constructor.
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_progress_dialog_layout, null);
        setContentView(view);
    }

    /**
     * 设置点击事件是否后续传递
     * @param cancel 是否传递至下一层
     */
    public void setTouchAble(boolean cancel){
        // Both branches set the same 0.3 dim behind the window. The only difference is that true
        // sets FLAG_NOT_FOCUSABLE and false clears it.
        if(cancel){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.dimAmount = 0.3f;
            getWindow().setAttributes(params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else{
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.dimAmount = 0.3f;
            getWindow().setAttributes(params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
