/*
 * Gives typed access to the views of the atcitivy_test_event layout: ten Buttons, nine CheckBoxes,
 * six EditTexts and two TextViews. Through eventIoLayout it also exposes the binding of an
 * included LayoutTestIoBinding layout. Instances come from static factories: the inflate overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to deprecated overloads that
 * call ViewDataBinding.inflateInternal with the layout id, and bind attaches to a view already
 * inflated from that layout. Every field is final and set only by the constructor.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class AtcitivyTestEventBinding extends ViewDataBinding {

  /**
   * Buttons one to eight; buttons nine and ten are declared further down.
   */
  @NonNull
  public final Button eventButton1;

  @NonNull
  public final Button eventButton2;

  @NonNull
  public final Button eventButton3;

  @NonNull
  public final Button eventButton4;

  @NonNull
  public final Button eventButton5;

  @NonNull
  public final Button eventButton6;

  @NonNull
  public final Button eventButton7;

  @NonNull
  public final Button eventButton8;

  @NonNull
  public final CheckBox eventCheckBox1;

  @NonNull
  public final CheckBox eventCheckBox2;

  @NonNull
  public final CheckBox eventCheckBox3;

  @NonNull
  public final CheckBox eventCheckBox4;

  @NonNull
  public final CheckBox eventCheckBox5;

  @NonNull
  public final CheckBox eventCheckBox6;

  @NonNull
  public final CheckBox eventCheckBox7;

  @NonNull
  public final CheckBox eventCheckBox8;

  @NonNull
  public final CheckBox eventCheckBox9;

  @NonNull
  public final EditText eventEditText1;

  @NonNull
  public final EditText eventEditText2;

  @NonNull
  public final EditText eventEditText3;

  @NonNull
  public final EditText eventEditText4;

  @NonNull
  public final EditText eventEditText5;

  @NonNull
  public final EditText eventEditText6;

  /**
   * A binding object rather than a View; the views of the included layout are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutTestIoBinding eventIoLayout;

  /**
   * Declared after eventIoLayout to match the constructor's parameter order rather than the
   * numbering.
   */
  @NonNull
  public final Button eventButton9;

  @NonNull
  public final Button eventButton10;

  @NonNull
  public final TextView eventTextView1;

  @NonNull
  public final TextView eventTextView2;

  /**
   * All 27 views and the nested binding are taken by position, and many parameters share a type,
   * so swapping two Buttons or CheckBoxes would compile but would wire the wrong fields.
   */
  public AtcitivyTestEventBinding(DataBindingComponent _bindingComponent, View _root,
      Button eventButton1, Button eventButton2, Button eventButton3, Button eventButton4,
      Button eventButton5, Button eventButton6, Button eventButton7, Button eventButton8,
      CheckBox eventCheckBox1, CheckBox eventCheckBox2, CheckBox eventCheckBox3,
      CheckBox eventCheckBox4, CheckBox eventCheckBox5, CheckBox eventCheckBox6,
      CheckBox eventCheckBox7, CheckBox eventCheckBox8, CheckBox eventCheckBox9,
      EditText eventEditText1, EditText eventEditText2, EditText eventEditText3,
      EditText eventEditText4, EditText eventEditText5, EditText eventEditText6,
      LayoutTestIoBinding eventIoLayout, Button eventButton9, Button eventButton10,
      TextView eventTextView1, TextView eventTextView2) {
    // Passes 1 as the local field count, which reserves one observed-field slot for this binding;
    // the layouts here without observed content pass 0.
    super((Object) _bindingComponent, _root, 1);
    // Plain assignments in declaration order; each field keeps the exact object passed in.
    this.eventButton1 = eventButton1;
    this.eventButton2 = eventButton2;
    this.eventButton3 = eventButton3;
    this.eventButton4 = eventButton4;
    this.eventButton5 = eventButton5;
    this.eventButton6 = eventButton6;
    this.eventButton7 = eventButton7;
    this.eventButton8 = eventButton8;
    this.eventCheckBox1 = eventCheckBox1;
    this.eventCheckBox2 = eventCheckBox2;
    this.eventCheckBox3 = eventCheckBox3;
    this.eventCheckBox4 = eventCheckBox4;
    this.eventCheckBox5 = eventCheckBox5;
    this.eventCheckBox6 = eventCheckBox6;
    this.eventCheckBox7 = eventCheckBox7;
    this.eventCheckBox8 = eventCheckBox8;
    this.eventCheckBox9 = eventCheckBox9;
    this.eventEditText1 = eventEditText1;
    this.eventEditText2 = eventEditText2;
    this.eventEditText3 = eventEditText3;
    this.eventEditText4 = eventEditText4;
    this.eventEditText5 = eventEditText5;
    this.eventEditText6 = eventEditText6;
    this.eventIoLayout = eventIoLayout;
    this.eventButton9 = eventButton9;
    this.eventButton10 = eventButton10;
    this.eventTextView1 = eventTextView1;
    this.eventTextView2 = eventTextView2;
  }

  @NonNull
  public static AtcitivyTestEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so the deprecated overload is the single path to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AtcitivyTestEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates atcitivy_test_event under root; the result is attached only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.atcitivy_test_event, root, attachToRoot, component);
  }

  @NonNull
  public static AtcitivyTestEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AtcitivyTestEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and its own layout parameters from
    // XML are not applied.
    return ViewDataBinding.<AtcitivyTestEventBinding>inflateInternal(inflater, R.layout.atcitivy_test_event, null, false, component);
  }

  public static AtcitivyTestEventBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from atcitivy_test_event; the layout id tells the
    // library which binding to create.
    return (AtcitivyTestEventBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.atcitivy_test_event);
  }
}
