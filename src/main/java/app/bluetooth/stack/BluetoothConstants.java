/*
 * Defines a zero constant; loading the class also parses a fixed UUID string.
 */
package app.bluetooth.stack;

import android.os.ParcelUuid;

public final class BluetoothConstants {
    public static final int ZERO = 0x00;

    static {
        ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");
    }
}
