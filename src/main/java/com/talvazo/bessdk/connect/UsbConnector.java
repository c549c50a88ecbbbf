/*
 * Connects to a USB device over Android's UsbManager and exchanges raw bytes through bulk
 * transfers. scanDevice stores a snapshot of attached devices and reports each one as an HmDevice.
 * getsConnector creates the shared instance and records the Context. connect matches the chosen
 * HmDevice by product and vendor id, requests permission and starts the read thread. When
 * permission is granted, the broadcast receiver picks the interface and endpoints, opens the
 * device and reports the status. The read thread then polls the IN endpoint and posts each chunk
 * to the listener on the main thread, while write and writeWithoutResponse send on the OUT
 * endpoint. Nearly all state is held in static fields, so scanDevice and getsConnector must run
 * before connect.
 */
package com.talvazo.bessdk.connect;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.talvazo.bessdk.service.base.BesServiceConfig;
import com.talvazo.bessdk.utils.ArrayUtil;
import com.talvazo.bessdk.utils.LogUtils;
import com.talvazo.bessdk.utils.SPHelper;
import com.talvazo.sdk.connect.DeviceConnector;
import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.message.BaseMessage;
import com.talvazo.sdk.scan.ScanManager;
import com.talvazo.sdk.utils.DeviceProtocol;

import java.util.HashMap;
import java.util.List;

public class UsbConnector implements DeviceConnector {
   protected  static  final String TAG = "UsbConnector";

    /**
     * Single shared instance, created lazily by getsConnector; the other USB state lives in static
     * fields as well, so every caller sees the same device and connection.
     */
    private volatile  static UsbConnector sConnector = null;
    private static UsbManager mUsbManager;
    /**
     * Filled only by scanDevice; connect reads it without a null check, so a scan has to come
     * first.
     */
    private static HashMap<String, UsbDevice> deviceList;
    private static HmDevice mHmDevice;

    private static final String ACTION_USB_PERMISSION = "com.android.usb.USB_PERMISSION";

    private  static  UsbDevice mUsbDevice;
    private  static   UsbInterface mInterface;
    private static UsbDeviceConnection mDeviceConnection;
    private static UsbEndpoint inEndpoint;
    private static UsbEndpoint outEndpoint;
    private static  ConnectionListener mConnectionListener;
    private static Context mContext;
    /**
     * Replaced by didReceiveData after each successful read, holding exactly the bytes of that
     * read.
     */
    private byte[] curReceiveData = new byte[0];


    /**
     * Loops without end. Each pass blocks in didReceiveData for up to 1000 ms on the IN endpoint,
     * and returns at once while no connection is open.
     */
    private Thread threadReadData = new Thread(new Runnable() {
        byte[] reveiveData =  new byte[0];

        @Override
        public void run() {
            while (true) {
                if(hasReceivedData(UsbConnector.this)){
                    LOG(TAG,"curReceiveData: -------"+getCurReceiveData(UsbConnector.this).length);
                    LOG(TAG,"curReceiveData: -------"+ ArrayUtil.toHex(getCurReceiveData(UsbConnector.this)));
                    // reveiveData is empty here because it is reset after every dispatch, so each
                    // posted chunk holds the bytes of a single read.
                    reveiveData = ArrayUtil.byteMerger(reveiveData, getCurReceiveData(UsbConnector.this));
                    Log.i(TAG, "reveiveData: -------"+reveiveData.length);
                    Log.i(TAG, "reveiveData: -------"+ArrayUtil.toHex(reveiveData));
                    final byte[] finalReveiveData = reveiveData;
                    // Posting to the main looper makes onDataReceived run on the main thread
                    // rather than on the read thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            dispatchReceive(UsbConnector.this, finalReveiveData);
                        }
                    });
                    reveiveData = new byte[0];
                }

            }

        }
    });

    /**
     * Static accessors that let the anonymous thread and receiver reach the instance members
     * through an explicit connector argument.
     */
    public static byte[] getCurReceiveData(UsbConnector connector){
        return connector.curReceiveData;
    }
    public static BroadcastReceiver getUsbReceiver(UsbConnector connector){
        return  connector.mUsbReceiver;
    }
    public static boolean hasReceivedData(UsbConnector connector){
        return  connector.didReceiveData();
    };
    public static void dispatchReceive(UsbConnector connector, byte[] reveiveData){
        connector.notifyReceive(reveiveData);
    }



    /**
     * Requests up to 4096 bytes with a 1000 ms timeout. bulkTransfer returns the byte count, or a
     * negative value on error or timeout. A positive count is trimmed into a new array; for
     * example, 10 bytes read gives a 10-byte curReceiveData.
     */
    private boolean didReceiveData() {
        if(mDeviceConnection == null){
            return false;
        }
        byte[] tempBuffer = new byte[4096];
        int ncountRead = mDeviceConnection.bulkTransfer(inEndpoint, tempBuffer, 4096, 1000);
        if(ncountRead > 0){
            curReceiveData = new byte[ncountRead];               //新建一个相应大小的串口数据缓存
            System.arraycopy(tempBuffer, 0, curReceiveData, 0, ncountRead);   //数据拷贝
            Log.i(TAG, "didReceiveData00: -------"+ArrayUtil.toHex(curReceiveData));
            return true;
        }
        return false;
    }

    public static ConnectionListener getConnectionListener() {
        return mConnectionListener;
    }

    public static Context getContext() {
        return mContext;
    }

    public static HmDevice getHmDevice() {
        return mHmDevice;
    }

    /**
     * Walks the interfaces in order and keeps the first one that has an endpoint numbered 0x04. It
     * returns false when no device is set or no interface matches.
     */
    private static boolean getInterface(){

        if(mUsbDevice != null){
            for (int i = 0; i < mUsbDevice.getInterfaceCount(); i++) {
                UsbInterface intf = mUsbDevice.getInterface(i);
                for (int j = 0; j <  intf.getEndpointCount(); j++) {
                    UsbEndpoint ep = intf.getEndpoint(j);
                    if(ep != null && ep.getEndpointNumber() == 0x04){
                        mInterface = intf;
                        return true;
                    }
                }
            }
        }
        return  false;
    }

    /**
     * Requires mInterface from getInterface. If the interface holds several endpoints in one
     * direction, the last one found wins. It succeeds only when both directions are found, which
     * is why connect clears both endpoints first.
     */
    private static boolean getPoint(){
        boolean getPointResult = false;
        for (int i = 0; i < mInterface.getEndpointCount(); i++) {
            UsbEndpoint ep = mInterface.getEndpoint(i);
            if(ep != null){
                if(ep.getDirection() == UsbConstants.USB_DIR_IN){//输入：    GET
                    inEndpoint = ep;
                }else if(ep.getDirection() == UsbConstants.USB_DIR_OUT){ //输出
                    outEndpoint = ep;
                }
            }
        }
        if(inEndpoint != null && outEndpoint != null){
            getPointResult = true;
        }
        return  getPointResult;
    }

    /**
     * Left empty; connecting is done through the overload that takes a listener.
     */
    @Override
    public void connect(HmDevice device) {

    }


    /**
     * Only the immediate outcome is decided here. A match leads to a permission request, and the
     * status arrives later from mUsbReceiver.
     */
    @Override
    public void connect(HmDevice device, ConnectionListener listener) {
        mConnectionListener = listener;
        mHmDevice = device;

        boolean isUsb =false;
        inEndpoint = null;
        outEndpoint = null;
        if(!deviceList.isEmpty()){
            for (UsbDevice value : deviceList.values()) {
                //检测连接的pid、vid和扫描到的pid、vid是否一致
                if(device.getDevicePid().equals(value.getProductId()+"") && device.getDeviceVid().equals(value.getVendorId()+"")){
                    isUsb = true;
                    mUsbDevice =  value;
                    getUsbPermission(value);
                    // A Thread can be started only once, so later connects reuse the thread that
                    // is already running.
                    if (threadReadData.getState() == Thread.State.NEW) {
                        threadReadData.start();
                    }
                    break ;
                }
            }
        }
        // No attached device matched, so status 444 is reported at once.
        if(isUsb == false){
            if(mConnectionListener != null){
                mConnectionListener.onStatusChanged(device,444,DeviceProtocol.PROTOCOL_USB);
            }
        }
    }



    /**
     * The receiver is registered before the permission request so that the result broadcast is
     * caught. It unregisters itself when the result arrives, so each connect registers it again.
     */
    private void getUsbPermission(UsbDevice usbDevice) {
        PendingIntent mPermissionIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(ACTION_USB_PERMISSION), 0);
        IntentFilter usbDeviceStateFilter = new IntentFilter(ACTION_USB_PERMISSION);
        usbDeviceStateFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        usbDeviceStateFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        mContext.registerReceiver(mUsbReceiver, usbDeviceStateFilter);
        mUsbManager.requestPermission(usbDevice, mPermissionIntent);
    }

    /**
     * The parameter hides the static field, hence the qualified assignment. The Context is updated
     * on every call with a non-null value, but the UsbManager is obtained only when the instance
     * is first created.
     */
    public static UsbConnector getsConnector(Context mContext, BesServiceConfig besServiceConfig) {
        if( sConnector == null){
            synchronized (UsbConnector.class){
                sConnector = new UsbConnector();
                mUsbManager = (UsbManager)mContext.getSystemService(Context.USB_SERVICE);
            }
        }
        if(mContext != null){
            UsbConnector.mContext = mContext;
        }
        return sConnector;
    }

    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("NewApi")
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the permission result is acted on; other actions in the filter fall through.
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    // Unregistering here pairs with the registration made in getUsbPermission for
                    // this request.
                    getContext().unregisterReceiver(getUsbReceiver(UsbConnector.this));
                    UsbDevice device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)){//允许权限申请
                        LOG(TAG,"BroadcastReceiver: -----------同意权限");

                        // The device from the intent replaces the one chosen in connect.
                        setUsbDevice(device);
                        // The && chain runs each step only if the one before it succeeded.
                        // Endpoint lookup needs mInterface, and openDevice claims that same
                        // interface.
                        boolean  getInterfaceResult = checkInterface();
                        boolean  getPointResult = getInterfaceResult && checkEndpoints();
                        boolean  openDeviceResult = getPointResult && checkDeviceOpened();
                        LOG(TAG,"getInterface: -----------"+getInterfaceResult);
                        LOG(TAG,"getPoint: -----------"+getPointResult);
                        LOG(TAG,"openDevice: -----------"+openDeviceResult);

                        // Status 666 is reported only when all three steps succeed; any failure,
                        // or a denied permission, reports 444.
                        if(getInterfaceResult && getPointResult && openDeviceResult){
                            getConnectionListener().onStatusChanged(getHmDevice(),666, DeviceProtocol.PROTOCOL_USB);
                        }else {
                            getConnectionListener().onStatusChanged(getHmDevice(),444, DeviceProtocol.PROTOCOL_USB);
                        }

                    }else {//用户不允许USB访问设备
                        getConnectionListener().onStatusChanged(getHmDevice(),444, DeviceProtocol.PROTOCOL_USB);
                    }
                }
            }

        }
    };
    public static void setUsbDevice(UsbDevice usbDevice){
        mUsbDevice = usbDevice;
    }
    public static boolean checkInterface(){
        return  getInterface();
    }
    public static boolean checkEndpoints(){
        return getPoint();
    }
    public static boolean checkDeviceOpened(){
        return openDevice();
    }


    /**
     * Wraps the bytes in a BaseMessage marked as a push. Nothing happens when no listener is set.
     */
    private void notifyReceive(byte[] reveiveData) {
        BaseMessage baseMessage = new BaseMessage();
        baseMessage.setPush(true);
        baseMessage.setMsgContent(reveiveData);
        if(mConnectionListener != null){
            mConnectionListener.onDataReceived(baseMessage);
        }
    }

    @Override
    public void disconnect(HmDevice device) {

    }

    @Override
    public void registerConnectionListener(ConnectionListener listener) {

    }

    @Override
    public void unregisterConnectionListener(ConnectionListener listener) {

    }

    @Override
    public List<DeviceProtocol> getSupportedProtocols() {
        return null;
    }

    @Override
    public boolean isProtocolSupported(DeviceProtocol protocol) {
        return false;
    }

    /**
     * claimInterface is called with force set to true, which lets Android detach a kernel driver
     * bound to the interface. A new connection replaces the stored one, and the old one is closed
     * only afterwards. If the claim fails, the new connection is closed and the previous one stays
     * in place.
     */
    private static boolean openDevice(){
        if(mUsbDevice == null){
            return false;
        }
        boolean openDeviceResult = false;
        UsbDeviceConnection connection = mUsbManager.openDevice(mUsbDevice);
        if (connection != null) {
            if (connection.claimInterface(mInterface, true)) {
                UsbDeviceConnection oldConnection = mDeviceConnection;
                mDeviceConnection = connection;
                if (oldConnection != null && oldConnection != connection) {
                    oldConnection.close();
                }
                openDeviceResult = true;
            }else {
                connection.close();
            }
        }
        return openDeviceResult;
    }

    /**
     * Sends with a 100 ms timeout. Any positive count returns true, even a partial one; for
     * example, 5 of 20 bytes sent still returns true.
     */
    public boolean write(byte[] data){

        int ncountWrite = mDeviceConnection.bulkTransfer(outEndpoint, data, data.length, 100);

        LOG(TAG,"USB Write: --------"+ncountWrite);
        LOG(TAG,"write length: --------"+data.length);
        if(ncountWrite > 0){
            return  true;
        }
        return false;
    }
    /**
     * Works the same as write, but waits up to 1000 ms.
     */
    public boolean writeWithoutResponse(byte[] data){

        int ncountWrite = mDeviceConnection.bulkTransfer(outEndpoint, data, data.length, 1000);
        LOG(TAG,"USB writeWithoutResponse ncountWrite: --------"+ncountWrite);
        LOG(TAG,"USB writeWithoutResponse length: --------"+data.length);
        if(ncountWrite > 0){
            return  true;
        }
        return false;
    }
    /**
     * Obtains the UsbManager lazily so that scanning can run before getsConnector. Each call
     * replaces deviceList with a fresh snapshot, and every device is reported with its product
     * name and decimal product and vendor ids.
     */
    public static void scanDevice(Context context, ScanManager.ScanListener listener){
        if(mUsbManager == null){
            mUsbManager = (UsbManager)context.getSystemService(Context.USB_SERVICE);
        }
        deviceList = mUsbManager.getDeviceList();
        if(!deviceList.isEmpty()){
            for (UsbDevice value : deviceList.values()) {
                HmDevice hmDevice =  new HmDevice();
                hmDevice.setDeviceName(value.getProductName());
                hmDevice.setDevicePid(value.getProductId()+"");
                hmDevice.setDeviceVid(value.getVendorId()+"");
                listener.onScanResult(hmDevice);
            }
        }
    }
    /**
     * Does nothing until a Context is set, even logcat output. The file name and the flag come
     * from shared preferences, and saving defaults to on.
     */
    public  void LOG(String TAG,String msg){

        if(mContext != null){
            Log.i(TAG,"LOG:"+msg);
            String fileName = (String) SPHelper.getPreference(mContext,"BES_SAVE_LOG_NAME","");
            boolean saveLog = (boolean) SPHelper.getPreference(mContext,"BES_SAVE_LOG",true);
            if( saveLog == true ){
                // The fixed OTA file name is routed to the OTA writer. Any other non-empty name
                // goes to the general writer, and an empty name means logcat output only.
                if(fileName.equals("BESOTA.txt")){
                    LogUtils.writeForOTA(TAG,msg,fileName);
                }else {
                    if(fileName.length() > 0)
                        LogUtils.writeForLOG(TAG,msg,fileName);
                }
            }
        }
    }

}
