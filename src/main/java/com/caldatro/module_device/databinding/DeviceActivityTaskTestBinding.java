/*
 * Holds typed references to the views of the device_activity_task_test layout, plus the static
 * entry points that produce them. Callers use an inflate overload to build a new view tree from
 * that layout, or bind to wrap a tree that already exists. Both routes go through ViewDataBinding,
 * which returns the binding object for the layout. The constructor stores each looked-up view in a
 * final field, so the fields are set once and only read afterwards. The included title layout is
 * held as its own nested binding rather than as a plain view.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * Abstract so the view fields and factories live here and the rebinding logic lives in
 * DeviceActivityTaskTestBindingImpl, which fills every field from its mapped view slots.
 */
public abstract class DeviceActivityTaskTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btCallIn;

  @NonNull
  public final Button btCallReject;

  @NonNull
  public final Button btGetMtu;

  @NonNull
  public final Button btn02;

  @NonNull
  public final Button btn03;

  @NonNull
  public final Button btn04;

  @NonNull
  public final Button btn0507;

  @NonNull
  public final Button btn0509;

  @NonNull
  public final Button btn0512;

  @NonNull
  public final Button btn09;

  @NonNull
  public final Button btn0A;

  @NonNull
  public final Button btn0D;

  /**
   * Typed as Switch, not Button, so callers can read its checked state without a cast. The Impl
   * casts slot 10 to Switch, so the layout view with this id must be a Switch or construction
   * throws ClassCastException.
   */
  @NonNull
  public final Switch btn0E;

  @NonNull
  public final Button btn0F;

  @NonNull
  public final Button btn0x30;

  @NonNull
  public final Button btn0x5F;

  @NonNull
  public final Button btn10;

  @NonNull
  public final Button btn15;

  @NonNull
  public final Button btn19;

  @NonNull
  public final Button btn1e;

  @NonNull
  public final Button btn20;

  @NonNull
  public final Button btn22;

  @NonNull
  public final Button btn23;

  @NonNull
  public final Button btn26;

  @NonNull
  public final Button btn28;

  @NonNull
  public final Button btn29;

  @NonNull
  public final Button btn32;

  @NonNull
  public final Button btn34;

  @NonNull
  public final Button btn38;

  @NonNull
  public final Button btn393;

  @NonNull
  public final Button btn3d02;

  @NonNull
  public final Button btn62;

  /**
   * A CheckBox despite the btn prefix. It is filled from slot 58 with a CheckBox cast, so the
   * layout view must be of that type.
   */
  @NonNull
  public final CheckBox btn63;

  @NonNull
  public final Button btn64;

  @NonNull
  public final Button btn65;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final Button btnContactInfo;

  @NonNull
  public final Button btnCreateBond;

  @NonNull
  public final Button btnGetContactInfo;

  @NonNull
  public final Button btnGetHistoryActivity;

  @NonNull
  public final Button btnGetHistoryDuration;

  @NonNull
  public final Button btnGetHistoryHr;

  @NonNull
  public final Button btnGetHistorySleep;

  @NonNull
  public final Button btnGetHistorySleepNap;

  @NonNull
  public final Button btnGetHistorySpo2;

  @NonNull
  public final Button btnGetHistoryStep;

  @NonNull
  public final Button btnGetHistoryStress;

  @NonNull
  public final Button btnLanguage;

  @NonNull
  public final Button btnOta;

  @NonNull
  public final Button btnRemoveBond;

  @NonNull
  public final Button btnSendPlate;

  @NonNull
  public final Button btnSetHeart;

  @NonNull
  public final Button btnSetLongSit;

  @NonNull
  public final Button btnSetSpo2Warn;

  @NonNull
  public final Button btnSetStressWarn;

  @NonNull
  public final Button btnStartSend;

  @NonNull
  public final Button btnStopSend;

  @NonNull
  public final Button btnWeather;

  /**
   * Four EditText fields follow. This class only holds them and never sets or reads their text.
   */
  @NonNull
  public final EditText etHeartHigh;

  @NonNull
  public final EditText etHeartLow;

  @NonNull
  public final EditText etSetLongSit;

  @NonNull
  public final EditText etWeather;

  /**
   * Kept as a plain View, so callers get only View methods on it. It is filled from slot 1, the
   * include_ble_error entry in the Impl's id table.
   */
  @NonNull
  public final View includeBleError;

  @NonNull
  public final Button layout1Btn2;

  @NonNull
  public final Button layout1Btn3;

  @NonNull
  public final Button layout1Btn4;

  @NonNull
  public final Button layout2Btn1;

  @NonNull
  public final Button layout3Btn1;

  @NonNull
  public final Button layout3Btn2;

  @NonNull
  public final Button layout3Btn3;

  @NonNull
  public final Button layout3Btn4;

  @NonNull
  public final Button layout4Btn1;

  @NonNull
  public final Button layout4Btn2;

  @NonNull
  public final Button layout4Btn3;

  @NonNull
  public final Button sendMsg;

  @NonNull
  public final Button testCall;

  /**
   * A nested binding, not a view. It sits in slot 2 and is the one observed local field counted by
   * the 1 passed to super.
   */
  @NonNull
  public final DeviceIncludeTitleBinding titleBar;

  /**
   * tvSendText and tvWeather are the only fields typed TextView; they come from slots 82 and 18.
   */
  @NonNull
  public final TextView tvSendText;

  @NonNull
  public final TextView tvWeather;

  /**
   * Takes every view already looked up and cast by the subclass. The subclass's super call must
   * follow this parameter order exactly. Two Button parameters swapped would still compile but
   * would wire the wrong button to a field.
   */
  public DeviceActivityTaskTestBinding(DataBindingComponent component, View view,
      Button btCallIn, Button btCallReject, Button btGetMtu, Button btn02, Button btn03,
      Button btn04, Button btn0507, Button btn0509, Button btn0512, Button btn09, Button btn0A,
      Button btn0D, Switch btn0E, Button btn0F, Button btn0x30, Button btn0x5F, Button btn10,
      Button btn15, Button btn19, Button btn1e, Button btn20, Button btn22, Button btn23,
      Button btn26, Button btn28, Button btn29, Button btn32, Button btn34, Button btn38,
      Button btn393, Button btn3d02, Button btn62, CheckBox btn63, Button btn64, Button btn65,
      Button btnContact, Button btnContactInfo, Button btnCreateBond, Button btnGetContactInfo,
      Button btnGetHistoryActivity, Button btnGetHistoryDuration, Button btnGetHistoryHr,
      Button btnGetHistorySleep, Button btnGetHistorySleepNap, Button btnGetHistorySpo2,
      Button btnGetHistoryStep, Button btnGetHistoryStress, Button btnLanguage, Button btnOta,
      Button btnRemoveBond, Button btnSendPlate, Button btnSetHeart, Button btnSetLongSit,
      Button btnSetSpo2Warn, Button btnSetStressWarn, Button btnStartSend, Button btnStopSend,
      Button btnWeather, EditText etHeartHigh, EditText etHeartLow, EditText etSetLongSit,
      EditText etWeather, View includeBleError, Button layout1Btn2, Button layout1Btn3,
      Button layout1Btn4, Button layout2Btn1, Button layout3Btn1, Button layout3Btn2,
      Button layout3Btn3, Button layout3Btn4, Button layout4Btn1, Button layout4Btn2,
      Button layout4Btn3, Button sendMsg, Button testCall, DeviceIncludeTitleBinding titleBar,
      TextView tvSendText, TextView tvWeather) {
    // 1 is the count of local fields this binding can observe; the Impl's onFieldChange handles id
    // 0 as titleBar. The cast to Object selects the ViewDataBinding constructor that takes an
    // Object component.
    super((Object) component, view, 1);
    this.btCallIn = btCallIn;
    this.btCallReject = btCallReject;
    this.btGetMtu = btGetMtu;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.btn04 = btn04;
    this.btn0507 = btn0507;
    this.btn0509 = btn0509;
    this.btn0512 = btn0512;
    this.btn09 = btn09;
    this.btn0A = btn0A;
    this.btn0D = btn0D;
    this.btn0E = btn0E;
    this.btn0F = btn0F;
    this.btn0x30 = btn0x30;
    this.btn0x5F = btn0x5F;
    this.btn10 = btn10;
    this.btn15 = btn15;
    this.btn19 = btn19;
    this.btn1e = btn1e;
    this.btn20 = btn20;
    this.btn22 = btn22;
    this.btn23 = btn23;
    this.btn26 = btn26;
    this.btn28 = btn28;
    this.btn29 = btn29;
    this.btn32 = btn32;
    this.btn34 = btn34;
    this.btn38 = btn38;
    this.btn393 = btn393;
    this.btn3d02 = btn3d02;
    this.btn62 = btn62;
    this.btn63 = btn63;
    this.btn64 = btn64;
    this.btn65 = btn65;
    this.btnContact = btnContact;
    this.btnContactInfo = btnContactInfo;
    this.btnCreateBond = btnCreateBond;
    this.btnGetContactInfo = btnGetContactInfo;
    this.btnGetHistoryActivity = btnGetHistoryActivity;
    this.btnGetHistoryDuration = btnGetHistoryDuration;
    this.btnGetHistoryHr = btnGetHistoryHr;
    this.btnGetHistorySleep = btnGetHistorySleep;
    this.btnGetHistorySleepNap = btnGetHistorySleepNap;
    this.btnGetHistorySpo2 = btnGetHistorySpo2;
    this.btnGetHistoryStep = btnGetHistoryStep;
    this.btnGetHistoryStress = btnGetHistoryStress;
    this.btnLanguage = btnLanguage;
    this.btnOta = btnOta;
    this.btnRemoveBond = btnRemoveBond;
    this.btnSendPlate = btnSendPlate;
    this.btnSetHeart = btnSetHeart;
    this.btnSetLongSit = btnSetLongSit;
    this.btnSetSpo2Warn = btnSetSpo2Warn;
    this.btnSetStressWarn = btnSetStressWarn;
    this.btnStartSend = btnStartSend;
    this.btnStopSend = btnStopSend;
    this.btnWeather = btnWeather;
    this.etHeartHigh = etHeartHigh;
    this.etHeartLow = etHeartLow;
    this.etSetLongSit = etSetLongSit;
    this.etWeather = etWeather;
    this.includeBleError = includeBleError;
    this.layout1Btn2 = layout1Btn2;
    this.layout1Btn3 = layout1Btn3;
    this.layout1Btn4 = layout1Btn4;
    this.layout2Btn1 = layout2Btn1;
    this.layout3Btn1 = layout3Btn1;
    this.layout3Btn2 = layout3Btn2;
    this.layout3Btn3 = layout3Btn3;
    this.layout3Btn4 = layout3Btn4;
    this.layout4Btn1 = layout4Btn1;
    this.layout4Btn2 = layout4Btn2;
    this.layout4Btn3 = layout4Btn3;
    this.sendMsg = sendMsg;
    this.testCall = testCall;
    this.titleBar = titleBar;
    this.tvSendText = tvSendText;
    this.tvWeather = tvWeather;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout params and, when attachToRoot
   * is true, becomes the parent of the new tree.
   */
  @NonNull
  public static DeviceActivityTaskTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the inflation: inflateInternal inflates the layout by its resource id and
   * returns its binding, typed by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static DeviceActivityTaskTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceActivityTaskTestBinding>inflateInternal(inflater, R.layout.device_activity_task_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree carries no container layout params until the
   * caller attaches it.
   */
  @NonNull
  public static DeviceActivityTaskTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityTaskTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives the same result as the three-argument form called without a
    // parent.
    return ViewDataBinding.<DeviceActivityTaskTestBinding>inflateInternal(inflater, R.layout.device_activity_task_test, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component. The cast assumes
   * the binding returned for this layout id is of this type.
   */
  public static DeviceActivityTaskTestBinding bind(@NonNull View view) {
    return (DeviceActivityTaskTestBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_task_test);
  }
}
