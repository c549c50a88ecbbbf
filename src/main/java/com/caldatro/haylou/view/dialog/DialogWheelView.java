/*
 * A plain Dialog showing the dialog_check layout; tapping the wheelview view, touching outside or
 * pressing back dismisses it.
 */
package com.caldatro.haylou.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarivia.hayloufun.R;

public class DialogWheelView extends Dialog implements View.OnClickListener {

    private WheelDialogClickListener mListener;
    private String mMessage = "";


    public interface WheelDialogClickListener {
    }

    public void setOnDialogClickListener(WheelDialogClickListener listener) {
    }

    public DialogWheelView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views can only be looked up after setContentView, so it must come first.
        setContentView(R.layout.dialog_check);
        findViewById(R.id.wheelview).setOnClickListener(this);
        if (!TextUtils.isEmpty(mMessage)) {
            TextView wheelview = findViewById(R.id.wheelview);
            wheelview.setText(mMessage);
        }
        // Both cancel paths are enabled here, when the dialog is first created.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v.getId() == R.id.wheelview) {
            this.dismiss();
        }
    }
}
