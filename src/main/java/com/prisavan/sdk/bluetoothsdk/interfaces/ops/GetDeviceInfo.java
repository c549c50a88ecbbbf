/*
 * Requests a device-information record and decodes the reply into a DeviceInfo for a
 * DeviceInfoCallback. The task sends a fixed request frame, and the base GetTask's parse collects
 * the reply. Once the base reports DONE, this parse drops the first business byte and walks the
 * remaining type-value units, filling DeviceInfo field by field. done() then records the protocol
 * version with BluetoothSDK when it is positive, passes the result to the callback, and finishes
 * with the base cleanup.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DeviceInfoCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DeviceInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Language;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GetDeviceInfo extends GetTask {

    /**
     * Built fresh by each completed parse and passed as is to onSuccess; it stays null until a
     * reply with more than one business byte arrives.
     */
    private DeviceInfo deviceInfo;

    public GetDeviceInfo(DeviceInfoCallback callback) {
        super(callback);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{0x6f, 0x03, 0x70, 0x01, 0x00, 0x08, (byte) 0x8f};
    }

    @Override
    public void done() {
        // With no callback there is nothing to receive the result, so only the base completion
        // runs.
        if (getCallback() == null) {
            super.done();
            return;
        }
        // Requiring a positive version keeps a missing or zero protocol unit from overwriting the
        // SDK's stored value.
        if (deviceInfo != null && deviceInfo.getProtocolVersion() > 0) {
            BluetoothSDK.setLastKnownProtocolVersion(deviceInfo.getProtocolVersion());
        }
        ((DeviceInfoCallback) getCallback()).onSuccess(deviceInfo);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] data) {
        // The base class decides when the whole reply has arrived; fields are decoded only on
        // DONE, and other states are returned untouched.
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            byte[] businessBytes = getBusinessBytes();
            // A single byte leaves no units to decode, so deviceInfo stays null in that case.
            if (businessBytes != null && businessBytes.length > 1) {
                // Byte 0 of the business bytes is dropped because the units start at byte 1.
                byte[] values = new byte[businessBytes.length - 1];
                System.arraycopy(businessBytes, 1, values, 0, businessBytes.length - 1);
                List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(values);
                deviceInfo = new DeviceInfo();
                // The five firmware parts arrive as separate units in any order; they are
                // collected here and combined only once all five are non-empty.
                String version1 = "";
                String version2 = "";
                String version3 = "";
                String version4 = "";
                String version5 = "";
                for (int i = 0; i < valueUnits.size(); i++) {
                    ValueUnit valueUnit = valueUnits.get(i);
                    if (valueUnit.getType() == 0x01 && valueUnit.getData() != null) {
                        // Each byte is appended as a signed decimal, so data {1, 2, 3} becomes
                        // "1.2.3" once the trailing dot is cut, and a byte 0xFF would appear as
                        // -1; types 0x02 to 0x04 repeat this build.
                        StringBuilder version = new StringBuilder();
                        for (int j = 0; j < valueUnit.getData().length; j++) {
                            version.append(valueUnit.getData()[j]).append(".");
                        }
                        if (version.length() > 0) {
                            version1 = version.substring(0, version.length() - 1);
                        }
                    } else if (valueUnit.getType() == 0x02 && valueUnit.getData() != null) {
                        StringBuilder version = new StringBuilder();
                        for (int j = 0; j < valueUnit.getData().length; j++) {
                            version.append(valueUnit.getData()[j]).append(".");
                        }
                        if (version.length() > 0) {
                            version2 = version.substring(0, version.length() - 1);
                        }
                    } else if (valueUnit.getType() == 0x03 && valueUnit.getData() != null) {
                        StringBuilder version = new StringBuilder();
                        for (int j = 0; j < valueUnit.getData().length; j++) {
                            version.append(valueUnit.getData()[j]).append(".");
                        }
                        if (version.length() > 0) {
                            version3 = version.substring(0, version.length() - 1);
                        }
                    } else if (valueUnit.getType() == 0x04 && valueUnit.getData() != null) {
                        StringBuilder version = new StringBuilder();
                        for (int j = 0; j < valueUnit.getData().length; j++) {
                            version.append(valueUnit.getData()[j]).append(".");
                        }
                        if (version.length() > 0) {
                            version4 = version.substring(0, version.length() - 1);
                        }
                    } else if (valueUnit.getType() == 0x05 && valueUnit.getData().length > 0) {
                        // Only the first data byte is used, padded to two digits, so 8 becomes
                        // "08".
                        version5 = String.format(Locale.ENGLISH, "%02d", valueUnit.getData()[0]);
                    } else if (valueUnit.getType() == 0x0f) {
                        String id = new String(valueUnit.getData(), StandardCharsets.UTF_8);
                        deviceInfo.setId(id);
                    } else if (valueUnit.getType() == 0x10 && valueUnit.getData() != null) {
                        String type = new String(valueUnit.getData(), StandardCharsets.UTF_8);
                        deviceInfo.setType(type);
                    } else if (valueUnit.getType() == 0x13) {
                        int protocolVersion = BytesUtils.bytesToInt(valueUnit.getData());
                        deviceInfo.setProtocolVersion(protocolVersion);
                        BluetoothSDK.setLastKnownProtocolVersion(protocolVersion);
                    } else if (valueUnit.getType() == 0x14) {
                        deviceInfo.setWatchfaceVersion(BytesUtils.bytesToInt(valueUnit.getData()));
                    } else if (valueUnit.getType() == 0x15) {
                        deviceInfo.setFeatures(valueUnit.getData());
                        // The record-from-device flag comes from bit 0x20 of byte 9, and only when
                        // the feature block has at least 16 bytes; otherwise the flag keeps its
                        // DeviceInfo default.
                        if (valueUnit.getData() != null && valueUnit.getData().length >= 16) {
                            if ((valueUnit.getData()[9] & 0x20) > 0) {
                                deviceInfo.setRecordFromDevice(true);
                            }
                        }
                    } else if (valueUnit.getType() == 0x16) {
                        // The raw bytes are written as hex pairs joined by colons.
                        String mac = HexUtil.formatHexString(valueUnit.getData(), ":");
                        deviceInfo.setMac(mac);
                    } else if (valueUnit.getType() == 0x17) {
                        deviceInfo.setBindState(BytesUtils.bytesToInt(valueUnit.getData()));
                    } else if (valueUnit.getType() == 0x18) {
                        deviceInfo.setLanguage(Language.valueOf(BytesUtils.bytesToInt(valueUnit.getData())));
                    } else if (valueUnit.getType() == 0x19) {
                        ArrayList<Language> languageList = new ArrayList<>();
                        if (valueUnit.getData() != null) {
                            for (int j = 0; j < valueUnit.getData().length; j++) {
                                // Each byte is looked up as a separate language code, and the list
                                // keeps the device's order and any duplicates.
                                languageList.add(Language.valueOf(valueUnit.getData()[j]));
                            }
                        }
                        deviceInfo.setSupportedLanguages(languageList);
                    } else if (valueUnit.getType() == 0x1a) {
                        deviceInfo.setDisplayingWatchfaceId(new String(valueUnit.getData(), StandardCharsets.UTF_8));
                    } else if (valueUnit.getType() == 0x1b) {
                        deviceInfo.setBattery(BytesUtils.bytesToInt(valueUnit.getData()));
                    } else if (valueUnit.getType() == 0x1c) {
                        // type 0x1c is ignored
                    } else if (valueUnit.getType() == 0x1d) {
                        // Byte 0 is the authorization flag and the rest is hex-encoded as the map
                        // UUID; data of one byte or less leaves both unset.
                        if (valueUnit.getData().length > 1) {
                            deviceInfo.setMapAuthorized(valueUnit.getData()[0] > 0);
                            String mapUUID = HexUtil.encodeHexStr(Arrays.copyOfRange(valueUnit.getData(), 0x01, valueUnit.getData().length));
                            deviceInfo.setMapUUID(mapUUID);
                        }
                    }
                    // This is checked after every unit, so the string is set as soon as the last
                    // of the five parts is seen; parts 1.2.3, 4, 5, 6 and 08 give
                    // "V1.2.3R4T5H6B08".
                    if (!version1.isEmpty() && !version2.isEmpty() && !version3.isEmpty() &&
                            !version4.isEmpty() && !version5.isEmpty()) {
                        deviceInfo.setFirmwareVersion("V" + version1 + "R" + version2 + "T" + version3 + "H" + version4 + "B" + version5);
                    }
                }
            }
        }
        return state;
    }
}
