/*
 * Lists weighing members and lets the user open, delete or add them. onResume asks the view model
 * for the member list each time the screen returns. The observer fills the adapter, and updateView
 * then applies the 10-member cap to the add icon and footer. Row taps open a member's info screen,
 * child-view taps delete through the view model, and the header's add icon starts the info screen
 * with true.
 */
package com.caldatro.haylou.ui.fatweight;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.base.BaseVmActivity;
import com.caldatro.haylou.databinding.ActivityWeightUserManagerBinding;
import com.caldatro.haylou.ui.fatweight.adapter.WeightUserListAdapter;
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.haylou.ui.fatweight.vm.WeightUserInfoVm;
import com.brarivia.hayloufun.R;

public class WeightUserManagerActivity extends BaseVmActivity<ActivityWeightUserManagerBinding, WeightUserInfoVm> {
    private WeightUserListAdapter mUserAdapter;
    /**
     * Inflated once in initAdapter and reused, while updateView adds or removes it.
     */
    private View mAdapterFooter;

    @Override
    public int initLayout() {
        return R.layout.activity_weight_user_manager;
    }

    @Override
    public void initData() {
        super.initData();

        setTitle(getStr(R.string.my_fat_weight_role_manager_title));
        setHeadRight("", R.drawable.icon_v4_add);
        // Lets data-bound expressions in the layout observe LiveData under this activity's
        // lifecycle.
        mBinding.setLifecycleOwner(this);

        initAdapter();
    }

    @Override
    public void initObserver() {
        mViewModel.getUserListLiveData().observe(this, weightUserInfoList -> {
            mUserAdapter.setList(weightUserInfoList);
            this.updateView();
        });
    }

    private void updateView() {
        int infoSize = mUserAdapter.getData().size();

        // Removing it first keeps the footer from being added twice when a refresh happens at the
        // cap.
        mUserAdapter.removeFooterView(mAdapterFooter);
        // With 10 or more members the footer shows and the add icon becomes INVISIBLE, keeping its
        // space; with 9 there is no footer and the icon is visible.
        if(infoSize >= 10) {
            mUserAdapter.addFooterView(mAdapterFooter);
        }
        setRightImageViewVisible(infoSize < 10 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the info screen show on return.
        mViewModel.getMemberList(1);
    }

    private void initAdapter() {
        mUserAdapter = new WeightUserListAdapter();
        mBinding.rvWeightUserList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvWeightUserList.setAdapter(mUserAdapter);
        mUserAdapter.setOnItemClickListener(this::onItemClick);
        mUserAdapter.setOnItemChildClickListener(this::onItemChildClick);

        mAdapterFooter = LayoutInflater.from(this)
                .inflate(R.layout.layout_weight_user_manager_footer, null);
    }

    /**
     * Static bridge that lets other classes reach the private row-click path.
     */
    public static void onUserClick(WeightUserManagerActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onItemClick(adapter, view, position);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The first row never opens the info screen.
        if(position == 0) {
            return;
        }
        WeightUserInfoEntity currentWeight = mViewModel.getMemberInfo(position);
        WeightUserInfoActivity.startBy(this, currentWeight);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Does nothing when the view model has no member at that position.
        WeightUserInfoEntity currentWeight = mViewModel.getMemberInfo(position);
        if(currentWeight != null) {
            mViewModel.deleteWeightMemberFromList(currentWeight);
        }
    }

    @Override
    public void onClickView(View v) {

    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // Opens the info screen with true instead of an existing member.
        WeightUserInfoActivity.startBy(this, true);
    }

    public static void startBy(BaseFunActivity activity) {
        Intent intent = new Intent(activity, WeightUserManagerActivity.class);
        activity.startActivity(intent);
    }
}
