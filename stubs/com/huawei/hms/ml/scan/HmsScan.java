// Stand-in for Huawei HMS Scan Kit's scan result (com.huawei.hms:scan, not served): the decoded
// text of one code.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }
}
