/*
 * View binding for dialog_country_picker, whose root is a LinearLayout. Inflation always happens
 * detached, and the root is attached by hand only when asked. bind then checks that the search
 * EditText and the country RecyclerView both exist before wrapping the root. Neither child is kept
 * as a field, so callers reach them through the root.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DialogCountryPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogCountryPickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below gives the same inflation whichever way
    // attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_country_picker, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryPickerBinding bind(@NonNull View rootView) {
    // both child views must be present, otherwise the missing id is reported
    int id = R.id.et_search;
    EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
    if (etSearch != null) {
      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, R.id.rv_country);
      if (rvCountry != null) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new DialogCountryPickerBinding((LinearLayout) rootView);
      }
    }
    // id still holds the first lookup that failed. That is et_search when the EditText is absent,
    // or rv_country when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
