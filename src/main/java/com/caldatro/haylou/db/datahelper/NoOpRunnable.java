/*
 * Runnable whose run does nothing, usable wherever a Runnable is required.
 */
package com.caldatro.haylou.db.datahelper;

public final class NoOpRunnable implements Runnable {
    @Override
    public void run() {

    }
}
