/*
 * Fragment counterpart of the base activity: onCreateView inflates fragment_base, puts the
 * subclass binding root into its content container and finds the header and empty-state views. The
 * empty-state button and both right-side header controls share one listener that dispatches by
 * view id to onClickEmptyBtn or onClickRight. After the layout it gets the presenter, runs
 * mapOnCreate and initData, then optionally registers with EventBus. Pause, resume and destroy are
 * forwarded to the presenter when it is non-null.
 */
package com.caldatro.haylou.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.event.BaseEvent;
import com.brarivia.hayloufun.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BasePresenter> extends BaseFunFragment {

    /**
     * May be null; each lifecycle forward checks it first.
     */
    protected V mVm;

    protected T mBinding;
    private View layout_head, head_left;
    protected TextView head_middle;
    protected TextView head_tv_right;
    private ImageView head_iv_right;

    private LinearLayout content;

    private View layout_empty;
    private View btn_empty;
    private View divisionLine;

    public abstract T getDataBinding();

    public abstract V getViewModel();

    public abstract void initData();

    public void mapOnCreate(Bundle savedInstanceState) {
    }

    public abstract void onClickView(@NonNull View view);

    /**
     * Dispatches by view id; clicks from any other view are ignored here.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.btn_empty) {
                onClickEmptyBtn();
            } else if (id == R.id.head_iv_right|| id==R.id.head_tv_right) {
                onClickRight();
            }

        }
    };


    public void onClickRight() {

    }

    public void onClickEmptyBtn() {


    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and header exist before getViewModel, mapOnCreate and initData run, so those
        // can use them.
        View view = setContentView();
        mVm = getViewModel();
        mapOnCreate(savedInstanceState);
        initData();
        // The isRegistered check avoids the exception EventBus throws on a second registration
        // when onCreateView runs again for the same fragment.
        if (isRegistEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }


    /**
     * Setting a title also makes the header visible.
     */
    public void setTitle(String text) {
        head_middle.setText(text);
        layout_head.setVisibility(View.VISIBLE);
    }

    public void setTitle(int textRes) {
        head_middle.setText(textRes);
        layout_head.setVisibility(View.VISIBLE);
    }

    /**
     * Each call inflates a new tree and calls getDataBinding again, replacing all the view fields.
     */
    private View setContentView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_base, null);
        content = view.findViewById(R.id.content);
        mBinding = getDataBinding();
        content.addView(mBinding.getRoot());
        layout_empty = view.findViewById(R.id.layout_empty);
        layout_head = view.findViewById(R.id.layout_head);
        // The division line is searched only inside the header layout.
        divisionLine = layout_head.findViewById(R.id.division_line);
        head_left = view.findViewById(R.id.head_left);
        head_middle = view.findViewById(R.id.head_middle);
        head_tv_right = view.findViewById(R.id.head_tv_right);
        head_iv_right = view.findViewById(R.id.head_iv_right);
        btn_empty = view.findViewById(R.id.btn_empty);
        btn_empty.setOnClickListener(onClickListener);
        // The division line and left icon start INVISIBLE, keeping their space, and only the line
        // can be shown again through showDivisionLine.
        divisionLine.setVisibility(View.INVISIBLE);
        head_left.setVisibility(View.INVISIBLE);
        head_iv_right.setOnClickListener(onClickListener);
        head_tv_right.setOnClickListener(onClickListener);

        return view;

    }

    public boolean isRegistEventBus() {
        return false;
    }

    public BaseActivity getParentActivity() {
        // Throws ClassCastException if the host activity does not extend BaseActivity.
        return ((BaseActivity) getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(BaseEvent event) {
    }

    /**
     * 设置标题栏右侧，imgRightRes 为 -1 时显示文字，否则显示图标
     */
    public void setHeadRight(String text, int imgRightRes) {
        if (imgRightRes == -1) {
            // Concatenation turns a null text into the string "null" rather than failing.
            head_tv_right.setText("" + text);
            head_tv_right.setVisibility(View.VISIBLE);
            head_iv_right.setVisibility(View.GONE);
        } else {
            head_tv_right.setVisibility(View.GONE);
            head_iv_right.setVisibility(View.VISIBLE);
            head_iv_right.setImageResource(imgRightRes);
        }

    }

    public void setContentBackground(int color) {
        // Takes a color resource id, resolved here, not an ARGB value.
        content.setBackgroundColor(getResources().getColor(color));
    }

    public void setHeadLayoutViesible(boolean isShow) {
        layout_head.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showEmptyLayout(boolean isShow) {
        layout_empty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    public void showDivisionLine(boolean isShow) {
        if (divisionLine!=null){
            divisionLine.setVisibility(isShow ?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVm != null)
            mVm.onDestroy();
        unsubscribe();
        // Unregistering is called regardless of isRegistEventBus.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVm != null)
            mVm.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVm != null)
            mVm.onResume();
    }
}
