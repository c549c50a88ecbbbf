/* Stand-in for the Actions OTA SDK's GATT data framing (inlined and renamed in the app as
 * gatt.GattDataProcessor, not served; a device): created per device, no framing of its own. */
package gatt;

public class GattDataProcessor {
}
