/*
 * Concrete binding for the weather-sync screen. It passes the screen's views to the parent binding
 * and only keeps track of whether a rebind is pending. invalidateAll sets a single dirty bit and
 * executeBindings clears it. No view properties are written during binding, and no observed fields
 * are handled, so the class only answers the framework's rebind bookkeeping.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.kyleduo.switchbutton.SwitchButton;
import com.brarivia.hayloufun.R;

public class DeviceSynWeatherBindingImpl extends DeviceSynWeatherBinding {

    /**
     * Maps each view ID in the layout to the slot index used when the layout's views are
     * collected. The slots run from 1 to 17, with one slot per ID.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending work. 0x1 is the only bit this class ever sets, and zero means nothing is
     * pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.clWeather, 1);
        sViewsWithIds.put(R.id.llAutoLocation, 2);
        sViewsWithIds.put(R.id.switchButton, 3);
        sViewsWithIds.put(R.id.llSelectCity, 4);
        sViewsWithIds.put(R.id.tvSelectCity, 5);
        sViewsWithIds.put(R.id.llCurrentCity, 6);
        sViewsWithIds.put(R.id.tv_location_city, 7);
        sViewsWithIds.put(R.id.tv_city, 8);
        sViewsWithIds.put(R.id.syn_weather, 9);
        sViewsWithIds.put(R.id.tvWeather, 10);
        sViewsWithIds.put(R.id.synWeatherCurrentTemp, 11);
        sViewsWithIds.put(R.id.tvCurrentTemp, 12);
        sViewsWithIds.put(R.id.llDebug, 13);
        sViewsWithIds.put(R.id.spinner, 14);
        sViewsWithIds.put(R.id.editCity, 15);
        sViewsWithIds.put(R.id.editTemp, 16);
        sViewsWithIds.put(R.id.btnSend, 17);
    }

    public DeviceSynWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Button sendButton,
            EditText cityEdit, EditText tempEdit, LinearLayout autoLocationLayout, LinearLayout debugLayout,
            LinearLayout selectCityLayout, Spinner spinner, SwitchButton switchButton, AppCompatTextView cityText,
            TextView currentTempText, AppCompatTextView selectCityText, TextView weatherText) {
        super(bindingComponent, root, sendButton, cityEdit, tempEdit, autoLocationLayout, debugLayout,
                selectCityLayout, spinner, switchButton, cityText, currentTempText, selectCityText, weatherText);
    }

    @Override
    public final void invalidateAll() {
        // Written under the instance lock, so hasPendingBindings and executeBindings read a
        // consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings once the flag is in place.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so every change notification is reported as
            // unhandled.
            return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, because nothing here is written to
            // views.
            mDirtyFlags = 0;
        }
    }
}
