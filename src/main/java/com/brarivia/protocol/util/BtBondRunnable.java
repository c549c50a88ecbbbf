package com.brarivia.protocol.util;

public final class BtBondRunnable implements Runnable {
    @Override
    public final void run() {
        BTBondUtils.runTimeout();
    }
}
