/*
 * View binding for a card item with a CardView root. Inflation builds the tree detached, adds it
 * to a parent when asked, and hands it to bind. bind checks eight required children in turn: a
 * ConstraintLayout, two image views and five text views. It throws at the first absent id. The
 * binding stores only the root, so the children are reached through getRoot.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ItemBloodOxygenViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Keeps the card root alone; nothing here verifies the children, which bind does first.
   */
  public ItemBloodOxygenViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodOxygenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodOxygenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_blood_oxygen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodOxygenViewBinding bind(@NonNull View rootView) {
    // Holds whichever id is currently being checked, so the error path knows which one failed.
    int id;
    missingId: {
      id = R.id.clSpo2;
      // A null result means the id is absent under rootView, and control jumps straight past the
      // remaining checks.
      ConstraintLayout clSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (clSpo2 == null) {
        break missingId;
      }

      id = R.id.ivSpo2;
      AppCompatImageView ivSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpo2 == null) {
        break missingId;
      }

      // ivSpo2 and ivSpo2Empty are both required; either one missing fails binding.
      id = R.id.ivSpo2Empty;
      AppCompatImageView ivSpo2Empty = ViewBindings.findChildViewById(rootView, id);
      if (ivSpo2Empty == null) {
        break missingId;
      }

      id = R.id.tvSpo2Num;
      TextView tvSpo2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvSpo2Num == null) {
        break missingId;
      }

      id = R.id.tvSpo2State;
      TextView tvSpo2State = ViewBindings.findChildViewById(rootView, id);
      if (tvSpo2State == null) {
        break missingId;
      }

      id = R.id.tvSpo2Unit;
      TextView tvSpo2Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpo2Unit == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all seven earlier children were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a CardView root; any other root type throws ClassCastException here.
      return new ItemBloodOxygenViewBinding((CardView) rootView);
    }
    // Example: if tvSpo2Unit is missing, the six checks before it pass and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
