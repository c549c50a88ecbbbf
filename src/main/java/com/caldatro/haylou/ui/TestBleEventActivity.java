/*
 * Builds a small debug screen in code, with no layout file: a switch, a text field and a button
 * stacked vertically. The switch and the field write straight into two static fields, so their
 * values outlive the screen for the life of the process. Each onCreate fills the widgets back from
 * those fields.
 */
package com.caldatro.haylou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;

/**
 * Debug screen for watch tests: a switch that makes OTA treat the watch as running
 * {@link #testDeviceVersion} (read by the OTA checks), the version field, and a button that turns
 * on debug logging.
 */
public class TestBleEventActivity extends AppCompatActivity {
    /**
     * Static and process-wide; false until the switch is turned on.
     */
    public static boolean isDebugOta;
    /**
     * Null until the field is first edited; setText(null) shows an empty field.
     */
    public static String testDeviceVersion;

    public static boolean isDebugOta() {
        return isDebugOta;
    }

    public static void startBy(Context context) {
        context.startActivity(new Intent(context, TestBleEventActivity.class));
    }

    /**
     * Only the new checked state is kept, and it stays set after the screen closes.
     */
    public static void onSwitchChecked(TestBleEventActivity activity, CompoundButton button, boolean isChecked) {
        isDebugOta = isChecked;
    }

    /**
     * Turns on LogUtils output for the whole process; the View parameter lets this serve as the
     * button's click method reference.
     */
    public static void enableDebugLogging(View view) {
        LogUtils.getConfig().setLogSwitch(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Switch otaSwitch = new Switch(this);
        otaSwitch.setText("OTA debug");
        // The state is restored before the listener is attached, so restoring it fires no
        // callback.
        otaSwitch.setChecked(isDebugOta);
        otaSwitch.setOnCheckedChangeListener((b, checked) -> onSwitchChecked(this, b, checked));
        EditText version = new EditText(this);
        version.setHint("firmware version");
        // The text is restored before the watcher is added, so this does not write the field back.
        version.setText(testDeviceVersion);
        version.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Every edit is stored, so clearing the field leaves an empty string rather than null.
            @Override public void afterTextChanged(Editable s) { testDeviceVersion = s.toString(); }
        });
        Button log = new Button(this);
        log.setText("Debug log");
        log.setOnClickListener(TestBleEventActivity::enableDebugLogging);
        root.addView(otaSwitch);
        root.addView(version);
        root.addView(log);
        setContentView(root);
    }
}
