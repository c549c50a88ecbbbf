// Stand-in for the PrisaVan/SiFli watch SDK class OTAFileComparator (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.dfu;

public class OTAFileComparator {
}
