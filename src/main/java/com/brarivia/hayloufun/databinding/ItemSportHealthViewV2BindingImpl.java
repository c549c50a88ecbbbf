/*
 * Concrete binding for item_sport_health_view_v2 that finds its views by id and keeps a single
 * dirty bit, because it has no variables or observed fields. The public constructor has
 * mapBindings walk the root into a 14-slot array, using sViewsWithIds to place each view at its
 * index, and then passes the typed entries to the parent constructor. invalidateAll marks the
 * binding dirty and requests a rebind. executeBindings later only clears the flag, because there
 * are no expressions to evaluate.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.SportTrackView;
import com.brarivia.hayloufun.R;

public class ItemSportHealthViewV2BindingImpl extends ItemSportHealthViewV2Binding {
  /**
   * Maps view ids to array slots. Slot 0 is reserved for the root, so ids start at 1, and the
   * highest slot, 13, is why 14 is passed to mapBindings as the array size.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvMore, 2);
    sViewsWithIds.put(R.id.ivArrowsEnd, 3);
    sViewsWithIds.put(R.id.cardView, 4);
    sViewsWithIds.put(R.id.layoutEmptySport, 5);
    sViewsWithIds.put(R.id.tvEmptySport, 6);
    sViewsWithIds.put(R.id.ivEmptyTrack, 7);
    sViewsWithIds.put(R.id.sportRecordLayout, 8);
    sViewsWithIds.put(R.id.tvName, 9);
    sViewsWithIds.put(R.id.tvDuration, 10);
    sViewsWithIds.put(R.id.tvSubTitle, 11);
    sViewsWithIds.put(R.id.sportTrackView, 12);
    sViewsWithIds.put(R.id.tvDataCenter, 13);
  }

  public ItemSportHealthViewV2BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  /**
   * Reads views from the mapped array by the slots set in sViewsWithIds; for example, cardView
   * comes from slot 4 and sportTrackView from slot 12. tvTitle, ivArrowsEnd, layoutEmptySport and
   * tvDataCenter are mapped, but they get no field.
   */
  private ItemSportHealthViewV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[4]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (SportTrackView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // Tags the root so that a later bind on the same view finds this binding, and only then
    // schedules the first pass through invalidateAll.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Collapses any earlier value, including the all-ones start value, to the single bit this
        // binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports every variable id as accepted but stores nothing, since this class has no
      // variables to assign.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass, so afterwards hasPendingBindings returns
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true from the moment the field is
   * initialised. The constructor's invalidateAll then narrows the value to 1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
