/*
 * Concrete contact list binding that forwards its thirteen views unchanged to the base constructor
 * and tracks pending rebinds in one dirty-flag word under the instance lock. invalidateAll sets
 * the word to 0x1 and calls requestRebind after leaving the lock, hasPendingBindings returns true
 * while the word is nonzero, and executeBindings resets it to 0 without touching views.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DeviceFragmentContactListBindingImpl extends DeviceFragmentContactListBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen view ids, each mapped to its own index from 1 to 13; the table is built once when
    // the class loads and shared by all instances.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.rl_show_contact, 1);
    sViewsWithIds.put(R.ViewIds.iv_back, 2);
    sViewsWithIds.put(R.ViewIds.iv_add, 3);
    sViewsWithIds.put(R.ViewIds.iv_edit, 4);
    sViewsWithIds.put(R.ViewIds.rl_edit_contact, 5);
    sViewsWithIds.put(R.ViewIds.cbox, 6);
    sViewsWithIds.put(R.ViewIds.tv_contact_count, 7);
    sViewsWithIds.put(R.ViewIds.iv_close, 8);
    sViewsWithIds.put(R.ViewIds.rv_contact, 9);
    sViewsWithIds.put(R.ViewIds.rv_alphabet, 10);
    sViewsWithIds.put(R.ViewIds.tvTips, 11);
    sViewsWithIds.put(R.ViewIds.rl_delete, 12);
    sViewsWithIds.put(R.ViewIds.buttonDelete, 13);
  }

  public DeviceFragmentContactListBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatButton deleteButton, CheckBox checkBox, ImageView backImage, ImageView addImage,
      TextView editImage, ImageView closeImage, LinearLayoutCompat editLayout,
      FrameLayout contactListContainer, RelativeLayout showContactLayout,
      RelativeLayout deleteLayout, RecyclerView contactList, RecyclerView alphabetList,
      TextView contactCountText) {
    // Argument order must match the base constructor exactly, since several neighbouring
    // parameters share a type.
    super(bindingComponent, root, deleteButton, checkBox, backImage, addImage, editImage, closeImage,
        editLayout, contactListContainer, showContactLayout, deleteLayout, contactList, alphabetList,
        contactCountText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
      // Every variableId is accepted and true is returned for any id.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so observed field changes never trigger a rebind here.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
