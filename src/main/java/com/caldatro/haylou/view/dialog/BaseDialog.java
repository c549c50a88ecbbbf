/*
 * A DialogFragment base: subclasses supply a layout id and a convertView hook, and the base
 * handles inflation, window sizing and cancel rules. onCreate stores the layout id, and
 * onCreateView inflates it, through data binding when possible, then calls convertView. onStart
 * applies the dim, gravity, size, animation and cancel settings gathered by the chained setters.
 * The setters only store values, so they take effect at the next onStart.
 */
package com.caldatro.haylou.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialog<T extends ViewDataBinding> extends DialogFragment {

    /**
     * Sentinel sizes read by initParams. They differ from the platform constants (WRAP_CONTENT
     * here is -1, the platform's is -2), so the switch translates them and they must never be
     * written into params directly; any other value is taken as pixels.
     */
    protected final int WRAP_CONTENT = -1;
    protected final int MATCH_CONTENT = -2;
    protected final int MATCH_CONTENT_MARGIN = -3;

    /**
     * Set in onAttach and cleared in onDetach; onCreateView builds its inflater from it, so it is
     * only usable while attached.
     */
    private Context mContext;

    private float mDimAmount = 0.5f;
    private int mMargin = 0;
    private boolean mShowBottomEnable;
    private int mAnimStyle = 0;
    private boolean mOutCancel = false;
    private boolean mCancelablde = true;
    /**
     * With these defaults the dialog is 85% of the screen wide and as tall as its content.
     */
    private int mWidth = MATCH_CONTENT_MARGIN;
    private int mHeight = WRAP_CONTENT;
    private DialogInterface.OnDismissListener mOnDismissListener;
    @LayoutRes
    protected int mLayoutResId;
    protected T mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        mLayoutResId = setUpLayoutId();   //--初始化ResourceID
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DataBindingUtil returns null for a layout without a data binding root; in that case the
        // plain inflater is used and mBinding stays null.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutResId, container, false);
        View view;
        if (mBinding != null) {
            view = mBinding.getRoot();
        } else {
            view = inflater.inflate(mLayoutResId, container, false);
        }
        // convertView runs on the fresh view before it is returned, so subclasses find and wire
        // their views here, once per view creation.
        convertView(new DialogViewHolder(view), this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));   //--设置对话框背景透明
        return view;
    }

    public abstract void convertView(DialogViewHolder holder, BaseDialog dialog);

    public abstract int setUpLayoutId();

    /**
     * Adds the fragment under a fixed tag with commitAllowingStateLoss, so showing after state has
     * been saved does not throw. A null manager is ignored, and this is still returned.
     */
    public BaseDialog show(FragmentManager manager) {
        if (manager != null) {
            manager.beginTransaction().add(this, "tag").commitAllowingStateLoss();
        }

        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }

    /**
     * Dismisses the Dialog window when it exists, then removes the fragment with
     * dismissAllowingStateLoss so that this also works after state has been saved.
     */
    @Override
    public void dismiss() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        dismissAllowingStateLoss();
    }

    public boolean isShow() {
        if (getDialog() != null) {
            return getDialog().isShowing();
        }
        return false;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener == null) {
            return;
        }
        mOnDismissListener.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        initParams();
    }


    /**
     * Rounds to the nearest pixel: 16dp at density 3.0 gives 16*3+0.5 = 48.5, which is truncated
     * to 48.
     */
    private int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();   //--获取对话框当前的参数值
            params.dimAmount = mDimAmount;
            if (mShowBottomEnable) {
                params.gravity = Gravity.BOTTOM;    //--设置对话框底部显示
            }
            // The MATCH_CONTENT_MARGIN width ignores mMargin and uses getWidthPercent instead: a
            // 1080px screen gives 1080*0.85 = 918px.
            switch (mWidth) {
                case MATCH_CONTENT_MARGIN:
                    float width = getScreenWidth(getContext());
                    params.width = (int) (width * getWidthPercent());
                    break;
                case MATCH_CONTENT:
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case WRAP_CONTENT:
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
                default:
                    params.width = mWidth;
                    break;
            }

            switch (mHeight) {
                case MATCH_CONTENT_MARGIN:
                    int height = getContext().getResources().getDisplayMetrics().heightPixels;
                    // The margin is taken off both top and bottom: a 2340px screen with a 16dp
                    // margin at density 3 gives 2340 - 48*2 = 2244px.
                    params.height = height - dp2px(getContext(), mMargin) * 2;
                    break;
                case MATCH_CONTENT:
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case WRAP_CONTENT:
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
                default:
                    params.height = mHeight;
                    break;
            }
            // 0 means no animation was set, so the window keeps its default.
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle);
            }
            window.setAttributes(params);   //--设置到window中
        }
        // The cancel flags are applied on every start from the stored values, even when the window
        // is null.
        getDialog().setCanceledOnTouchOutside(mOutCancel);   //--设置外部不可点击
        getDialog().setCancelable(mCancelablde);
    }

    public BaseDialog setDimAmout(@FloatRange(from = 0.0, to = 1.0) float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public BaseDialog setShowBottom(boolean showBottomEnable) {
        mShowBottomEnable = showBottomEnable;
        return this;
    }

    /**
     * Also sets mCancelablde to the same value, so setOutCancel(false) turns off back-press cancel
     * too, unless setCancelablde is called after it.
     */
    public BaseDialog setOutCancel(boolean outCancel) {
        mOutCancel = outCancel;
        setCancelablde(outCancel);
        return this;
    }

    public BaseDialog setCancelablde(boolean cancelablde) {
        mCancelablde = cancelablde;
        return this;
    }

    public BaseDialog setAnimStyle(@StyleRes int animStyle) {
        mAnimStyle = animStyle;
        return this;
    }

    /**
     * 为了设置对话框显示位置距离屏幕
     */
    public BaseDialog setMargin(int margin) {
        mMargin = margin;
        return this;
    }

    public BaseDialog<T> setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    /**
     * 宽度占屏幕的百分比
     */
    public float getWidthPercent() {
        return 0.85f;
    }

    /**
     * Both values go through the sentinel switch in initParams: -1 wraps, -2 matches the parent,
     * -3 is screen-based, and anything else is pixels.
     */
    public BaseDialog setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        return this;
    }
}
