/*
 * Screen with two rows that both open DoorCardActivity and differ only in the int they pass: 0 for
 * rlyr_copy and 1 for rlyr_add. Like the other card screens here, it hides the standard header,
 * tints the status bar and finishes from its own iv_back view.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityHaylouKeyBinding;
import com.brarivia.hayloufun.R;

public class HaylouKeyActivity extends BaseActivity<ActivityHaylouKeyBinding, BasePresenter> {

    @Override
    public ActivityHaylouKeyBinding getmBinding () {
        return mBinding = DataBindingUtil.inflate (getLayoutInflater (), R.layout.activity_haylou_key, null, false);
    }

    @Override
    public BasePresenter getViewModel() {
        return null;
    }

    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) {
            return;
        }

        // Reached only after isOnClickValid passes; view ids other than the three checked here are
        // ignored.
        if (view.getId () == R.id.rlyr_copy) {
            DoorCardActivity.startBy (this, 0);
        } else if (view.getId () == R.id.rlyr_add) {
            DoorCardActivity.startBy (this, 1);
        } else if (view.getId () == R.id.iv_back) {
            finish ();
        }
    }

    @Override
    public void initData () {
        showHeadLayout (false);
        setStatusBarColor (R.color.color_4781ff, true);
        marginStatus (true);
    }

    public static void startBy(BaseFunActivity context) {
        context.startActivity (new Intent (context, HaylouKeyActivity.class));
    }
}
