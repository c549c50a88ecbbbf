/*
 * Parses a scanned device's manufacturer data and decides whether it may connect. bind fills
 * advertisedName, flags, type and deviceId from the scan, and isConnectable looks for deviceId
 * among the stored bound devices. bind must run first with data of at least 18 characters, because
 * only then is deviceId set to the scanned address that isConnectable compares.
 */
package app.bonding;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import app.bluetooth.stack.BleDataInfo;
import com.caldatro.AppDatabase;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_room.table.BoundedDeviceTable;

import java.util.List;

/**
 * description ：检测设备是否可以连接,设备type=3,并且，设备ID是已经绑定的，则不能连接
 *
 */
public final class BoundDeviceChecker extends BleDataInfo {

    /**
     * 是否允许连接
     *
     * @return true 允许连接 false 不允许连接
     */
    @Override
    public final boolean isConnectable() {
        //遍历数据库，检测设备地址是否存在
        List<BoundedDeviceTable> lists = AppDatabase.Companion.getDatabase().boundedDeviceDao().getAll();
        boolean isExist = false;
        // A null or empty list leaves isExist false, so the device counts as connectable.
        if (lists != null && lists.size() != 0) {
            for (BoundedDeviceTable bluetoothDevice : lists) {
                // Only type-3 records block a connection; the same address stored under another
                // type does not.
                if (bluetoothDevice.getType() == 3) {
                    if (bluetoothDevice.getAddress().equals(deviceId)) {
                        isExist = true;
                        break;
                    }
                }
            }
        }
        // For example, a stored type-3 record with the scanned address yields false.
        return !isExist;
    }

    @Override
    public final void bind(String manuData, BluetoothDevice device, String scanDeviceName) {
        super.bind(manuData, device, scanDeviceName);
        // Data shorter than 18 characters returns before any field is set here, deviceId included.
        if (TextUtils.isEmpty(manuData) || manuData.length() < 18) {
            return;
        }
        // manuData is read as hex text, two characters per byte. Input shorter than these slices
        // is returned from above.
        advertisedName = manuData.substring(0, 2);
        // For data beginning "0A0103", advertisedName is "0A", flags comes from "01" and type from
        // "03".
        flags = LanguageHandler.hexStringToInt(manuData.substring(2, 4));
        type = LanguageHandler.hexStringToInt(manuData.substring(4, 6));
        manuData.substring(6, 18);
        // deviceId takes the platform device address, the value isConnectable matches against
        // stored addresses.
        deviceId = device.getAddress();
    }
}
