// Stand-in for the Nadal/YC watch SDK's stored device settings (vendor SDK, not served): the watch's
// function lists, MTU, firmware version, AI dial style and dial parameters, kept for the session; nothing is stored until
// the SDK's connection sets it.
package com.yc.nadalsdk.utils.open;

import com.yc.nadalsdk.bean.TrackNavigationParams;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

public final class SPUtil {
    private static final SPUtil INSTANCE = new SPUtil();
    private final int[] functionLists = new int[14];
    private int phoneMtu = 20;
    private String currentAIWatchStyle = "";
    private String deviceFirmware = "";
    private WatchFaceParams watchFaceParams = new WatchFaceParams();
    private boolean needToRegenerateRandom63E = true;
    private byte[] randomArrayBt3;
    private TrackNavigationParams trackNavigationParamsSp = new TrackNavigationParams();

    public static SPUtil getInstance() {
        return INSTANCE;
    }

    public void setCharacterisicFunctionList(int index, int value) { functionLists[index] = value; }

    public int getCharacterisicFunctionList1() { return functionLists[1]; }
    public int getCharacterisicFunctionList2() { return functionLists[2]; }
    public int getCharacterisicFunctionList3() { return functionLists[3]; }
    public int getCharacterisicFunctionList4() { return functionLists[4]; }
    public int getCharacterisicFunctionList5() { return functionLists[5]; }
    public int getCharacterisicFunctionList6() { return functionLists[6]; }
    public int getCharacterisicFunctionList7() { return functionLists[7]; }
    public int getCharacterisicFunctionList8() { return functionLists[8]; }
    public int getCharacterisicFunctionList9() { return functionLists[9]; }
    public int getCharacterisicFunctionList10() { return functionLists[10]; }
    public int getCharacterisicFunctionList11() { return functionLists[11]; }
    public int getCharacterisicFunctionList12() { return functionLists[12]; }
    public int getCharacterisicFunctionList13() { return functionLists[13]; }

    public int getPhoneMtu() { return phoneMtu; }
    public void setPhoneMtu(int mtu) { phoneMtu = mtu; }

    public String getCurrentAIWatchStyle() { return currentAIWatchStyle; }
    public void setCurrentAIWatchStyle(String style) { currentAIWatchStyle = style; }

    public String getDeviceFirmware() { return deviceFirmware; }
    public void setDeviceFirmware(String firmware) { deviceFirmware = firmware; }

    /** The pairing random is made once and kept until the SDK asks for a new one. */
    public boolean getNeedToRegenerateRandom63E() { return needToRegenerateRandom63E; }
    public void setNeedToRegenerateRandom63E(boolean need) { needToRegenerateRandom63E = need; }

    public byte[] getRandomArrayBt3(byte[] defaultValue) { return randomArrayBt3 != null ? randomArrayBt3 : defaultValue; }
    public void setRandomArrayBt3(byte[] random) { randomArrayBt3 = random; }

    public TrackNavigationParams getTrackNavigationParamsSp() { return trackNavigationParamsSp; }
    public void setTrackNavigationParamsSp(TrackNavigationParams params) { trackNavigationParamsSp = params; }

    public WatchFaceParams getWatchFaceParams() { return watchFaceParams; }
    public void setWatchFaceParams(WatchFaceParams params) { watchFaceParams = params; }
}
