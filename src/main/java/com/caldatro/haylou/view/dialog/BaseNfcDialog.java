/*
 * A second DialogFragment base with the same flow as BaseDialog: the layout id is read in
 * onCreate, the layout is inflated and passed to convertView in onCreateView, and the window is
 * set up in onStart. It is configured through public fields instead of setters. Its margin is
 * converted from dp and taken off both sides of the screen width, and with showBottom the dialog
 * is also raised by that much from the bottom edge. Dim and cancelable are fixed constants.
 */
package com.caldatro.haylou.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog以DialogFragment的形式创建基类
 */
public abstract class BaseNfcDialog<T extends ViewDataBinding> extends DialogFragment {
    @LayoutRes
    public int layoutResId;

    public final float dimAmount = .5f;//can see background, .0-1.0
    public boolean showBottom;
    /**
     * Set in onAttach; onCreateView builds its inflater from it.
     */
    public Context context;
    /**
     * In dp; onStart converts it with the display density and rounds it.
     */
    public int margin = 0;
    public boolean outCancel = false;
    public final boolean cancelable = true;
    /**
     * -1:wrap_content; -2:match_parent;-3:屏幕宽度减去边距
     */
    public int width = -3;
    /**
     * Uses the same numeric codes as width.
     */
    public int height = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //--设置无标题
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        //--设置ID
        layoutResId = setUpLayoutId();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the layout has no data binding root, the result is null and the plain inflater is
        // used; the binding is not kept either way.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, container, false);
        View view;
        if (viewDataBinding != null) {
            view = viewDataBinding.getRoot();
        } else {
            view = inflater.inflate(layoutResId, container, false);
        }
        convertView(new DialogViewHolder(view), this);
        // The window background is made transparent so that only the layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    /**
     * 初始化View
     */
    public abstract void convertView(DialogViewHolder holder, BaseNfcDialog dialog);

    /**
     * 设置Layout ID
     */
    public abstract int setUpLayoutId();

    /**
     * 显示dialog
     */
    public final void show(FragmentManager manager) {
        // Unlike BaseDialog.show, the manager is not null-checked and nothing is returned.
        manager.beginTransaction().add(this, "tag").commitAllowingStateLoss();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onStart() {
        super.onStart();
        //--设置宽度
        Window window = getDialog().getWindow();
        if (window != null) {
            Context context;
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            if (this.showBottom) {
                params.gravity = Gravity.BOTTOM;
                context = getContext();
                // With BOTTOM gravity, y lifts the dialog up from the bottom edge by the margin in
                // pixels.
                params.y = (int) (margin * context.getResources().getDisplayMetrics().density + 0.5f);
            }
            switch (width) {
                //--屏幕宽度减去边距
                case -3:
                    int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
                    context = getContext();
                    int dialogMarginValue = (int) (margin * context.getResources().getDisplayMetrics().density + 0.5f);
                    // Example: a 20dp margin at density 2.75 gives 55px (55.5 truncated), so a
                    // 1080px screen yields 1080 - 110 = 970px.
                    params.width = screenWidth - dialogMarginValue * 2;
                    break;
                //均占满
                case -2:
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                //根据布局实体内容
                case -1:
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;

                default:
                    //--自定义
                    params.width = width;
                    break;
            }

            switch (height) {
                case -3:
                    int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
                    context = getContext();
                    int temp = (int) (margin * context.getResources().getDisplayMetrics().density + 0.5f);
                    params.height = screenWidth - temp * 2;
                    break;
                case -2:
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case -1:
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
                default:
                    params.height = height;
                    break;
            }
            window.setAttributes(params);
        }
        //--设置外部不可点击
        getDialog().setCanceledOnTouchOutside(outCancel);
        // cancelable is a final true, so back-press cancel stays on; outCancel governs only
        // touches outside the dialog.
        getDialog().setCancelable(cancelable);
    }
}
