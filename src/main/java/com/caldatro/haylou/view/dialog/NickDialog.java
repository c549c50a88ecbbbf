/*
 * Shows an AlertDialog built from a custom layout with a text field and save and close views.
 * onCreate inflates the layout and registers the dialog itself as their click handler, and a click
 * on either view closes the dialog.
 */
package com.caldatro.haylou.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarivia.hayloufun.R;

public class NickDialog extends AlertDialog implements View.OnClickListener {

    private NickListener mListener;
    private EditText etDeviceName;
    private TextView tvSave, tvClose;

    public NickDialog(@NonNull Context context, NickListener mListener) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, or they return null
        // and the listener setup throws.
        setContentView(R.layout.nick_dialog);

        etDeviceName = findViewById(R.ViewIds.et_deviceName);
        tvSave = findViewById(R.ViewIds.tv_save);
        tvClose = findViewById(R.ViewIds.tv_close);
        tvSave.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.ViewIds.tv_save) {
            dismiss();
        } else {
            dismiss();
        }
    }

    public interface NickListener {
    }
}
