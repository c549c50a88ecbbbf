// Stand-in for the nadal watch SDK's SMS reply list sync callback (com.yc.nadalsdk.listener.SmsReplySyncListener),
// not served by the registry; written from its callers: progress and sync state.
package com.yc.nadalsdk.listener;

public interface SmsReplySyncListener {
    void onSmsReplySyncProgress(int progress);

    void onSmsReplySyncState(int state);
}
