/*
 * Shows a body-weight detail screen: the current member's name and avatar, the latest weight, fat
 * rate and body score, weight and BMI chart fragments, and a count of unassigned weight readings.
 * initData adds the fragments and click listeners, starts the view model's Bluetooth receiver and
 * member lookup, then scans once Bluetooth permissions are held. The observers set in initObserver
 * push WeightDetailVm LiveData into the views. Live scale results come through an observeForever
 * observer that reads isVisibleForUser, which onResume and onPause maintain: while the page is
 * paused a result relaunches the activity, otherwise it shows or updates the unknown-weight
 * dialog. Pages opened for result under two request codes make onActivityResult refresh the
 * records or the unit.
 */
package com.caldatro.haylou.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.hjq.permissions.XXPermissions;
import com.caldatro.haylou.base.BaseVmActivity;
import com.caldatro.haylou.databinding.ActivityWeightDetailBinding;
import com.caldatro.haylou.ui.fatweight.BMIChartFragment;
import com.caldatro.haylou.ui.fatweight.UnKnowWeightListActivity;
import com.caldatro.haylou.ui.fatweight.WeightChartFragment;
import com.caldatro.haylou.ui.fatweight.WeightReportActivity;
import com.caldatro.haylou.ui.fatweight.WeightSettingActivity;
import com.caldatro.haylou.ui.fatweight.WeightUnitSettingActivity;
import com.caldatro.haylou.ui.fatweight.WeightUserManagerActivity;
import com.caldatro.haylou.ui.fatweight.data.WeightRecordEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightResultEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightUnitEnumKt;
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightUserStatusEnum;
import com.caldatro.haylou.ui.fatweight.data.live.WeightUserInfoLiveData;
import com.caldatro.haylou.ui.main.home.vm.WeightDetailVm;
import com.caldatro.haylou.utils.PermissionHelper;
import com.caldatro.haylou.utils.StyledTextBuilder;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.caldatro.haylou.utils.AppUtils2;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.haylou.view.dialog.UnKnowWeightDialog;
import com.caldatro.haylou.view.dialog.WeightMoreDialog;
import com.brivenor.module_mine.ui.fragment.ForwardingCallback;
import com.caldatro.haylou.view.dialog.WeightUserChooseDialog;
import com.caldatro.lib_common.permission.BleLocationInterceptor;
import com.brarivia.hayloufun.R;

import app.ble.train.WatchUiUtils;

/**
 * 智能体测详情页
 *
 */
public class StatisticsWeightActivity extends BaseVmActivity<ActivityWeightDetailBinding, WeightDetailVm> {

    /**
     * 权限请求
     */
    private boolean hasShowPermissionDialog = false;

    /**
     * Kept so the user-list observer can push new entities into an open chooser, and so a chooser
     * that is already open is dismissed before a new one is shown.
     */
    private WeightUserChooseDialog mUserChooseDialog;

    private WeightChartFragment mWeightFragment;
    private BMIChartFragment mBmiFragment;
    /**
     * Reused while it is showing, so successive readings update one dialog instead of opening a
     * new one each time; onDestroy dismisses it and clears the field.
     */
    private UnKnowWeightDialog mUnKnowWeightDialog;
    /**
     * True between onResume and onPause; weightResultObserver reads it to choose between
     * relaunching this page and showing the reading.
     */
    private boolean isVisibleForUser = false;

    /**
     * Matched in onActivityResult: 100 is used for the unknown-weight list, 200 for the unit
     * settings page.
     */
    private static final int REQUEST_MSG_CODE = 100;
    private static final int REQUEST_UNIT_CODE = 200;

    public static void startBy(Context context) {
        context.startActivity(new Intent(context, StatisticsWeightActivity.class));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_weight_detail;
    }

    @Override
    public void initData() {
        super.initData();
        showHeadLayout(false);
        initFragments();
        initListener();
        initViewModel();
        // Runs after initViewModel, so the Bluetooth receiver has already been started when
        // scanning begins.
        checkBleScanPermission();
    }

    private void checkBleScanPermission() {
        // With permissions already held, scanning starts at once; otherwise BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT are requested first.
        if (PermissionHelper.hasBluetoothPermissions(this)) {
            mViewModel.startScanning();
        } else {
            String[] permissions = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
            XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(new BleLocationInterceptor(!hasShowPermissionDialog))
                    .unchecked()
                    .request((grantedPermissions, all) -> {
                        // Scanning starts only if every requested permission was granted and
                        // Bluetooth is on; after a partial grant or with Bluetooth off, nothing
                        // here retries.
                        if (all && isBluetoothOpen()) {
                            mViewModel.startScanning();
                        }
                    });
            // Set after the request is issued, so the interceptor is built with true only on the
            // first request made by this activity instance.
            hasShowPermissionDialog = true;
        }
    }

    private void initFragments() {
        mWeightFragment = new WeightChartFragment();
        mBmiFragment = new BMIChartFragment();
        // commitAllowingStateLoss still commits if the activity's state has already been saved,
        // instead of throwing IllegalStateException; the transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_weight_history, mWeightFragment)
                .add(R.id.fl_bmi_history, mBmiFragment)
                .commitAllowingStateLoss();
    }

    private void initListener() {
        mBinding.headLeft.setOnClickListener(v -> finish());
        mBinding.headRight.setOnClickListener(v -> showMoreDialog());
    }

    private void initViewModel() {
        mViewModel.startBluetoothReceiver();
        //获取用户信息
        mViewModel.getMainMemberInfo();
    }

    /**
     * Public static bridge that lets BindStateObserver reach the private handler.
     */
    public static void invokeHandleBindState(Boolean isBind) {
        handleBindState(isBind);
    }

    private static void handleBindState(Boolean isBind) {
        // bind state changes are not handled on this page
    }

    @Override
    public void initObserver() {
        super.initObserver();
        //用户变化
        mViewModel.getWeightUserLiveData().observe(this, entity -> showMemberInfo(entity));
        //手环绑定状态
        mViewModel.isBindLiveData().observe(this, new BindStateObserver());
        //获取用户列表
        mViewModel.getUserListLiveData().observe(this, entities -> {
            // The arrow and the tap on the user row are enabled only when there are at least two
            // members; a null or one-member list hides the arrow (INVISIBLE keeps its space) and
            // makes the row unclickable.
            if (entities != null && entities.size() > 1) {
                mBinding.ivMoreUser.setVisibility(View.VISIBLE);
                mBinding.clUser.setClickable(true);
            } else {
                mBinding.ivMoreUser.setVisibility(View.INVISIBLE);
                mBinding.clUser.setClickable(false);
            }
            //刷新用户选择数据
            if (mUserChooseDialog != null && mUserChooseDialog.isShow()) {
                mUserChooseDialog.entities = entities;
                mUserChooseDialog.refreshList();
            }
        });
        //体测结果监听
        mViewModel.getWeightResultLiveData().observeForever(weightResultObserver);
        //最近体测数据
        mViewModel.getRecentWeightLv().observe(this, entity -> showMemberRecentWeightData(entity));
        //未知体重数据条数
        mViewModel.getUnReadMsgLiveData().observe(this, count -> {
            // The count is formatted into the tip text; zero hides both the tip and the badge, any
            // other value shows both, and the badge text is updated in either case.
            String content = getString(R.string.my_fat_weight_dialog_msg);
            mBinding.tvWeightMsg.setText(String.format(content, count));
            if (count == 0) {
                mBinding.clMsgTip.setVisibility(View.GONE);
                mBinding.tvWeightMsgCount.setVisibility(View.GONE);
            } else {
                mBinding.clMsgTip.setVisibility(View.VISIBLE);
                mBinding.tvWeightMsgCount.setVisibility(View.VISIBLE);
            }
            mBinding.tvWeightMsgCount.setText(String.valueOf(count));
        });

        //用户信息变化
        WeightUserInfoLiveData.Companion.getInstance().observe(this, info -> {
            // The change type is read from the same singleton at delivery time, so the view model
            // learns what kind of change produced this info.
            WeightUserStatusEnum change = WeightUserInfoLiveData.Companion.getInstance().getMChangeType();
            mViewModel.handleUserInfoChange(change, info);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK returns act; a cancelled return refreshes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_MSG_CODE) {
                //传递了刷新，更新未读数，同时更新体测信息
                mViewModel.getUnKnownWeightCount();
                mViewModel.getMemberRecentWeight();
                mViewModel.getWeightChartData();
            } else if (requestCode == REQUEST_UNIT_CODE) {
                mViewModel.changeWeightUnit();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickView(View view) {
        int id = view.getId();
        // Hides the tip only for now; the next unread-count update with a non-zero value makes it
        // visible again.
        if (id == R.id.iv_del_msg_tip) {
            mBinding.clMsgTip.setVisibility(View.GONE);
        } else if (id == R.id.cl_msg_tip) {
            //跳转未知体测列表-页面
            WeightUserInfoEntity entity = mViewModel.getCurrentWeightUser();
            UnKnowWeightListActivity.startForResult(this, entity, REQUEST_MSG_CODE);
        } else if (id == R.id.cl_user) {
            showUserChooseDialog();
        } else if (id == R.id.cl_weight_info) {

            //体测信息
            if (mViewModel.hasRecentWeight()) {
                //跳转到体测报告页面
                WeightReportActivity.startBy(this, mViewModel.getCurrentWeightUser());
            } else {
                if (mViewModel.isBindWeightDevice()) {
                    MenstrualHandler.showStringResToast(R.string.my_fat_weight_test_tip);
                } else {
                    MenstrualHandler.showStringResToast(R.string.my_fat_weight_connect_tip);
                }

            }
        }
    }

    private void showMoreDialog() {
        int count = mViewModel.getUnReadMsgCount();
        // The dp offsets are converted to pixels, so the menu drops from headRight, aligned to its
        // end, shifted 12dp left and 10dp up.
        int x = AppUtils2.dpToPx(-12.0F);
        int y = AppUtils2.dpToPx(-10.0F);
        WeightMoreDialog dialog = new WeightMoreDialog(this);
        dialog.setOnItemClickListener(new ForwardingCallback(this));
        dialog.setUnReadMsgCount(count);
        dialog.showAsDropDown(mBinding.headRight, x, y, Gravity.END);
    }

    private void showUnKnowWeightDialog(String weightValue, boolean isEnd) {
        // The unit is read on every call, so the dialog follows the current unit setting.
        String unit = WeightUnitEnumKt.getWeightUnit();
        // An open dialog only receives the new value and end flag; otherwise a new dialog is built
        // with the value as its title.
        if (mUnKnowWeightDialog != null && mUnKnowWeightDialog.isShow()) {
            mUnKnowWeightDialog.showResult(weightValue, unit, isEnd);
        } else {
            UnKnowWeightDialog.WeightArgs arg = new UnKnowWeightDialog.WeightArgs();
            arg.title = weightValue;
            arg.unit = unit;
            arg.callback = new UnKnowWeightDialog.WeightListener() {

                @Override
                public void onSave(String recordId) {
                    //跳转到保存界面
                    WeightUserInfoEntity entity = mViewModel.getCurrentWeightUser();
                    UnKnowWeightListActivity.startForResult(StatisticsWeightActivity.this, entity, REQUEST_MSG_CODE);
                }

                @Override
                public void onGiveUp() {

                }
            };
            mUnKnowWeightDialog = new UnKnowWeightDialog(arg);
            mUnKnowWeightDialog.show(getSupportFragmentManager());
        }
    }


    //用户选择Dialog
    private void showUserChooseDialog() {
        //刷新一下用户列表
        mViewModel.getMemberList();
        // The field is reassigned below, so any open chooser is dismissed first and at most one
        // chooser is tracked.
        if (mUserChooseDialog != null && mUserChooseDialog.isShow()) {
            mUserChooseDialog.dismiss();
        }
        WeightUserChooseDialog.ChooseConfig config = new WeightUserChooseDialog.ChooseConfig();
        config.selected = mViewModel.getCurrentWeightUser();
        // The callback closes the dialog held in the field and then switches the view model to the
        // chosen member.
        config.callback = user -> {
            mUserChooseDialog.dismiss();
            mViewModel.changeWeightUser(user);
        };
        mUserChooseDialog = new WeightUserChooseDialog();
        mUserChooseDialog.config = config;
        // Full height, content width, slides in from the bottom and closes on a tap outside.
        mUserChooseDialog.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mUserChooseDialog.setShowBottom(true);
        mUserChooseDialog.setAnimStyle(R.style.animate_dialog_bottom_in);
        mUserChooseDialog.setOutCancel(true);
        mUserChooseDialog.show(getSupportFragmentManager());
    }


    /** The more-menu's item clicks, which WeightMoreDialog hands on through its ForwardingCallback. */
    public static void invokeOnMoreItemClick(StatisticsWeightActivity activity, View v) {
        activity.showMoreItemListener(v);
    }

    /**
     * Menu ids map to device settings, the unknown-weight list (REQUEST_MSG_CODE), member
     * management, and unit settings (REQUEST_UNIT_CODE); any other id is ignored.
     */
    private void showMoreItemListener(View v) {
        int id = v.getId();
        if (id == R.id.tv_device_info) {
            //跳转到设置界面
            WeightSettingActivity.start(this);
        } else if (id == R.id.cl_weight_save) {
            //跳转未知体测列表-页面
            WeightUserInfoEntity entity = mViewModel.getCurrentWeightUser();
            UnKnowWeightListActivity.startForResult(this, entity, REQUEST_MSG_CODE);
        } else if (id == R.id.tv_user_manager) {
            //用户管理界面
            WeightUserManagerActivity.startBy(this);
        } else if (id == R.id.tv_unit_manager) {
            //重量单位设置页面
            WeightUnitSettingActivity.startForResult(this, REQUEST_UNIT_CODE);
        }
    }


    private void showMemberInfo(WeightUserInfoEntity member) {
        // A null member leaves the user row exactly as it was.
        if (member == null) return;
        mBinding.clUser.setVisibility(View.VISIBLE);
        // isMain() equal to 1 marks the main member, whose nickname N is shown as "N(" + the
        // main-user label + ")".
        boolean isMain = member.isMain() == 1;
        String nike = member.getNickName();
        if (isMain) {
            nike = nike + "(" + getString(R.string.my_fat_main_user) + ")";
        }
        mBinding.tvUserNike.setText(nike);
        if (!TextUtils.isEmpty(member.getAvatar())) {
            String url = member.getAvatar();
            // A path that does not start with "http" (which also covers "https") is prefixed with
            // a fixed host; an empty avatar uses the default image.
            if (!url.startsWith("http")) {
                url = "https://app-files.example/" + url;
            }
            WatchUiUtils.loadAvatar(mBinding.ivUserAvatar, url);
        } else {
            mBinding.ivUserAvatar.setImageResource(R.mipmap.ic_avatar_v3);
        }
    }

    /**
     * Called from onResume, so the unit label is refreshed after returning from the unit settings
     * page.
     */
    private void shoWeightUnit() {
        String unit = WeightUnitEnumKt.getWeightUnit();
        mBinding.weightView.setWeightUnit(unit);
    }

    //显示最近的体测数据
    private void showMemberRecentWeightData(WeightRecordEntity entity) {
        // A null record clears the weight and shows "--" for fat rate and score; the unit label is
        // not changed.
        if (entity == null) {
            //清空体测数据
            mBinding.weightView.setWeight("");
            mBinding.tvMyFatRateValue.setText("--");
            mBinding.tvBodyScoreValue.setText("--");
            return;
        }
        int score = entity.getBodyScore();
        // The fat rate is multiplied by 100 before rounding to one decimal, so 0.2345 becomes
        // 23.45 before roundFloat is applied.
        float fatIndex = entity.getFatRate() * 100;
        fatIndex = LanguageHandler.roundFloat(fatIndex, 1);
        String weight = WeightUnitEnumKt.getUnitWeightValue(entity.getWeight(), entity.getScales());
        String unit = WeightUnitEnumKt.getWeightUnit();
        mBinding.weightView.setWeight(weight);
        mBinding.weightView.setWeightUnit(unit);
        // A rounded fat rate of exactly 0 is treated as missing and shown as "--"; a score of 0 is
        // treated the same way further down.
        if (fatIndex != 0) {
            //显示体脂率
            mBinding.tvMyFatRateValue.setTextColor(ContextCompat.getColor(this, R.color.color_878787));
            String content = String.valueOf(fatIndex);
            // The number is appended in black, followed by a space and then "%" at half the
            // relative size, so 23.5 renders as "23.5 %" with a smaller percent sign.
            StyledTextBuilder rateBuilder = new StyledTextBuilder(content);
            rateBuilder.color = ContextCompat.getColor(this, R.color.black);
            rateBuilder.appendText();
            //追加%
            rateBuilder.text = " ";
            rateBuilder.appendText();

            rateBuilder.text = "%";
            rateBuilder.relativeSize = 0.5f;
            rateBuilder.appendText();

            mBinding.tvMyFatRateValue.setText(rateBuilder.builder);
        } else {
            mBinding.tvMyFatRateValue.setText("--");
        }
        //体测分数
        if (score != 0) {
            mBinding.tvBodyScoreValue.setText(String.valueOf(score));
        } else {
            mBinding.tvBodyScoreValue.setText("--");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and dropped, the receiver is stopped and the forever observer is
        // removed; without the removal, the observer would keep running and keep referencing this
        // destroyed activity.
        if (mUnKnowWeightDialog != null) {
            mUnKnowWeightDialog.dismiss();
            mUnKnowWeightDialog = null;
        }
        if (mViewModel != null) {
            mViewModel.stopBluetoothReceiver();
            mViewModel.getWeightResultLiveData().removeObserver(weightResultObserver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisibleForUser = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisibleForUser = true;
        // The unit label and the member list are reloaded on every resume, so changes made on the
        // settings or member pages show up here.
        shoWeightUnit();

        mViewModel.getMemberList();
    }

    private final Observer<WeightResultEntity> weightResultObserver = entity -> {
        // Null results and results in the INIT status are ignored.
        if (entity == null || entity.getStatusEnum() == WeightResultEntity.ResultStatusEnum.INIT) {
            return;
        }
        // While the page is not resumed, a result starts this activity again instead of showing a
        // dialog, and that result is not displayed by this call.
        if (!isVisibleForUser) {
            //当前界面不可见，打开页面
            Intent intent = new Intent(StatisticsWeightActivity.this, StatisticsWeightActivity.class);
            startActivity(intent);
            return;
        }
        String value = WeightUnitEnumKt.getUnitWeightValue(entity.getWeight(), entity.getScales());
        // END marks the final reading; any other status that is not INIT is passed on with isEnd
        // set to false.
        boolean isEnd = entity.getStatusEnum() == WeightResultEntity.ResultStatusEnum.END;
        showUnKnowWeightDialog(value, isEnd);
    };


}
