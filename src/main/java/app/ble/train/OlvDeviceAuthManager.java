/*
 * Tracks device authorization replies. handleResponse turns three reply codes into an auth state,
 * a parsed auth-info bean or a CRC value, and each code releases its own latch list. The
 * constructor registers a write listener that releases writeWaiters when a matching characteristic
 * write completes. resultCode is shared by all of these paths, so the path that finished last
 * decides what a waiting caller reads.
 */
package app.ble.train;

import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;

import app.ble.uuid.BleUuids;
import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;
import com.google.gson.Gson;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.OlvDeviceAuthInfo;
import com.yc.nadalsdk.bean.OlvDeviceAuthState;
import com.yc.nadalsdk.bean.WechatPayAuthState;
import com.yc.nadalsdk.listener.OlvDeviceWriteListener;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.UUID;

public final class OlvDeviceAuthManager {

    public static volatile OlvDeviceAuthManager instance;
    public int resultCode;
    public final ArrayList<CountDownLatch> authWaiters;
    public final ArrayList<CountDownLatch> stateWaiters;
    public final ArrayList<CountDownLatch> writeWaiters;
    public OlvDeviceAuthState authState;
    public int authorizationResult;
    public WechatPayAuthState wechatPayState;
    public int bleCrc;
    public final ArrayList<CountDownLatch> authorizationLatches;
    public final ArrayList<CountDownLatch> authInfoWaiters;
    public OlvDeviceAuthInfo authInfo;

    public OlvDeviceAuthManager() {
        this.resultCode = 408;
        this.authWaiters = new ArrayList<>();
        this.stateWaiters = new ArrayList<>();
        this.writeWaiters = new ArrayList<>();
        this.bleCrc = 0;
        this.authorizationLatches = new ArrayList<>();
        this.authInfoWaiters = new ArrayList<>();

        // The listener acts only on writes to the characteristic with the fixed UUID whose value,
        // as hex, starts with AABB, meaning its first two bytes are 0xAA and 0xBB. Status 0, the
        // GATT success code, maps to 100000, and any other status maps to 400.
        OlvDeviceWriteListener olvDeviceWriteListener = new OlvDeviceWriteListener() {
            @Override
            public final void onOlvDeviceWrite(BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
                UUID serviceUuid = BleUuids.INSTANCE.getServiceUuid();
                if (UUID.fromString("00004a02-0000-1000-8000-00805f9b34fb").equals(bluetoothGattCharacteristic.getUuid())) {
                    byte[] value = bluetoothGattCharacteristic.getValue();
                    // A null or empty value yields null, which TextUtils.isEmpty treats as empty,
                    // so such writes are ignored.
                    String bytes2HexString = (value == null || value.length <= 0) ? null : GBUtils.getInstance().bytes2HexString(value);
                    if (TextUtils.isEmpty(bytes2HexString) || !bytes2HexString.toUpperCase().startsWith("AABB")) {
                        return;
                    }
                    OlvDeviceAuthManager.this.resultCode = status == 0 ? 100000 : 400;
                    CountDownLatchUtil.getInstance().mySignal(OlvDeviceAuthManager.this.writeWaiters);
                }
            }
        };

        // The listener is registered only inside the constructor, so writes can be reported here
        // only once getInstance has built the singleton.
        UteListenerManager.getInstance().setOlvDeviceWriteListener(olvDeviceWriteListener);
    }

    /**
     * This is double-checked locking on a volatile field. The second check inside the lock stops
     * two threads that both saw null from each creating an instance.
     */
    public static OlvDeviceAuthManager getInstance() {
        if (instance == null) {
            synchronized (OlvDeviceAuthManager.class) {
                if (instance == null) {
                    instance = new OlvDeviceAuthManager();
                }
            }
        }
        return instance;
    }

    /**
     * This is the same length-prefixed reader as in DeviceState. Here it turns an AA 01 reply into
     * the auth state; for example, size 1 with value 02 gives 2.
     */
    public static int readIntValue(byte[] data) {
        if (data == null || data.length < 5) {
            return 0;
        }
        int size = data[4] & 255;
        if (size != 0) {
            if (size == 1) {
                return data[5] & 255;
            } else if (size == 2) {
                return ((data[6] & 255) | ((data[5] & 255) << 8));
            } else if (size == 3) {
                return ((data[7] & 255) | ((data[6] & 255) << 8) | ((data[5] & 255) << 16));
            } else {
                return ((data[8] & 255) | ((data[7] & 255) << 8) | ((data[6] & 255) << 16) | ((data[5] & 255) << 24));
            }
        }
        return 0;
    }

    public final void handleResponse(byte[] data) {
        // The command comes from bytes 2 and 3: 43521 (AA 01) updates the auth state, 43522 (AA
        // 02) carries auth info, and 43777 (AB 01) carries a CRC byte. Other commands are ignored.
        // With no length check, the array needs at least four bytes, and six for AB 01.
        int command = ((data[2] << 8) & 65280) | (data[3] & 255);
        if (command != 43521) {
            if (command != 43522) {
                if (command != 43777) {
                    return;
                }
                // The byte is stored unsigned, so values 0x80 to 0xFF become 128 to 255 rather
                // than negative.
                this.bleCrc = data[5] & 255;
                this.resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(this.authorizationLatches);
                return;
            }
            OlvDeviceAuthInfo olvDeviceAuthInfo = new OlvDeviceAuthInfo();
            ArrayList<DevicePacketDataInfo> packets = DataPacketUtil.parseDataPackets(5, 1, 1, data);
            // Flag 1 is the state value, and flags 2 and 4 are ASCII strings for the device id and
            // language type. Other flags are skipped, and a repeated flag overwrites the earlier
            // value.
            for (int i = 0; i < packets.size(); i++) {
                int flag = packets.get(i).getFlag();
                int length = packets.get(i).getLength();
                byte[] packetData = packets.get(i).getPacketData();
                int packetValue = packets.get(i).getPacketValue();
                if (flag == 1) {
                    olvDeviceAuthInfo.setState(packetValue);
                } else if (flag == 2) {
                    olvDeviceAuthInfo.setDeviceId(GBUtils.getInstance().asciiByteToString(packetData));
                } else if (flag == 4) {
                    olvDeviceAuthInfo.setLangType(GBUtils.getInstance().asciiByteToString(packetData));
                }
            }
            // Gson writes the whole bean to the log before authInfo is published and the waiters
            // are released.
            LogUtils.i("olvDeviceAuthInfo =" + new Gson().toJson(olvDeviceAuthInfo));
            this.authInfo = olvDeviceAuthInfo;
            this.resultCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(this.authInfoWaiters);
            return;
        }
        // The reply updates the existing authState object in place rather than creating a new one.
        OlvDeviceAuthState olvDeviceAuthState = this.authState;
        olvDeviceAuthState.setAuthState(readIntValue(data));
        this.resultCode = 100000;
        CountDownLatchUtil.getInstance().mySignal(this.authWaiters);
    }
}
