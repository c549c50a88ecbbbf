package com.caldatro.module_home;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.kizitonwose.calendar.view.CalendarView;
import com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding;
import com.caldatro.haylou.databinding.ViewEpocFooterItemBinding;
import com.caldatro.haylou.view.MetDayView;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.SportLevelProgressBar;
import com.caldatro.module_home.databinding.ActivityConsumeDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityDailyDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityDailyDetailsV2BindingImpl;
import com.caldatro.module_home.databinding.ActivityEditCardBindingImpl;
import com.caldatro.module_home.databinding.ActivityEpocDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityHealthAnalysisAllDataBindingImpl;
import com.caldatro.module_home.databinding.ActivityHealthDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityHeartDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityHomeTestBindingImpl;
import com.caldatro.module_home.databinding.ActivitySelectMonthCalendarBindingImpl;
import com.caldatro.module_home.databinding.ActivitySelectMonthWomanCalendarBindingImpl;
import com.caldatro.module_home.databinding.ActivitySleepDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivitySpo2UnsupportDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityUnsupportedDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityWeightAllDataBindingImpl;
import com.caldatro.module_home.databinding.ActivityWeightDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthDetalisBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthDetalisV2BindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthPeriodSettingBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthRecordBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthSettingBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthSymptomsBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthWelcomeBindingImpl;
import com.caldatro.module_home.databinding.DailyManageFilterPopBindingImpl;
import com.caldatro.module_home.databinding.DailyManageFilterPopItemBindingImpl;
import com.caldatro.module_home.databinding.DialogSelectCalendarBindingImpl;
import com.caldatro.module_home.databinding.DialogSelectMonthBindingImpl;
import com.caldatro.module_home.databinding.DialogSelectMonthWomanCalendarBindingImpl;
import com.caldatro.module_home.databinding.DialogSleepPicShareBindingImpl;
import com.caldatro.module_home.databinding.DialogWeightAddBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsDayV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsStatisticsV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentHrvDetailsDayV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentHrvDetailsStatisticsV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxmetDetailsDayV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxmetDetailsStatisticsV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentPaiDetailsV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDayV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding;
import com.caldatro.module_home.databinding.ItemDetailsConsumeTotalDayViewBinding;
import com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBinding;
import com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding;
import com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding;
import com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding;
import com.caldatro.module_home.databinding.ItemDetailsSpo2MarkViewBinding;
import com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding;
import com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding;
import com.caldatro.module_home.v2.view.WelteLinView;
import com.caldatro.module_home.v2.view.bar.CommonBarChart;
import com.caldatro.module_home.v2.view.line.CommonLineChart;
import com.caldatro.module_home.wight.YMWDDetailsBarChart;
import com.caldatro.module_home.wight.YMWDDetailsLineChart;
import com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart;
import com.caldatro.module_home.wight.YMWDDetailsPolylineChart;
import com.brarivia.lib_base.ui.view.LoadingImageView;

/**
 * Turns a layout id from this module into its generated binding. Every branch follows the same
 * order: check the root tag, map the layout's views into an array, build the binding, clear the
 * marker tags, attach the binding to the root, then mark everything dirty so the first pass binds
 * every expression.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * 138 is only the starting capacity; SparseIntArray grows past it. createBinding picks its
     * branch from the switch alone and never reads this table, so adding a layout here does not
     * add a case below.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(138);

    /**
     * Builds the binding for layout ids 1 to 50 after checking the root view's tag;
     * returns null for any other id.
     */
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Ids 1 to 50 follow the alphabetical order of the layout file names. Any other id,
        // including 0 or a negative value, falls to default and returns null instead of throwing,
        // so callers must handle a null binding.
        switch (layoutId) {
            case 1:
                // The literal is the receiver of equals, so a null tag fails the check and reaches
                // the throw instead of causing a NullPointerException. The match is exact: a root
                // tagged for another layout, or for another variant of this one, is rejected.
                if (!"layout/activity_consume_details_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_consume_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Cases 1 to 19 and 21 leave view mapping, tag clearing and dirty marking to the
                // binding's own (view, component) constructor. Only the tag check is done here.
                return new ActivityConsumeDetailsBindingImpl(view, component);
            case 2:
                if (!"layout/activity_daily_details_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_daily_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityDailyDetailsBindingImpl(view, component);
            case 3:
                if (!"layout/activity_daily_details_v2_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_daily_details_v2 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityDailyDetailsV2BindingImpl(view, component);
            case 4:
                if (!"layout/activity_edit_card_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_edit_card is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityEditCardBindingImpl(view, component);
            case 5:
                if (!"layout/activity_epoc_details_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_epoc_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityEpocDetailsBindingImpl(view, component);
            case 6:
                if (!"layout/activity_health_analysis_all_data_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_health_analysis_all_data is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityHealthAnalysisAllDataBindingImpl(view, component);
            case 7:
                if (!"layout/activity_health_details_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_health_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityHealthDetailsBindingImpl(view, component);
            case 8:
                if (!"layout/activity_heart_details_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_heart_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityHeartDetailsBindingImpl(view, component);
            case 9:
                if (!"layout/activity_home_test_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_home_test is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityHomeTestBindingImpl(view, component);
            case 10:
                if (!"layout/activity_select_month_calendar_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_select_month_calendar is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySelectMonthCalendarBindingImpl(view, component);
            case 11:
                if (!"layout/activity_select_month_woman_calendar_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_select_month_woman_calendar is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySelectMonthWomanCalendarBindingImpl(view, component);
            case 12:
                if (!"layout/activity_sleep_details_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_sleep_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySleepDetailsBindingImpl(view, component);
            case 13:
                if (!"layout/activity_spo2_unsupport_details_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_spo2_unsupport_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySpo2UnsupportDetailsBindingImpl(view, component);
            case 14:
                if (!"layout/activity_unsupported_details_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_unsupported_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityUnsupportedDetailsBindingImpl(view, component);
            case 15:
                if (!"layout/activity_weight_all_data_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_weight_all_data is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityWeightAllDataBindingImpl(view, component);
            case 16:
                if (!"layout/activity_weight_details_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_weight_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityWeightDetailsBindingImpl(view, component);
            case 17:
                if (!"layout/activity_woman_health_detalis_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_woman_health_detalis is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityWomanHealthDetalisBindingImpl(view, component);
            case 18:
                if (!"layout/activity_woman_health_detalis_v2_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_woman_health_detalis_v2 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityWomanHealthDetalisV2BindingImpl(view, component);
            case 19:
                if (!"layout/activity_woman_health_period_setting_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_woman_health_period_setting is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityWomanHealthPeriodSettingBindingImpl(view, component);
            case 20:
                {
                    if (!"layout/activity_woman_health_record_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for activity_woman_health_record is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIndexes = ActivityWomanHealthRecordBindingImpl.viewIndexes;
                    // The count of 5 sizes the returned array as slots 0 to 4. Slot 0 is always
                    // the root, which is the ConstraintLayout whose tag is cleared below. The null
                    // includes argument means this layout nests no other bindings, so every slot
                    // holds a plain view.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            ActivityWomanHealthRecordBindingImpl.viewIndexes);
                    // Each cast is tied to a slot number set by viewIndexes. If the layout
                    // reorders or retypes a tagged view, the cast throws ClassCastException at
                    // this point, long before any binding code runs. Keep the index table and
                    // these casts in step.
                    RelativeLayout rootLayout = (RelativeLayout) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[4];
                    TitleBarLayout titleBar = (TitleBarLayout) bindings[1];
                    // This cast runs even though the value is not passed to the constructor below.
                    // Slot 3 must therefore still be a TextView, or creating the binding fails.
                    TextView textView = (TextView) bindings[3];
                    // This constructor takes component before view, while the short cases above
                    // take (view, component). Several arguments share a view type, so a swapped
                    // pair would still compile. Check each argument against the constructor's
                    // parameter order, not the slot order.
                    ActivityWomanHealthRecordBindingImpl impl = new ActivityWomanHealthRecordBindingImpl(component,
                            view, rootLayout, recyclerView, titleBar);
                    // -1L sets all 64 bits, so every tracked expression counts as changed on the
                    // first bind. The root ConstraintLayout's marker tag is then cleared because
                    // mapping is done and the tag is no longer needed.
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // Stores this binding on the root view so that a later lookup from the view
                    // finds it. This happens only after every field has been passed in through the
                    // constructor.
                    impl.setRootTag(view);
                    // Schedules the first rebind. Without it the views keep their layout defaults
                    // until some variable changes.
                    impl.invalidateAll();
                    return impl;
                }
            case 21:
                if (!"layout/activity_woman_health_setting_0".equals(tag)) {
                    String message = android.support.v4.media.b_2.b(tag,
                            "The tag for activity_woman_health_setting is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityWomanHealthSettingBindingImpl(view, component);
            case 22:
                {
                    if (!"layout/activity_woman_health_symptoms_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for activity_woman_health_symptoms is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Slot 3 is a TextView that this constructor does receive, second after view.
                    // The constructor here orders its arguments as (view, textView, component,
                    // ...), not component first.
                    Object viewIndexes = ActivityWomanHealthSymptomsBindingImpl.viewIndexes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                            ActivityWomanHealthSymptomsBindingImpl.viewIndexes);
                    RecyclerView recyclerView = (RecyclerView) bindings[2];
                    TitleBarLayout titleBar = (TitleBarLayout) bindings[1];
                    TextView textView = (TextView) bindings[3];
                    ActivityWomanHealthSymptomsBindingImpl impl = new ActivityWomanHealthSymptomsBindingImpl(view,
                            textView, component, recyclerView, titleBar);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 23:
                {
                    if (!"layout/activity_woman_health_welcome_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for activity_woman_health_welcome is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIndexes = ActivityWomanHealthWelcomeBindingImpl.viewIndexes;
                    // Five slots again, with only slots 1 and 4 handed on. The casts on slots 2
                    // and 3 still fix the types the layout must keep at those positions.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            ActivityWomanHealthWelcomeBindingImpl.viewIndexes);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                    TitleBarLayout titleBar = (TitleBarLayout) bindings[1];
                    TextView textView = (TextView) bindings[3];
                    // Slots 3 and 4 are both TextView. Swapping the two indexes compiles without
                    // complaint but binds the wrong view, so the constructor must receive slot 4.
                    TextView tipsText = (TextView) bindings[4];
                    ActivityWomanHealthWelcomeBindingImpl impl = new ActivityWomanHealthWelcomeBindingImpl(view, tipsText,
                            component, titleBar);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 24:
                {
                    if (!"layout/daily_manage_filter_pop_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for daily_manage_filter_pop is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIndexes = DailyManageFilterPopBindingImpl.viewIndexes;
                    // Two slots: the root FrameLayout at 0 and the RecyclerView at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            DailyManageFilterPopBindingImpl.viewIndexes);
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    DailyManageFilterPopBindingImpl impl = new DailyManageFilterPopBindingImpl(component, view, recyclerView);
                    impl.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 25:
                {
                    if (!"layout/daily_manage_filter_pop_item_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for daily_manage_filter_pop_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // A count of 1 with no includes and no id map maps only the root. Slot 0 is
                    // therefore the root TextView itself, which is why its tag is cleared through
                    // tvItem below rather than through a separate container.
                    TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                    DailyManageFilterPopItemBindingImpl impl = new DailyManageFilterPopItemBindingImpl(component, view,
                            textView);
                    impl.dirtyFlags = -1L;
                    // tvItem is the same view as the root, so this clears the root's marker tag
                    // before setRootTag stores the binding on it.
                    impl.tvItem.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 26:
                {
                    if (!"layout/dialog_select_calendar_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for dialog_select_calendar is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = DialogSelectCalendarBindingImpl.includedLayouts;
                    // Nine slots. Because an includes table is passed, slot 2 holds the nested
                    // ViewCalendarWeekTitleBinding object rather than a View, which is why it is
                    // cast to a binding type.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, DialogSelectCalendarBindingImpl.includedLayouts,
                            DialogSelectCalendarBindingImpl.viewIdMap);
                    CalendarView calendarView = (CalendarView) bindings[8];
                    ViewCalendarWeekTitleBinding weekTitleBinding = (ViewCalendarWeekTitleBinding) bindings[2];
                    AppCompatImageView ivBack = (AppCompatImageView) bindings[3];
                    AppCompatImageView ivNext = (AppCompatImageView) bindings[5];
                    TextView tvTitle = (TextView) bindings[6];
                    TextView tvCalendar = (TextView) bindings[4];
                    View divider = (View) bindings[7];
                    DialogSelectCalendarBindingImpl impl = new DialogSelectCalendarBindingImpl(component, view, calendarView,
                            weekTitleBinding, ivBack, tvTitle, tvCalendar);
                    impl.dirtyFlags = -1L;
                    // Links the included week-title binding to this one so it is rebound together
                    // with it. If this call is dropped, the included layout still shows but never
                    // runs its own bindings from this parent.
                    impl.setContainedBinding(impl.weekTitleBinding);
                    ((LinearLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    // Both the outer LinearLayout at slot 0 and the inner ConstraintLayout at slot
                    // 1 have been cleared by this point. Only after that is the binding stored on
                    // the root.
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 27:
                {
                    if (!"layout/dialog_select_month_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for dialog_select_month is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdMap = DialogSelectMonthBindingImpl.viewIdMap;
                    // Seven slots, mapped through viewIdMap only, with no includes.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, DialogSelectMonthBindingImpl.viewIdMap);
                    RecyclerView recyclerView = (RecyclerView) bindings[6];
                    AppCompatImageView ivBack = (AppCompatImageView) bindings[1];
                    AppCompatImageView ivNext = (AppCompatImageView) bindings[3];
                    TextView tvTitle = (TextView) bindings[4];
                    TextView tvCalendar = (TextView) bindings[2];
                    View divider = (View) bindings[5];
                    // The constructor receives only component, view and 0. The casts above still
                    // run, so the layout must keep those types at slots 1 to 6 even though none of
                    // them are passed here.
                    DialogSelectMonthBindingImpl impl = new DialogSelectMonthBindingImpl(component, view, 0);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 28:
                {
                    if (!"layout/dialog_select_month_woman_calendar_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for dialog_select_month_woman_calendar is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = DialogSelectMonthWomanCalendarBindingImpl.includedLayouts;
                    // Ten slots. Compared with dialog_select_calendar there is an extra
                    // LoadingImageView at slot 8, which pushes the CalendarView from slot 8 to
                    // slot 9.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                            DialogSelectMonthWomanCalendarBindingImpl.includedLayouts, DialogSelectMonthWomanCalendarBindingImpl.viewIdMap);
                    CalendarView calendarView = (CalendarView) bindings[9];
                    ViewCalendarWeekTitleBinding weekTitleBinding = (ViewCalendarWeekTitleBinding) bindings[2];
                    AppCompatImageView ivBack = (AppCompatImageView) bindings[3];
                    AppCompatImageView ivNext = (AppCompatImageView) bindings[5];
                    LoadingImageView ivLoading = (LoadingImageView) bindings[8];
                    TextView tvTitle = (TextView) bindings[6];
                    TextView tvCalendar = (TextView) bindings[4];
                    View divider = (View) bindings[7];
                    DialogSelectMonthWomanCalendarBindingImpl impl = new DialogSelectMonthWomanCalendarBindingImpl(component,
                            view, calendarView, weekTitleBinding, ivBack, ivLoading, tvTitle, tvCalendar);
                    impl.dirtyFlags = -1L;
                    // Registers the included week title so it is rebound with this binding, as in
                    // case 26.
                    impl.setContainedBinding(impl.weekTitleBinding);
                    ((LinearLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 29:
                {
                    if (!"layout/dialog_sleep_pic_share_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for dialog_sleep_pic_share is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdMap = DialogSleepPicShareBindingImpl.viewIdMap;
                    // Eleven slots. Slot 0 is clContent, the root, so the root is both passed to
                    // the constructor and later cleared through the field.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                            DialogSleepPicShareBindingImpl.viewIdMap);
                    ConstraintLayout clBottomTap = (ConstraintLayout) bindings[3];
                    AppCompatImageView ivPreview = (AppCompatImageView) bindings[7];
                    AppCompatImageView ivShare = (AppCompatImageView) bindings[2];
                    AppCompatImageView ivCover = (AppCompatImageView) bindings[4];
                    RecyclerView recyclerViewShare = (RecyclerView) bindings[9];
                    ConstraintLayout clContent = (ConstraintLayout) bindings[0];
                    NestedScrollView scrollView = (NestedScrollView) bindings[1];
                    TextView tvDate = (TextView) bindings[8];
                    AppCompatTextView tvCancel = (AppCompatTextView) bindings[10];
                    TextView tvTime = (TextView) bindings[5];
                    View divider = (View) bindings[6];
                    DialogSleepPicShareBindingImpl impl = new DialogSleepPicShareBindingImpl(component, view, clBottomTap,
                            ivShare, recyclerViewShare, clContent, scrollView, tvCancel);
                    impl.dirtyFlags = -1L;
                    // clContent is slot 0, the root view. Clearing its tag here covers the root;
                    // no separate root cast is needed in this case.
                    impl.clContent.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 30:
                {
                    if (!"layout/dialog_weight_add_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for dialog_weight_add is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdMap = DialogWeightAddBindingImpl.viewIdMap;
                    // Nine slots, with the root RelativeLayout at 0.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, DialogWeightAddBindingImpl.viewIdMap);
                    TextView tvCancel = (TextView) bindings[7];
                    TextView tvConfirm = (TextView) bindings[8];
                    RelativeLayout rlWeight = (RelativeLayout) bindings[2];
                    TextView tvUnit = (TextView) bindings[6];
                    TextView tvValue = (TextView) bindings[3];
                    TextView tvHint = (TextView) bindings[1];
                    View divider = (View) bindings[4];
                    RelativeLayout rlContainer = (RelativeLayout) bindings[5];
                    // tvCancel, tvConfirm, tvUnit and tvValue are all TextView, and the two
                    // RelativeLayout arguments share a type. A reordering mistake among them
                    // compiles silently, so match each argument by its slot.
                    DialogWeightAddBindingImpl impl = new DialogWeightAddBindingImpl(component, view, tvCancel, tvConfirm,
                            rlWeight, tvUnit, tvValue, rlContainer);
                    impl.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 31:
                {
                    if (!"layout/fragment_consume_details_day_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_consume_details_day is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentConsumeDetailsDayBindingImpl.includedLayouts;
                    // Ten slots. Slots 4, 5 and 6 hold included bindings (top title, day total and
                    // bar layout), not views. Slots 0, 1, 2 and 3 are the containers whose tags
                    // are cleared below.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                            FragmentConsumeDetailsDayBindingImpl.includedLayouts, FragmentConsumeDetailsDayBindingImpl.viewIdMap);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsConsumeTotalDayViewBinding consumeTotalBinding = (ItemDetailsConsumeTotalDayViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    RelativeLayout sleepTimeNightLayout = (RelativeLayout) bindings[2];
                    LinearLayout legendLayout = (LinearLayout) bindings[7];
                    YMWDDetailsBarChart detailsBarChart = (YMWDDetailsBarChart) bindings[9];
                    TextView consumeValueView = (TextView) bindings[8];
                    FragmentConsumeDetailsDayBindingImpl impl = new FragmentConsumeDetailsDayBindingImpl(component,
                            view, topTitleBinding, consumeTotalBinding, barLayoutBinding, sleepTimeNightLayout, detailsBarChart, consumeValueView);
                    impl.dirtyFlags = -1L;
                    // All three included bindings must be registered, or the ones left out are
                    // never rebound with this fragment.
                    impl.setContainedBinding(impl.topTitleBinding);
                    impl.setContainedBinding(impl.consumeTotalBinding);
                    impl.setContainedBinding(impl.barLayoutBinding);
                    // Slot 2 is cleared through the field the constructor stored. Slots 0, 1 and 3
                    // are not kept as fields, so their tags are cleared directly on the array.
                    impl.sleepTimeNightLayout.setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 32:
                {
                    if (!"layout/fragment_consume_details_month_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_consume_details_month is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentConsumeDetailsMonthBindingImpl.includedLayouts;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                            FragmentConsumeDetailsMonthBindingImpl.includedLayouts, FragmentConsumeDetailsMonthBindingImpl.viewIdMap);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    // Same slot layout as the day fragment, except slot 5 holds the
                    // week/month/year total binding instead of the day total.
                    ItemDetailsConsumeTotalYmwViewBinding consumeTotalBinding = (ItemDetailsConsumeTotalYmwViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    RelativeLayout sleepTimeNightLayout = (RelativeLayout) bindings[2];
                    LinearLayout legendLayout = (LinearLayout) bindings[7];
                    YMWDDetailsBarChart detailsBarChart = (YMWDDetailsBarChart) bindings[9];
                    TextView consumeValueView = (TextView) bindings[8];
                    FragmentConsumeDetailsMonthBindingImpl impl = new FragmentConsumeDetailsMonthBindingImpl(component,
                            view, topTitleBinding, consumeTotalBinding, barLayoutBinding, sleepTimeNightLayout, detailsBarChart, consumeValueView);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleBinding);
                    impl.setContainedBinding(impl.consumeTotalBinding);
                    impl.setContainedBinding(impl.barLayoutBinding);
                    impl.sleepTimeNightLayout.setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 33:
                {
                    if (!"layout/fragment_consume_details_week_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_consume_details_week is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentConsumeDetailsWeekBindingImpl.includedLayouts;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                            FragmentConsumeDetailsWeekBindingImpl.includedLayouts, FragmentConsumeDetailsWeekBindingImpl.viewIdMap);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    // Same slots as the month case. Only the binding class at slot 5 differs from
                    // the day case.
                    ItemDetailsConsumeTotalYmwViewBinding consumeTotalBinding = (ItemDetailsConsumeTotalYmwViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    RelativeLayout sleepTimeNightLayout = (RelativeLayout) bindings[2];
                    LinearLayout legendLayout = (LinearLayout) bindings[7];
                    YMWDDetailsBarChart detailsBarChart = (YMWDDetailsBarChart) bindings[9];
                    TextView consumeValueView = (TextView) bindings[8];
                    FragmentConsumeDetailsWeekBindingImpl impl = new FragmentConsumeDetailsWeekBindingImpl(component,
                            view, topTitleBinding, consumeTotalBinding, barLayoutBinding, sleepTimeNightLayout, detailsBarChart, consumeValueView);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleBinding);
                    impl.setContainedBinding(impl.consumeTotalBinding);
                    impl.setContainedBinding(impl.barLayoutBinding);
                    impl.sleepTimeNightLayout.setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 34:
                {
                    if (!"layout/fragment_consume_details_year_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_consume_details_year is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentConsumeDetailsYearBindingImpl.includedLayouts;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                            FragmentConsumeDetailsYearBindingImpl.includedLayouts, FragmentConsumeDetailsYearBindingImpl.viewIdMap);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsConsumeTotalYmwViewBinding consumeTotalBinding = (ItemDetailsConsumeTotalYmwViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    // Slot 2 is passed as rootLayout here, but it is the same RelativeLayout slot
                    // that the day, week and month cases call sleepTimeNightLayout. It is not the
                    // root, which is slot 0.
                    RelativeLayout rootLayout = (RelativeLayout) bindings[2];
                    LinearLayout legendLayout = (LinearLayout) bindings[7];
                    YMWDDetailsBarChart barChart = (YMWDDetailsBarChart) bindings[9];
                    TextView valueText = (TextView) bindings[8];
                    FragmentConsumeDetailsYearBindingImpl impl = new FragmentConsumeDetailsYearBindingImpl(component,
                            view, topTitleBinding, consumeTotalBinding, barLayoutBinding, rootLayout, barChart, valueText);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleBinding);
                    impl.setContainedBinding(impl.consumeTotalBinding);
                    impl.setContainedBinding(impl.barLayoutBinding);
                    impl.rootLayout.setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 35:
                {
                    if (!"layout/fragment_heart_details_day_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_heart_details_day is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentHeartDetailsDayBindingImpl.includedLayouts;
                    // Ten slots. Slot 5 holds the heart-rate total binding and slot 9 holds a
                    // polyline chart rather than a bar chart.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, FragmentHeartDetailsDayBindingImpl.includedLayouts,
                            FragmentHeartDetailsDayBindingImpl.viewIdMap);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsHrmTotalYmwdViewBinding hrmTotalBinding = (ItemDetailsHrmTotalYmwdViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    FrameLayout rootLayout = (FrameLayout) bindings[2];
                    LinearLayout legendLayout = (LinearLayout) bindings[7];
                    TextView totalHrmText = (TextView) bindings[8];
                    YMWDDetailsPolylineChart polylineChart = (YMWDDetailsPolylineChart) bindings[9];
                    FragmentHeartDetailsDayBindingImpl impl = new FragmentHeartDetailsDayBindingImpl(component, view,
                            topTitleBinding, hrmTotalBinding, barLayoutBinding, rootLayout, totalHrmText, polylineChart);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleBinding);
                    // The field is named totalHrmViewBinding while the local is hrmTotalBinding.
                    // What gets registered is whatever the constructor stored in that field.
                    impl.setContainedBinding(impl.totalHrmViewBinding);
                    impl.setContainedBinding(impl.barLayoutBinding);
                    impl.rootLayout.setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 36:
                {
                    if (!"layout/fragment_heart_details_day_v2_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_heart_details_day_v2 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentHeartDetailsDayV2BindingImpl.includedLayouts;
                    // Eight slots, with views found through sViewsWithIds. Slot 1 is the
                    // ConstraintLayout cleared through rootLayout below, and slot 0 is the
                    // NestedScrollView root.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 8,
                            FragmentHeartDetailsDayV2BindingImpl.includedLayouts, FragmentHeartDetailsDayV2BindingImpl.sViewsWithIds);
                    LinearLayout chartTitleLayout = (LinearLayout) bindings[5];
                    FrameLayout chartContainer = (FrameLayout) bindings[3];
                    CommonLineChart lineChart = (CommonLineChart) bindings[4];
                    ComposeView composeView = (ComposeView) bindings[7];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[1];
                    TextView chartTitle = (TextView) bindings[6];
                    FragmentHeartDetailsDayV2BindingImpl impl = new FragmentHeartDetailsDayV2BindingImpl(component,
                            view, lineChart, composeView, topTitleBinding, rootLayout, chartTitle);
                    impl.dirtyFlags = -1L;
                    // Only the single V2 top-title include needs registering here. Slots 3 and 5
                    // are plain views.
                    impl.setContainedBinding(impl.topTitleBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    impl.rootLayout.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 37:
                {
                    if (!"layout/fragment_heart_details_month_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_heart_details_month is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object INCLUDED_LAYOUTS = FragmentHeartDetailsMonthBindingImpl.INCLUDED_LAYOUTS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                            FragmentHeartDetailsMonthBindingImpl.INCLUDED_LAYOUTS, FragmentHeartDetailsMonthBindingImpl.VIEWS_WITH_IDS);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsHrmTotalYmwdViewBinding hrmTotalBinding = (ItemDetailsHrmTotalYmwdViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    FrameLayout rootLayout = (FrameLayout) bindings[2];
                    LinearLayout legendLayout = (LinearLayout) bindings[7];
                    TextView totalHrmText = (TextView) bindings[8];
                    YMWDDetailsMiddleBarChart barChart = (YMWDDetailsMiddleBarChart) bindings[9];
                    // This constructor starts with view and takes component third, unlike the day
                    // case. The three included bindings arrive in reverse of their slot order: bar
                    // layout, then total, then title.
                    FragmentHeartDetailsMonthBindingImpl impl = new FragmentHeartDetailsMonthBindingImpl(view, rootLayout,
                            totalHrmText, component, barLayoutBinding, hrmTotalBinding, topTitleBinding, barChart);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleBinding);
                    impl.setContainedBinding(impl.totalHrmViewBinding);
                    impl.setContainedBinding(impl.barLayoutBinding);
                    impl.rootLayout.setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 38:
                {
                    if (!"layout/fragment_heart_details_statistics_v2_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_heart_details_statistics_v2 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object INCLUDED_LAYOUTS = FragmentHeartDetailsStatisticsV2BindingImpl.INCLUDED_LAYOUTS;
                    // Eleven slots. Slot 3 holds an included ItemDetailsSpo2MarkViewBinding, so it
                    // must be cast to a binding type, not a View.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11,
                            FragmentHeartDetailsStatisticsV2BindingImpl.INCLUDED_LAYOUTS,
                            FragmentHeartDetailsStatisticsV2BindingImpl.VIEWS_WITH_IDS);
                    FrameLayout legendLayout = (FrameLayout) bindings[4];
                    CommonBarChart chartView = (CommonBarChart) bindings[5];
                    ComposeView composeView = (ComposeView) bindings[10];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    LinearLayout llChartTitle = (LinearLayout) bindings[6];
                    ConstraintLayout chartLayout = (ConstraintLayout) bindings[1];
                    ItemDetailsSpo2MarkViewBinding spo2MarkBinding = (ItemDetailsSpo2MarkViewBinding) bindings[3];
                    TextView tvChartAvg = (TextView) bindings[7];
                    TextView tvChartTitle = (TextView) bindings[8];
                    // Slot 9 is cast but not passed on. The cast still makes TextView a
                    // requirement for that slot.
                    TextView unusedText = (TextView) bindings[9];
                    FragmentHeartDetailsStatisticsV2BindingImpl impl = new FragmentHeartDetailsStatisticsV2BindingImpl(component,
                            view, chartView, composeView, topTitleBinding, llChartTitle, chartLayout, spo2MarkBinding, tvChartAvg, tvChartTitle);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    impl.chartLayout.setTag(null);
                    // The spo2 mark include is registered here as a second contained binding,
                    // alongside the top title.
                    impl.setContainedBinding(impl.spo2MarkBinding);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 39:
                {
                    if (!"layout/fragment_heart_details_week_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_heart_details_week is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object INCLUDED_LAYOUTS = FragmentHeartDetailsWeekBindingImpl.INCLUDED_LAYOUTS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                            FragmentHeartDetailsWeekBindingImpl.INCLUDED_LAYOUTS, FragmentHeartDetailsWeekBindingImpl.VIEWS_WITH_IDS);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsHrmTotalYmwdViewBinding hrmTotalBinding = (ItemDetailsHrmTotalYmwdViewBinding) bindings[5];
                    FrameLayout rootLayout = (FrameLayout) bindings[2];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    LinearLayout sleepTimeNightLayout = (LinearLayout) bindings[7];
                    TextView tvTotalHrm = (TextView) bindings[8];
                    YMWDDetailsMiddleBarChart middleBarChart = (YMWDDetailsMiddleBarChart) bindings[9];
                    // Same argument order as the month case: view, rootLayout, the TextView, then
                    // component.
                    FragmentHeartDetailsWeekBindingImpl impl = new FragmentHeartDetailsWeekBindingImpl(view, rootLayout,
                            tvTotalHrm, component, barLayoutBinding, hrmTotalBinding, topTitleBinding, middleBarChart);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleBinding);
                    impl.setContainedBinding(impl.hrmTotalBinding);
                    // llSleepTimeNight is a field filled in by the constructor, not one of the
                    // locals above. Its tag is cleared between the contained-binding
                    // registrations, and that order has no effect on the result.
                    impl.llSleepTimeNight.setTag(null);
                    impl.setContainedBinding(impl.barLayoutBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 40:
                {
                    if (!"layout/fragment_heart_details_year_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_heart_details_year is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object INCLUDED_LAYOUTS = FragmentHeartDetailsYearBindingImpl.includedLayouts;
                    // This case reads includedLayouts and viewIds, while the month and week cases
                    // read INCLUDED_LAYOUTS and VIEWS_WITH_IDS. Each name must match the field
                    // declared in its own binding class.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                            FragmentHeartDetailsYearBindingImpl.includedLayouts, FragmentHeartDetailsYearBindingImpl.viewIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsHrmTotalYmwdViewBinding hrmTotalBinding = (ItemDetailsHrmTotalYmwdViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    FrameLayout rootLayout = (FrameLayout) bindings[2];
                    LinearLayout sleepTimeNightLayout = (LinearLayout) bindings[7];
                    TextView totalHrmText = (TextView) bindings[8];
                    YMWDDetailsMiddleBarChart barChart = (YMWDDetailsMiddleBarChart) bindings[9];
                    FragmentHeartDetailsYearBindingImpl impl = new FragmentHeartDetailsYearBindingImpl(view, rootLayout,
                            totalHrmText, component, barLayoutBinding, hrmTotalBinding, topTitleBinding, barChart);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleBinding);
                    impl.setContainedBinding(impl.hrmTotalBinding);
                    impl.setContainedBinding(impl.barLayoutBinding);
                    impl.llSleepTimeNight.setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 41:
                {
                    if (!"layout/fragment_hrv_details_day_v2_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_hrv_details_day_v2 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentHrvDetailsDayV2BindingImpl.includedLayouts;
                    // Eight slots, with the same shape as the heart day V2 case: the V2 title
                    // include at slot 2 and the root ConstraintLayout at slot 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, FragmentHrvDetailsDayV2BindingImpl.includedLayouts,
                            FragmentHrvDetailsDayV2BindingImpl.viewIds);
                    LinearLayout legendLayout = (LinearLayout) bindings[5];
                    FrameLayout chartContainer = (FrameLayout) bindings[3];
                    CommonLineChart chartView = (CommonLineChart) bindings[4];
                    ComposeView composeView = (ComposeView) bindings[7];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    ConstraintLayout chartLayout = (ConstraintLayout) bindings[1];
                    TextView chartTitleView = (TextView) bindings[6];
                    FragmentHrvDetailsDayV2BindingImpl impl = new FragmentHrvDetailsDayV2BindingImpl(component, view,
                            chartView, composeView, topTitleBinding, chartLayout, chartTitleView);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    impl.chartLayout.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 42:
                {
                    if (!"layout/fragment_hrv_details_statistics_v2_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_hrv_details_statistics_v2 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentHrvDetailsStatisticsV2BindingImpl.includedLayouts;
                    // Ten slots. Slot 5 is a LinearLayout passed as chartLayout, while slot 1 is
                    // the ConstraintLayout passed as rootLayout.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                            FragmentHrvDetailsStatisticsV2BindingImpl.includedLayouts, FragmentHrvDetailsStatisticsV2BindingImpl.viewIds);
                    FrameLayout chartTitleContainer = (FrameLayout) bindings[3];
                    CommonLineChart chartView = (CommonLineChart) bindings[4];
                    ComposeView composeView = (ComposeView) bindings[9];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    LinearLayout chartLayout = (LinearLayout) bindings[5];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[1];
                    TextView chartAvgView = (TextView) bindings[6];
                    TextView chartTitleView = (TextView) bindings[7];
                    TextView chartAvgLabel = (TextView) bindings[8];
                    FragmentHrvDetailsStatisticsV2BindingImpl impl = new FragmentHrvDetailsStatisticsV2BindingImpl(component,
                            view, chartView, composeView, topTitleBinding, chartLayout, rootLayout, chartAvgView, chartTitleView);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    // This chartLayout field receives slot 5, the LinearLayout, so slot 1's tag is
                    // not cleared in this case.
                    impl.chartLayout.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 43:
                {
                    if (!"layout/fragment_max_met_details_day_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_max_met_details_day is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentMaxMetDetailsDayBindingImpl.includedLayouts;
                    // Thirteen slots, the largest table in this class. Slot 2 holds a
                    // ViewEpocFooterItemBinding from another package and slot 3 holds the
                    // bar-layout include.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 13,
                            FragmentMaxMetDetailsDayBindingImpl.includedLayouts, FragmentMaxMetDetailsDayBindingImpl.viewIds);
                    SportLevelProgressBar progressBar = (SportLevelProgressBar) bindings[6];
                    ViewEpocFooterItemBinding footerBinding = (ViewEpocFooterItemBinding) bindings[2];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[3];
                    TextView timeView = (TextView) bindings[9];
                    TextView epocEmptyView1 = (TextView) bindings[11];
                    TextView epocEmptyView2 = (TextView) bindings[12];
                    TextView cardioLevelView = (TextView) bindings[10];
                    TextView cardioLevelUnitView = (TextView) bindings[7];
                    TextView cardioAvgView = (TextView) bindings[8];
                    TextView cardioMsgView = (TextView) bindings[5];
                    View divider = (View) bindings[4];
                    // Seven TextView arguments follow one another here. The compiler cannot catch
                    // a swap between them, so each must line up with its slot: 9, 11, 12, 10, 7,
                    // 8, 5.
                    FragmentMaxMetDetailsDayBindingImpl impl = new FragmentMaxMetDetailsDayBindingImpl(component, view,
                            progressBar, footerBinding, barLayoutBinding, timeView, epocEmptyView1, epocEmptyView2,
                            cardioLevelView, cardioLevelUnitView, cardioAvgView, cardioMsgView);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.footerBinding);
                    impl.setContainedBinding(impl.barLayoutBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 44:
                {
                    if (!"layout/fragment_max_met_details_month_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_max_met_details_month is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentMaxMetDetailsMonthBindingImpl.includedLayouts;
                    // Eight slots. Slot 2 is a FrameLayout container, which moves the includes to
                    // slots 3 and 4.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 8,
                            FragmentMaxMetDetailsMonthBindingImpl.includedLayouts, FragmentMaxMetDetailsMonthBindingImpl.viewIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[3];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[4];
                    LinearLayout legendLayout = (LinearLayout) bindings[5];
                    TextView textView = (TextView) bindings[6];
                    YMWDDetailsLineChart lineChart = (YMWDDetailsLineChart) bindings[7];
                    FragmentMaxMetDetailsMonthBindingImpl impl = new FragmentMaxMetDetailsMonthBindingImpl(component,
                            view, topTitleBinding, barLayoutBinding, textView, lineChart);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleBinding);
                    impl.setContainedBinding(impl.barLayoutBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[2]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 45:
                {
                    if (!"layout/fragment_max_met_details_week_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_max_met_details_week is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentMaxMetDetailsWeekBindingImpl.includedLayouts;
                    // Seven slots with no FrameLayout container, so the includes sit at slots 2
                    // and 3, one lower than in the month case. Only slots 0 and 1 are cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 7,
                            FragmentMaxMetDetailsWeekBindingImpl.includedLayouts, FragmentMaxMetDetailsWeekBindingImpl.viewIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[2];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[3];
                    LinearLayout legendLayout = (LinearLayout) bindings[4];
                    TextView textView = (TextView) bindings[5];
                    YMWDDetailsLineChart lineChart = (YMWDDetailsLineChart) bindings[6];
                    FragmentMaxMetDetailsWeekBindingImpl impl = new FragmentMaxMetDetailsWeekBindingImpl(component,
                            view, topTitleBinding, barLayoutBinding, textView, lineChart);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleBinding);
                    impl.setContainedBinding(impl.barLayoutBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 46:
                {
                    if (!"layout/fragment_max_met_details_year_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_max_met_details_year is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentMaxMetDetailsYearBindingImpl.includedLayouts;
                    // Same seven-slot shape as the week case.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 7,
                            FragmentMaxMetDetailsYearBindingImpl.includedLayouts, FragmentMaxMetDetailsYearBindingImpl.viewIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[2];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[3];
                    LinearLayout legendLayout = (LinearLayout) bindings[4];
                    TextView textView = (TextView) bindings[5];
                    YMWDDetailsLineChart lineChart = (YMWDDetailsLineChart) bindings[6];
                    FragmentMaxMetDetailsYearBindingImpl impl = new FragmentMaxMetDetailsYearBindingImpl(component,
                            view, topTitleBinding, barLayoutBinding, textView, lineChart);
                    impl.dirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleBinding);
                    impl.setContainedBinding(impl.barLayoutBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 47:
                {
                    if (!"layout/fragment_maxmet_details_day_v2_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_maxmet_details_day_v2 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentMaxmetDetailsDayV2BindingImpl.sIncludes;
                    // Ten slots read from sIncludes and sViewsWithIds. Slots 2 and 3 hold the V2
                    // title and the epoc footer includes.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                            FragmentMaxmetDetailsDayV2BindingImpl.sIncludes, FragmentMaxmetDetailsDayV2BindingImpl.sViewsWithIds);
                    FrameLayout chartContainer = (FrameLayout) bindings[4];
                    MetDayView metDayView = (MetDayView) bindings[5];
                    ComposeView composeView = (ComposeView) bindings[9];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    ViewEpocFooterItemBinding footerBinding = (ViewEpocFooterItemBinding) bindings[3];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[1];
                    TextView tvHeader = (TextView) bindings[7];
                    TextView tvSubHeader = (TextView) bindings[8];
                    TextView tvSummary = (TextView) bindings[6];
                    FragmentMaxmetDetailsDayV2BindingImpl impl = new FragmentMaxmetDetailsDayV2BindingImpl(component,
                            view, metDayView, composeView, topTitleBinding, footerBinding, rootLayout, tvHeader, tvSubHeader, tvSummary);
                    // The dirty field in this binding class is named mDirtyFlags, and its title
                    // include is named topTitleLayout. These differ from the earlier cases even
                    // though the sequence of steps is the same.
                    impl.mDirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleLayout);
                    impl.setContainedBinding(impl.footerBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    impl.rootLayout.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 48:
                {
                    if (!"layout/fragment_maxmet_details_statistics_v2_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_maxmet_details_statistics_v2 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentMaxmetDetailsStatisticsV2BindingImpl.sIncludes;
                    // Seven slots, with the V2 title include at slot 2 and the chart
                    // ConstraintLayout at slot 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 7,
                            FragmentMaxmetDetailsStatisticsV2BindingImpl.sIncludes,
                            FragmentMaxmetDetailsStatisticsV2BindingImpl.sViewsWithIds);
                    FrameLayout legendLayout = (FrameLayout) bindings[3];
                    CommonLineChart lineChart = (CommonLineChart) bindings[4];
                    ComposeView composeView = (ComposeView) bindings[6];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    ConstraintLayout chartLayout = (ConstraintLayout) bindings[1];
                    TextView tvChartTitle = (TextView) bindings[5];
                    FragmentMaxmetDetailsStatisticsV2BindingImpl impl = new FragmentMaxmetDetailsStatisticsV2BindingImpl(component,
                            view, lineChart, composeView, topTitleBinding, chartLayout, tvChartTitle);
                    impl.mDirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleLayout);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    impl.chartLayout.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 49:
                {
                    if (!"layout/fragment_pai_details_v2_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_pai_details_v2 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentPaiDetailsV2BindingImpl.sIncludes;
                    // Eight slots. Slot 4 holds a CommonBarChart, unlike the line charts in the
                    // other V2 statistics cases.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, FragmentPaiDetailsV2BindingImpl.sIncludes,
                            FragmentPaiDetailsV2BindingImpl.sViewsWithIds);
                    FrameLayout legendLayout = (FrameLayout) bindings[3];
                    CommonBarChart barChart = (CommonBarChart) bindings[4];
                    ComposeView composeView = (ComposeView) bindings[7];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    LinearLayout llChartTitle = (LinearLayout) bindings[5];
                    ConstraintLayout chartLayout = (ConstraintLayout) bindings[1];
                    TextView tvChartTitle = (TextView) bindings[6];
                    // This constructor takes view first and component sixth. Keep this order if
                    // parameters are added to it.
                    FragmentPaiDetailsV2BindingImpl impl = new FragmentPaiDetailsV2BindingImpl(view, llChartTitle, tvChartTitle,
                            composeView, chartLayout, component, topTitleBinding, barChart);
                    impl.mDirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleLayout);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    impl.chartLayout.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 50:
                {
                    if (!"layout/fragment_sleep_day_v2_0".equals(tag)) {
                        String message = android.support.v4.media.b_2.b(tag,
                                "The tag for fragment_sleep_day_v2 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentSleepDayV2BindingImpl.sIncludes;
                    // Eleven slots. Slots 2, 3 and 4 hold three includes: the V2 title, the sleep
                    // mark and the nap-only sleep mark.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, FragmentSleepDayV2BindingImpl.sIncludes,
                            FragmentSleepDayV2BindingImpl.sViewsWithIds);
                    FrameLayout legendLayout = (FrameLayout) bindings[5];
                    WelteLinView welteLin = (WelteLinView) bindings[6];
                    ComposeView composeView = (ComposeView) bindings[10];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    ConstraintLayout chartLayout = (ConstraintLayout) bindings[1];
                    ItemDetailsSleepMarkViewBinding sleepMarkView = (ItemDetailsSleepMarkViewBinding) bindings[3];
                    ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapView = (ItemDetailsSleepMarkOnlyNapViewBinding) bindings[4];
                    // Slot 0 is the root and is passed to the constructor as scrollView. That is
                    // why its tag is cleared through the field below and not through the array.
                    NestedScrollView scrollView = (NestedScrollView) bindings[0];
                    TextView tvSleepStartTime = (TextView) bindings[9];
                    TextView tvSleepEndTime = (TextView) bindings[8];
                    TextView tvSleepTime = (TextView) bindings[7];
                    FragmentSleepDayV2BindingImpl impl = new FragmentSleepDayV2BindingImpl(component, view, welteLin,
                            composeView, topTitleBinding, chartLayout, sleepMarkView, sleepMarkOnlyNapView, scrollView,
                            tvSleepStartTime, tvSleepEndTime, tvSleepTime);
                    impl.mDirtyFlags = -1L;
                    impl.setContainedBinding(impl.topTitleLayout);
                    impl.chartLayout.setTag(null);
                    // Both sleep mark includes must be registered, or whichever one is left out is
                    // never rebound with this fragment.
                    impl.setContainedBinding(impl.sleepMarkView);
                    impl.setContainedBinding(impl.sleepMarkOnlyNapView);
                    impl.scrollView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            // Reached for any id without a branch here. Callers receive null, not an exception.
            default:
                return null;
        }
    }
}
