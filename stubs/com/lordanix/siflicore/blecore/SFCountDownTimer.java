// Stand-in for the PrisaVan/SiFli watch SDK class SFCountDownTimer (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.siflicore.blecore;

public class SFCountDownTimer {

    public SFCountDownTimer(SFBLEManager a0, String a1) {
    }

    public void startTimer(int a0) {
    }

    public void stopTimer() {
    }
}
