/*
 * Invoice screen that hands all of its work to InvoiceVm. initData asks the view model to load
 * data, btn_submit calls showSubmitSuccess and tv_invoice_notes calls showInvoiceNotes.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityInvoiceBinding;
import com.caldatro.haylou.ui.device.card.vm.InvoiceVm;
import com.brarivia.hayloufun.R;

public class InvoiceActivity extends BaseActivity<ActivityInvoiceBinding, InvoiceVm> {

    @Override
    public ActivityInvoiceBinding getmBinding () {
        return mBinding = DataBindingUtil.inflate (getLayoutInflater (), R.layout.activity_invoice, null, false);
    }

    @Override
    public InvoiceVm getViewModel() {
        return new InvoiceVm (this);
    }

    @Override
    public void onClickView(View view) {
        // Taps that fail the base class's isOnClickValid check return here, so neither view model
        // call runs for them.
        if (!isOnClickValid()) {
            return;
        }

        if (view.getId () == R.id.btn_submit) {
            mVm.showSubmitSuccess ();
        } else if (view.getId () == R.id.tv_invoice_notes) {
            mVm.showInvoiceNotes ();
        }
    }

    @Override
    public void initData () {
        mVm.loadData ();
    }

    public static void startBy(BaseFunActivity context) {
        context.startActivity (new Intent (context, InvoiceActivity.class));
    }
}
