package com.prisavan.sdk.bluetoothsdk.wl.media;

/**
 * Media transfer configuration constants
 */
public class MediaTransferConfig {
    /** Media type: Music */
    public static final int MEDIA_TYPE_MUSIC = 1;

    /** Media type: Photo */
    public static final int MEDIA_TYPE_PHOTO = 2;

    /** Media type: AI Watch Picture */
    public static final int MEDIA_TYPE_AI_WATCH_PRE = 3;

    /** Media type: Watch Online */
    public static final int MEDIA_TYPE_WATCH_ONLINE = 4;

    /** Media type: Watch Custom */
    public static final int MEDIA_TYPE_WATCH_CUSTOM = 5;

    /** Media type: AI Watch Background */
    public static final int MEDIA_TYPE_AI_WATCH_BG = 6;
    
    /**
     * Holds only constants, so the private constructor blocks instances. A full data packet plus
     * its protocol overhead is 4096 + 8 = 4104 bytes, which is larger than the 512-byte
     * MAX_PACKET_SIZE.
     */
    private MediaTransferConfig() {
    }
    
    /** Maximum data packet size (excluding protocol overhead) */
    public static final int MAX_DATA_PACKET_SIZE = 4096;
    
    /** Response timeout in seconds */
    public static final int RESPONSE_TIMEOUT_SECONDS = 60;
    
    /** Write interval in milliseconds */
    public static final int WRITE_INTERVAL_MS = 0;
    
    /** Maximum packet size for BLE write */
    public static final int MAX_PACKET_SIZE = 512;
    
    /** Protocol overhead bytes added around a data packet */
    public static final int DATA_PACKET_PROTOCOL_OVERHEAD = 8;
}
