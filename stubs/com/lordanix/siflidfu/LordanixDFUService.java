// Stand-in for the SiFli DFU service (com.lordanix.siflidfu; vendor SDK, not served). The watch's
// NAND firmware-flashing protocol is a device engine and is not rebuilt: a request is logged and
// reported as not started.
package com.lordanix.siflidfu;

import android.content.Context;
import android.util.Log;

import com.prisavan.sdk.bluetoothsdk.slifi.dfu.DFUImagePath;

import java.util.ArrayList;

public class LordanixDFUService {
    public static boolean startActionDFUNand(Context context, String address, ArrayList<DFUImagePath> images, int mode, int flag) {
        Log.w("LordanixDFUService", "DFU not available: " + address + ", " + (images == null ? 0 : images.size()) + " images");
        return false;
    }
}
