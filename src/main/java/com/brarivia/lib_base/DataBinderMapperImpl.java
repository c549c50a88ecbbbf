/*
 * Maps layout resource ids to data binding implementations for three layouts: base_dialog_loading,
 * base_dialog_nadal_loading and fragment_test. getDataBinder first translates a resource id to a
 * local constant, then checks the root's tag string against that layout. It then collects the
 * tagged child views with mapBindings and builds the matching Impl with every flag dirty.
 * getLayoutId does the reverse lookup from tag to resource id, and convertBrIdToString names
 * bindable property ids. collectDependencies adds the base adapters mapper, so its layouts resolve
 * as well.
 */
package com.brarivia.lib_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;

import com.brarivia.hayloufun.R;
import com.brarivia.lib_base.databinding.BaseDialogLoadingBindingImpl;
import com.brarivia.lib_base.databinding.BaseDialogNadalLoadingBindingImpl;
import com.brarivia.lib_base.databinding.FragmentTestBindingImpl;
import com.brarivia.lib_base.ui.view.LoadingImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. Zero
   * therefore means "not a layout handled here".
   */
  private static final int LAYOUT_BASEDIALOGLOADING = 1;

  private static final int LAYOUT_BASEDIALOGNADALLOADING = 2;

  private static final int LAYOUT_FRAGMENTTEST = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_loading, LAYOUT_BASEDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_nadal_loading, LAYOUT_BASEDIALOGNADALLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id skips the switch and yields null, so this mapper supplies no binding
    // for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagged root is required, because the tag selects and validates the layout variant.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEDIALOGLOADING: {
          // Only this exact tag is accepted. Any other tag throws IllegalArgumentException instead
          // of returning null.
          if ("layout/base_dialog_loading_0".equals(tag)) {
            // Fills three slots: index 0 is the root, and the other indices come from
            // sViewsWithIds. The casts below assume slots 1 and 2 hold those view types.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, BaseDialogLoadingBindingImpl.sViewsWithIds);
            LoadingImageView loadingImageView = (LoadingImageView) bindings[1];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            BaseDialogLoadingBindingImpl binding = new BaseDialogLoadingBindingImpl(component, view, 0);
            // With all bits set to -1, the first executeBindings evaluates every expression.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The root's lookup tag is cleared. setRootTag then stores the binding on the root, so
            // the binding can later be retrieved from the view.
            ViewDataBindingAccess.setRootTag(binding, view);
            // Requests the first rebind; it runs when the framework schedules it.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for base_dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGNADALLOADING: {
          if ("layout/base_dialog_nadal_loading_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, BaseDialogNadalLoadingBindingImpl.sViewsWithIds);
            LoadingImageView loadingImageView = (LoadingImageView) bindings[1];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            BaseDialogNadalLoadingBindingImpl binding = new BaseDialogNadalLoadingBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for base_dialog_nadal_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            // fragment_test needs only two slots: the root at 0 and one TextView at 1, which is
            // passed to the constructor.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null, FragmentTestBindingImpl.sViewsWithIds);
            TextView textView = (TextView) bindings[1];
            FragmentTestBindingImpl binding = new FragmentTestBindingImpl(component, view, textView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of roots yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several roots, so past the tag check the result is always
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Guarding null before unboxing avoids a NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Mappers listed here are consulted too, which covers layouts from the base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is "_all", the id that stands for every property of an observable at once.
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These keys are the same tag strings that getDataBinder checks. Renaming a layout means
      // updating both tables and INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/base_dialog_loading_0", R.layout.base_dialog_loading);
      sKeys.put("layout/base_dialog_nadal_loading_0", R.layout.base_dialog_nadal_loading);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
    }
  }
}
