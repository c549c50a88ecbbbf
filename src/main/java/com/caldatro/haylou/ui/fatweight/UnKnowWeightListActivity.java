/*
 * Lists weight records not yet tied to a member, loaded and paged by UnKnownWeightVm. Each row can
 * be saved to a member picked in a bottom dialog, or deleted. The header's right text clears every
 * record. The VM's changed flag is mirrored into hasPostRequest, and setResult turns that into
 * RESULT_OK for the activity that launched this one through startForResult.
 */
package com.caldatro.haylou.ui.fatweight;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.base.BaseVmActivity;
import com.caldatro.haylou.databinding.ActivityUnkonwWeightListBinding;
import com.caldatro.haylou.ui.fatweight.adapter.UnKnowWeightListAdapter;
import com.caldatro.haylou.ui.fatweight.data.UnKnownWeightEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.haylou.ui.fatweight.vm.UnKnownWeightVm;
import com.caldatro.haylou.view.dialog.WeightUserChooseDialog;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.List;

public class UnKnowWeightListActivity extends BaseVmActivity<ActivityUnkonwWeightListBinding, UnKnownWeightVm> {
    private UnKnowWeightListAdapter mAdapter;
    private WeightUserChooseDialog mUserChooseDialog;

    /**
     * Follows the latest getHasUnKnowListChanged value; it is read only when the result is set.
     */
    private boolean hasPostRequest = false;

    @Override
    public void initData() {
        super.initData();
        setTitle(getStr(R.string.my_fat_weight_unkonw_title));
        setHeadRight(getStr(R.string.my_fat_weight_record_clear), -1, getResources().getColor(R.color.color_878787), 12);

        // Hidden until the first list arrives; applyWeightList shows it only for a non-empty list.
        setRightTextVisible(View.INVISIBLE);
        initAdapter();
        initUserData();
    }

    private void initAdapter() {
        mAdapter = new UnKnowWeightListAdapter();
        mBinding.rvUnknowWeightList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvUnknowWeightList.setAdapter(mAdapter);
        View headerDir = LayoutInflater.from(this).inflate(R.layout.header_unknow_weight_list, null);
        mAdapter.addHeaderView(headerDir);
        mAdapter.setEmptyView(R.layout.layout_common_empty_view);
        // Paging is triggered here, but whether it is enabled is reset on every list emission in
        // applyWeightList.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestLoadMore());

        // Row clicks are wired to an empty handler; only child views in a row act.
        mAdapter.setOnItemClickListener((adapter, view, position) -> handleEmptyItemClick(adapter, view, position));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> handleItemChildClick(adapter, view, position));
    }

    /**
     * Reads the "weightUserInfo" extra written by startForResult; the VM receives null when there
     * is no intent or no extra.
     */
    private void initUserData() {
        WeightUserInfoEntity infoEntity = null;
        if (getIntent() != null) {
            infoEntity = getIntent().getParcelableExtra("weightUserInfo");
        }

        mViewModel.initData(infoEntity);

    }

    private void handleEmptyItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Dispatches on the clicked child id: save opens the member chooser for this row, delete
     * removes it. The single entity is wrapped in a list because deleteUnKnowWeight takes a list.
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UnKnownWeightEntity weightEntity = mAdapter.getItem(position);
        int viewId = view.getId();
        if (viewId == R.id.tv_save_record) {
            showUserChooseDialog(weightEntity);
        } else if (viewId == R.id.tv_right_del) {
            List<UnKnownWeightEntity> unKnownWeightEntities = new ArrayList<>();
            unKnownWeightEntities.add(weightEntity);
            mViewModel.deleteUnKnowWeight(unKnownWeightEntities);
        }

    }

    /**
     * Replaces the whole adapter list on each emission, then reads the VM's load flag so paging
     * stops once the VM reports no more data.
     */
    private void applyWeightList(List<UnKnownWeightEntity> weightEntities) {
        setRightTextVisible(weightEntities.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        mAdapter.setList(weightEntities);
        boolean isLoadEnable = mViewModel.isLoadEnable();
        mAdapter.getLoadMoreModule().setEnableLoadMore(isLoadEnable);
    }

    /**
     * A member list only reaches a dialog that is currently showing; emissions while no dialog is
     * open are dropped.
     */
    private void applyUserChooserList(List<WeightUserInfoEntity> userInfoEntities) {
        if(mUserChooseDialog != null && mUserChooseDialog.isShow()){
            mUserChooseDialog.entities = userInfoEntities;
            mUserChooseDialog.refreshList();
        }
    }

    /**
     * Requests members first; they reach the dialog through applyUserChooserList.
     */
    private void showUserChooseDialog(UnKnownWeightEntity weightEntity) {
        mViewModel.getMemberList();
        // Any dialog still open is closed before its reference is replaced, so at most one chooser
        // remains visible.
        if (mUserChooseDialog != null && mUserChooseDialog.isShow()) {
            mUserChooseDialog.dismiss();
        }
        WeightUserChooseDialog.ChooseConfig config = new WeightUserChooseDialog.ChooseConfig();
        config.title = getString(R.string.my_fat_weight_unkonw_dailog_title);
        config.showAddButton = true;
        config.defaultHeight = 220;
        // The lambda reads the field when it runs, which by then holds the dialog created below. A
        // pick with an empty member id closes the dialog without saving.
        config.callback = v ->{
            mUserChooseDialog.dismiss();
            if(!TextUtils.isEmpty(v.getMemberId())) {
                mViewModel.updateMemberWeightData(weightEntity,v);
            }
        };
        mUserChooseDialog = new WeightUserChooseDialog();
        mUserChooseDialog.config = config;
        mUserChooseDialog.setSize(-2, -1);
        mUserChooseDialog.setShowBottom(true);
        mUserChooseDialog.setAnimStyle(R.style.animate_dialog_bottom_in);
        mUserChooseDialog.setOutCancel(true);
        mUserChooseDialog.show(getSupportFragmentManager());
    }

    private void requestLoadMore() {
        mViewModel.loadMoreUnKnownWeightData();
    }

    /**
     * Launch with a request code so the RESULT_OK from setResult can be matched by the caller.
     */
    public static void startForResult(BaseFunActivity context, WeightUserInfoEntity userInfoEntity, int requestCode) {
        Intent intent = new Intent(context, UnKnowWeightListActivity.class);
        intent.putExtra("weightUserInfo", userInfoEntity);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_unkonw_weight_list;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        mViewModel.getWeightListLiveData().observe(this, this::applyWeightList);
        mViewModel.getUserListLiveData().observe(this,this::applyUserChooserList);
        mViewModel.getHasUnKnowListChanged().observe(this,hasChanged -> hasPostRequest = hasChanged);
    }

    @Override
    public void onClickView(View view) {

    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // Clears every unknown record through the VM; no confirmation is shown here.
        mViewModel.clearAllUnKnowWeight();
    }


    @Override
    public void setResult() {
        // The base result is set first; RESULT_OK with an empty intent then overrides it only when
        // the VM reported a change.
        super.setResult();
        if(hasPostRequest){
            setResult(RESULT_OK,new Intent());
        }
    }
}
