/*
 * A device-name dialog with close and save buttons and a text field. convertView limits what can
 * be typed into the field and sends both buttons' clicks to this class's onClick.
 */
package com.caldatro.haylou.view.dialog;

import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarivia.hayloufun.R;

public class DeviceDialog extends BaseDialog implements View.OnClickListener {

    public EditText nameEdit;
    public final int inputType = -1;

    @Override
    public final int setUpLayoutId() {
        return R.layout.device_dialog;
    }

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        TextView closeTextView = holder.findView(R.id.tv_close);
        TextView saveTextView = holder.findView(R.id.tv_save);
        nameEdit = holder.findView(R.id.et_deviceName);
        TextView titleTextView = holder.findView(R.id.tv_title);
        TextView redTipTextView = holder.findView(R.id.tv_redTip);

        // inputType is a final -1, so this branch is the one taken: the DigitsKeyListener accepts
        // only the characters of the input_conten string resource.
        if (inputType < 0) {
            nameEdit.setKeyListener(new DigitsKeyListener() {
                @NonNull
                @Override
                public final char[] getAcceptedChars() {
                    return getResources().getString(R.string.input_conten).toCharArray();
                }

                // Reporting TYPE_CLASS_TEXT brings up a text keyboard, where DigitsKeyListener
                // would otherwise ask for a numeric one.
                @Override
                public final int getInputType() {
                    return InputType.TYPE_CLASS_TEXT;
                }
            });
        } else {
            nameEdit.setInputType(inputType);
        }
        closeTextView.setOnClickListener(this);
        saveTextView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        v.getId();
    }

    public interface OnDeviceDialogClickListener {
    }

    public void setOnDialogClickListener(OnDeviceDialogClickListener listener) {
    }

}
