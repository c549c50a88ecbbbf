// Stand-in for the CRP watch SDK's watch-face code list (com.caltenex.device.dial.CRPDeviceDialManager), not served by the registry; written from its callers.
package com.caltenex.device.dial;

import java.util.ArrayList;
import java.util.List;

/** Gathers the watch-face codes the watch sends over several packets, and the selected one. */
public final class CRPDeviceDialManager {
    public static final CRPDeviceDialManager instance = new CRPDeviceDialManager();

    private final List<Integer> codeList = new ArrayList<>();
    private int selectedCode;
    private int nextPacketSequence;

    public static CRPDeviceDialManager getInstance() {
        return instance;
    }

    public void setSelectedCode(int code) {
        selectedCode = code;
    }

    public List<Integer> getCodeList() {
        return codeList;
    }

    public void receiveCodeList(List<Integer> codes) {
        codeList.addAll(codes);
    }

    /** The sequence number of the packet the watch sends next. */
    public void receiveNextPacketSequence(int sequence) {
        nextPacketSequence = sequence;
    }
}
