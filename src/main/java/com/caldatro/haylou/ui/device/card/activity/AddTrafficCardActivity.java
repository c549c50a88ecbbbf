/*
 * Screen for adding a transit card to the connected watch. During setup it binds the watch service
 * and asks the view model to load data, and it refreshes that data on every resume. The toolbar's
 * right icon opens a popup menu whose items open the card order list or the card removal list. The
 * menu is kept in a field so that the icon's click listener can toggle it.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityAddTransitCardBinding;
import com.caldatro.haylou.ui.device.card.vm.AddTrafficCardVm;
import com.caldatro.haylou.view.PopupMenu;
import com.brarivia.hayloufun.R;

public class AddTrafficCardActivity extends BaseActivity<ActivityAddTransitCardBinding, AddTrafficCardVm> {
    /**
     * Null until onClickRight first runs; each run replaces it with a newly built menu.
     */
    private PopupMenu mPopupMenu;

    @Override
    public AddTrafficCardVm getViewModel() {
        return new AddTrafficCardVm(this);
    }

    @Override
    public ActivityAddTransitCardBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_transit_card, null, false);
        return mBinding;
    }

    /**
     * Static accessor that the anonymous click listener uses to read the current menu.
     */
    public static PopupMenu getPopupMenu(AddTrafficCardActivity activity) {
        return activity.mPopupMenu;
    }

    public static void startBy(BaseFunActivity activity) {
        activity.startActivity(new Intent(activity, AddTrafficCardActivity.class));
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.add_transit_card));
        setHeadRight("", R.mipmap.icon_more_slice);
        bindWatchService();
        mVm.loadData();
    }

    @Override
    public void onChange(int state, String mac) {
        super.onChange(state, mac);
        showDeviceState(state);
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        View contentView = getLayoutInflater().inflate(R.layout.toolbar_menu, null);
        //确定PopupMenu弹出框的宽高
        contentView.measure(0, 0);
        mPopupMenu = new PopupMenu((ViewGroup) contentView);
        mPopupMenu.setMenuItemBackgroundColor(getResources().getColor(R.color.white));
        mPopupMenu.setMenuItemHoverBackgroundColor(getResources().getColor(R.color.white));
        mPopupMenu.setOnMenuItemSelectedListener(new PopupMenu.OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(View menuView) {
                int id = menuView.getId();
                if (id == R.id.llyt_card_order) {//订单
                    OrderListActivity.startBy(AddTrafficCardActivity.this);
                } else if (id == R.id.llyt_delete_card_record) {//移除交通卡
                    DeleteCardListActivity.startBy(AddTrafficCardActivity.this);
                }
            }
        });
        float width = contentView.getMeasuredWidth();
        View menu = findViewById(R.id.head_iv_right);
        // Later taps on the icon toggle the current popup: they dismiss it if it is showing, and
        // otherwise show it again at the same offset.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPopupMenu(AddTrafficCardActivity.this).isShowing()) {
                    getPopupMenu(AddTrafficCardActivity.this).dismiss();
                } else {
                    // x offset = icon width − menu width − 20; for example, 48 − 200 − 20 gives
                    // −172. The y offset is fixed at −40.
                    getPopupMenu(AddTrafficCardActivity.this).show(menu,
                            (int) (menu.getWidth() - 0.0f - width - 20.0f), -40);
                }
            }
        });
        // Shown at once, so the tap that built the menu also opens it.
        mPopupMenu.show(menu, (int) (menu.getWidth() - 0.0f - width - 20.0f), -40);
    }

    @Override
    public void onClickView(View view) {
        view.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to this screen, for example after the order or removal lists
        // close.
        mVm.reFreshData();
    }
}
