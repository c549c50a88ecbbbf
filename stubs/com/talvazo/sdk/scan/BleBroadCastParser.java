// Stand-in for the BES SDK's advertisement parser (outside code, not served): callers pass only null.
package com.talvazo.sdk.scan;

public interface BleBroadCastParser {
}
