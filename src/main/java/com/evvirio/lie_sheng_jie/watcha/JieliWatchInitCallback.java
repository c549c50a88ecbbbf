package com.evvirio.lie_sheng_jie.watcha;

/**
 * Told the manager's init state: 1 authenticated, 2 watch system ready, 3 failed.
 */
public interface JieliWatchInitCallback {
    void initResult(int state);
}
