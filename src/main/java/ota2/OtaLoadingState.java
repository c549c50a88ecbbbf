package ota2;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds a single shared LiveData flag, which the OTA source posts to while it unpacks the firmware
 * zip.
 */
@SuppressLint("CheckResult")
public final class OtaLoadingState {
    public static final MutableLiveData<Boolean> loadingState;

    static {
        loadingState = new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
