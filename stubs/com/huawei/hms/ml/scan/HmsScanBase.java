// Stand-in for Huawei HMS Scan Kit's code format constants (com.huawei.hms:scan, not served).
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 4;
}
