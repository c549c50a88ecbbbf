/*
 * Integer status codes that SFPreviewVideoModule stores in mainStatus, moving from NONE through
 * SENDING to ENTIRE_END_DONE.
 */
package com.lordanix.watchfacesdk.modules.previewvideo;

public class SFPreviewVideoModuleStatus {
    public final static int NONE = 0;
    public final static int CONNECTING = 1;
    public final static int ENTIRE_START = 2;//已发送开始指令，等待回复
    public final static int SENDING = 3;
    public final static int ENTIRE_END = 4;
    public final static int ERROR = 5;
    public final static int ENTIRE_END_DONE = 7;//收到结束指令回复
}
