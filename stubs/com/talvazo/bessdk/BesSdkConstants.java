// Stand-in for the BES SDK's constants (outside code, not served): the service UUIDs callers pass to BesServiceConfig.
package com.talvazo.bessdk;

import java.util.UUID;

public class BesSdkConstants {
    /** The serial-port profile UUID; both the resource and firmware services talk over SPP. */
    public static final UUID BES_SPP_CONNECT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final UUID BES_OTA_SERVICE_OTA_UUID = BES_SPP_CONNECT;
}
