package com.caldatro.module_home;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caldatro.haylou.view.RoundedProgressBar;
import com.caldatro.haylou.view.text.AutoScaleTextView;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.WeightBmiView;
import com.caldatro.module_home.databinding.FragmentSleepDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepStatisticsV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsDayV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentWeightDetailsDayV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentWeightDetailsStatisticsV2BindingImpl;
import com.caldatro.module_home.databinding.HomeAiHealthAnalysisActivityBindingImpl;
import com.caldatro.module_home.databinding.HomeFragmentHomeBindingImpl;
import com.caldatro.module_home.databinding.HomeFragmentHomeV2BindingImpl;
import com.caldatro.module_home.databinding.ItemAiHealthLayoutBinding;
import com.caldatro.module_home.databinding.ItemDayTaskLayoutValue2Binding;
import com.caldatro.module_home.databinding.ItemDayTaskLayoutValue2BindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskLayoutValueBinding;
import com.caldatro.module_home.databinding.ItemDayTaskLayoutValueBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskValueView2Binding;
import com.caldatro.module_home.databinding.ItemDayTaskValueView2BindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskValueViewBinding;
import com.caldatro.module_home.databinding.ItemDayTaskValueViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskValueViewSingleBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskValueViewThreeBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskValueViewTwoBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskViewNewBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding;
import com.caldatro.module_home.databinding.ItemDetailsBarLayoutBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsConsumeTotalDayViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieConsumeViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieConsumeViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDetailsViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDistanceViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDistanceViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieHealthTipsViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieHealthTipsViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStandingViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStandingViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStepViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStepViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieTimeViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieTimeViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepComparisonViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepMarkNapViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsStepTotalYmwViewBinding;
import com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding;
import com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding;
import com.caldatro.module_home.databinding.ViewNotificationFirstRegisterViewBinding;
import com.caldatro.module_home.databinding.ViewNotificationOpenViewBinding;
import com.caldatro.module_home.databinding.ViewNotificationPersonalInfoViewBinding;
import com.caldatro.module_home.homeV2.provider.view.StepProgressView;
import com.caldatro.module_home.v2.view.line.CommonLineChart;
import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.caldatro.module_home.wight.TetracyclicView;
import com.caldatro.module_home.wight.YMWDDetailsBarChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Maps this module's numeric layout ids to their generated binding classes. Each case ties one id
 * to one exact tag string, so an id and its tag have to change together. Otherwise the layout hits
 * the IllegalArgumentException in its branch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for layout ids 51 to 100 after checking the root view's tag.
    public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Ids outside 51 to 100 match no case and fall through to the null return at the end. Null
        // here means "not handled by this range", not an error.
        switch(internalId) {
          case 51: {
            // The literal is the receiver of equals, so a null tag gives false and reaches the
            // throw rather than a NullPointerException. The match is exact, including the trailing
            // "_0".
            if ("layout/fragment_sleep_details_day_0".equals(tag)) {
              // For ids 51 to 64 the binding class does its own view mapping. Its constructor
              // takes (view, component), the reverse of the (component, view, ...) order used from
              // case 65 on.
              return new FragmentSleepDetailsDayBindingImpl(view, component);
            }
            // The message names the expected layout and echoes what was received. This makes a
            // mismatched id and view easy to spot.
            throw new IllegalArgumentException("The tag for fragment_sleep_details_day is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/fragment_sleep_details_month_0".equals(tag)) {
              return new FragmentSleepDetailsMonthBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sleep_details_month is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/fragment_sleep_details_week_0".equals(tag)) {
              return new FragmentSleepDetailsWeekBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sleep_details_week is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/fragment_sleep_details_year_0".equals(tag)) {
              return new FragmentSleepDetailsYearBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sleep_details_year is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/fragment_sleep_statistics_v2_0".equals(tag)) {
              return new FragmentSleepStatisticsV2BindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sleep_statistics_v2 is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/fragment_spo2_details_day_0".equals(tag)) {
              return new FragmentSpo2DetailsDayBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_spo2_details_day is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/fragment_spo2_details_day_v2_0".equals(tag)) {
              return new FragmentSpo2DetailsDayV2BindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_spo2_details_day_v2 is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout/fragment_spo2_details_month_0".equals(tag)) {
              return new FragmentSpo2DetailsMonthBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_spo2_details_month is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/fragment_spo2_details_week_0".equals(tag)) {
              return new FragmentSpo2DetailsWeekBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_spo2_details_week is invalid. Received: " + tag);
          }
          case 60: {
            if ("layout/fragment_spo2_details_year_0".equals(tag)) {
              return new FragmentSpo2DetailsYearBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_spo2_details_year is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/fragment_step_details_day_0".equals(tag)) {
              return new FragmentStepDetailsDayBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_step_details_day is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/fragment_step_details_month_0".equals(tag)) {
              return new FragmentStepDetailsMonthBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_step_details_month is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout/fragment_step_details_v2_0".equals(tag)) {
              return new FragmentStepDetailsV2BindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_step_details_v2 is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/fragment_step_details_week_0".equals(tag)) {
              return new FragmentStepDetailsWeekBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_step_details_week is invalid. Received: " + tag);
          }
          case 65: {
            // From here on the views are mapped inline, and the tag guard is inverted. A wrong or
            // null tag still throws, exactly as in the earlier cases.
            if (!"layout/fragment_step_details_year_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_step_details_year is invalid. Received: " + tag);
            }
            // The count is the length of the returned array and must exceed the highest index read
            // below. Here 10 gives slots 0 to 9, and views[9] is the last one cast. Include slots
            // 4, 5 and 6 come back as binding objects, the rest as views.
            Object[] views = ViewDataBinding.mapBindings(component, view, 10,
                FragmentStepDetailsYearBindingImpl.sIncludes, FragmentStepDetailsYearBindingImpl.sViewsWithIds);
            // Each cast has to agree with what the layout places in that slot. If a layout change
            // moves a view to another index, it shows up here as a ClassCastException at runtime,
            // not at compile time.
            ViewCalendarDetailsTopTitleBinding topTitle = (ViewCalendarDetailsTopTitleBinding) views[4];
            ItemDetailsStepTotalYmwViewBinding stepTotal = (ItemDetailsStepTotalYmwViewBinding) views[5];
            ItemDetailsBarLayoutBinding barLayout = (ItemDetailsBarLayoutBinding) views[6];
            RelativeLayout chartLayout = (RelativeLayout) views[2];
            LinearLayout linearLayout = (LinearLayout) views[7];
            YMWDDetailsBarChart chart = (YMWDDetailsBarChart) views[9];
            TextView textView = (TextView) views[8];
            // Arguments follow the constructor's parameter list, not slot order.
            FragmentStepDetailsYearBindingImpl impl = new FragmentStepDetailsYearBindingImpl(component, view,
                topTitle, stepTotal, barLayout, chartLayout, chart, textView);
            // -1L sets every bit. The first executeBindings therefore treats every expression in
            // the layout as changed.
            impl.mDirtyFlags = -1L;
            // This registers each included binding as a child of this one, so it is driven by this
            // binding instead of rebinding on its own. Only slots mapped through sIncludes get
            // this call.
            impl.setContainedBinding(impl.includeTopTitle);
            impl.setContainedBinding(impl.includeStepTotal);
            impl.setContainedBinding(impl.includeBarLayout);
            // mapBindings found these views through their binding tags. Once mapped, the tags are
            // cleared, so getTag() on these views no longer returns the layout's marker.
            impl.chartLayout.setTag(null);
            ((NestedScrollView) views[0]).setTag(null);
            ((ConstraintLayout) views[1]).setTag(null);
            ((FrameLayout) views[3]).setTag(null);
            // This stores the binding on the root view, which is how DataBindingUtil.getBinding
            // later finds it from the view.
            impl.setRootTag(view);
            // This is the last step and schedules the first bind. Every field, contained binding
            // and cleared tag is in place by now.
            impl.invalidateAll();
            return impl;
          }
          case 66: {
            if (!"layout/fragment_weight_details_day_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_weight_details_day_v2 is invalid. Received: " + tag);
            }
            // There are 16 slots, 0 to 15, and views[15] is the highest index read. Only views[2]
            // is an include.
            Object[] views = ViewDataBinding.mapBindings(component, view, 16,
                FragmentWeightDetailsDayV2BindingImpl.sIncludes, FragmentWeightDetailsDayV2BindingImpl.sViewsWithIds);
            ConstraintLayout layout11 = (ConstraintLayout) views[11];
            LinearLayout linear5 = (LinearLayout) views[5];
            FrameLayout frame3 = (FrameLayout) views[3];
            CommonLineChart lineChart = (CommonLineChart) views[4];
            ComposeView composeView = (ComposeView) views[15];
            // This is an include slot, so the array already holds a binding object here rather
            // than a View.
            ViewCalendarDetailsTopTitleV2Binding topTitle = (ViewCalendarDetailsTopTitleV2Binding) views[2];
            LinearLayout linear8 = (LinearLayout) views[8];
            ConstraintLayout contentLayout = (ConstraintLayout) views[1];
            TextView text7 = (TextView) views[7];
            TextView text13 = (TextView) views[13];
            TextView text9 = (TextView) views[9];
            TextView text10 = (TextView) views[10];
            TextView text6 = (TextView) views[6];
            View view14 = (View) views[14];
            WeightBmiView bmiView = (WeightBmiView) views[12];
            FragmentWeightDetailsDayV2BindingImpl impl = new FragmentWeightDetailsDayV2BindingImpl(component,
                view, lineChart, composeView, topTitle, linear8, contentLayout, text7, text13, text10, text6, view14,
                bmiView);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.includeTopTitle);
            ((NestedScrollView) views[0]).setTag(null);
            impl.contentLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 67: {
            if (!"layout/fragment_weight_details_statistics_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_weight_details_statistics_v2 is invalid. Received: " + tag);
            }
            // There are 9 slots, 0 to 8, and views[8] is the highest index read. Again only
            // views[2] is an include.
            Object[] views = ViewDataBinding.mapBindings(component, view, 9,
                FragmentWeightDetailsStatisticsV2BindingImpl.sIncludes,
                FragmentWeightDetailsStatisticsV2BindingImpl.sViewsWithIds);
            FrameLayout frame3 = (FrameLayout) views[3];
            CommonLineChart lineChart = (CommonLineChart) views[4];
            ComposeView composeView = (ComposeView) views[8];
            ViewCalendarDetailsTopTitleV2Binding topTitle = (ViewCalendarDetailsTopTitleV2Binding) views[2];
            LinearLayout linear5 = (LinearLayout) views[5];
            ConstraintLayout contentLayout = (ConstraintLayout) views[1];
            TextView text6 = (TextView) views[6];
            TextView text7 = (TextView) views[7];
            FragmentWeightDetailsStatisticsV2BindingImpl impl = new FragmentWeightDetailsStatisticsV2BindingImpl(component,
                view, lineChart, composeView, topTitle, linear5, contentLayout, text6, text7);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.includeTopTitle);
            ((NestedScrollView) views[0]).setTag(null);
            impl.contentLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 68: {
            if (!"layout/home_ai_health_analysis_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for home_ai_health_analysis_activity is invalid. Received: " + tag);
            }
            // sIncludes is null here, so no slot comes back as a binding object. The included
            // layout at index 2 arrives as a plain View or as null.
            Object[] views = ViewDataBinding.mapBindings(component, view, 12, null,
                HomeAiHealthAnalysisActivityBindingImpl.sViewsWithIds);
            AppBarLayout appBar = (AppBarLayout) views[7];
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) views[8];
            FrameLayout frameLayout = (FrameLayout) views[1];
            Object includedView = views[2];
            // When slot 2 holds a view, its binding is built with bind(); when the slot is empty,
            // null goes to the constructor unchanged. This binding is not registered with
            // setContainedBinding below.
            ItemAiHealthLayoutBinding aiHealth = includedView != null ? ItemAiHealthLayoutBinding.bind((View) includedView) : null;
            ImageView imageView = (ImageView) views[4];
            LinearLayout linearLayout = (LinearLayout) views[6];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
            RecyclerView recyclerView = (RecyclerView) views[5];
            NestedScrollView scrollView = (NestedScrollView) views[3];
            TitleBarLayout titleBar = (TitleBarLayout) views[11];
            TextView textView = (TextView) views[10];
            AutoScaleTextView autoScaleText = (AutoScaleTextView) views[9];
            HomeAiHealthAnalysisActivityBindingImpl impl = new HomeAiHealthAnalysisActivityBindingImpl(component,
                view, appBar, frameLayout, aiHealth, linearLayout, coordinatorLayout, recyclerView, titleBar, textView,
                autoScaleText);
            impl.mDirtyFlags = -1L;
            impl.frameLayout.setTag(null);
            impl.coordinatorLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 69: {
            if (!"layout/home_fragment_home_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
            }
            // There are 13 slots, with includes at 2, 3 and 4. Those are the three bindings
            // registered with setContainedBinding below.
            Object[] views = ViewDataBinding.mapBindings(component, view, 13, HomeFragmentHomeBindingImpl.sIncludes,
                HomeFragmentHomeBindingImpl.sViewsWithIds);
            AppBarLayout appBar = (AppBarLayout) views[5];
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) views[6];
            ViewNotificationFirstRegisterViewBinding firstRegister = (ViewNotificationFirstRegisterViewBinding) views[3];
            ViewNotificationOpenViewBinding notificationOpen = (ViewNotificationOpenViewBinding) views[2];
            ViewNotificationPersonalInfoViewBinding personalInfo = (ViewNotificationPersonalInfoViewBinding) views[4];
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            RecyclerView recyclerView = (RecyclerView) views[12];
            NestedScrollView scrollView = (NestedScrollView) views[10];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) views[11];
            Toolbar toolbar = (Toolbar) views[7];
            TextView text8 = (TextView) views[8];
            TextView text9 = (TextView) views[9];
            HomeFragmentHomeBindingImpl impl = new HomeFragmentHomeBindingImpl(component, view, appBar, firstRegister,
                notificationOpen, personalInfo, rootLayout, recyclerView, refreshLayout, text8, text9);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.includeFirstRegister);
            impl.setContainedBinding(impl.includeNotificationOpen);
            impl.setContainedBinding(impl.includePersonalInfo);
            ((LinearLayout) views[1]).setTag(null);
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 70: {
            if (!"layout/home_fragment_home_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for home_fragment_home_v2 is invalid. Received: " + tag);
            }
            // There are 12 slots and no includes. That is why no setContainedBinding call follows.
            Object[] views = ViewDataBinding.mapBindings(component, view, 12, null,
                HomeFragmentHomeV2BindingImpl.sViewsWithIds);
            AppBarLayout appBar = (AppBarLayout) views[6];
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) views[7];
            ImageView image10 = (ImageView) views[10];
            ImageView image2 = (ImageView) views[2];
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            RecyclerView recyclerView = (RecyclerView) views[5];
            NestedScrollView scrollView = (NestedScrollView) views[1];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) views[4];
            View view11 = (View) views[11];
            Toolbar toolbar = (Toolbar) views[9];
            TextView textView = (TextView) views[8];
            View view3 = (View) views[3];
            HomeFragmentHomeV2BindingImpl impl = new HomeFragmentHomeV2BindingImpl(component, view, appBar,
                image10, image2, rootLayout, recyclerView, scrollView, refreshLayout, view11, toolbar, textView);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 71: {
            if (!"layout/item_day_task_layout_value_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_layout_value is invalid. Received: " + tag);
            }
            // There are 4 slots: the root at 0 and three text views at 1 to 3.
            Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
                ItemDayTaskLayoutValueBindingImpl.sViewsWithIds);
            TextView text1 = (TextView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            ItemDayTaskLayoutValueBindingImpl impl = new ItemDayTaskLayoutValueBindingImpl(component, view,
                text1, text3, text2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 72: {
            if (!"layout/item_day_task_layout_value2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_layout_value2 is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
                ItemDayTaskLayoutValue2BindingImpl.sViewsWithIds);
            TextView text1 = (TextView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            ItemDayTaskLayoutValue2BindingImpl impl = new ItemDayTaskLayoutValue2BindingImpl(component, view,
                text1, text3, text2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 73: {
            if (!"layout/item_day_task_value_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_value_view is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
                ItemDayTaskValueViewBindingImpl.sViewsWithIds);
            RoundedProgressBar progressBar = (RoundedProgressBar) views[4];
            TextView text1 = (TextView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            ItemDayTaskValueViewBindingImpl impl = new ItemDayTaskValueViewBindingImpl(component, view, progressBar,
                text1, text3, text2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 74: {
            if (!"layout/item_day_task_value_view_2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_value_view_2 is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
                ItemDayTaskValueView2BindingImpl.sViewsWithIds);
            RoundedProgressBar progressBar = (RoundedProgressBar) views[4];
            TextView text1 = (TextView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            ItemDayTaskValueView2BindingImpl impl = new ItemDayTaskValueView2BindingImpl(component, view, progressBar,
                text1, text3, text2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 75: {
            if (!"layout/item_day_task_value_view_single_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_value_view_single is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
                ItemDayTaskValueViewSingleBindingImpl.sViewsWithIds);
            RoundedProgressBar progressBar = (RoundedProgressBar) views[4];
            TextView text1 = (TextView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            ItemDayTaskValueViewSingleBindingImpl impl = new ItemDayTaskValueViewSingleBindingImpl(component,
                view, progressBar, text1, text3, text2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 76: {
            if (!"layout/item_day_task_value_view_three_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_value_view_three is invalid. Received: " + tag);
            }
            // sViewsWithIds is null here, so every non-root slot (1 to 3) is an included binding
            // and none is a plain view.
            Object[] views = ViewDataBinding.mapBindings(component, view, 4,
                ItemDayTaskValueViewThreeBindingImpl.sIncludes, null);
            ItemDayTaskValueViewBinding firstValue = (ItemDayTaskValueViewBinding) views[1];
            ItemDayTaskValueViewBinding secondValue = (ItemDayTaskValueViewBinding) views[2];
            ItemDayTaskValueViewBinding thirdValue = (ItemDayTaskValueViewBinding) views[3];
            ItemDayTaskValueViewThreeBindingImpl impl = new ItemDayTaskValueViewThreeBindingImpl(component,
                view, firstValue, secondValue, thirdValue);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            impl.setContainedBinding(impl.firstValue);
            impl.setContainedBinding(impl.secondValue);
            impl.setContainedBinding(impl.thirdValue);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 77: {
            if (!"layout/item_day_task_value_view_two_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_value_view_two is invalid. Received: " + tag);
            }
            // Slots 1 and 2 are included bindings, and views[3] is a plain view. The count of 4
            // covers indexes 0 to 3.
            Object[] views = ViewDataBinding.mapBindings(component, view, 4,
                ItemDayTaskValueViewTwoBindingImpl.sIncludes, ItemDayTaskValueViewTwoBindingImpl.sViewsWithIds);
            ItemDayTaskValueView2Binding firstValue = (ItemDayTaskValueView2Binding) views[1];
            View divider = (View) views[3];
            ItemDayTaskValueView2Binding secondValue = (ItemDayTaskValueView2Binding) views[2];
            ItemDayTaskValueViewTwoBindingImpl impl = new ItemDayTaskValueViewTwoBindingImpl(component, view,
                firstValue, secondValue);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            impl.setContainedBinding(impl.firstValue);
            impl.setContainedBinding(impl.secondValue);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 78: {
            if (!"layout/item_day_task_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_view is invalid. Received: " + tag);
            }
            // There are 19 slots, 0 to 18, and views[18] is the highest index read.
            Object[] views = ViewDataBinding.mapBindings(component, view, 19, null,
                ItemDayTaskViewBindingImpl.sViewsWithIds);
            Group group12 = (Group) views[12];
            CardView cardView = (CardView) views[1];
            TetracyclicView tetracyclicView = (TetracyclicView) views[18];
            TextView text9 = (TextView) views[9];
            Group group13 = (Group) views[13];
            TextView text10 = (TextView) views[10];
            TextView text11 = (TextView) views[11];
            TextView text6 = (TextView) views[6];
            Group group14 = (Group) views[14];
            TextView text7 = (TextView) views[7];
            TextView text8 = (TextView) views[8];
            TextView text15 = (TextView) views[15];
            TextView text16 = (TextView) views[16];
            TextView text17 = (TextView) views[17];
            TextView text3 = (TextView) views[3];
            TextView text4 = (TextView) views[4];
            TextView text5 = (TextView) views[5];
            TextView text2 = (TextView) views[2];
            ItemDayTaskViewBindingImpl impl = new ItemDayTaskViewBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 79: {
            if (!"layout/item_day_task_view_new_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_view_new is invalid. Received: " + tag);
            }
            // There are 10 slots: includes at 3 to 6, plain views at 7 to 9, and linear layouts at
            // 1 and 2 whose tags are cleared below.
            Object[] views = ViewDataBinding.mapBindings(component, view, 10, ItemDayTaskViewNewBindingImpl.sIncludes,
                ItemDayTaskViewNewBindingImpl.sViewsWithIds);
            CardView cardView = (CardView) views[7];
            ItemDayTaskLayoutValueBinding value5 = (ItemDayTaskLayoutValueBinding) views[5];
            ItemDayTaskLayoutValueBinding value6 = (ItemDayTaskLayoutValueBinding) views[6];
            ItemDayTaskLayoutValueBinding value3 = (ItemDayTaskLayoutValueBinding) views[3];
            ItemDayTaskLayoutValueBinding value4 = (ItemDayTaskLayoutValueBinding) views[4];
            TetracyclicView tetracyclicView = (TetracyclicView) views[9];
            TextView textView = (TextView) views[8];
            // The included bindings are passed in slot order 5, 6, 3, 4. Which of firstValue to
            // fourthValue each becomes is settled by the constructor, not by slot numbers.
            ItemDayTaskViewNewBindingImpl impl = new ItemDayTaskViewNewBindingImpl(component, view, value5,
                value6, value3, value4, tetracyclicView);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.firstValue);
            impl.setContainedBinding(impl.secondValue);
            impl.setContainedBinding(impl.thirdValue);
            impl.setContainedBinding(impl.fourthValue);
            ((RelativeLayout) views[0]).setTag(null);
            ((LinearLayout) views[1]).setTag(null);
            ((LinearLayout) views[2]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 80: {
            if (!"layout/item_day_task_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_view_v2 is invalid. Received: " + tag);
            }
            // There are 9 slots, and slots 6, 7 and 8 hold ViewStubs rather than inflated views.
            Object[] views = ViewDataBinding.mapBindings(component, view, 9, null,
                ItemDayTaskViewV2BindingImpl.sViewsWithIds);
            View view1 = (View) views[1];
            LinearLayout linearLayout = (LinearLayout) views[4];
            LottieAnimationView lottieView = (LottieAnimationView) views[3];
            StepProgressView stepProgress = (StepProgressView) views[2];
            ViewStub stub6 = (ViewStub) views[6];
            // A ViewStub replaces itself with its layout when inflated. It is wrapped in a
            // ViewStubProxy, which keeps the inflated view and its binding reachable after that.
            ViewStubProxy proxy6 = new ViewStubProxy(stub6);
            ViewStub stub8 = (ViewStub) views[8];
            ViewStubProxy proxy8 = new ViewStubProxy(stub8);
            ViewStub stub7 = (ViewStub) views[7];
            ViewStubProxy proxy7 = new ViewStubProxy(stub7);
            TextView textView = (TextView) views[5];
            // The proxies are passed as 6, 8, 7. The constructor decides which one ends up as
            // firstStub, secondStub and thirdStub.
            ItemDayTaskViewV2BindingImpl impl = new ItemDayTaskViewV2BindingImpl(component, view, view1,
                linearLayout, lottieView, stepProgress, proxy6, proxy8, proxy7, textView);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) views[0]).setTag(null);
            // This links each stub proxy back to this binding, so a binding created when the stub
            // inflates is attached to this one. It comes after construction because the proxies
            // only reach these fields through the constructor.
            impl.firstStub.setContainingBinding(impl);
            impl.secondStub.setContainingBinding(impl);
            impl.thirdStub.setContainingBinding(impl);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 81: {
            if (!"layout/item_details_bar_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_bar_layout is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemDetailsBarLayoutBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) views[1];
            TextView textView = (TextView) views[2];
            // This constructor takes the root view first and the component last, unlike its
            // neighbours. Keep that order if the call is edited.
            ItemDetailsBarLayoutBindingImpl impl = new ItemDetailsBarLayoutBindingImpl(view, imageView, textView,
                component);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 82: {
            if (!"layout/item_details_consume_total_day_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_consume_total_day_view is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
                ItemDetailsConsumeTotalDayViewBindingImpl.sViewsWithIds);
            ProgressBar progressBar = (ProgressBar) views[3];
            TextView text4 = (TextView) views[4];
            TextView text1 = (TextView) views[1];
            TextView text2 = (TextView) views[2];
            // The mapping covers 5 slots, 0 to 4; the constructor receives the progress bar and
            // two of the three text views.
            ItemDetailsConsumeTotalDayViewBindingImpl impl = new ItemDetailsConsumeTotalDayViewBindingImpl(component,
                view, progressBar, text4, text1);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 83: {
            if (!"layout/item_details_consume_total_ymw_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_consume_total_ymw_view is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 13, null,
                ItemDetailsConsumeTotalYmwViewBindingImpl.sViewsWithIds);
            TextView text7 = (TextView) views[7];
            TextView text9 = (TextView) views[9];
            TextView text8 = (TextView) views[8];
            TextView text1 = (TextView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            TextView text10 = (TextView) views[10];
            TextView text12 = (TextView) views[12];
            TextView text11 = (TextView) views[11];
            TextView text4 = (TextView) views[4];
            TextView text6 = (TextView) views[6];
            TextView text5 = (TextView) views[5];
            ItemDetailsConsumeTotalYmwViewBindingImpl impl = new ItemDetailsConsumeTotalYmwViewBindingImpl(component,
                view, text8, text2, text11, text5);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 84: {
            if (!"layout/item_details_daily_activitie_consume_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_consume_view is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 6, null,
                ItemDetailsDailyActivitieConsumeViewBindingImpl.sViewsWithIds);
            // The root ConstraintLayout is also a constructor argument here. Its tag is cleared
            // through impl.rootLayout rather than through a cast of views[0].
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            AppCompatImageView icon = (AppCompatImageView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text4 = (TextView) views[4];
            TextView text2 = (TextView) views[2];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[5];
            ItemDetailsDailyActivitieConsumeViewBindingImpl impl = new ItemDetailsDailyActivitieConsumeViewBindingImpl(component,
                view, rootLayout, text3, text4, chart);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 85: {
            if (!"layout/item_details_daily_activitie_consume_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_consume_view_v2 is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 7, null,
                ItemDetailsDailyActivitieConsumeViewV2BindingImpl.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            AppCompatImageView icon = (AppCompatImageView) views[2];
            LinearLayout linearLayout = (LinearLayout) views[1];
            TextView text4 = (TextView) views[4];
            TextView text5 = (TextView) views[5];
            TextView text3 = (TextView) views[3];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[6];
            ItemDetailsDailyActivitieConsumeViewV2BindingImpl impl = new ItemDetailsDailyActivitieConsumeViewV2BindingImpl(component,
                view, rootLayout, text4, text5, chart);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 86: {
            if (!"layout/item_details_daily_activitie_details_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_details_view is invalid. Received: " + tag);
            }
            // There are 8 slots: includes at 3 to 6, a TetracyclicView at 7, and linear layouts at
            // 1 and 2.
            Object[] views = ViewDataBinding.mapBindings(component, view, 8,
                ItemDetailsDailyActivitieDetailsViewBindingImpl.sIncludes,
                ItemDetailsDailyActivitieDetailsViewBindingImpl.sViewsWithIds);
            ItemDayTaskLayoutValue2Binding value4 = (ItemDayTaskLayoutValue2Binding) views[4];
            ItemDayTaskLayoutValue2Binding value6 = (ItemDayTaskLayoutValue2Binding) views[6];
            ItemDayTaskLayoutValue2Binding value3 = (ItemDayTaskLayoutValue2Binding) views[3];
            ItemDayTaskLayoutValue2Binding value5 = (ItemDayTaskLayoutValue2Binding) views[5];
            TetracyclicView tetracyclicView = (TetracyclicView) views[7];
            // The included bindings are passed in slot order 4, 6, 3, 5. The constructor decides
            // which field each becomes, so slot numbers do not line up with firstValue to
            // fourthValue.
            ItemDetailsDailyActivitieDetailsViewBindingImpl impl = new ItemDetailsDailyActivitieDetailsViewBindingImpl(component,
                view, value4, value6, value3, value5, tetracyclicView);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.firstValue);
            impl.setContainedBinding(impl.secondValue);
            impl.setContainedBinding(impl.thirdValue);
            impl.setContainedBinding(impl.fourthValue);
            ((ConstraintLayout) views[0]).setTag(null);
            ((LinearLayout) views[1]).setTag(null);
            ((LinearLayout) views[2]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 87: {
            if (!"layout/item_details_daily_activitie_distance_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_distance_view is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 8, null,
                ItemDetailsDailyActivitieDistanceViewBindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[1];
            TextView text2 = (TextView) views[2];
            TextView text3 = (TextView) views[3];
            TextView text6 = (TextView) views[6];
            TextView text5 = (TextView) views[5];
            TextView text4 = (TextView) views[4];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[7];
            ItemDetailsDailyActivitieDistanceViewBindingImpl impl = new ItemDetailsDailyActivitieDistanceViewBindingImpl(component,
                view, text3, text6, text5, text4, chart);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 88: {
            if (!"layout/item_details_daily_activitie_distance_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_distance_view_v2 is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 7, null,
                ItemDetailsDailyActivitieDistanceViewV2BindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[1];
            LinearLayout linearLayout = (LinearLayout) views[3];
            TextView text2 = (TextView) views[2];
            TextView text4 = (TextView) views[4];
            TextView text5 = (TextView) views[5];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[6];
            ItemDetailsDailyActivitieDistanceViewV2BindingImpl impl = new ItemDetailsDailyActivitieDistanceViewV2BindingImpl(component,
                view, linearLayout, text4, text5, chart);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 89: {
            if (!"layout/item_details_daily_activitie_health_tips_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_health_tips_view is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
                ItemDetailsDailyActivitieHealthTipsViewBindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            AutoScaleTextView autoScaleText = (AutoScaleTextView) views[4];
            ItemDetailsDailyActivitieHealthTipsViewBindingImpl impl = new ItemDetailsDailyActivitieHealthTipsViewBindingImpl(component,
                view, autoScaleText);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 90: {
            if (!"layout/item_details_daily_activitie_health_tips_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_health_tips_view_v2 is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
                ItemDetailsDailyActivitieHealthTipsViewV2BindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            AutoScaleTextView autoScaleText = (AutoScaleTextView) views[4];
            ItemDetailsDailyActivitieHealthTipsViewV2BindingImpl impl = new ItemDetailsDailyActivitieHealthTipsViewV2BindingImpl(component,
                view, autoScaleText);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 91: {
            if (!"layout/item_details_daily_activitie_standing_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_standing_view is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 6, null,
                ItemDetailsDailyActivitieStandingViewBindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text4 = (TextView) views[4];
            TextView text2 = (TextView) views[2];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[5];
            ItemDetailsDailyActivitieStandingViewBindingImpl impl = new ItemDetailsDailyActivitieStandingViewBindingImpl(component,
                view, text3, chart);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 92: {
            if (!"layout/item_details_daily_activitie_standing_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_standing_view_v2 is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 7, null,
                ItemDetailsDailyActivitieStandingViewV2BindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[2];
            LinearLayout linearLayout = (LinearLayout) views[1];
            TextView text4 = (TextView) views[4];
            TextView text5 = (TextView) views[5];
            TextView text3 = (TextView) views[3];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[6];
            ItemDetailsDailyActivitieStandingViewV2BindingImpl impl = new ItemDetailsDailyActivitieStandingViewV2BindingImpl(component,
                view, text4, chart);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 93: {
            if (!"layout/item_details_daily_activitie_step_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_step_view is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 6, null,
                ItemDetailsDailyActivitieStepViewBindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text4 = (TextView) views[4];
            TextView text2 = (TextView) views[2];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[5];
            ItemDetailsDailyActivitieStepViewBindingImpl impl = new ItemDetailsDailyActivitieStepViewBindingImpl(component,
                view, text3, text4, chart);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 94: {
            if (!"layout/item_details_daily_activitie_step_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_step_view_v2 is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 7, null,
                ItemDetailsDailyActivitieStepViewV2BindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[2];
            LinearLayout linearLayout = (LinearLayout) views[1];
            TextView text4 = (TextView) views[4];
            TextView text5 = (TextView) views[5];
            TextView text3 = (TextView) views[3];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[6];
            ItemDetailsDailyActivitieStepViewV2BindingImpl impl = new ItemDetailsDailyActivitieStepViewV2BindingImpl(component,
                view, text4, text5, chart);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 95: {
            if (!"layout/item_details_daily_activitie_time_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_time_view is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 6, null,
                ItemDetailsDailyActivitieTimeViewBindingImpl.sViewsWithIds);
            // As in case 84, the root is kept as a field and cleared through it below.
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            ImageView icon = (ImageView) views[1];
            TextView text4 = (TextView) views[4];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[5];
            ItemDetailsDailyActivitieTimeViewBindingImpl impl = new ItemDetailsDailyActivitieTimeViewBindingImpl(component,
                view, rootLayout, text4, text3, chart);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 96: {
            if (!"layout/item_details_daily_activitie_time_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_time_view_v2 is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 7, null,
                ItemDetailsDailyActivitieTimeViewV2BindingImpl.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            ImageView icon = (ImageView) views[2];
            LinearLayout linearLayout = (LinearLayout) views[1];
            TextView text5 = (TextView) views[5];
            TextView text4 = (TextView) views[4];
            TextView text3 = (TextView) views[3];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[6];
            ItemDetailsDailyActivitieTimeViewV2BindingImpl impl = new ItemDetailsDailyActivitieTimeViewV2BindingImpl(component,
                view, rootLayout, text5, text4, chart);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 97: {
            if (!"layout/item_details_hrm_total_ymwd_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_hrm_total_ymwd_view is invalid. Received: " + tag);
            }
            // There are 9 slots: linear layouts at 1 and 5, text views at 2 to 4 and 6 to 8.
            Object[] views = ViewDataBinding.mapBindings(component, view, 9, null,
                ItemDetailsHrmTotalYmwdViewBindingImpl.sViewsWithIds);
            LinearLayout linear1 = (LinearLayout) views[1];
            LinearLayout linear5 = (LinearLayout) views[5];
            TextView text6 = (TextView) views[6];
            TextView text7 = (TextView) views[7];
            TextView text8 = (TextView) views[8];
            TextView text2 = (TextView) views[2];
            TextView text3 = (TextView) views[3];
            TextView text4 = (TextView) views[4];
            ItemDetailsHrmTotalYmwdViewBindingImpl impl = new ItemDetailsHrmTotalYmwdViewBindingImpl(component,
                view, linear1, linear5, text6, text7, text8, text2, text3, text4);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 98: {
            if (!"layout/item_details_sleep_comparison_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_sleep_comparison_view is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
                ItemDetailsSleepComparisonViewBindingImpl.sViewsWithIds);
            ImageView image2 = (ImageView) views[2];
            ImageView image3 = (ImageView) views[3];
            TextView text4 = (TextView) views[4];
            TextView text1 = (TextView) views[1];
            ItemDetailsSleepComparisonViewBindingImpl impl = new ItemDetailsSleepComparisonViewBindingImpl(component,
                view, 0);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 99: {
            if (!"layout/item_details_sleep_mark_nap_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_sleep_mark_nap_view is invalid. Received: " + tag);
            }
            Object[] views = ViewDataBinding.mapBindings(component, view, 6, null,
                ItemDetailsSleepMarkNapViewBindingImpl.sViewsWithIds);
            LinearLayout linear1 = (LinearLayout) views[1];
            LinearLayout linear2 = (LinearLayout) views[2];
            LinearLayout linear3 = (LinearLayout) views[3];
            LinearLayout linear4 = (LinearLayout) views[4];
            LinearLayout linear5 = (LinearLayout) views[5];
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            ItemDetailsSleepMarkNapViewBindingImpl impl = new ItemDetailsSleepMarkNapViewBindingImpl(component,
                view, rootLayout);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          case 100: {
            if (!"layout/item_details_sleep_mark_only_nap_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_sleep_mark_only_nap_view is invalid. Received: " + tag);
            }
            // This is the smallest mapping here: 2 slots, the root at 0 and one linear layout at
            // 1.
            Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
                ItemDetailsSleepMarkOnlyNapViewBindingImpl.sViewsWithIds);
            LinearLayout linearLayout = (LinearLayout) views[1];
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            ItemDetailsSleepMarkOnlyNapViewBindingImpl impl = new ItemDetailsSleepMarkOnlyNapViewBindingImpl(component,
                view, rootLayout);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
        }
        // This is reached only when internalId has no case in 51 to 100. A wrong tag for a known
        // id never gets here because it throws inside its case.
        return null;
    }
}
