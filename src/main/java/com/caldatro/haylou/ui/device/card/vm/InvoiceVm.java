/*
 * Presenter for the invoice screen: sets the screen title and shows two single-button dialogs
 * anchored at the bottom, one with invoice notes and one confirming a submitted invoice. Both
 * dialogs left-align their message, and their submit listeners are empty.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.view.Gravity;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityInvoiceBinding;
import com.caldatro.haylou.ui.device.card.activity.InvoiceActivity;
import com.caldatro.haylou.view.dialog.ConfirmDialog;
import com.caldatro.haylou.view.dialog.NfcConfirmDialog;
import com.brarivia.hayloufun.R;

public class InvoiceVm extends BasePresenter<InvoiceActivity> {

    //////////////////////////////////////////////// 属性

    private final ActivityInvoiceBinding binding;

    //////////////////////////////////////////////// 构造

    public InvoiceVm(InvoiceActivity activity) {
        super(activity);
        // The activity's binding must already be inflated when this presenter is built, because
        // the reference is read only here.
        this.binding = activity.mBinding;
    }

    //////////////////////////////////////////////// 方法

    public void loadData() {
        mActivity.setTitle(mActivity.getStr(R.string.invoice_service_fee_invoice));
    }

    /**
     * 关于发票说明的弹窗
     */
    public void showInvoiceNotes() {
        ConfirmDialog cd = ConfirmDialog.newInstance();
        cd.singleButton = true;
        cd.titleRes = R.string.invoice_notes;
        cd.messageRes = R.string.invoice_notes_tip;
        // Left gravity applies to the message text, which suits a multi-line notes string.
        cd.gravity = Gravity.LEFT;
        cd.submitListener = new ConfirmDialog.OnSubmitListener() {
            @Override
            public void onSubmit() {

            }
        };

        cd.setShowBottom(true);
        // setMargin is called on whatever show returns, so it runs after the dialog has been
        // handed to the fragment manager.
        cd.show(mActivity.getSupportFragmentManager()).setMargin(12);
    }

    /**
     * 发票提交成功后的弹窗
     */
    public void showSubmitSuccess() {
        // Same layout as the notes dialog, but built with NfcConfirmDialog, whose options are
        // plain fields rather than setters.
        NfcConfirmDialog cd = NfcConfirmDialog.create();
        cd.singleButton = true;
        cd.titleRes = R.string.invoice_submit_success;
        cd.messageRes = R.string.invoice_submit_success_tip;
        cd.gravity = Gravity.LEFT;
        cd.submitListener = new NfcConfirmDialog.OnSubmitListener() {
            @Override
            public void onSubmit() {

            }
        };

        cd.showBottom = true;

        cd.show(mActivity.getSupportFragmentManager());
        cd.margin = 12;
    }
}
