/*
 * Abstract data binding for an input dialog that combines typed text with audio recording. It
 * exposes the text field, the microphone and close icons, a progress button, the recording and
 * cancel-recording rows, the title and hint texts, and the input background image. Factories load
 * dialog_ai_input_audio through the ViewDataBinding helpers, using the default component when none
 * is given. The binding itself observes no data.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.view.ProgressButton;
import com.brarivia.hayloufun.R;

public abstract class DialogAiInputAudioBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView micIcon;

  /**
   * Custom button type from the shared common library, not a platform widget.
   */
  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final LinearLayout llAudioRecordCancel;

  @NonNull
  public final LinearLayout llAudioRecording;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView ivInputBg;

  /**
   * The parameter order differs from the field order, with progressButton first and hintText
   * before titleText. Callers must pass views in parameter order, or views of the same type end up
   * in the wrong fields.
   */
  public DialogAiInputAudioBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressButton progressButton, EditText editInput, ImageView micIcon, ImageView closeIcon,
      ConstraintLayout layoutInput, LinearLayout llAudioRecordCancel, LinearLayout llAudioRecording,
      TextView hintText, TextView titleText, ImageView ivInputBg) {
    // Zero local fields, so no observable objects are tracked by this binding.
    super((Object) _bindingComponent, _root, 0);
    this.progressButton = progressButton;
    this.editInput = editInput;
    this.micIcon = micIcon;
    this.closeIcon = closeIcon;
    this.layoutInput = layoutInput;
    this.llAudioRecordCancel = llAudioRecordCancel;
    this.llAudioRecording = llAudioRecording;
    this.hintText = hintText;
    this.titleText = titleText;
    this.ivInputBg = ivInputBg;
  }

  @NonNull
  public static DialogAiInputAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiInputAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAiInputAudioBinding>inflateInternal(inflater, R.layout.dialog_ai_input_audio, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiInputAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiInputAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the dialog root gets no container layout params and is not
    // attached.
    return ViewDataBinding.<DialogAiInputAudioBinding>inflateInternal(inflater, R.layout.dialog_ai_input_audio, null, false, component);
  }

  public static DialogAiInputAudioBinding bind(@NonNull View view) {
    // Binds a view that was already inflated. The view must come from dialog_ai_input_audio for
    // the cast to hold.
    return (DialogAiInputAudioBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ai_input_audio);
  }
}
