/*
 * Decodes weight-scale advertisements. `setData` stores the normalized data through the base
 * class, then parses the specific value, type, id and a 12-char address. Unlike the watch, no
 * checksum gates acceptance, since `canBeSearched` is always true here.
 */
package com.caldatro.blescan.bean;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.brarivia.lib_base.utils.NumberFormatUtils;

public class WeightDataInfo extends BleDataInfo {
    protected String watchAddress;

    private boolean hasBoundOtherWeightDevice() {
        return false;
    }

    /**
     * Layout: specific, type and id as 2-char fields, then a 12-char address at 6..18. Spaces
     * are ignored. Input shorter than 18 chars is skipped. Empty or short input leaves rLaddress
     * null.
     */
    private void parseWeightDataInfo(String manufacturerData) {
        if (TextUtils.isEmpty(manufacturerData)) {
            return;
        }
        manufacturerData = manufacturerData.replace(" ", "");
        if (manufacturerData.length() < 18) {
            return;
        }
        this.specificValue = manufacturerData.substring(0, 2);
        this.pType = NumberFormatUtils.hexToInt(manufacturerData.substring(2, 4));
        this.pId = NumberFormatUtils.hexToInt(manufacturerData.substring(4, 6));
        this.watchAddress = manufacturerData.substring(6, 18);
        // A null `dev` throws here. Unlike in the watch class, nothing catches it, so the
        // exception propagates out of `setData`.
        this.rLaddress = this.dev.getAddress();
    }

    @Override
    public boolean canBeSearched() {
        return !hasBoundOtherWeightDevice();
    }

    public String getWeightDataInfo() {
        // Returns the last 12 characters, or "" when the data is null, empty or shorter than 12.
        // Example: "3C0102AABBCCDDEEFF112233445566" gives "112233445566".
        return (TextUtils.isEmpty(this.manufacturerHex) || this.manufacturerHex.length() < 12) ? "" : this.manufacturerHex.substring(this.manufacturerHex.length() - 12);
    }

    @Override
    public void setData(String manufacturerData, BluetoothDevice dev, String deviceName) {
        super.setData(manufacturerData, dev, deviceName);
        // Parses the raw argument rather than `manufacturerHex`; the parser strips spaces itself
        // but keeps the original case.
        parseWeightDataInfo(manufacturerData);
    }
}
