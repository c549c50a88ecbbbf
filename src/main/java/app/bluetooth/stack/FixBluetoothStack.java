/*
 * Reaches internal Android Bluetooth objects by reflection to clear GATT state. It gets the
 * adapter's internal manager and that manager's GATT object, calls disconnectAll, waits two
 * seconds, then calls unregisterClient for each id in a fixed range. The API level picks the
 * method signatures: from API 31 each call also passes the AttributionSource that
 * fixBluetoothStack stores in the static field as. The whole sequence blocks its thread, so it is
 * marked for a worker thread.
 */
package app.bluetooth.stack;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.AttributionSource;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.WorkerThread;

import debug.reflect.MethodDumper;
import rf.LogExporter;

import java.lang.reflect.Method;

public final class FixBluetoothStack {
    // Looks up a declared method on the object's class and makes it accessible
    public static java.lang.reflect.Method findAccessibleMethod(
            Object client, String methodName, Class<?>... parameterTypes
    ) throws NoSuchMethodException {
        // getDeclaredMethod searches only the runtime class itself, not its superclasses, so an
        // inherited method raises NoSuchMethodException.
        Class<?> cls = client.getClass();
        Method method = cls.getDeclaredMethod(methodName, parameterTypes);
        method.setAccessible(true);
        return method;
    }

    /**
     * Set by fixBluetoothStack on API 31 and later; unregisterAllClients reads it, so it is null
     * until that method has run.
     */
    public static AttributionSource as;

    // Disconnects all GATT connections and unregisters all GATT clients through hidden APIs

    @WorkerThread()
    public static boolean fixBluetoothStack(Context context) {
        int sysVerCode = Build.VERSION.SDK_INT;
        if (sysVerCode >= Build.VERSION_CODES.S) {
            as = context.getAttributionSource();
        }
        // Returns false without doing anything when there is no adapter or Bluetooth is off.
        BluetoothManager bleManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bleManager.getAdapter();
        if (adapter == null) {
            return false;
        }

        if (!adapter.isEnabled()) {
            return false;
        }
        Object bluetoothGatt = null;
        Method disconnectAll = null;
        try {
            // BluetoothAdapter -> BluetoothManager
            Method bmCall = BluetoothAdapter.class.getDeclaredMethod("getBluetoothManager");
            // getBluetoothManager is not public API, so it is fetched by reflection and made
            // accessible first.
            bmCall.setAccessible(true);
            Object bluetoothManager = bmCall.invoke(adapter);
            // A null internal manager ends the call with false.
            if (bluetoothManager != null) {
                // BluetoothManager -> BluetoothGatt
                bluetoothGatt = findAccessibleMethod(bluetoothManager, "getBluetoothGatt").invoke(bluetoothManager);
                LogExporter.writeLog("ys_ble-FixSystemBugUtils start*************disconnectAll", 4);
                // Below API 31 disconnectAll takes no arguments; from 31 on it takes the
                // AttributionSource in as.
                if (sysVerCode < Build.VERSION_CODES.S) {
                    disconnectAll = findAccessibleMethod(bluetoothGatt, "disconnectAll");
                    disconnectAll.invoke(bluetoothGatt);
                } else {
                    // API 31+ takes an AttributionSource
                    disconnectAll = findAccessibleMethod(bluetoothGatt, "disconnectAll", AttributionSource.class);
                    disconnectAll.invoke(bluetoothGatt, as);
                }
                // This only clears the accessibility flag on this Method object.
                disconnectAll.setAccessible(false);
                LogExporter.writeLog("ys_ble-FixSystemBugUtils disconnectAll finish", 4);
                // A two-second pause between disconnecting and unregistering; it blocks the
                // calling thread, and an interrupt lands in the catch below.
                Thread.sleep(2000);
                unregisterAllClients(bluetoothGatt);
                LogExporter.writeLog("ys_ble-FixSystemBugUtils unregisterAllClient finish", 4);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any failure, including an interrupt or an exception wrapped by invoke, is printed.
            // The GATT object's methods are dumped, which is null if the failure came before it
            // was fetched, and the result is still true.
            e.printStackTrace();
            MethodDumper.dumpMethods(bluetoothGatt);
            return true;
        }
    }

    public static void unregisterAllClients(Object iBluetoothGatt) {
        LogExporter.writeLog("ys_ble-FixSystemBugUtils start*********unregisterAllClient "
                + 12
                + "<"
                , 4);
        try {
            LogExporter.writeLog("ys_ble-FixSystemBugUtils unregisterAllClient", 4);
            Method unregisterAppAll;
            int sysVerCode = Build.VERSION.SDK_INT;
            if (sysVerCode >= Build.VERSION_CODES.S) {
                unregisterAppAll = findAccessibleMethod(iBluetoothGatt, "unregisterClient", int.class, AttributionSource.class);
                // Client ids 0 through 32 inclusive, 33 calls, each passing as.
                for (int i = 0; i <= 32; i++) {
                    unregisterAppAll.invoke(iBluetoothGatt, i, as);
                    LogExporter.writeLog("unregisterAllClient:" + i, 4);
                }
            } else {
                unregisterAppAll = findAccessibleMethod(iBluetoothGatt, "unregisterClient", int.class);
                // Client ids 0 through 35 inclusive, 36 calls.
                for (int i = 0; i <= 35; i++) {
                    unregisterAppAll.invoke(iBluetoothGatt, i);
                    LogExporter.writeLog("unregisterAllClient:" + i, 4);
                }
            }
            unregisterAppAll.setAccessible(false);
        } catch (
                Exception e) {
            // The first failing id stops the loop, so later ids are not unregistered; the error is
            // logged and the object's methods are dumped.
            e.printStackTrace();
            LogExporter.writeLog("unregisterAllClient has exception" + e.getMessage(), Log.ERROR);
            MethodDumper.dumpMethods(iBluetoothGatt);
        }
    }

}
