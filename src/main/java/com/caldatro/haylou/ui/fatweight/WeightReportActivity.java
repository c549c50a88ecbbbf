/*
 * Shows one weighing report for a member: nickname and avatar, body shape, body score, weighing
 * time and an expandable list of report items. initData builds the adapter, stores the intent's
 * member and optional weight id in the view model, then requests the report. The LiveData observer
 * renders the report, and the header's right button opens the member's history.
 */
package com.caldatro.haylou.ui.fatweight;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.base.BaseVmActivity;
import com.caldatro.haylou.databinding.ActivityWeightReportBinding;
import com.caldatro.haylou.ui.fatweight.adapter.WeightReportAdapter;
import com.caldatro.haylou.ui.fatweight.data.ShapeStandardEnum;
import com.caldatro.haylou.ui.fatweight.data.WeightStandardEnumKt;
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.haylou.ui.fatweight.vm.WeightReportVm;
import com.caldatro.haylou.utils.DateUtils2;
import com.brarivia.hayloufun.R;

import java.util.Date;

import app.ble.train.WatchUiUtils;

import net.cachapa.expandablelayout.ExpandableLayout;

public class WeightReportActivity extends BaseVmActivity<ActivityWeightReportBinding, WeightReportVm> {
    /**
     * Both values come from the intent; mWeightId is null when the two-argument startBy was used.
     */
    private WeightUserInfoEntity mCurrentUserInfo;
    private WeightReportAdapter mReportAdapter;
    private String mWeightId;

    private void initAdapter() {
        mReportAdapter = new WeightReportAdapter();
        // Tapping a row toggles its expandable section and flips the arrow to match; a row without
        // either view ignores the tap.
        mReportAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageView imageView = view.findViewById(R.id.iv_expand_status);
            ExpandableLayout expandableLayout = view.findViewById(R.id.expandable_layout);
            if(expandableLayout != null && imageView != null) {
                if (expandableLayout.isExpanded()) {
                    imageView.setImageResource(R.mipmap.icon_arrow_down);
                    expandableLayout.collapse();
                } else {
                    imageView.setImageResource(R.mipmap.icon_arrow_up);
                    expandableLayout.expand();
                }
            }
        });
        mBinding.rvWeightReportList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvWeightReportList.setAdapter(mReportAdapter);
    }

    private void initUserInfo() {
        Intent intent = getIntent();
        if(intent != null) {
            mCurrentUserInfo = intent.getParcelableExtra("weightUserInfo");
            mWeightId = intent.getStringExtra("weightId");
        }
        if(mCurrentUserInfo != null) {
            if(!TextUtils.isEmpty(mCurrentUserInfo.getNickName())) {
                mBinding.tvWeightUserNikeName.setText(mCurrentUserInfo.getNickName());
            }

            String avatar = mCurrentUserInfo.getAvatar();
            if(!TextUtils.isEmpty(avatar)) {
                // A value that does not start with http is treated as a relative path and prefixed
                // with a fixed base address.
                if(!avatar.startsWith("http")) {
                    avatar = "https://cdn.example/" + avatar;
                }
                WatchUiUtils.loadAvatar(mBinding.ivWeightUserAvatar, avatar);
            }
        }
        // Called even when the intent is missing, so the view model may get a null member and a
        // null weight id.
        mViewModel.setCurrentWeightInfo(mCurrentUserInfo, mWeightId);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_weight_report;
    }

    @Override
    public void initData() {
        super.initData();

        setTitle(getStr(R.string.my_fat_weight_report_title));

        // Empty text with a more icon; taps on it arrive in onClickRight.
        setHeadRight("", R.drawable.icon_v4_more);

        initAdapter();

        initUserInfo();

        // Runs after initUserInfo so the view model already holds the member and weight id when
        // the request is made.
        getWeightReport();
    }

    private void getWeightReport() {
        mViewModel.getWeightReport();
    }

    @Override
    public void initObserver() {
        super.initObserver();
        mViewModel.getWeightReportLiveData().observe(this, weightReportEntity -> {
            // A null report or a null item list leaves every field as it was.
            if(weightReportEntity != null && weightReportEntity.getReportList() != null) {
                String shape = weightReportEntity.getShape();
                if(shape == null) {
                    // A missing shape is looked up as id 0. An empty or non-numeric shape is
                    // shown as "--".
                    shape = "0";
                }
                int bodyScore = weightReportEntity.getBodyScore();
                // The weighing time is in seconds; multiplying by 1000L in long arithmetic avoids
                // int overflow, e.g. 90 becomes 90,000 ms.
                String weighingTime = DateUtils2.
                        formatDateWithPattern(new Date(weightReportEntity.getWeighingTime() * 1000L), "yyyy-MM-dd HH:mm");

                // A score of 0 counts as no score and shows as --.
                String bodyRating = bodyScore == 0 ? "--" : String.valueOf(bodyScore);

                ShapeStandardEnum shapeStandardEnum;
                try {
                    int shapeStandardId = Integer.parseInt(shape);
                    shapeStandardEnum = WeightStandardEnumKt.getShapeEnum(shapeStandardId);
                } catch (NumberFormatException e) {
                    shapeStandardEnum = null;
                }
                // A null enum result and a non-numeric shape both end here as --.
                if(shapeStandardEnum != null) {
                    mBinding.tvBodyShapeValue.setText(shapeStandardEnum.getStandard());
                }else {
                    mBinding.tvBodyShapeValue.setText("--");
                }
                mBinding.tvBodyScoreValue.setText(bodyRating);
                mBinding.tvWeightRecordDate.setText(weighingTime);

                // Rows are replaced only after the header fields are set from the same emission.
                mReportAdapter.setList(weightReportEntity.getReportList());
            }
        });
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // Passes on the same member object, which may be null if the intent lacked it.
        WeightHistoryActivity.startBy(this, mCurrentUserInfo);
    }

    @Override
    public void onClickView(View v) {

    }

    /**
     * Without a weight id, so the view model gets null for it.
     */
    public static void startBy(BaseFunActivity activity, WeightUserInfoEntity userInfoEntity) {
        Intent intent = new Intent(activity, WeightReportActivity.class);
        intent.putExtra("weightUserInfo", userInfoEntity);
        activity.startActivity(intent);
    }

    /**
     * The history list uses this to open the report of one specific weighing.
     */
    public static void startBy(BaseFunActivity activity, WeightUserInfoEntity userInfoEntity, String weightId) {
        Intent intent = new Intent(activity, WeightReportActivity.class);
        intent.putExtra("weightUserInfo", userInfoEntity);
        intent.putExtra("weightId", weightId);
        activity.startActivity(intent);
    }
}
