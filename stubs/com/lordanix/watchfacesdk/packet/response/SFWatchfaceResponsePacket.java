// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceResponsePacket (vendor SDK, not served): a reply of the watch
// to the watch-face push: its command type and result (0 done).

package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceResponsePacket {
    private int commandType;
    private int result;

    public SFWatchfaceResponsePacket(int commandType, int result) {
        this.commandType = commandType;
        this.result = result;
    }

    public int getCommandType() {
        return commandType;
    }

    public int getResult() {
        return result;
    }
}
