package com.caldatro.module_ad.ui;

import androidx.fragment.app.FragmentActivity;

import app.function.ZeroArgFunction;

import com.caldatro.AppDatabase_Impl;
import com.caldatro.lib_room.dao.RecentDialPlateDao_Impl;
import com.caldatro.module_device.util.ext.CommonUtils;
import com.caldatro.module_login.thirdPartyLogin.TwitterLoginTask;
import com.caldatro.module_login.thirdPartyLogin.TwitterManager;
import com.caldatro.module_login.view.fragment.ThirdPartyFragment;
import com.caldatro.module_login.view.fragment.TwitterLoginListener;

import kotlin.Unit;

import tasks.TaskExecutor;

/**
 * Runs one of several zero-argument actions on {@code arg}, chosen by {@code switchIndex}.
 */
public final class SwitchedFunction0 implements ZeroArgFunction {

    public final Object arg;
    public final int switchIndex;

    public SwitchedFunction0(Object arg, int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return AdvertisementStartUpActivity.showSkipViews((AdvertisementStartUpActivity) this.arg);
            case 1:
                ThirdPartyFragment fragment = (ThirdPartyFragment) this.arg;
                CommonUtils.INSTANCE.putValue("login_type", "TWITTER");
                fragment.showLoadingDialog(true);
                TwitterManager manager = TwitterManager.getInstance();
                FragmentActivity activity = fragment.requireActivity();
                TwitterLoginListener listener = new TwitterLoginListener(fragment);
                TaskExecutor.execute(new TwitterLoginTask(manager, activity, listener));
                return Unit.INSTANCE;
            default:
                AppDatabase_Impl database = (AppDatabase_Impl) this.arg;
                return new RecentDialPlateDao_Impl(database);
        }
    }
}
