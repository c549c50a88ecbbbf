/*
 * Abstract data-binding class for activity_sport_detail that holds the views of a sport-detail
 * screen. These are five included-layout bindings (heart, pace, speed, a second pace layout and
 * VO2max), several ImageViews, header and info containers, a list alongside a custom scroll view,
 * and text fields for title, subtitle, date, time, unit, total and status. Its static factories
 * inflate or bind the layout through ViewDataBinding, which returns the concrete subclass built by
 * the data-binding mapper.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldatro.hayloufun.sport.view.SportDetailScrollView;
import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public abstract class ActivitySportDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout chartFrame;

    /**
     * This is an included-layout binding rather than a view, so it has its own views and pending
     * bindings.
     */
    @NonNull
    public final LayoutSportDetailHeartBinding heartLayout;

    @NonNull
    public final LayoutSportDetailPaceBinding paceLayout;

    @NonNull
    public final LayoutSportDetailSpeedBinding speedLayout;

    /**
     * Same included-layout type as paceLayout but a separate instance, supplied by its own
     * constructor argument.
     */
    @NonNull
    public final LayoutSportDetailPaceBinding altPaceLayout;

    @NonNull
    public final LayoutSportDetailVo2maxBinding vo2maxLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMode;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivNoDistance;

    /**
     * Unlike the neighbouring icons this is a ShapeableImageView, assigned from the avatarImage
     * argument.
     */
    @NonNull
    public final ShapeableImageView ivPhoto;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivTitleBack;

    /**
     * Among the nine icon parameters, this is the one field whose name matches its constructor
     * argument.
     */
    @NonNull
    public final ImageView icon8;

    @NonNull
    public final ImageView ivTitleShare;

    @NonNull
    public final LinearLayoutCompat llFeedback2;

    @NonNull
    public final RelativeLayout rlMapView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SportDetailScrollView scrollView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final NumberTextView totalValue;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final FrameLayout clShareContent;

    @NonNull
    public final View viewTopSpace;

    /**
     * Arguments are assigned purely by position, and several parameter names differ from the
     * fields they fill. icon1 to icon9 go to ivBack, ivMode, ivMore, ivNoDistance, ivPlay,
     * ivShare, ivTitleBack, icon8 and ivTitleShare; avatarImage goes to ivPhoto, infoLayout to
     * llFeedback2, headerLayout to rlMapView and footerLayout to rlTitle. A caller that swaps two
     * arguments of the same type, such as two ImageViews or two FrameLayouts, still compiles but
     * wires the wrong views.
     */
    public ActivitySportDetailBinding(DataBindingComponent _bindingComponent, View _root,
             FrameLayout contentFrame,
             FrameLayout chartFrame,
             LayoutSportDetailHeartBinding heartLayout,
             LayoutSportDetailPaceBinding paceLayout,
             LayoutSportDetailSpeedBinding speedLayout,
             LayoutSportDetailPaceBinding altPaceLayout,
             LayoutSportDetailVo2maxBinding vo2maxLayout,
             ImageView icon1,
             ImageView icon2,
             ImageView icon3,
             ImageView icon4,
             ShapeableImageView avatarImage,
             ImageView icon5,
             ImageView icon6,
             ImageView icon7,
             ImageView icon8,
             ImageView icon9,
             LinearLayoutCompat infoLayout,
             RelativeLayout headerLayout,
             RelativeLayout footerLayout,
             RecyclerView recyclerView,
             SportDetailScrollView scrollView,
             TextView title,
             TextView subtitle,
             TextView dateText,
             TextView timeText,
             TextView unitText,
             NumberTextView totalValue,
             TextView statusText,
             View topDivider,
             View bottomDivider,
             FrameLayout clShareContent,
             View viewTopSpace) {
        // The 5 sizes the superclass table of observed local fields and matches the five
        // included-layout binding fields declared above.
        super((Object) _bindingComponent, _root, 5);
        this.contentFrame = contentFrame;
        this.chartFrame = chartFrame;
        this.heartLayout = heartLayout;
        this.paceLayout = paceLayout;
        this.speedLayout = speedLayout;
        this.altPaceLayout = altPaceLayout;
        this.vo2maxLayout = vo2maxLayout;
        this.ivBack = icon1;
        this.ivMode = icon2;
        this.ivMore = icon3;
        this.ivNoDistance = icon4;
        this.ivPhoto = avatarImage;
        this.ivPlay = icon5;
        this.ivShare = icon6;
        this.ivTitleBack = icon7;
        this.icon8 = icon8;
        this.ivTitleShare = icon9;
        this.llFeedback2 = infoLayout;
        this.rlMapView = headerLayout;
        this.rlTitle = footerLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.title = title;
        this.subtitle = subtitle;
        this.dateText = dateText;
        this.timeText = timeText;
        this.unitText = unitText;
        this.totalValue = totalValue;
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.clShareContent = clShareContent;
        this.viewTopSpace = viewTopSpace;
    }

    @NonNull
    public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates activity_sport_detail into root, attaching only if attachToRoot
        // is true, and returns the mapped binding.
        return ViewDataBinding.<ActivitySportDetailBinding>inflateInternal(inflater, R.layout.activity_sport_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation with no parent, leaving the view unattached.
        return ViewDataBinding.<ActivitySportDetailBinding>inflateInternal(inflater, R.layout.activity_sport_detail, null, false, component);
    }

    public static ActivitySportDetailBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_sport_detail layout for the mapper to
        // return this type.
        return (ActivitySportDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_detail);
    }
}
