// Stand-in for the BES SDK's scan filter (outside code, not served): callers pass only null.
package com.talvazo.sdk.scan;

public interface ScanFilter {
}
