/*
 * Maps layout resource ids to data-binding objects for four layouts of this module, and lists
 * mappers from other packages. getDataBinder turns an R.layout id into a local case number through
 * layoutIds. It then checks the root view's tag against the expected tag string, collects the
 * layout's views with mapBindings and builds the matching binding class around them. getLayoutId
 * works the other way, from a tag string back to the R.layout id, so the strings in
 * InnerLayoutIdLookup must stay identical to those tested in getDataBinder. collectDependencies
 * returns the other packages' mappers as a list.
 */
package com.caldatro.hayloufun;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.caldatro.hayloufun.databinding.ActivityAppTestBindingImpl;
import com.caldatro.hayloufun.databinding.ActivityStartBindingImpl;
import com.caldatro.hayloufun.databinding.HomeActivityBindingImpl;
import com.caldatro.hayloufun.databinding.HomeActivityV4BindingImpl;
import com.caldatro.hayloufun.sport.view.SportSpeedLineChartView;
import com.caldatro.module_home.wight.SleepPieView;
import com.brarivia.hayloufun.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the case numbers 1 to 4 used by the switch in
   * getDataBinder; a layout missing here reads as 0 and is not handled by this mapper.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static  {
    layoutIds.put(R.layout.activity_app_test, 1);
    layoutIds.put(R.layout.activity_start, 2);
    layoutIds.put(R.layout.home_activity, 3);
    layoutIds.put(R.layout.home_activity_v4, 4);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.activity_start maps to 2,
   * the root tag must be exactly "layout/activity_start_0", and the result is an
   * ActivityStartBindingImpl. A layout id not in layoutIds returns null, while a known id with a
   * missing or wrong tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and the next check treats 0 as a layout this
    // mapper does not handle.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only thing the switch cases check to confirm which layout the view came
      // from, so a view without one cannot be verified.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_app_test_0".equals(tag)) {
            // Collects the layout's views into a 13-slot array, with the root read from slot 0
            // below; each cast relies on its slot holding that exact view type, otherwise a
            // ClassCastException is thrown.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13, null, ActivityAppTestBindingImpl.sViewsWithIds);
            AppCompatButton firstButton = (AppCompatButton) bindings[7];
            AppCompatButton secondButton = (AppCompatButton) bindings[9];
            AppCompatButton thirdButton = (AppCompatButton) bindings[8];
            AppCompatButton fourthButton = (AppCompatButton) bindings[10];
            AppCompatButton fifthButton = (AppCompatButton) bindings[6];
            SportSpeedLineChartView speedChartView = (SportSpeedLineChartView) bindings[12];
            RadioButton firstRadioButton = (RadioButton) bindings[3];
            RadioButton secondRadioButton = (RadioButton) bindings[4];
            RadioGroup radioGroup = (RadioGroup) bindings[2];
            SleepPieView sleepPieView = (SleepPieView) bindings[11];
            TextView firstTextView = (TextView) bindings[1];
            TextView secondTextView = (TextView) bindings[5];
            ActivityAppTestBindingImpl binding = new ActivityAppTestBindingImpl(component, view, firstButton,
                secondButton, thirdButton, fifthButton, firstRadioButton, secondRadioButton, radioGroup,
                firstTextView, secondTextView);
            // Setting every bit of mDirtyFlags marks all bound values as changed, so the first
            // binding pass updates every view, not just some of them.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // Attaches the binding to the root view so it can be found from that view later; the
            // layout tag on slot 0 has already been cleared, after mapBindings used it.
            ViewDataBindingAccess.setRootTag(binding, view);
            // Requests a full rebind now that the views and dirty flags are in place.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the layout id matched but the tag holds any string other than
          // "layout/activity_app_test_0".
          throw new IllegalArgumentException("The tag for activity_app_test is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_start_0".equals(tag)) {
            // This layout needs only two slots: the root in slot 0 and one view in slot 1.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null, ActivityStartBindingImpl.sViewsWithIds);
            LottieAnimationView animationView = (LottieAnimationView) bindings[1];
            ActivityStartBindingImpl binding = new ActivityStartBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/home_activity_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13, null, HomeActivityBindingImpl.sViewsWithIds);
            View tabBarBackground = (View) bindings[2];
            Flow tabFlow = (Flow) bindings[3];
            ImageView firstTabIcon = (ImageView) bindings[5];
            ImageView secondTabIcon = (ImageView) bindings[8];
            ImageView thirdTabIcon = (ImageView) bindings[11];
            LinearLayout firstTabLayout = (LinearLayout) bindings[4];
            LinearLayout secondTabLayout = (LinearLayout) bindings[7];
            LinearLayout thirdTabLayout = (LinearLayout) bindings[10];
            TextView firstTabText = (TextView) bindings[6];
            TextView secondTabText = (TextView) bindings[9];
            TextView thirdTabText = (TextView) bindings[12];
            ViewPager2 viewPager = (ViewPager2) bindings[1];
            HomeActivityBindingImpl binding = new HomeActivityBindingImpl(component, view, tabBarBackground,
                firstTabIcon, secondTabIcon, thirdTabIcon, firstTabLayout, secondTabLayout, thirdTabLayout,
                firstTabText, secondTabText, thirdTabText, viewPager);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/home_activity_v4_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13, null, HomeActivityV4BindingImpl.sViewsWithIds);
            BlurView blurView = (BlurView) bindings[3];
            Flow tabFlow = (Flow) bindings[4];
            ImageView thirdTabIcon = (ImageView) bindings[10];
            ImageView firstTabIcon = (ImageView) bindings[6];
            ImageView secondTabIcon = (ImageView) bindings[8];
            ImageView fourthTabIcon = (ImageView) bindings[12];
            LinearLayout firstTabLayout = (LinearLayout) bindings[5];
            LinearLayout secondTabLayout = (LinearLayout) bindings[7];
            LinearLayout fourthTabLayout = (LinearLayout) bindings[11];
            LinearLayout thirdTabLayout = (LinearLayout) bindings[9];
            BlurTarget blurTarget = (BlurTarget) bindings[1];
            ViewPager2 viewPager = (ViewPager2) bindings[2];
            HomeActivityV4BindingImpl binding = new HomeActivityV4BindingImpl(component, view, blurView,
                firstTabIcon, secondTabIcon, thirdTabIcon, fourthTabIcon, thirdTabLayout, firstTabLayout,
                secondTabLayout, fourthTabLayout, blurTarget, viewPager);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for home_activity_v4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that is not in layoutIds.
    return null;
  }

  /**
   * Multi-root variant: null or empty views return null before any lookup, and only views[0] is
   * checked for a tag. The switch has no cases, so a known layout id whose first view has a tag
   * also returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/home_activity_0" returns
   * R.layout.home_activity, while null or any unknown string returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id. Only id 0 is registered, giving "_all", and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of mappers added below. Keep the two in step when
    // adding a module. module_home's, module_device's and com.brarivia.hayloufun's mappers load by
    // package through androidx.databinding.DataBinderMapperImpl.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.caldatro.blescan.DataBinderMapperImpl());
    result.add(new com.caldatro.core.DataBinderMapperImpl());
    result.add(new com.caldatro.haylou.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_analytics_base.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_common.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_firebase.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_room.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_service.DataBinderMapperImpl());
    result.add(new com.caldatro.maps.DataBinderMapperImpl());
    result.add(new com.caldatro.maps.google.DataBinderMapperImpl());
    result.add(new com.caldatro.module_ad.DataBinderMapperImpl());
    result.add(new com.caldatro.module_login.DataBinderMapperImpl());
    result.add(new com.caldatro.module_mine.DataBinderMapperImpl());
    result.add(new com.caldatro.original.DataBinderMapperImpl());
    result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
    result.add(new com.brarivia.protocol.business.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Each key must match the tag tested in getDataBinder
   * character for character, including the _0 suffix, or the lookup returns 0.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_app_test_0", R.layout.activity_app_test);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/home_activity_v4_0", R.layout.home_activity_v4);
    }
  }
}
