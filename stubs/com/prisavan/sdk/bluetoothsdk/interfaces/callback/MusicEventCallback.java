// Stand-in for the PrisaVan watch SDK callback MusicEventCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class MusicEventCallback extends BaseInterfaceCallback {

    public void onEnter() {
    }

    public void onPlay() {
    }

    public void onPause() {
    }

    public void onPrev() {
    }

    public void onNext() {
    }

    public void onVolumnChanged(byte a0) {
    }

    public void onVolumnIncrease() {
    }

    public void onVolumnDecrease() {
    }
}
