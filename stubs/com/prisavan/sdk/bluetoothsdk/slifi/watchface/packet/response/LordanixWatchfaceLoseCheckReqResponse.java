// Stand-in for the PrisaVan/SiFli watch SDK class LordanixWatchfaceLoseCheckReqResponse (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response;

public class LordanixWatchfaceLoseCheckReqResponse extends LordanixWatchfaceResponsePacket {

    public LordanixWatchfaceLoseCheckReqResponse(int commandType, int result) {
        super(commandType, result);
    }
    private int result;

    public int getResult() {
        return result;
    }
    private int expectIndex;

    public int getExpectIndex() {
        return expectIndex;
    }
}
