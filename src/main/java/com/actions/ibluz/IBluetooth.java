/*
 * Binder interface for two Bluetooth queries, with a Stub that decodes incoming transactions and a
 * Default whose query methods return false. A caller's parcel must start with the interface token
 * and then carry arguments in the order each case reads them; replies are a no-exception marker
 * followed by an int, 1 for true and 0 for false.
 */
package com.actions.ibluz;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBluetooth
        extends IInterface {
    boolean isEnabled()
            throws RemoteException;

    boolean isDeviceConnected()
            throws RemoteException;

    public static abstract class Stub
            extends Binder
            implements IBluetooth {
        public Stub() {
            attachInterface(this, "com.actions.ibluz.IBluetooth");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // The code answered with the descriptor string lets a caller confirm which interface
            // this binder serves; any unknown code goes to Binder's own handling.
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                case 1598968902:
                    reply.writeString("com.actions.ibluz.IBluetooth");
                    return true;
                case 1:
                    data.enforceInterface("com.actions.ibluz.IBluetooth");
                    // The string is read to advance the parcel but not passed on, since isEnabled
                    // takes no arguments.
                    String _arg0 = data.readString();
                    boolean _result = isEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface("com.actions.ibluz.IBluetooth");
                    // Consumes the string argument and always replies 0 without calling into the
                    // interface.
                    data.readString();
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                case 3:
                    data.enforceInterface("com.actions.ibluz.IBluetooth");

                    BluetoothDevice _arg1;
                    // A nonzero int marks that a device follows; the device is decoded, but
                    // isDeviceConnected is called without it.
                    if (0 != data.readInt())
                        _arg1 = BluetoothDevice.CREATOR.createFromParcel(data);
                    else
                        _arg1 = null;
                    boolean _result1 = isDeviceConnected();
                    reply.writeNoException();
                    reply.writeInt(_result1 ? 1 : 0);
                    return true;
            }
        }
    }

    class Default implements IBluetooth {
        @Override
        public boolean isEnabled() throws RemoteException {
            return false;
        }

        @Override
        public boolean isDeviceConnected() throws RemoteException {
            return false;
        }

        @Override
        public final IBinder asBinder() {
            // Returning null means a Default has no binder to pass to another process.
            return null;
        }
    }
}
