/* Stand-in for the Actions OTA SDK's GATT request queue (inlined and renamed in the app as
 * gatt.GattRequester, not served; a device): keeps the callback it is handed for the device's data. */
package gatt;

public class GattRequester {
    public final Object dataCallback;

    public GattRequester(Object dataCallback) {
        this.dataCallback = dataCallback;
    }
}
