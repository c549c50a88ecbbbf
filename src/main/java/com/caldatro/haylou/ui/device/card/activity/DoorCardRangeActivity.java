/*
 * Shows where door cards can be used. initData sets the title and status bar, then builds the tip
 * text from five string resources with StyledTextBuilder. The second and fourth parts get the
 * color_FF885E color before being appended, and the finished text is set on tvTipContent. The
 * screen has no view model, since getViewModel returns null.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityDoorCardRangeBinding;
import com.caldatro.haylou.utils.StyledTextBuilder;
import com.brarivia.hayloufun.R;

/**
 * description：门禁卡使用范围
 */
public class DoorCardRangeActivity extends BaseActivity<ActivityDoorCardRangeBinding, BasePresenter> {

    @Override
    public ActivityDoorCardRangeBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_door_card_range,null,false);
        return (ActivityDoorCardRangeBinding) mBinding;
    }


    public static void startBy(BaseFunActivity activity) {
        activity.startActivity(new Intent(activity,DoorCardRangeActivity.class));
    }

    @Override
    public BasePresenter getViewModel() {
        // No presenter is supplied, and nothing in this screen calls mVm.
        return null;
    }

    @Override
    public void initData() {
        setTitle(getStr(R.string.door_card_range));
        setStatusBarColor(R.color.color_f6f6f6, true);
        marginStatus(true);

        String tipContent1 = getStr(R.string.tip_content1);
        String tipContent2 = getStr(R.string.tip_content2);
        String tipContent3 = getStr(R.string.tip_content3);
        String tipContent4 = getStr(R.string.tip_content4);
        String tipContent5 = getStr(R.string.tip_content5);

        // each appendText() commits the pending text and color before the next part is set
        StyledTextBuilder builder = new StyledTextBuilder(tipContent1);
        // The first part is appended without any color being set on the builder beforehand.
        builder.appendText();
        builder.text = tipContent2;
        // Only the second and fourth parts assign a color; the third and fifth set text alone.
        builder.color = getResources().getColor(R.color.color_FF885E);
        builder.appendText();
        builder.text = tipContent3;
        builder.appendText();
        builder.text = tipContent4;
        builder.color = getResources().getColor(R.color.color_FF885E);
        builder.appendText();
        builder.text = tipContent5;
        builder.appendText();
        // builder.builder holds the accumulated text only after the last appendText, so setting it
        // earlier would drop the later parts.
        mBinding.tvTipContent.setText(builder.builder);
    }

    @Override
    public void onClickView(View view) {
        int i = view.getId();
        if (i == R.id.llyt_normal){

        }else if (i == R.id.llyt_shaped){

        }else if (i == R.id.iv_back){
            finish();
        }
    }
}
