/*
 * Binder interface for controlling and querying a Bluetooth audio connection: a Stub maps numbered
 * transactions to the interface's methods and a Default supplies fixed answers. Incoming parcels
 * must begin with the interface token; most calls then carry an optional device, written as an int
 * flag followed by the device when the flag is nonzero. Each reply starts with a no-exception
 * marker and then an int, with booleans sent as 1 or 0, or a typed array for the device-list
 * calls. The calling side must write and read in exactly these orders, and the codes 1 to 15 must
 * match on both sides.
 */
package com.actions.ibluz;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBluetoothA2dp
        extends IInterface {
    boolean isDeviceReady()
            throws RemoteException;

    boolean isDeviceActive()
            throws RemoteException;

    BluetoothDevice[] getConnectedDevices()
            throws RemoteException;

    boolean isAudioReady()
            throws RemoteException;

    boolean connect()
            throws RemoteException;

    boolean disconnect()
            throws RemoteException;

    int getConnectionState()
            throws RemoteException;

    int getDeviceStatus()
            throws RemoteException;

    int getDeviceValue()
            throws RemoteException;

    boolean setDeviceOption()
            throws RemoteException;

    boolean isDeviceEnabled()
            throws RemoteException;

    boolean startStreaming()
            throws RemoteException;

    boolean setDeviceParameter()
            throws RemoteException;

    /**
     * Subclasses implement the interface methods; the Stub's part is decoding each transaction and
     * writing the reply in a fixed layout.
     */
    public static abstract class Stub
            extends Binder
            implements IBluetoothA2dp {
        /**
         * Registers this object under the descriptor, so queryLocalInterface with that descriptor
         * returns it within the same process.
         */
        public Stub() {
            attachInterface(this, "com.actions.ibluz.IBluetoothA2dp");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // The descriptor query is handled before the switch and answered with the descriptor
            // string alone, without enforceInterface.
            if (code == 1598968902) {
                reply.writeString("com.actions.ibluz.IBluetoothA2dp");
                return true;
            }
            switch (code) {
                case 1: {
                    // enforceInterface rejects a parcel whose leading token names another
                    // interface, before any argument is read.
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    // Reading the flag and, when it is nonzero, the device keeps the parcel
                    // position right; the decoded device is not passed to isAudioReady.
                    if (0 != data.readInt()) {
                        BluetoothDevice _arg0 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    boolean _result = isAudioReady();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    // Returning true tells Binder the code was handled.
                    return true;
                }
                // Transactions 2 to 6 follow the same pattern, differing only in which no-argument
                // method supplies the boolean reply.
                case 2: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    if (0 != data.readInt()) {
                        BluetoothDevice _arg0 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    boolean _result = startStreaming();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    if (0 != data.readInt()) {
                        BluetoothDevice _arg0 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    boolean _result = connect();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    if (0 != data.readInt()) {
                        BluetoothDevice _arg0 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    boolean _result = disconnect();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    if (0 != data.readInt()) {
                        BluetoothDevice _arg0 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    boolean _result = isDeviceReady();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    if (0 != data.readInt()) {
                        BluetoothDevice _arg0 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    boolean _result = isDeviceActive();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Transaction 7 reads no arguments and replies with a null typed array without
                // calling the interface.
                case 7:
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    reply.writeNoException();
                    // Parcel writes a null typed array as length -1, so the reader gets null
                    // rather than an empty array.
                    reply.writeTypedArray(null, 1);
                    return true;
                case 8: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    // Only transaction 8 calls getConnectedDevices; its result, possibly null, is
                    // written with the same typed-array call as transaction 7.
                    BluetoothDevice[] _result = getConnectedDevices();
                    reply.writeNoException();
                    reply.writeTypedArray(_result, 1);
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    if (0 != data.readInt()) {
                        BluetoothDevice _arg0 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    // Transaction 9 consumes the optional device and always replies 0 without
                    // calling into the interface.
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                case 10: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    if (0 != data.readInt()) {
                        BluetoothDevice _arg0 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    // Unlike the boolean cases, the int result is written unchanged.
                    int _result = getConnectionState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case 11: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    if (0 != data.readInt()) {
                        BluetoothDevice _arg0 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    // A second int argument is consumed after the device and discarded, because
                    // setDeviceOption takes no parameters; transaction 12 reads the same layout
                    // for setDeviceParameter.
                    data.readInt();
                    boolean _result = setDeviceOption();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 12: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    if (0 != data.readInt()) {
                        BluetoothDevice _arg0 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    data.readInt();
                    boolean _result = setDeviceParameter();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 13: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    if (0 != data.readInt()) {
                        BluetoothDevice _arg0 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    // Transactions 13 and 14 return getDeviceValue and getDeviceStatus as raw
                    // ints.
                    int _result = getDeviceValue();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case 14: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    if (0 != data.readInt()) {
                        BluetoothDevice _arg0 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    int _result = getDeviceStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case 15: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    if (0 != data.readInt()) {
                        BluetoothDevice _arg0 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    // Transaction 15 is the last numbered code; anything else falls through to
                    // Binder's default handling.
                    boolean _result = isDeviceEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

    }

    /**
     * Most methods return false, 0 or null, and asBinder returns null.
     */
    class Default implements IBluetoothA2dp {
        @Override
        public boolean isDeviceReady() throws RemoteException {
            return false;
        }

        @Override
        public boolean isDeviceActive() throws RemoteException {
            return false;
        }

        @Override
        public BluetoothDevice[] getConnectedDevices() throws RemoteException {
            // Returns null rather than an empty array, so callers must check for null before
            // iterating.
            return null;
        }

        @Override
        public final boolean isAudioReady() throws RemoteException {
            // throw null raises a NullPointerException, so calling isAudioReady on a Default
            // throws instead of returning; startStreaming behaves the same way.
            throw null;
        }

        @Override
        public boolean connect() throws RemoteException {
            return false;
        }

        @Override
        public boolean disconnect() throws RemoteException {
            return false;
        }

        @Override
        public int getConnectionState() throws RemoteException {
            // Reports connection state 0; status and value below are 0 as well.
            return 0;
        }

        @Override
        public int getDeviceStatus() throws RemoteException {
            return 0;
        }

        @Override
        public int getDeviceValue() throws RemoteException {
            return 0;
        }

        @Override
        public boolean setDeviceOption() throws RemoteException {
            return false;
        }

        @Override
        public boolean isDeviceEnabled() throws RemoteException {
            return false;
        }

        @Override
        public final boolean startStreaming() throws RemoteException {
            throw null;
        }

        @Override
        public boolean setDeviceParameter() throws RemoteException {
            return false;
        }

        @Override
        public final IBinder asBinder() {
            // Returning null means a Default cannot be passed to another process as a binder.
            return null;
        }
    }
}
