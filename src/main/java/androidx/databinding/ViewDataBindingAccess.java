package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The ViewDataBinding steps that the module mappers run when they build a binding in place
 * (gather the layout's views into slots, tie the binding to its root and to its included bindings). ViewDataBinding keeps them
 * protected, so the mappers, in other packages, reach them here.
 */
public final class ViewDataBindingAccess {
  private ViewDataBindingAccess() {
  }

  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  public static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
      int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, roots, numBindings, includes, viewsWithIds);
  }

  public static void setRootTag(ViewDataBinding binding, View view) {
    binding.setRootTag(view);
  }

  public static void setRootTag(ViewDataBinding binding, View[] views) {
    binding.setRootTag(views);
  }

  public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
    binding.setContainedBinding(included);
  }
}
