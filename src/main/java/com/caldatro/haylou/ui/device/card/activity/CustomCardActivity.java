/*
 * Lets the user edit a door card's remark. A text watcher keeps isClick and the complete button's
 * background in step with whether the name field holds any text, and the four preset labels fill
 * the field, which fires the same watcher. Saving goes through CustomCardVm.modifyRemark, called
 * from the complete button, the left toolbar action and the back key. The card arrives as the
 * "doorCard" extra set by startBy.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityCustomCardBinding;
import com.caldatro.haylou.ui.device.card.bean.DoorCard;
import com.caldatro.haylou.ui.device.card.vm.CustomCardVm;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.brarivia.hayloufun.R;

/**
 * description：自定义备注
 */
public class CustomCardActivity extends BaseActivity<ActivityCustomCardBinding, CustomCardVm> {

    /**
     * True when the watcher last saw a non-empty name field, and gates the complete button. It
     * starts false, so a tap before any text change shows the input_remark_name toast.
     */
    private  boolean isClick ;

    @Override
    public CustomCardVm getViewModel() {
        return new CustomCardVm(this);
    }

    @Override
    public ActivityCustomCardBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_custom_card,null,false);
        return (ActivityCustomCardBinding) mBinding;
    }

    /**
     * Sets the flag from outside the activity; the watcher overwrites it on the next text change.
     */
    public static void setClick(CustomCardActivity activity, boolean click) {
        activity.isClick = click;
    }

    public static void startBy(BaseFunActivity activity, DoorCard.Card doorCard) {
        Intent intent = new Intent(activity, CustomCardActivity.class);
        // DoorCard.Card goes in as an extra, so it must be Serializable or Parcelable for this
        // putExtra overload to accept it.
        intent.putExtra("doorCard",doorCard);
        activity.startActivity(intent);
    }



    @Override
    public void initData() {
        setTitle(getStr(R.string.custom_card));
        mBinding.edCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any length above zero counts, so a field holding only spaces still enables the
                // button.
                if (mBinding.edCardName.getText().toString().length()>0){
                    isClick = true;
                    mBinding.btnComplete.setBackgroundResource(R.drawable.btn_bg_click);
                }else {
                    isClick = false;
                    mBinding.btnComplete.setBackgroundResource(R.drawable.btn_bg_not_click);
                }
            }
        });



    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called here. The back key saves whatever is typed, even an
        // empty string, because isClick is not checked.
        mVm.modifyRemark(mBinding.edCardName.getText().toString());

    }

    @Override
    public void onClickLeft() {
        // Performs the same unchecked save as the back key.
        mVm.modifyRemark(mBinding.edCardName.getText().toString());
    }

    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) return;
        if (view.getId() == R.id.btn_complete) {
            // Unlike back and the left action, the button saves only when isClick is true.
            if (isClick){
                mVm.modifyRemark(mBinding.edCardName.getText().toString());
            }else {
                MenstrualHandler.showToastOnMain(getStr(R.string.input_remark_name));
            }
        }else if (view.getId() == R.id.tv_home_card){
            // setText fires afterTextChanged, which updates isClick and the button background just
            // as typing would.
            mBinding.edCardName.setText(getStr(R.string.home_card));
        }else if (view.getId() == R.id.tv_unit_card){
            mBinding.edCardName.setText(getStr(R.string.unit_card));
        }else if (view.getId() == R.id.tv_community_card){
            mBinding.edCardName.setText(getStr(R.string.community_card));
        }else if (view.getId() == R.id.tv_company_card){
            mBinding.edCardName.setText(getStr(R.string.company_card));
        }
    }
}
