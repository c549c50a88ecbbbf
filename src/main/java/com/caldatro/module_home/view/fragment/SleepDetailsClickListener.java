/*
 * Opens a sleep explanation web page for one of two fragments. Type 0 opens the wake-time page
 * from the day fragment and passes the list's end time, the local timezone offset in hours and the
 * offset string. Any other type opens the awake-at-night page from the year fragment and passes
 * the awake count. The constructor takes the fragment, the data and then the type, a different
 * order from SleepDetailsActionClickListener.
 */
package com.caldatro.module_home.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.lib_common.base.WebViewActivity;
import com.caldatro.module_home.bean.SleepDetailsBean;
import com.brarivia.hayloufun.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.web.h5.H5UrlProvider;

public final class SleepDetailsClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Declared as the base class, but cast to the day or year subclass according to type, so a
     * mismatch throws on click.
     */
    public final BaseDetailsFragment fragment;
    public final Object data;

    public SleepDetailsClickListener(BaseDetailsFragment baseDetailsFragment, Object data, int type) {
        this.type = type;
        this.fragment = baseDetailsFragment;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object data = this.data;
        BaseDetailsFragment baseDetailsFragment = this.fragment;
        switch (type) {
            case 0:
                Fragment dayFragment = (SleepDetailsDayFragment) baseDetailsFragment;
                // Three query values go to the page under the keys wakeTime, zeroTime and
                // timeZone.
                Pair[] dayPairs = new Pair[3];
                SleepDetailsBean.SleepDetailsList list = (SleepDetailsBean.SleepDetailsList) data;
                WebViewActivity.Companion dayCompanion = WebViewActivity.Companion;
                FragmentActivity dayActivity = dayFragment.requireActivity();
                String dayTitle = dayFragment.getString(R.string.home_sleep_wake_times);
                String dayUrl = H5UrlProvider.INSTANCE.getBaseUrl().concat("/template/sleep-index-desc/wake-time-desc.html");
                Long endTime = list.getEndTime();
                dayPairs[0] = new Pair("wakeTime", endTime);
                // Sends the device's current zone, not a zone stored with the sleep record, so the
                // page interprets wakeTime in local time.
                Float timezoneOffsetHours = DateUtils2.getTimezoneOffsetHours();
                dayPairs[1] = new Pair("zeroTime", timezoneOffsetHours);
                String localOffsetString = DateUtils2.getLocalOffsetString();
                dayPairs[2] = new Pair("timeZone", localOffsetString);
                dayCompanion.open(dayActivity, dayTitle, dayUrl, MapsKt.mapOf(dayPairs), true);
                return;
            // Any non-zero type reaches this branch, and data must then be a SleepDetailsTotal.
            default:
                Fragment yearFragment = (SleepDetailsYearFragment) baseDetailsFragment;
                Pair[] yearPairs = new Pair[1];
                SleepDetailsBean.SleepDetailsTotal total = (SleepDetailsBean.SleepDetailsTotal) data;
                WebViewActivity.Companion yearCompanion = WebViewActivity.Companion;
                FragmentActivity yearActivity = yearFragment.requireActivity();
                String yearTitle = yearFragment.getString(R.string.home_sleep_wake_time);
                String yearUrl = H5UrlProvider.INSTANCE.getBaseUrl().concat("/template/sleep-index-desc/awake-night-desc.html");
                Integer awakeTimes = total.getAwakeTimes();
                yearPairs[0] = new Pair("times", awakeTimes);
                yearCompanion.open(yearActivity, yearTitle, yearUrl, MapsKt.mapOf(yearPairs), true);
                return;
        }
    }
}
