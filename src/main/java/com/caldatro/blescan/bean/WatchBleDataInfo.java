/*
 * Decodes a watch advertisement into product type, id, check byte, color, battery and advertised
 * address, then judges it in `canBeSearched`. `setData` runs the base normalization, sets
 * `computeValue` to -1, then parses. Any parse exception is printed and swallowed. A fresh record
 * whose parse fails before the checksum keeps -1 against a `checkValue` of 0, so it is rejected.
 */
package com.caldatro.blescan.bean;

import android.bluetooth.BluetoothDevice;

import com.brarivia.lib_base.utils.NumberFormatUtils;

public class WatchBleDataInfo extends BleDataInfo {
    private static final String TAG = "WatchBleDataInfo";
    /**
     * Read from the fourth two-char field and compared against `computeValue`, the masked sum
     * built in `parseWatchDataInfo`.
     */
    private int checkValue;
    private int computeValue;
    protected String watchAddress;
    protected int watchBatteryInfo;
    protected int watchColor;

    public WatchBleDataInfo() {
        this.hasHayLouServiceUuid = true;
    }

    private boolean hasBoundOtherWatch() {
        return false;
    }

    @Override
    public boolean canBeSearched() {
        // Requires a matching checksum and a nonzero `pId`. `hasBoundOtherWatch` returns false, so
        // only the first two conditions decide.
        return this.checkValue == this.computeValue && this.pId != 0 && !hasBoundOtherWatch();
    }

    public String getWatchAddress() {
        return this.watchAddress;
    }

    public int getWatchBatteryInfo() {
        return this.watchBatteryInfo;
    }

    public int getWatchColor() {
        return this.watchColor;
    }

    /**
     * From `startPos`, six two-char hex fields are read in order: specific, type, id, check, color
     * and battery. The address follows, ending at `startPos + 24`. Shorter input throws
     * `StringIndexOutOfBoundsException`, and a null `dev` throws `NullPointerException`.
     */
    public void parseWatchDataInfo(String manufacturerHex, int startPos) {
        int preIndex = startPos + 2;
        this.specificValue = manufacturerHex.substring(startPos, preIndex);
        int curIndex = preIndex + 2;
        this.pType = NumberFormatUtils.hexToInt(manufacturerHex.substring(preIndex, curIndex));
        int preIndex2 = curIndex + 2;
        this.pId = NumberFormatUtils.hexToInt(manufacturerHex.substring(curIndex, preIndex2));
        int curIndex2 = preIndex2 + 2;
        this.checkValue = NumberFormatUtils.hexToInt(manufacturerHex.substring(preIndex2, curIndex2));
        int preIndex3 = curIndex2 + 2;
        this.watchColor = NumberFormatUtils.hexToInt(manufacturerHex.substring(curIndex2, preIndex3));
        int curIndex3 = preIndex3 + 2;
        this.watchBatteryInfo = NumberFormatUtils.hexToInt(manufacturerHex.substring(preIndex3, curIndex3));
        this.watchAddress = manufacturerHex.substring(curIndex3, startPos + 24);
        // The key used by `equals` and `hashCode` comes from the device, not from the advertised
        // `watchAddress`.
        this.rLaddress = this.dev.getAddress();
        this.computeValue = 0;
        // Checksum: byte sum of the five hex pairs starting at offset 8
        int checkStart = 8;
        int checkEnd = checkStart + 2;
        for (int i = 0; i < 5; i++) {
            String beginStr = manufacturerHex.substring(checkStart, checkEnd);
            // Masking after each addition keeps the sum within 0..255. For example, pairs 01, 02,
            // 03, 04 and FF sum to 265, which masks to 9.
            this.computeValue = (this.computeValue + NumberFormatUtils.hexToInt(beginStr)) & 255;
            checkEnd += 2;
            checkStart += 2;
        }
    }

    @Override
    public void setData(String manufacturerData, BluetoothDevice dev, String deviceName) {
        super.setData(manufacturerData, dev, deviceName);
        this.computeValue = -1;
        try {
            // Parses the raw argument with only spaces removed, so the hex keeps its original
            // case, unlike the upper-cased `manufacturerHex`.
            parseWatchDataInfo(manufacturerData.replace(" ", ""), 0);
        } catch (Exception e) {
            // The exception is swallowed, so `setData` never fails on short data; fields parsed
            // before the failure keep their values.
            e.printStackTrace();
        }
    }

    public void setWatchAddress(String watchAddress) {
        this.watchAddress = watchAddress;
    }

    public void setWatchBatteryInfo(int watchBatteryInfo) {
        this.watchBatteryInfo = watchBatteryInfo;
    }

    public void setWatchColor(int watchColor) {
        this.watchColor = watchColor;
    }
}
