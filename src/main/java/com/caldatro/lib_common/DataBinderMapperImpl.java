/*
 * Turns inflated layout views into their data-binding objects for fourteen layouts of this module,
 * and answers the reverse lookups the data-binding runtime asks a module mapper for. getDataBinder
 * maps the layout resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * that the root view's tag names the same layout, collects the tagged child views and builds the
 * matching binding class. getLayoutId goes the other way, from a root tag string to the layout
 * resource id, through InnerLayoutIdLookup. The two tables and the tag strings in the switch must
 * name the same layouts, or a layout resolves one way but not the other.
 */
package com.caldatro.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.databinding.ActivityComposeBindingImpl;
import com.caldatro.lib_common.databinding.BaseActivityWebViewBindingImpl;
import com.caldatro.lib_common.databinding.BasePopLayoutItemBindingImpl;
import com.caldatro.lib_common.databinding.CommonBlankBindingImpl;
import com.caldatro.lib_common.databinding.CommonDailyManageFilterPopBindingImpl;
import com.caldatro.lib_common.databinding.CommonDailyManageFilterPopItemBindingImpl;
import com.caldatro.lib_common.databinding.CommonDialogLay1BindingImpl;
import com.caldatro.lib_common.databinding.CommonDialogPermissionRequestBindingImpl;
import com.caldatro.lib_common.databinding.CommonDialogRunBgSettingAndFeedbackBindingImpl;
import com.caldatro.lib_common.databinding.CommonDialogRunBgSettingBindingImpl;
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBindingImpl;
import com.caldatro.lib_common.databinding.CommonDialogTipsTwoButtonBindingImpl;
import com.caldatro.lib_common.databinding.CommonEmptyViewBindingImpl;
import com.caldatro.lib_common.databinding.TitleBarLayoutBindingImpl;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants used as switch labels; each must be unique and greater than zero,
   * because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads back as 0 and the dispatcher treats 0
   * as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCOMPOSE = 1;

  private static final int LAYOUT_BASEACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_BASEPOPLAYOUTITEM = 3;

  private static final int LAYOUT_COMMONBLANK = 4;

  private static final int LAYOUT_COMMONDAILYMANAGEFILTERPOP = 5;

  private static final int LAYOUT_COMMONDIALOGLAY1 = 6;

  /**
   * Declaration order does not matter; this constant only has to differ from the other thirteen
   * and stay positive.
   */
  private static final int LAYOUT_COMMONDAILYMANAGEFILTERPOPITEM = 14;

  private static final int LAYOUT_COMMONDIALOGPERMISSIONREQUEST = 7;

  private static final int LAYOUT_COMMONDIALOGRUNBGSETTING = 8;

  private static final int LAYOUT_COMMONDIALOGRUNBGSETTINGANDFEEDBACK = 9;

  private static final int LAYOUT_COMMONDIALOGSELECTPHOTO = 10;

  private static final int LAYOUT_COMMONDIALOGTIPSTWOBUTTON = 11;

  private static final int LAYOUT_COMMONEMPTYVIEW = 12;

  private static final int LAYOUT_TITLEBARLAYOUT = 13;

  /**
   * Maps an R.layout resource id to one of the local constants above; filled once in the static
   * block, then only read by both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // One entry per layout; a layout left out here is never bound by this mapper even if it has a
    // case in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compose, LAYOUT_ACTIVITYCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_web_view, LAYOUT_BASEACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_pop_layout_item, LAYOUT_BASEPOPLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_blank, LAYOUT_COMMONBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_daily_manage_filter_pop, LAYOUT_COMMONDAILYMANAGEFILTERPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_daily_manage_filter_pop_item, LAYOUT_COMMONDAILYMANAGEFILTERPOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_lay1, LAYOUT_COMMONDIALOGLAY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_permission_request, LAYOUT_COMMONDIALOGPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_run_bg_setting, LAYOUT_COMMONDIALOGRUNBGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_run_bg_setting_and_feedback, LAYOUT_COMMONDIALOGRUNBGSETTINGANDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_select_photo, LAYOUT_COMMONDIALOGSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_tips_two_button, LAYOUT_COMMONDIALOGTIPSTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_empty_view, LAYOUT_COMMONEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_layout, LAYOUT_TITLEBARLAYOUT);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when the layout id belongs to no
   * layout of this module. For every known layout the steps are the same: check the tag, map
   * tagged views into an array, construct the binding, mark it dirty, clear the root's layout tag,
   * attach the binding to the view and schedule a full rebind.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an id from another module yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips the whole switch and falls through to the final return of null.
    if(localizedLayoutId > 0) {
      // The root tag carries the layout name plus a "_0" suffix; without it the view cannot be
      // matched to a layout, so a null tag is rejected before any casting.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPOSE: {
          // The tag must match this layout exactly; a view inflated from a different layout that
          // reuses this resource id ends in the IllegalArgumentException below rather than a bad
          // cast.
          if ("layout/activity_compose_0".equals(tag)) {
            // Slot 0 holds the root and slots 1 to 3 hold the tagged children, so the count of 4
            // must equal the highest slot index plus one; the casts below fail with
            // ClassCastException if the layout's view types change.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, ActivityComposeBindingImpl.sViewsWithIds);
            ComposeView composeView = (ComposeView) bindings[3];
            TitleBarLayout titleBar = (TitleBarLayout) bindings[2];
            LinearLayout contentLayout = (LinearLayout) bindings[1];
            ActivityComposeBindingImpl binding = new ActivityComposeBindingImpl(component, view, composeView, titleBar, contentLayout);
            // All bits set marks every binding expression as dirty, so the first evaluation
            // computes each one instead of only those changed later.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Registers the binding on the root view so it can later be fetched from that view;
            // this happens after the layout tag on the root was cleared, so the two uses of the
            // view do not clash.
            ViewDataBindingAccess.setRootTag(binding, view);
            // Queues a full evaluation; for example with mDirtyFlags at -1L every expression in
            // the layout is recomputed on the next pending-bindings pass.
            binding.invalidateAll();
            return binding;
          }
          // Reached only when the tag is non-null but names another layout; the received tag is
          // put in the message to show which layout was inflated.
          throw new IllegalArgumentException("The tag for activity_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYWEBVIEW: {
          if ("layout/base_activity_web_view_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, BaseActivityWebViewBindingImpl.sViewsWithIds);
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            ProgressBar progressBar = (ProgressBar) bindings[2];
            TitleBarLayout titleBar = (TitleBarLayout) bindings[1];
            FrameLayout webContainer = (FrameLayout) bindings[3];
            BaseActivityWebViewBindingImpl binding = new BaseActivityWebViewBindingImpl(component, view, rootLayout, progressBar, titleBar, webContainer);
            binding.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for base_activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPOPLAYOUTITEM: {
          if ("layout/base_pop_layout_item_0".equals(tag)) {
            // Here the root itself is the only tagged view and is a TextView, so slot 0 is both
            // the root and the single bound child.
            TextView textView = (TextView) ViewDataBindingAccess.mapBindings(component, view, 1, null, null)[0];
            BasePopLayoutItemBindingImpl binding = new BasePopLayoutItemBindingImpl(component, view, textView);
            binding.mDirtyFlags = -1L;
            // Clears the layout tag from the TextView, which in this layout is the same view as
            // the root.
            textView.setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for base_pop_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBLANK: {
          if ("layout/common_blank_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 1, null, null);
            CommonBlankBindingImpl binding = new CommonBlankBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDAILYMANAGEFILTERPOP: {
          if ("layout/common_daily_manage_filter_pop_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null, CommonDailyManageFilterPopBindingImpl.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            CommonDailyManageFilterPopBindingImpl binding = new CommonDailyManageFilterPopBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_daily_manage_filter_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDAILYMANAGEFILTERPOPITEM: {
          if ("layout/common_daily_manage_filter_pop_item_0".equals(tag)) {
            // The row's root is its only view, itemLayout.
            CommonDailyManageFilterPopItemBindingImpl binding = new CommonDailyManageFilterPopItemBindingImpl(component, view);
            binding.mDirtyFlags = -1L;
            // With no mapBindings array, the root is reached through the binding instead to clear
            // its layout tag.
            binding.getRoot().setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_daily_manage_filter_pop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGLAY1: {
          if ("layout/common_dialog_lay1_0".equals(tag)) {
            // Six slots: the root LinearLayout at 0, text views at 1, 2, 3 and 5, and an image
            // view at 4; the constructor receives them in a different order than their slot
            // numbers.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null, CommonDialogLay1BindingImpl.sViewsWithIds);
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            CommonDialogLay1BindingImpl binding = new CommonDialogLay1BindingImpl(component, view, imageView4, textView3, textView5, textView2, textView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_dialog_lay1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPERMISSIONREQUEST: {
          if ("layout/common_dialog_permission_request_0".equals(tag)) {
            // Five slots, with the LinearLayoutCompat root at 0 and four AppCompatTextView
            // children at 1 to 4.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null, CommonDialogPermissionRequestBindingImpl.sViewsWithIds);
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            CommonDialogPermissionRequestBindingImpl binding = new CommonDialogPermissionRequestBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_dialog_permission_request is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGRUNBGSETTING: {
          if ("layout/common_dialog_run_bg_setting_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, CommonDialogRunBgSettingBindingImpl.sViewsWithIds);
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            CommonDialogRunBgSettingBindingImpl binding = new CommonDialogRunBgSettingBindingImpl(component, view, textView2, textView1);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_dialog_run_bg_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGRUNBGSETTINGANDFEEDBACK: {
          if ("layout/common_dialog_run_bg_setting_and_feedback_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, CommonDialogRunBgSettingAndFeedbackBindingImpl.sViewsWithIds);
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            CommonDialogRunBgSettingAndFeedbackBindingImpl binding = new CommonDialogRunBgSettingAndFeedbackBindingImpl(component, view, textView2, textView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_dialog_run_bg_setting_and_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSELECTPHOTO: {
          if ("layout/common_dialog_select_photo_0".equals(tag)) {
            // Slots 2 and 4 are plain View dividers; only the slot 4 divider is passed to the
            // constructor together with the three text views.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null, CommonDialogSelectPhotoBindingImpl.sViewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            TextView textView5 = (TextView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            View divider2 = (View) bindings[2];
            View divider4 = (View) bindings[4];
            CommonDialogSelectPhotoBindingImpl binding = new CommonDialogSelectPhotoBindingImpl(component, view, textView1, textView5, textView3, divider4);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_dialog_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGTIPSTWOBUTTON: {
          if ("layout/common_dialog_tips_two_button_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null, CommonDialogTipsTwoButtonBindingImpl.sViewsWithIds);
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            CommonDialogTipsTwoButtonBindingImpl binding = new CommonDialogTipsTwoButtonBindingImpl(component, view, textView3, textView4, textView2, textView1);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_dialog_tips_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEMPTYVIEW: {
          if ("layout/common_empty_view_0".equals(tag)) {
            // Slot 0 is read as a ConstraintLayout and passed as the root argument, while slots 1
            // and 2 are the image and text children.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, CommonEmptyViewBindingImpl.sViewsWithIds);
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            CommonEmptyViewBindingImpl binding = new CommonEmptyViewBindingImpl(component, view, rootLayout);
            binding.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for common_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARLAYOUT: {
          if ("layout/title_bar_layout_0".equals(tag)) {
            // Ten slots, 0 to 9, covering the root, two nested ConstraintLayouts, three image
            // views, three text views and a plain View; the constructor takes the root plus five
            // of them.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, null, TitleBarLayoutBindingImpl.sViewsWithIds);
            ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ImageView imageView2 = (ImageView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            ImageView imageView8 = (ImageView) bindings[8];
            ImageView imageView6 = (ImageView) bindings[6];
            ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
            TextView textView5 = (TextView) bindings[5];
            View view9 = (View) bindings[9];
            // Argument order follows the constructor, not slot order: root, image 2, text 3, image
            // 6, image 8, text 5.
            TitleBarLayoutBindingImpl binding = new TitleBarLayoutBindingImpl(component, view, rootLayout, imageView2, textView3, imageView6, imageView8, textView5);
            binding.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for title_bar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in this module's table, leaving that layout to other mappers.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. Every path returns null; for a known
   * layout its only effect is the exception when the first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other roots are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag such as "layout/common_blank_0" to R.layout.common_blank; a
   * null tag or a tag from another module returns 0, the same "not found" value
   * INTERNAL_LAYOUT_ID_LOOKUP produces.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the result is boxed and checked rather than
    // unboxed directly, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id to its name; only id 0 is known here and any other id returns
   * null, since SparseArray.get has no default.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists eight mappers of other modules and libraries so the runtime can consult them for layouts
   * this mapper does not own; the list capacity of 8 matches the eight entries added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.caldatro.core.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_room.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_service.DataBinderMapperImpl());
    result.add(new com.caldatro.original.DataBinderMapperImpl());
    result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
    result.add(new com.brarivia.protocol.business.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable id to name table used by convertBrIdToString; holds just one entry.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all", the only name this module's table defines.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to layout resource id table behind getLayoutId; its fourteen keys must match the
   * tag strings tested in getDataBinder and the fourteen layouts in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Keys use the form "layout/" + layout name + "_0", identical to the strings compared
      // against the root view's tag above.
      sKeys.put("layout/activity_compose_0", R.layout.activity_compose);
      sKeys.put("layout/base_activity_web_view_0", R.layout.base_activity_web_view);
      sKeys.put("layout/base_pop_layout_item_0", R.layout.base_pop_layout_item);
      sKeys.put("layout/common_blank_0", R.layout.common_blank);
      sKeys.put("layout/common_daily_manage_filter_pop_0", R.layout.common_daily_manage_filter_pop);
      sKeys.put("layout/common_daily_manage_filter_pop_item_0", R.layout.common_daily_manage_filter_pop_item);
      sKeys.put("layout/common_dialog_lay1_0", R.layout.common_dialog_lay1);
      sKeys.put("layout/common_dialog_permission_request_0", R.layout.common_dialog_permission_request);
      sKeys.put("layout/common_dialog_run_bg_setting_0", R.layout.common_dialog_run_bg_setting);
      sKeys.put("layout/common_dialog_run_bg_setting_and_feedback_0", R.layout.common_dialog_run_bg_setting_and_feedback);
      sKeys.put("layout/common_dialog_select_photo_0", R.layout.common_dialog_select_photo);
      sKeys.put("layout/common_dialog_tips_two_button_0", R.layout.common_dialog_tips_two_button);
      sKeys.put("layout/common_empty_view_0", R.layout.common_empty_view);
      sKeys.put("layout/title_bar_layout_0", R.layout.title_bar_layout);
    }
  }
}
