/*
 * Turns a BLE scan record into a BleDataInfo. createDevice reads the manufacturer data stored
 * under key 21324 and hex-encodes it. When the data starts with 3C, the next byte is looked up in
 * deviceClasses to pick a subclass; that subclass is instantiated and bound to the device and
 * name. Every path returns a non-null object, and an unrecognised device comes back as a plain,
 * unbound BleDataInfo. filterDevices is a fixed table that createDevice does not read.
 */
package com.caldatro.haylou.bluetooth.watch;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.util.SparseArray;

import app.bluetooth.stack.BleDataInfo;
import app.bonding.BoundDeviceChecker;
import app.bluetooth.DeviceStatusParser;

import com.caldatro.haylou.bean.FilterDeviceBean;
import com.caldatro.haylou.bluetooth.earbud.EarBleDataInfo;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;

public final class BleDeviceFactory {

    public static final String TAG = "ys_ble" + BleDeviceFactory.class.getSimpleName();

    /**
     * Keys are the type byte, which is the second byte of the manufacturer data. createDevice
     * builds each class with newInstance, so each class needs an accessible no-argument
     * constructor. A type that is not listed here yields a plain BleDataInfo.
     */
    public static final Map<Integer, Class<? extends BleDataInfo>> deviceClasses =
            new HashMap<Integer, Class<? extends BleDataInfo>>() {
                {
                    put(2, DeviceStatusParser.class); // 手表
                    put(1, EarBleDataInfo.class);     // 耳机
                    put(3, BoundDeviceChecker.class); // 智能秤
                }
            };

    /**
     * Holds fifteen entries in three groups. Within each group, the third constructor argument
     * equals that group's deviceClasses key (2, 1 and 3), while the fourth argument differs for
     * each entry.
     */
    public static final List<FilterDeviceBean> filterDevices = new ArrayList<FilterDeviceBean>() {
        {
            // 手表
            FilterDeviceBean deviceLS02 = new FilterDeviceBean("Watch", "LS02", "2", "2", "0534C", "");
            FilterDeviceBean deviceLS04 = new FilterDeviceBean("Watch", "LS04", "2", "4", "0534C", "");
            FilterDeviceBean deviceLS05 = new FilterDeviceBean("Watch", "LS05", "2", "5", "0534C", "");
            FilterDeviceBean deviceLS05s = new FilterDeviceBean("Watch", "LS05s", "2", "6", "0534C", "");
            FilterDeviceBean deviceLS05Pro = new FilterDeviceBean("Watch", "LS05PRO", "2", "8", "0534C", "");
            FilterDeviceBean deviceLS09A = new FilterDeviceBean("Watch", "LS09A", "2", "9", "0534C", "");
            FilterDeviceBean deviceLS09B = new FilterDeviceBean("Watch", "LS09B", "2", "10", "0534C", "");
            FilterDeviceBean deviceLS10 = new FilterDeviceBean("Watch", "LS10", "2", "17", "0534C", "");
            FilterDeviceBean deviceLS11 = new FilterDeviceBean("Watch", "LS11", "2", "18", "0534C", "");
            FilterDeviceBean deviceLS12 = new FilterDeviceBean("Watch", "LS12", "2", "19", "0534C", "");

            // 耳机
            FilterDeviceBean deviceT19 = new FilterDeviceBean("TWS", "T19", "1", "1", "0534C", "");
            FilterDeviceBean deviceT16 = new FilterDeviceBean("TWS", "T16", "1", "2", "0534C", "");
            FilterDeviceBean deviceT17 = new FilterDeviceBean("TWS", "T17", "1", "3", "0534C", "");
            FilterDeviceBean deviceGT1XR = new FilterDeviceBean("TWS", "GT1_XR", "1", "4", "0534C", "");

            // 体脂称
            FilterDeviceBean deviceHS01B = new FilterDeviceBean("WEIGHT", "Haylou HS01B", "3", "1", "0534C", "");

            // The adds run in the anonymous subclass's initializer, so the list is filled once,
            // when the field is initialised, and it stays mutable afterwards.
            add(deviceLS02);
            add(deviceLS04);
            add(deviceLS05);
            add(deviceLS05s);
            add(deviceLS05Pro);
            add(deviceLS09A);
            add(deviceLS09B);
            add(deviceLS10);
            add(deviceLS11);
            add(deviceLS12);
            add(deviceT19);
            add(deviceT16);
            add(deviceT17);
            add(deviceGT1XR);
            add(deviceHS01B);
        }
    };


    /**
     * scanResult must be non-null. deviceName is used only for logging and for bind.
     */
    public static BleDataInfo createDevice(BluetoothDevice bleDevice, String deviceName, ScanRecord scanResult) {
        BleDataInfo bleDataInfo = null;
        SparseArray<byte[]> manufacturerData = scanResult.getManufacturerSpecificData();
        // With no manufacturer data at all, callers get an empty BleDataInfo rather than null.
        if (manufacturerData == null) {
            return new BleDataInfo();
        }

        int size = manufacturerData.size();
        byte[] bytes = null;
        // Each pass reads the same key, so after the loop bytes holds the data for key 21324, or
        // null. With zero entries the loop never runs and bytes stays null.
        for (int i = 0; i < size; i++) {
            // manufacturer id 0x534C
            bytes = manufacturerData.get(21324);

            LogUtil.b(TAG, String.format(Locale.getDefault(), "%s, get manufacture data[%d]:%s",
                    deviceName, i, LanguageHandler.bytesToHexSpaced(manufacturerData.get(21324))));
        }

        if (bytes == null) {
            return new BleDataInfo();
        }

        LogUtil.b(TAG, "find Acme device:" + deviceName);

        String dataStr = LanguageHandler.bytesToHex(bytes);
        // At least three bytes (six hex digits) are required before the prefix and the type are
        // read.
        if (!TextUtils.isEmpty(dataStr) && dataStr.length() >= 6) {
            String prefix = dataStr.substring(0, 2);
            // The comparison is against upper-case "3C", so it matches only if bytesToHex emits
            // upper-case digits.
            if (prefix.equals("3C")) {
                // the second byte selects the device type
                String str = dataStr.substring(2, 4);
                // For example, data 3C 01 … gives "01", type 1, and therefore EarBleDataInfo.
                Integer type = LanguageHandler.hexStringToInt(str);
                Class<? extends BleDataInfo> deviceClass = deviceClasses.get(type);
                if(deviceClass != null){
                    try {
                        // A failing constructor is only printed. bleDataInfo then stays null and
                        // the fallback below applies.
                        bleDataInfo = deviceClass.newInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Only a typed instance receives bind with the full hex string; the fallback objects are
        // never bound.
        if(bleDataInfo != null){
            bleDataInfo.bind(dataStr, bleDevice, deviceName);
            LogUtil.b(TAG, bleDataInfo.toString());
        }

        if(bleDataInfo == null){
            bleDataInfo = new BleDataInfo();
        }
        return bleDataInfo;
    }
}
