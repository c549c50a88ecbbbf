/*
 * Builds a bottom sheet that shows the user's avatar, nickname and a date above up to four
 * labelled value cells for one health record, with a grid of share targets below. convertView
 * reads a UserInfo and a ShareInfo from the fragment arguments. It then switches on
 * ShareInfo.type, casts ShareInfo.data to the matching bean and fills the cells; setDurationData
 * formats minute counts for the sleep case. The arguments must be set before the view is built,
 * and the class of the data object must match the type code, or the cast throws.
 */
package com.caldatro.haylou.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.callbacks.ActionClickListener2;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.bean.ShareBloodOxygen;
import com.caldatro.haylou.bean.ShareHeartRate;
import com.caldatro.haylou.bean.ShareInfo;
import com.caldatro.haylou.bean.ShareSleep;
import com.caldatro.haylou.bean.ShareStep;
import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.utils.ShareItemsProvider;
import com.caldatro.haylou.view.DataUnitView;
import com.caldatro.lib_common.utils.AppConfig;
import com.brarivia.hayloufun.R;

import app.ble.train.WatchUiUtils;
import app.file.FileUtils2;

public class HealthDataShareDialog<T> extends BaseDialog<com.caldatro.haylou.databinding.DialogHealthDataShareBinding> {
    public static final int DEFAULT_TYPE = 0;

    static {
        FileUtils2.getExternalDirectory("screenshot");
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_health_data_share;
    }

    /**
     * Shows a duration given in minutes as hours and minutes.
     */
    public static void setDurationData(DataUnitView unitView, String title, int time, String unitHour, String unitMinute) {
        unitView.setTitle(title);
        // Splits the minute count into hours and leftover minutes, e.g. 135 gives h=2 and m=15.
        int h = time / 60;
        int m = time % 60;

        // Integer division and remainder keep the same sign, so the product is zero or below only
        // when at least one part is zero, e.g. 60 gives h=1, m=0.
        if (h * m <= 0) {
            // A zero duration shows dashes in both the hour and the minute slot.
            if (h == 0 && m == 0) {
                unitView.setData("--", unitHour, "--", unitMinute);
            } else {
                // Only one part is non-zero here, so a single value is shown, e.g. 120 shows "2"
                // with the hour unit and 45 shows "45" with the minute unit.
                if (h > 0) {
                    unitView.setData(String.valueOf(h), unitHour);
                } else {
                    unitView.setData(String.valueOf(m), unitMinute);
                }
            }
        } else {
            // Both parts are non-zero on this path, e.g. 135 shows "2" hours and "15" minutes.
            unitView.setData(h == 0 ? "--" : String.valueOf(h), unitHour, m == 0 ? "--" : String.valueOf(m), unitMinute);
        }
    }


    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        // Placement, size and slide-in animation are applied each time the view is built.
        setShowBottom(true);
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimStyle(R.style.animate_dialog_bottom_in);
        // Without arguments both values stay null, and the avatar and data sections are skipped.
        Bundle arguments = getArguments();
        UserInfo userInfo = null;
        ShareInfo shareInfo = null;
        if (arguments != null) {
            userInfo = (UserInfo) arguments.getSerializable("key_user_info");
            shareInfo = (ShareInfo) arguments.getSerializable("key_info");
        }
        if (userInfo != null) {
            // An empty avatar gives an empty URL, a value starting with "http" is used unchanged,
            // and any other value is treated as a path under a fixed file host.
            String headUrl = TextUtils.isEmpty(userInfo.getAvatar()) ? "" : userInfo.getAvatar().startsWith("http")
                    ? userInfo.getAvatar() : "https://files.example/" + userInfo.getAvatar();
            WatchUiUtils.loadAvatar(mBinding.avatarImage, headUrl);
            mBinding.tvSecond.setText(userInfo.getNickName());
        }
        if (shareInfo != null) {
            // Only the sleep case (type 3) fills a fourth value, so the fourth cell is hidden for
            // every other type.
            mBinding.dataUnitViewFour.setVisibility(shareInfo.type == 3 ? View.VISIBLE : View.GONE);

            // A resource id of 0 keeps the background from the layout.
            if (shareInfo.bgRes != 0) {
                mBinding.layoutOne.setBackgroundResource(shareInfo.bgRes);
            }
            mBinding.tvFirst.setText(shareInfo.dateStr);
            String defaultDisplay = "--";
            // Type codes: 1 is steps, distance and kcal; 2 is heart rate; 3 is sleep; 4 is blood
            // oxygen; 5 is steps, sport time and kcal. Any other value leaves the cells as the
            // layout defines them.
            switch (shareInfo.type) {
                case 5: {
                    ShareStep shareStep = (ShareStep) shareInfo.data;
                    mBinding.dataUnitViewOne.setTitle(shareStep.stepTitle).setData(String.valueOf(shareStep.step), shareStep.stepUnit);
                    mBinding.dataUnitViewTwo.setTitle(shareStep.sportTitle).setData(String.valueOf(shareStep.sportTime), shareStep.sportUnit);
                    mBinding.dataUnitViewThree.setTitle(shareStep.kcalTitle).setData(String.valueOf(shareStep.kcal), shareStep.kcalUnit);
                    break;
                }
                case 2: {
                    ShareHeartRate shareHeartRate = (ShareHeartRate) shareInfo.data;
                    // A heart rate of 0 is shown as "--" instead of a number.
                    mBinding.dataUnitViewOne.setTitle(shareHeartRate.minTitle).setData(shareHeartRate.minHeartRate == 0 ? defaultDisplay : String.valueOf(shareHeartRate.minHeartRate), shareHeartRate.unit);
                    mBinding.dataUnitViewTwo.setTitle(shareHeartRate.avgTitle).setData(shareHeartRate.avgHeartRate == 0 ? defaultDisplay : String.valueOf(shareHeartRate.avgHeartRate), shareHeartRate.unit);
                    mBinding.dataUnitViewThree.setTitle(shareHeartRate.maxTitle).setData(shareHeartRate.maxHeartRate == 0 ? defaultDisplay : String.valueOf(shareHeartRate.maxHeartRate), shareHeartRate.unit);
                    break;
                }
                case 4: {
                    // Blood oxygen fills only two cells, so the third one is hidden.
                    mBinding.dataUnitViewThree.setVisibility(View.GONE);

                    ShareBloodOxygen shareBloodOxygen = (ShareBloodOxygen) shareInfo.data;
                    // A value of 0 shows "--" with an empty unit, so no unit label appears next to
                    // the dashes.
                    if (shareBloodOxygen.maxValue == 0) {
                        mBinding.dataUnitViewOne.setTitle(shareBloodOxygen.maxTitle).setData("--", "");
                    } else {
                        mBinding.dataUnitViewOne.setTitle(shareBloodOxygen.maxTitle).setData(String.valueOf(shareBloodOxygen.maxValue), shareBloodOxygen.unit);
                    }
                    if (shareBloodOxygen.minValue == 0) {
                        mBinding.dataUnitViewTwo.setTitle(shareBloodOxygen.minTitle).setData("--", "");
                    } else {
                        mBinding.dataUnitViewTwo.setTitle(shareBloodOxygen.minTitle).setData(String.valueOf(shareBloodOxygen.minValue), shareBloodOxygen.unit);
                    }

                    break;
                }
                case 3: {
                    ShareSleep shareSleep = (ShareSleep) shareInfo.data;
                    // Each sleep phase goes through setDurationData, so its minute count is shown
                    // as hours and minutes.
                    setDurationData(mBinding.dataUnitViewOne, shareSleep.sleepTitle, shareSleep.sleepTime, shareSleep.unitHour, shareSleep.unitMinute);
                    setDurationData(mBinding.dataUnitViewTwo, shareSleep.shallowTitle, shareSleep.shallowSleepTime, shareSleep.unitHour, shareSleep.unitMinute);
                    setDurationData(mBinding.dataUnitViewThree, shareSleep.deepTitle, shareSleep.deepSleepTime, shareSleep.unitHour, shareSleep.unitMinute);
                    setDurationData(mBinding.dataUnitViewFour, shareSleep.soberTitle, shareSleep.soberTime, shareSleep.unitHour, shareSleep.unitMinute);
                    break;
                }
                case 1: {
                    ShareStep shareStep = (ShareStep) shareInfo.data;
                    mBinding.dataUnitViewOne.setTitle(shareStep.stepTitle).setData(String.valueOf(shareStep.step), shareStep.stepUnit);
                    mBinding.dataUnitViewTwo.setTitle(shareStep.distanceTitle).setData(String.valueOf(shareStep.distance), shareStep.distanceUnit);
                    mBinding.dataUnitViewThree.setTitle(shareStep.kcalTitle).setData(String.valueOf(shareStep.kcal), shareStep.kcalUnit);
                    break;
                }
            }
        }

        // The share targets are laid out four per row.
        mBinding.sharePlatformLayout.platformList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The share items come from ShareItemsProvider and are built with the application
        // instance, not the dialog's context.
        mBinding.sharePlatformLayout.platformList.setAdapter(new HealthShareAdapter(getContext(), ShareItemsProvider.getShareList(HyApplication.mApp)));
        String urlPrefix = AppConfig.urlPrefix;
        mBinding.sharePlatformLayout.titleText.setOnClickListener(new ActionClickListener2(this, 5));
    }
}
