/*
 * Shows a confirmation screen for the door card passed in the "doorCard" extra, then moves on by
 * itself after a two-second delay by opening CustomCardActivity with that same card. The delay is
 * a subscription registered with the base class. Both back paths cancel it with unsubscribe before
 * finishing, so the timer cannot fire and launch the next screen after the user has left.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityDoorCardSuccessBinding;
import com.caldatro.haylou.ui.device.card.bean.DoorCard;
import com.brarivia.hayloufun.R;

import app.rx.TimerRx;

import rx.functions.Action1;

public class DoorCardSuccessActivity extends BaseActivity<ActivityDoorCardSuccessBinding, BasePresenter> {
    private DoorCard.Card doorCard;

    @Override
    public ActivityDoorCardSuccessBinding getmBinding () {
        return mBinding = DataBindingUtil.inflate (getLayoutInflater (), R.layout.activity_door_card_success, null, false);
    }

    @Override
    public BasePresenter getViewModel() {
        return new BasePresenter (this);
    }

    @Override
    public void onClickView(View view) {

    }

    @Override
    public void initData () {
        setTitle (getStr (R.string.copy_card));
        // Read before the timer is scheduled so that the delayed callback can forward the card; if
        // the extra is missing, getSerializableExtra returns null and null is what gets passed on.
        doorCard = (DoorCard.Card) getIntent ().getSerializableExtra ("doorCard");
        //延迟2秒后自动跳转
        addSubscription (TimerRx.scheduleDelayed (2000L, new Action1<Long> () {
            @Override
            public void call(Long aLong) {
                CustomCardActivity.startBy (DoorCardSuccessActivity.this, doorCard);
            }
        }));
    }

    public static void startBy(BaseFunActivity context, DoorCard.Card doorCard) {
        Intent intent = new Intent (context, DoorCardSuccessActivity.class);
        intent.putExtra ("doorCard", doorCard);
        context.startActivity (intent);
    }

    @Override
    public void onBackPressed () {
        unsubscribe ();
        finish ();
    }

    @Override
    public void onClickLeft () {
        unsubscribe ();
        finish ();
    }
}
