/*
 * Builds a horizontally paged month calendar covering the current month and the eleven before it.
 * After construction, init must be called. First bindView inflates the layout, colours the title,
 * arrows and week header, and wires the arrow buttons. Then renderCalendar fills months and
 * titles, installs MonthAdapter and scrolls to the newest page. Each month is a MonthData of 42
 * day maps built by stepping the shared curDate backwards, so initTime must reset curDate before
 * every rebuild. A scroll listener keeps the title and next arrow in step with the page that comes
 * to rest, and setSelectDay rebuilds the months and scrolls to the page holding a chosen date.
 */
package com.caldatro.haylou.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.haylou.utils.DateUtils2;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class CalendarView extends LinearLayout {
    public final static int STEPS=0;
    public final static int HEART_RATE=1;
    public final static int SLEEP=2;
    public final static int SPO2=3;
    private final Context context;
    /**
     * Anchor month for the grid builders. Each rebuild moves it back eleven months in place, so it
     * stops holding the current month until initTime resets it.
     */
    private Calendar curDate = Calendar.getInstance();
    private int defaultTextColorResId =R.color.white;
    private int selectTextColorResId = R.color.white;
    private int unselectTextColorResId = R.color.color_6c9aff;
    private int selectTextBackgroundResId = R.drawable.shape_cicle1;
    private int hasDataPointBackgroundResId = R.drawable.shape_cicle1;

    private RecyclerView recyclerView;
    private MonthAdapter mainAdapter;
    /**
     * Width of one page in pixels, computed on the first arrow tap from the laid-out RecyclerView.
     * It stays 0, and is computed again on the next tap, while the view has no width yet.
     */
    private int scrollWidht;
    private  TextView tvTitle;
    /**
     * Oldest month at index 0 and current month last. This is the list passed to MonthAdapter, and
     * later rebuilds clear and refill it.
     */
    private final List<MonthData> months = new ArrayList<>();
    /**
     * Parallel to months: titles.get(i) is the year/month text for page i, which the scroll
     * listener looks up by visible position.
     */
    private final List<String> titles = new ArrayList<>();
    private final HashMap<Integer, DayAdapter> allAdapters = new HashMap<>();
    private Date selectDay;
    private Date today;
    /**
     * Index into months of the page holding the date last passed to setSelectDay. It is 0, the
     * oldest month, until a match is found.
     */
    private int selectPosition;
    DateSelectListener dateSelectListener;
    private ImageView bt_last;
    private ImageView bt_next;
    private int hasDataType=0;
    private int mTopArrowColorRes = R.color.white;
    private int mTitleColorRes = R.color.white;
    boolean isTodayHasData=false;
    private LinearLayoutManager linearLayoutManager;

    public CalendarView(Context context) {
        this(context,null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        // Only the dates are set here; the views stay null until init runs bindView.
        initTime(context,"");
    }

    private void bindEvent() {
        renderCalendar("");
    }


    /**
     * The title and arrow colour resources are read only here, so setTitleColorRes and
     * setTopArrowColor take effect only when called before init.
     */
    private void bindView(Context context) {
        View root= LayoutInflater.from(context).inflate(R.layout.calendar_calendarview,this,false);
        tvTitle=root.findViewById(R.id.calendar_title);
        bt_last = root.findViewById(R.id.bt_last);
        bt_next=root.findViewById(R.id.bt_next);

        ViewGroup weekheader=root.findViewById(R.id.calendar_week_header);
        recyclerView=root.findViewById(R.id.calendar_rv);
        // Pages sit side by side, and the snap helper below makes every fling or arrow scroll
        // settle on a single month.
        linearLayoutManager = new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);



        tvTitle.setTextColor(getContext().getResources().getColor(mTitleColorRes));
        bt_last.setColorFilter(getContext().getResources().getColor(mTopArrowColorRes));
        bt_next.setColorFilter(getContext().getResources().getColor(mTopArrowColorRes));
        for (int i=0;i<weekheader.getChildCount();i++){
            TextView textView=(TextView)weekheader.getChildAt(i);
            textView.setTextColor(getContext().getResources().getColor(mTitleColorRes));
        }

        bt_last.setOnClickListener(v -> lastMonth());
        bt_next.setOnClickListener(v -> nextMonth());

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        addView(root);

    }

    /**
     * Resets curDate to now, and sets selectDay and today to today's date with the time stripped.
     */
    private void initTime(Context context,String deviceId)
    {
        curDate = Calendar.getInstance();
        selectDay = DateUtils2.stripTime(new Date());
        today=selectDay;
    }

    /**
     * Refreshes the day adapter stored for a month page; it does nothing when allAdapters has no
     * entry for that position.
     */
    private void notifyAdapter(int position) {
        DayAdapter adapter = allAdapters.get(position);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds months with the same 42-cell grid as renderCalendar, but leaves titles alone and
     * starts from curDate as it stands. The caller must therefore reset curDate with initTime
     * first, as setSelectDay does.
     */
    private void refreshCalendarView(){

            months.clear();
            for (int i = 0; i < 12; i++) {
                ArrayList<Date> dates = new ArrayList<>();
                ArrayList<Map<String, Object>> days = new ArrayList<>();
                if (i != 0) {
                    // Steps back one month per pass; the first pass keeps the current month.
                    curDate.add(Calendar.MONTH, -1);
                } else {
                    curDate.add(Calendar.MONTH, 0);
                }
                Calendar c = (Calendar) curDate.clone();
                c.set(Calendar.DAY_OF_MONTH, 1);
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Moving back offset days, then
                // adding one before each stored date, makes the first stored cell the Sunday on or
                // before the 1st. For a month starting on a Wednesday, offset is 4, c lands four
                // days before the 1st, and the first stored cell is three days before it, the
                // Sunday.
                int offset = c.get(Calendar.DAY_OF_WEEK);
                c.add(Calendar.DATE, -offset);
                // 42 cells, six rows of seven. The dates list only counts cells; each stored
                // "date" is one day later than its entry there.
                while (dates.size() < 42) {
                    dates.add(DateUtils2.stripTime(c.getTime()));
                    c.add(Calendar.DATE, 1);
                    Map<String, Object> dayMap = new HashMap<String, Object>();
                    dayMap.put("date", DateUtils2.stripTime(c.getTime()));
                    days.add(dayMap);
                }
                MonthData data = new MonthData();
                data.days = days;
                // Inserting at the front reverses the backward walk, leaving the oldest month at
                // index 0.
                months.add(0, data);
            }
    }


    /**
     * Must run once before the other public methods, because it creates the views that
     * renderCalendar, the arrow methods and setSelectDay use.
     */
    public void init(Context context){
        bindView(context);
        bindEvent();
    }

    /**
     * Scrolls one page width left. The PagerSnapHelper then settles on the previous month, and the
     * idle scroll state updates the title.
     */
    public void lastMonth() {
        if(scrollWidht<=0){
            scrollWidht=recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        }
        recyclerView.smoothScrollBy(-scrollWidht,0);
    }

    public void nextMonth() {
        if(scrollWidht<=0){
            scrollWidht=recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        }
        recyclerView.smoothScrollBy(scrollWidht,0);
    }
    /**
     * Requires init to have created the views. It resets curDate through initTime, then builds
     * twelve months the same way refreshCalendarView does.
     */
    public void renderCalendar(String deviceId) {
        months.clear();
        titles.clear();
        initTime(context,deviceId);
            for (int i = 0; i < 12; i++) {
                ArrayList<Date> dates = new ArrayList<>();
                ArrayList<Map<String, Object>> days = new ArrayList<>();
                if (i != 0) {
                    curDate.add(Calendar.MONTH, -1);
                } else {
                    curDate.add(Calendar.MONTH, 0);
                }
                Calendar c = (Calendar) curDate.clone();
                c.set(Calendar.DAY_OF_MONTH, 1);
                int offset = c.get(Calendar.DAY_OF_WEEK);
                c.add(Calendar.DATE, -offset);
                while (dates.size() < 42) {
                    dates.add(DateUtils2.stripTime(c.getTime()));
                    c.add(Calendar.DATE, 1);
                    Map<String, Object> dayMap = new HashMap<String, Object>();
                    dayMap.put("date", DateUtils2.stripTime(c.getTime()));
                    days.add(dayMap);
                }
            MonthData data = new MonthData();
                data.days = days;
                months.add(0, data);
            }
        for (int i=0;i<months.size();i++)
        {
            // Cell 20 always falls inside the month. The 1st sits at index offset-1 (0 to 6), so
            // cell 20 is day 22-offset, between 15 and 21. getYear counts from 1900 and getMonth
            // is zero-based, hence the corrections, and months below ten get no leading zero.
            String s = (((Date)months.get(i).days.get(20).get("date")).getYear() + 1900) + "/" + (((Date)months.get(i).days.get(20).get("date")).getMonth() + 1);
            titles.add(s);
        }
        // The newest month is shown first and has no later page, so the next arrow starts hidden.
        tvTitle.setText(titles.get(titles.size() - 1));
        bt_next.setVisibility(View.INVISIBLE);

        mainAdapter = new MonthAdapter(R.layout.calendar_calendarview_item,months);
        recyclerView.setAdapter(mainAdapter);

        //监听滚动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //当RecyclerView滚动状态改变的时候监听
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //当前为停止滚动
                        tvTitle.setText(titles.get(linearLayoutManager.findLastVisibleItemPosition()));
                        bt_next.setVisibility(linearLayoutManager.findLastVisibleItemPosition() < titles.size()-1 ? View.VISIBLE : View.INVISIBLE);
                        break;
                    // Drag and settle states return early, skipping the super call, so only the
                    // idle state touches the header.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //当前为滚动
                        return;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //当前为重力
                        return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Starts on the current month, which is the last page.
        recyclerView.scrollToPosition(months.size() - 1);
    }

    public void scroll2Selectday() {
        // Jumps without animation to the page found by the last setSelectDay, or to page 0 if none
        // matched.
        recyclerView.scrollToPosition(selectPosition);
    }

    public void setCalendarDefaultTextColor(int colorResId) {
        defaultTextColorResId = colorResId;
    }
    public void setDateSelectListener(DateSelectListener dateSelectListener) {
    }
    /**
     * Passing false hides the month pages entirely with GONE, rather than only blocking scrolling.
     */
    public void setScrollEnable(boolean isScroll) {
        setEnabled(isScroll);
        recyclerView.setVisibility(isScroll?VISIBLE:GONE);
        recyclerView.setEnabled(isScroll);
    }
    /**
     * Needs renderCalendar to have run, because it notifies mainAdapter. initTime resets curDate
     * for the rebuild, and then selectDay is replaced by the given date without its time.
     */
    public void setSelectDay(Date date) {
        initTime(context,"");
        selectDay = DateUtils2.stripTime(date);
        refreshCalendarView();
        mainAdapter.notifyDataSetChanged();
        for (int i=0;i<months.size();i++)
        {
            // Cell 15 is always in the page's own month (day 17-offset, from 10 to 16), so
            // comparing yyyy/MM strings finds the page for the date's month. A date outside the
            // twelve months matches nothing and leaves selectPosition unchanged.
            if (DateUtils2.formatDateWithPattern(date,"yyyy/MM").equals(DateUtils2.formatDateWithPattern((Date)months.get(i).days.get(15).get("date"),"yyyy/MM")))
            {
                selectPosition = i;
                recyclerView.smoothScrollToPosition(i);
                recyclerView.getAdapter().notifyItemChanged(i);
                // Stops at the first match; each month appears once, so at most one page
                // qualifies.
                return;
            }
        }

    }

    public void setSelectTextColorResId(int selectTextColorResId) {
        this.selectTextColorResId = selectTextColorResId;
    }

    public void setUnselectTextColorResId(int unselectTextColorResId) {
        this.unselectTextColorResId = unselectTextColorResId;
    }

    public void setSelectTextBackgroundResId(int selectTextBackgroundResId) {
        this.selectTextBackgroundResId = selectTextBackgroundResId;
    }

    public void setHasDataPointBackgroundResId(int hasDataPointBackgroundResId) {
        this.hasDataPointBackgroundResId = hasDataPointBackgroundResId;
    }
    public void setHasDataType(int hasDataType) {
        this.hasDataType = hasDataType;
    }

    /**
     * Takes a colour resource id, which is read only in bindView.
     */
    public void setTopArrowColor(int topArrowColor){
        mTopArrowColorRes=topArrowColor;
    }
    /**
     * Takes a colour resource id, which is read only in bindView, for the title and week header
     * text.
     */
    public void setTitleColorRes(int titleColorRes){
        mTitleColorRes=titleColorRes;
    }






    /**
     * Each entry in days maps "date" to a Date stripped by DateUtils2.stripTime; there are 42 per
     * month, in grid order.
     */
    public final  class MonthData {
        public ArrayList<Map<String, Object>> days;
    }


    /**
     * Binds one month page. convert gives the page's inner RecyclerView a seven-column grid on the
     * first bind, and reused holders keep that grid.
     */
    public  final class MonthAdapter extends BaseQuickAdapter<MonthData, BaseViewHolder> {

        public MonthAdapter(int layoutResId, List<MonthData> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, MonthData item) {

            RecyclerView dayRv = helper.getView(R.id.appoint_calendarview_item_rv);
            if (dayRv.getLayoutManager() == null) {
                GridLayoutManager gm = new GridLayoutManager(getContext(), 7);
                gm.setAutoMeasureEnabled(true);
                dayRv.setLayoutManager(gm);
            }
        }
    }
    /**
     * Day-cell adapter type that allAdapters holds per month page, built with layout id 0.
     */
    public final  class DayAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

        protected DayAdapter() {
            super(0);
        }

        @Override
        public final void convert(BaseViewHolder helper, Map<String, Object> item) {
        }
    }
}
