/*
 * Connects to Bluetooth devices by address, keeps one host per address in a map and routes later
 * calls to that host. connect validates the address and gets the system Bluetooth manager and
 * adapter. It reuses a stored host that is not open or creates a new one, registers the given
 * listeners, opens its bus and sets its reopen flag. disconnect clears the flag and closes the bus
 * but keeps the host in the map. The other methods look up the host and delegate, returning false
 * or UNKNOWN, or doing nothing, when no host is stored.
 */
package com.lorvevel.liblinker;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.lorvevel.liblinker.constant.LinkTypeEnum;
import com.lorvevel.liblinker.host.AbstractHost;
import com.lorvevel.liblinker.host.GeneralHost;
import com.lorvevel.liblinker.host.HostStateListener;
import com.lorvevel.liblinker.model.GattLinkParam;
import com.lorvevel.liblinker.model.LinkParam;
import com.lorvevel.liblinker.model.SppLinkParam;
import com.lorvevel.liblinker.transport.AbstractTransport;
import com.lorvevel.liblogger.LorvevelLogger;
import com.lorvevel.libutils.Converter;

import java.util.HashMap;
import java.util.Map;

public class LorvevelLinker {

    static final String TAG = "LorvevelLinker";

    /**
     * Re-read from the manager on every connect.
     */
    private BluetoothAdapter   mBluetoothAdapter;
    /**
     * Keyed by the address string exactly as passed in; hosts are added by connect and never
     * removed in this class.
     */
    private HashMap<String, AbstractHost> mNameHostMap;
    private final Context mCtx;
    /**
     * Fetched from the system service on the first connect and cached after that.
     */
    private BluetoothManager mBluetoothManager;
    /**
     * Serialises connect and disconnect, so the check for a stored host and the insertion of a new
     * one happen as one step.
     */
    private final Object mConnectionLock = new Object(); //don't make it public

    private LorvevelLogger gLogger = LorvevelLogger.getInstance();

    public LorvevelLinker(Context ctx) {
        gLogger.i(TAG, "Ver:1.5.0.022418");
        mCtx = ctx;
        mNameHostMap = new HashMap<>();
    }

    public Context getContext(){
        return mCtx;
    }

    /**
     * Assumes a host is stored for bdAddr, otherwise this throws NullPointerException; connect
     * inserts one before calling this and disconnect checks containsKey first.
     */
    private void setReopenFlag(String bdAddr, boolean flag){
        AbstractHost host = mNameHostMap.get(bdAddr);
        host.setReopenFlag(flag);
    }

    /**
     * Both typed overloads funnel into the private connect and return its host, or null on
     * failure.
     */
    public GeneralHost connect(SppLinkParam param, HashMap<String , HostStateListener>  hostListeners) {
        return connect((LinkParam) param, hostListeners);
    }

    public GeneralHost connect(GattLinkParam param, HashMap<String ,
            HostStateListener>  hostListeners) {
        return connect((LinkParam) param, hostListeners);
    }

    /**
     * Returns null for an invalid address, a missing Bluetooth manager, adapter or device, or a
     * host that is already open; hostListeners must not be null because its entries are iterated.
     */
    private GeneralHost connect(LinkParam param, HashMap<String,
            HostStateListener>  hostListeners) {
        gLogger.d(TAG, "connect(), bdAddr= " + param.getLinkAddress() + ", linkType= " + param.getLinkType());

        synchronized (mConnectionLock) {
            final String bdAddr = param.getLinkAddress();
            //determine if bdAddr is correct
            if (!BluetoothAdapter.checkBluetoothAddress(bdAddr)) {
                gLogger.d(TAG, bdAddr + " is not a valid Bluetooth address");
                return null;
            }

            if (mBluetoothManager == null) {
                mBluetoothManager = (BluetoothManager) mCtx.getSystemService(Context.BLUETOOTH_SERVICE);
                if (mBluetoothManager == null) {
                    gLogger.e(TAG, "Unable to obtain BluetoothManager.");
                    return null;
                }
            }

            mBluetoothAdapter = mBluetoothManager.getAdapter();
            if (mBluetoothAdapter == null) {
                gLogger.e(TAG, "Unable to obtain a BluetoothAdapter.");
                return null;
            }

            final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(bdAddr);
            if (device == null) {
                gLogger.e(TAG, "Device not found.  Unable to connect.");
                return null;
            }

            //ensure the bdAddr is not connected
            AbstractHost host = mNameHostMap.get(bdAddr);
            // A stored host that is closed, for example after disconnect, is reused rather than
            // replaced, and the new listeners are added to it.
            if (host == null) {   //host not open yet
                host = new GeneralHost(mCtx, param);
                synchronized (mNameHostMap) {
                    mNameHostMap.put(bdAddr, host);
                }
            }
            else if (host != null && host.isOpened()){ //host has already been opened
                gLogger.d(TAG, bdAddr + " is already connected");
                return null;
            }

            for (Map.Entry<String, HostStateListener> e : hostListeners.entrySet()) {
                host.addHostStateListener(e.getKey(), e.getValue());
            }

            // The bus is opened and the reopen flag set under the connection lock, so disconnect
            // cannot run between them.
            host.openBus();
            setReopenFlag(bdAddr, true);
            return (GeneralHost)host;
        }

    }

    /**
     * Returns the result of closeBus, or false for an invalid or unknown address; the reopen flag
     * is cleared before closing.
     */
    public boolean disconnect(String bdAddr) {
        synchronized (mConnectionLock) {
            if (BluetoothAdapter.checkBluetoothAddress(bdAddr)) {
                if (mNameHostMap.containsKey(bdAddr)) {
                    setReopenFlag(bdAddr, false);
                    return mNameHostMap.get(bdAddr).closeBus();
                } else {
                    gLogger.d(TAG, bdAddr + " doesn't exist in connected device list.");
                }
            } else {
                gLogger.d(TAG, bdAddr + " is not a valid Bluetooth address");
            }

            return false;
        }
    }

    /**
     * Returns null when no host is stored; this lookup and the other delegating lookups take no
     * lock.
     */
    public AbstractHost getHost(String bdAddr){
        return mNameHostMap.get(bdAddr);
    }

    /**
     * Unknown addresses are ignored.
     */
    public void changeTransport(String bdAddr, AbstractTransport.Type transportType)
    {
        AbstractHost host = mNameHostMap.get(bdAddr);
        if (host != null) {
            host.changeTransport(transportType);
        }
    }

    /**
     * True only for a valid address whose stored host reports itself opened.
     */
    public boolean isConnected(String bdAddr) {
        if (!BluetoothAdapter.checkBluetoothAddress(bdAddr)) {
            gLogger.d(TAG, bdAddr + " is not a valid Bluetooth address");
            return false;
        }

        if (!mNameHostMap.containsKey(bdAddr)) {
            gLogger.d(TAG, bdAddr + " doesn't exist in connected device list.");
            return false;
        }

        return mNameHostMap.get(bdAddr).isOpened();
    }

    /**
     * Same checks as isConnected, then returns the host's own init result.
     */
    public boolean init(String bdAddr) {
        if (!BluetoothAdapter.checkBluetoothAddress(bdAddr)) {
            gLogger.d(TAG, bdAddr + " is not a valid Bluetooth address");
            return false;
        }

        if (!mNameHostMap.containsKey(bdAddr)) {
            gLogger.d(TAG, bdAddr + " doesn't exist in connected device list.");
            return false;
        }

        return mNameHostMap.get(bdAddr).init();
    }


    /**
     * Releases the host's resources but leaves it in the map, so a later connect reuses it if it
     * is not open.
     */
    public void releaseResource(String bdAddr) {
        AbstractHost host = mNameHostMap.get(bdAddr);
        if(host != null) {
            host.releaseResource();
        }
    }

    /**
     * Add a listener to listen the host state.
     * @param bdAddr device BD address
     * @param aliasKey unique string is for identify the listener
     * @param listener listener to add
     * @return whether action is success
     */
    public boolean addHostListener(String bdAddr, String aliasKey, HostStateListener listener){
        // Works once connect has stored a host for this address, whether or not it is open.
        AbstractHost host = mNameHostMap.get(bdAddr);
        if (host != null) {
            return host.addHostStateListener(aliasKey, listener);
        }else {
            gLogger.d(TAG, bdAddr + " is not connected");
            return false;
        }
    }

    /**
     * Remove a host listener from host
     * @param bdAddr device BD address
     * @param aliasKey unique string is for identify the listener
     * @return whether action is success
     */
    public boolean removeHostListener(String bdAddr, String aliasKey){
        AbstractHost host = mNameHostMap.get(bdAddr);
        if (host != null) {
            return host.removeHostStateListener(aliasKey);
        } else {
            gLogger.d(TAG, bdAddr + " is not connected");
            return false;
        }
    }

	/**
	 * Returns UNKNOWN when no host is stored, otherwise the type from the host's link parameters.
	 */
	public LinkTypeEnum getLinkType(String bdAddr) {
        AbstractHost host = mNameHostMap.get(bdAddr);
        if (host == null) {
            return LinkTypeEnum.UNKNOWN;
        } else {
            return host.getLinkParam().getLinkType();
        }
	}

    /**
     * Raw byte send
     * @param bdAddr device BD address
     * @param data byte array to send
     * @return whether action is success
     */
    public boolean send(String bdAddr, byte[] data) {

        gLogger.d(TAG, "send()");
        // Holds the map lock while checking and sending, the same lock connect takes to insert a
        // host; isConnected fails for an invalid or unknown address or a closed host, making send
        // return false.
        synchronized (mNameHostMap) {
            if (!isConnected(bdAddr)) {
                return false;
            }

            AbstractHost host = getHost(bdAddr);

            // Logs the whole payload in hex before each send.
            gLogger.d(TAG, "Send: " + Converter.byte2HexStr(data));
            return host.send(data);
        }
    }
}
