/*
 * Entry screen shown before a traffic card is added. It hides the standard header, tints the
 * status bar, and uses the iv_back view in place of the header's back action. Tapping btn_open
 * raises an NfcConfirmDialog, and only its submit callback leads on to AddTrafficCardActivity. No
 * presenter is used, so getViewModel returns null.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityFirstOpenCardBinding;
import com.caldatro.haylou.view.dialog.NfcConfirmDialog;
import com.brarivia.hayloufun.R;

public class FirstOpenTrafficCardActivity extends BaseActivity<ActivityFirstOpenCardBinding, BasePresenter> {

    @Override
    public ActivityFirstOpenCardBinding getmBinding () {
        return mBinding = DataBindingUtil.inflate (getLayoutInflater (), R.layout.activity_first_open_card, null, false);
    }

    @Override
    public BasePresenter getViewModel() {
        return null;
    }

    @Override
    public void onClickView(View view) {
        // Taps that fail the base class's isOnClickValid check return before any branch, so a
        // quick double tap does not open two dialogs.
        if (!isOnClickValid()) {
            return;
        }

        if (view.getId () == R.id.btn_open) {
            NfcConfirmDialog dialog = NfcConfirmDialog.create ();
            // The dialog's public fields are set before show so it sees them when it is displayed;
            // onSubmit is the only route from this screen to AddTrafficCardActivity.
            dialog.singleButton = true;
            dialog.titleRes = R.string.need_to_know;
            dialog.messageRes = R.string.need_to_know_tip;
            dialog.gravity = 3;
            dialog.submitListener = new NfcConfirmDialog.OnSubmitListener () {
                @Override
                public void onSubmit() {
                    AddTrafficCardActivity.startBy (FirstOpenTrafficCardActivity.this);
                }
            };
            dialog.showBottom = true;
            dialog.show (getSupportFragmentManager ());
            dialog.margin = 12;
        } else if (view.getId () == R.id.iv_back) {
            finish ();
        }
    }

    @Override
    public void initData () {
        setTitle (getString (R.string.traffic_card));
        showHeadLayout (false);
        setStatusBarColor (R.color.color_4781ff, true);
        marginStatus (true);
    }

    public static void startBy(BaseFunActivity context) {
        context.startActivity (new Intent (context, FirstOpenTrafficCardActivity.class));
    }
}
