/*
 * Parses a hex advertising payload into the BleDataInfo fields and decides whether the device may
 * be connected. bind strips spaces and passes the string to parsePayload. parsePayload fills type,
 * checksumByte and computedChecksum, which isConnectable later compares against each other and
 * against the bound-device table.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

import app.bluetooth.stack.BleDataInfo;

import com.caldatro.AppDatabase;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_room.table.BoundedDeviceTable;

import java.util.List;

public final class DeviceStatusParser extends BleDataInfo {
  /**
   * Sum of the five payload bytes read by parsePayload, masked to 0..255.
   */
  public int computedChecksum;
  /**
   * Checksum byte read from hex characters 6–8. It must equal computedChecksum.
   */
  public int checksumByte;

  public DeviceStatusParser() {
    this.connected = true;
  }

  /** 校验和一致且类型非0，并且已绑定列表中没有地址不同的类型2设备时返回true */
  @Override
  public boolean isConnectable() {
    if (checksumByte != computedChecksum || type == 0) return false;
    // Queries the database on every call.
    List<BoundedDeviceTable> list = AppDatabase.Companion.getInstance().boundedDeviceDao().getAll();
    if (list == null || list.size() == 0) return true;
    boolean flag = false;
    for (BoundedDeviceTable entity : list) {
      if (entity.getType() == 2 && !entity.getAddress().equals(deviceId)) {
        flag = true;
        break;
      }
    }
    // For example, one bound type-2 device with a different address gives false, and the same
    // address gives true.
    return !flag;
  }

  @Override
  public void bind(String data, BluetoothDevice device, String deviceId) {
    super.bind(data, device, deviceId);
    try {
      // A payload that is too short makes substring throw. The exception is caught and printed,
      // and fields parsed before the failure keep their new values.
      parsePayload(data.replace(" ", ""));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void parsePayload(String data) {
    advertisedName = data.substring(0, 2);
    flags = LanguageHandler.hexStringToInt(data.substring(2, 4));
    type = LanguageHandler.hexStringToInt(data.substring(4, 6));
    checksumByte = LanguageHandler.hexStringToInt(data.substring(6, 8));
    LanguageHandler.hexStringToInt(data.substring(8, 10));
    LanguageHandler.hexStringToInt(data.substring(10, 12));
    data.substring(12, 24);
    deviceId = device.getAddress();

    // 从第8位起累加5个字节（取低8位）作为校验和
    computedChecksum = 0;
    // For example, bytes 80 90 01 02 03 give 0x110, masked to 0x10, then 0x11, 0x13, 0x16.
    int offset = 8;
    for (int i = 0; i < 5; ++i) {
      String byteStr = data.substring(offset, offset + 2);
      computedChecksum = (computedChecksum + LanguageHandler.hexStringToInt(byteStr)) & 0xFF;
      offset += 2;
    }
  }
}
