/*
 * Shows a member's weighing history as a month calendar with marked record days and a list of the
 * selected day's records. initData reads the member from the intent and sets up the calendar and
 * the list. It then asks the view model for record dates over the last 60 days and for today's
 * records, and two LiveData observers push the results into the calendar marks and the list.
 * Selecting a day reloads that day's list and, when the day lies more than 60 days before
 * latestDate, requests another window of marked dates. Tapping a measured record opens its report.
 */
package com.caldatro.haylou.ui.fatweight;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.base.BaseVmActivity;
import com.caldatro.haylou.databinding.ActivityWeightHistoryBinding;
import com.caldatro.haylou.ui.fatweight.adapter.WeightHistoryAdapter;
import com.caldatro.haylou.ui.fatweight.data.WeightHistoryEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.haylou.ui.fatweight.vm.WeightHistoryVm;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class WeightHistoryActivity extends BaseVmActivity<ActivityWeightHistoryBinding, WeightHistoryVm>
        implements CalendarView.OnCalendarSelectListener {
    private static final String TAG = "WeightHistoryActivity";
    private WeightHistoryAdapter mHistoryAdapter;
    /**
     * Member taken from the intent; while it is null, item taps do nothing.
     */
    private WeightUserInfoEntity mCurrentUserInfo;
    /**
     * Point that marked-date requests reach back from; it starts at load time and moves to the
     * selected day after each extra request.
     */
    private Date latestDate;

    /**
     * Expects at least three dash-separated numeric parts; fewer parts throw
     * ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException.
     */
    private Calendar getSchemeCalendar(String dateStr) {
        String[] dates = dateStr.split("-");
        int year = Integer.parseInt(dates[0]);
        int month = Integer.parseInt(dates[1]);
        int day = Integer.parseInt(dates[2]);
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        WeightHistoryEntity weightHistoryEntity = mHistoryAdapter.getItem(position);
        // Only a type 1 record with a non-empty weight id opens a report, and only when the member
        // is known.
        if (mCurrentUserInfo == null || weightHistoryEntity == null
                || TextUtils.isEmpty(weightHistoryEntity.getWeightId())
                || weightHistoryEntity.getType() != 1) {
            return;
        }
        WeightReportActivity.startBy(this, mCurrentUserInfo, weightHistoryEntity.getWeightId());
    }

    private void setCalendarSchemeDate(List<String> dateList) {
        HashMap<String, Calendar> schemeDate = new HashMap<>();
        for (String dateStr : dateList) {
            Calendar calendar = getSchemeCalendar(dateStr);
            // Keyed by the calendar's toString value, so entries whose strings match replace each
            // other.
            schemeDate.put(calendar.toString(), calendar);
        }
        mBinding.calendarView.setSchemeDate(schemeDate);
    }

    private void getWeightRecordCalendar() {
        Date endDate = new Date();

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(endDate);
        // The first window starts 60 days before now, the same threshold that onCalendarSelect
        // uses to request more.
        calendar.add(java.util.Calendar.DATE, -60);
        Date startDate = calendar.getTime();

        mViewModel.getWeightRecordDates(startDate, endDate);

        // endDate is now, so the list starts out with today's records.
        mViewModel.getWeightRecordListByDate(endDate);

        latestDate = endDate;
    }

    private void initAdapter() {
        mHistoryAdapter = new WeightHistoryAdapter();
        mBinding.rvWeightHistory.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvWeightHistory.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener(this::onHistoryItemClick);

        // Inflated with a null parent; the adapter shows it while the list is empty.
        View emptyView = LayoutInflater.from(this)
                .inflate(R.layout.layout_common_empty_view, null);
        TextView tvContent = emptyView.findViewById(R.id.tv_empty);
        tvContent.setText(R.string.my_fat_weight_history_tips);
        mHistoryAdapter.setEmptyView(emptyView);
    }

    private void initCalendar() {
        String dateStr = DateUtils2.formatTimestamp(new Date().getTime(), "yyyy/MM");
        mBinding.tvCalendarDate.setText(dateStr);
        mBinding.calendarView.setOnCalendarSelectListener(this);
    }

    public static void startBy(BaseFunActivity activity, WeightUserInfoEntity userInfoEntity) {
        Intent intent = new Intent(activity, WeightHistoryActivity.class);
        intent.putExtra("weightUserInfo", userInfoEntity);
        activity.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_weight_history;
    }

    @Override
    public void initData() {
        super.initData();

        setTitle(getStr(R.string.my_fat_weight_history_title));

        Intent intent = getIntent();
        if (intent != null) {
            mCurrentUserInfo = intent.getParcelableExtra("weightUserInfo");
            mViewModel.setCurrentWeightInfo(mCurrentUserInfo);
        }

        initCalendar();

        initAdapter();

        // Sets latestDate, which onCalendarSelect formats and would fail on if it were still null.
        getWeightRecordCalendar();
    }

    @Override
    public void initObserver() {
        mViewModel.getWeightDateListLiveDate().observe(this, dateList -> {
            // A null date list clears every mark instead of leaving the previous window's marks in
            // place.
            if (dateList == null) {
                mBinding.calendarView.clearSchemeDate();
                return;
            }
            setCalendarSchemeDate(dateList);
        });

        // Each emitted list replaces the adapter rows, and an empty one shows the empty view.
        mViewModel.getWeightRecordLiveData().observe(this, list -> mHistoryAdapter.setList(list));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        LogUtil.b(TAG, "onCalendarOutOfRange: " + calendar.getTimeInMillis());
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogUtil.b(TAG, "onCalendarSelect: " + calendar.getTimeInMillis());

        String dateStr = DateUtils2.formatTimestamp(calendar.getTimeInMillis(), "yyyy/MM");
        mBinding.tvCalendarDate.setText(dateStr);

        Date endDate = new Date(calendar.getTimeInMillis());

        // The list reloads for the selected day whether or not the marked-date window moves.
        mViewModel.getWeightRecordListByDate(endDate);

        Date startDate = latestDate;

        // Days from the selected day back to the latest loaded day
        int betweenDays = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting and then parsing with a date-only pattern drops the time of day, so both
            // values are local midnights and their difference is whole days.
            Date selectDay = format.parse(format.format(endDate));
            startDate = format.parse(format.format(startDate));

            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTime(selectDay);
            long endTime = c.getTimeInMillis();
            c.setTime(startDate);
            long startTime = c.getTimeInMillis();
            // Positive when the selected day lies before latestDate: 75 days earlier gives 75 ×
            // 86,400,000 / 86,400,000 = 75. A later day gives a negative count, and integer
            // division drops any partial day.
            long between_days = (startTime - endTime) / (1000 * 3600 * 24);

            betweenDays = Integer.parseInt(String.valueOf(between_days));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // At 60 days or fewer, no new date request is made.
        if (betweenDays > 60) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTime(endDate);
            c.add(java.util.Calendar.DATE, -60);
            Date startDate2 = c.getTime();

            // Requests from 60 days before the selected day up to the old latestDate, which also
            // covers the gap between the windows; at 75 days back the request spans 135 days
            // before the old point up to that point.
            mViewModel.getWeightRecordDates(startDate2, latestDate);

            // Later selections measure their distance from this day.
            latestDate = endDate;
        }
    }

    @Override
    public void onClickView(View v) {
        int viewId = v.getId();
        // The arrow buttons page the calendar back or forward, and other ids do nothing.
        if (viewId == R.id.iv_calendar_pre) {
            mBinding.calendarView.scrollToPre();
        } else if (viewId == R.id.iv_calendar_next) {
            mBinding.calendarView.scrollToNext();
        }
    }
}
