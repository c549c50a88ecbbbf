/*
 * Shows the door-card deletion record list, reusing the activity_order_list layout and its
 * generated binding. initData sets the title and then asks DeleteCardListVm to load the records.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityOrderListBinding;
import com.caldatro.haylou.ui.device.card.vm.DeleteCardListVm;
import com.brarivia.hayloufun.R;

/**
 * description：门禁卡删除记录
 */
public class DeleteCardListActivity extends BaseActivity<ActivityOrderListBinding, DeleteCardListVm> {


    @Override
    public DeleteCardListVm getViewModel() {
        return new DeleteCardListVm(this);
    }

    @Override
    public ActivityOrderListBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_order_list,null,false);
        return (ActivityOrderListBinding) mBinding;
    }

    /**
     * Takes no extras, so the list content depends only on what the view model loads.
     */
    public static void startBy(BaseFunActivity activity) {
        activity.startActivity(new Intent(activity,DeleteCardListActivity.class));
    }


    @Override
    public void initData() {
        setTitle(getString(R.string.delete_card_record));

        mVm.loadData();
    }


    @Override
    public void onClickView(View view) {
        view.getId();
    }
}
