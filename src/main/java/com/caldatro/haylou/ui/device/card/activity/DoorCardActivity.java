/*
 * Shows the tip screen before a door-card action, and routes the next button by the "type" extra
 * given to startBy. COPY_CARD opens CopyCardCheckActivity, while any other value asks DoorCardsVm
 * to open the door card. initData sets up the title and status bar, then asks the view model
 * whether to show the tip.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityDoorCardBinding;
import com.caldatro.haylou.ui.device.card.vm.DoorCardsVm;
import com.brarivia.hayloufun.R;

/**
 * description：门禁卡是否为未使用状态提示页面
 */
public class DoorCardActivity extends BaseActivity<ActivityDoorCardBinding, DoorCardsVm> {
    /**
     * These are values for the "type" extra. 0 is also what getIntExtra returns when the extra is
     * absent, so a missing type means copy.
     */
    public static final int COPY_CARD = 0;
    public static final int BLANK_CARD = 1;

    @Override
    public DoorCardsVm getViewModel() {
        return new DoorCardsVm(this);
    }

    @Override
    public ActivityDoorCardBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_door_card,null,false);
        return (ActivityDoorCardBinding) mBinding;
    }

    public static void startBy(BaseFunActivity activity, int type) {

        Intent intent = new Intent(activity, DoorCardActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        setTitle(getStr(R.string.copy_card));
        setStatusBarColor(R.color.color_f6f6f6,true);
        marginStatus(true);

        mVm.isShowTip();
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) return;
        if (view.getId() == R.id.btn_next) {
            // Any value other than COPY_CARD, including BLANK_CARD or an unknown number such as 7,
            // falls through to openDoorCard.
            int type = getIntent().getIntExtra("type", 0);
            if (type == COPY_CARD) {
                CopyCardCheckActivity.startBy(this);
            } else {
               mVm.openDoorCard();
            }

        }else if (view.getId() == R.id.tv_door_card_range){
            DoorCardRangeActivity.startBy(this);
        }else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

}
