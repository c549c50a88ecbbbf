// Stand-in for the nadal watch SDK's camera control from the watch (2 closes the camera ...) (com.yc.nadalsdk.bean.CameraControl),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class CameraControl {
    private int instruction;

    public int getInstruction() { return instruction; }

    public void setInstruction(int instruction) { this.instruction = instruction; }
}
