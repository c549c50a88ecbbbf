/*
 * Shows a list of background-running setting entries for the phone's brand and, when the settings
 * button is tapped, opens system settings pages where the app can be kept alive. initData reads
 * the skip flag, sets up the header and title, shows Build.BRAND, creates the adapter and asks the
 * view model for data. initObserver subscribes to the view model's live data, and each list it
 * emits goes through submitList into applyList. applyList uses mSettingAdapter directly, so
 * initAdapter must have run before the first list arrives.
 */
package com.caldatro.haylou.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RomUtils;
import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseVmActivity;
import com.caldatro.haylou.databinding.ActivityBgRunSetting1Binding;
import com.caldatro.haylou.ui.setting.adapter.RunBgSettingAdapter;
import com.caldatro.haylou.ui.setting.vm.RunBgSettingViewModel;
import com.caldatro.lib_common.utils.AutoStartUtil;
import com.brarivia.hayloufun.R;

import java.util.HashMap;
import java.util.List;

public class RunBgSettingActivity extends BaseVmActivity<ActivityBgRunSetting1Binding, RunBgSettingViewModel> {
    /**
     * Intent extra key. When it is true, the back control is hidden and a skip icon is shown, and
     * tapping that icon closes the screen.
     */
    public static final String SHOW_SKIP = "showSkip";
    private RunBgSettingAdapter mSettingAdapter;
    private boolean isShowSkip;

    /**
     * Sends no extra, so the screen behaves as if the skip flag were false.
     */
    public static void startBy(BaseActivity baseActivity) {
        baseActivity.startActivity(new Intent(baseActivity, RunBgSettingActivity.class));
    }

    /**
     * Starts the screen with the skip flag set to the given value.
     */
    public static void startBy(BaseActivity baseActivity, Boolean isShowSkip) {
        Intent intent = new Intent(baseActivity, RunBgSettingActivity.class);
        intent.putExtra(SHOW_SKIP, isShowSkip);
        baseActivity.startActivity(intent);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.rvSetting.setLayoutManager(manager);
        mSettingAdapter = new RunBgSettingAdapter();
        mBinding.rvSetting.setAdapter(mSettingAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        // The default is false, which is also what the one-argument startBy produces.
        isShowSkip = getIntent().getBooleanExtra(SHOW_SKIP, false);

        // With skip, the right header shows only the skip icon with empty text. Without skip, the
        // right header action is disabled.
        if (isShowSkip) {
            hiddenHeaderLeft();
            setHeadRight("", R.mipmap.icon_skip_slice);
        }else{
            setHeadRightEnable(false);
        }


        setTitle(R.string.bg_set_permission);

        // Build.BRAND is the manufacturer brand string, and it is shown as the phone label.
        String model = Build.BRAND;
        mBinding.tvPhoneModel.setText(model);
        initAdapter();
        // The result comes back through the live data observed in initObserver, not as a return
        // value.
        mViewModel.requestRunBgSetting();
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // finish closes only this screen, so skipping returns to whichever screen started it.
        finish();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_bg_run_setting_1;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        mViewModel.getRunBgSettingDataLv().observe(this, list -> submitList(this, list));
    }

    /**
     * A static bridge that takes the activity explicitly. The raw List is handed to the adapter
     * unchecked.
     */
    public static void submitList(RunBgSettingActivity activity, List list) {
        activity.applyList(list);
    }

    private void applyList(List list) {
        // setList replaces the whole content, and notifyDataSetChanged then rebinds every row.
        mSettingAdapter.setList(list);
        mSettingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.btn_setting) {

            // The app details page is launched first, so any brand page started afterwards opens
            // on top of it.
            AppUtils.launchAppDetailsSettings();
            HashMap<String, List<String>> componentMap = AutoStartUtil.componentMap;

            if (RomUtils.isSamsung()) {
                // Tries the first Samsung package and, only if launchComponent throws, tries the
                // second one.
                try {
                    AutoStartUtil.launchComponent(this, "com.samsung.android.sm_cn", null);
                } catch (Exception e) {
                    AutoStartUtil.launchComponent(this, "com.samsung.android.sm", null);
                }
            } else if (RomUtils.isHuawei()) {
                // Tries the startup-manager list activity first and falls back to the boot-start
                // activity if that launch throws.
                try {
                    AutoStartUtil.launchComponent(this, "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                } catch (Exception e) {
                    AutoStartUtil.launchComponent(this, "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
                }
            } else if (RomUtils.isXiaomi()) {
                AutoStartUtil.launchComponent(this, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
            } else if (RomUtils.isVivo()) {
                AutoStartUtil.launchComponent(this, "com.iqoo.secure", null);
            } else if (RomUtils.isMeizu()) {
                AutoStartUtil.launchComponent(this, "com.meizu.safe", null);
            } else if (RomUtils.isSmartisan()) {
                AutoStartUtil.launchComponent(this, "com.smartisanos.security", null);
            } else {
                // For any other brand, the path depends on whether the app is already exempt from
                // battery optimizations.
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                boolean ignoreBattery = pm.isIgnoringBatteryOptimizations(getPackageName());
                if (ignoreBattery) {
                    //已加入电池优化白名单
                    AutoStartUtil.openDefaultSettings(this);
                } else {
                    // Asks the system to exempt this package, identified by a "package:" URI, from
                    // battery optimizations.
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            }

        }
    }
}
