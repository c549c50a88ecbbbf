/*
 * Keeps two counters on an AIAgentMemoSyncSession: modeCount for what 1 and intervalCount for what
 * 2. After each change it passes the new value to the matching static apply method.
 */
package app.ble.train;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** 根据 what / arg1 重置、递增或重新应用 AIAgentMemoSyncSession 的计数 */
public final class ModeHandler extends Handler {
    public final AIAgentMemoSyncSession owner;

    public ModeHandler(AIAgentMemoSyncSession owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1) {
            int value = msg.arg1;
            // arg1 picks the action: 1 resets to 0, 2 adds one, and 3 re-applies the current count
            // unchanged; any other arg1 does nothing.
            if (value == 1) {
                owner.modeCount = 0;
                AIAgentMemoSyncSession.applyModeCount(owner, 0);
            } else if (value == 2) {
                // Example: with modeCount 4, arg1 2 makes it 5 and applyModeCount receives 5.
                owner.modeCount++;
                AIAgentMemoSyncSession.applyModeCount(owner, owner.modeCount);
            } else if (value == 3) {
                AIAgentMemoSyncSession.applyModeCount(owner, owner.modeCount);
            }
            // Returning here stops a what 1 message from also being tested as what 2; other what
            // values are ignored.
            return;
        }

        if (msg.what == 2) {
            int value = msg.arg1;
            if (value == 1) {
                owner.intervalCount = 0;
                AIAgentMemoSyncSession.applyIntervalCount(owner, 0);
            } else if (value == 2) {
                owner.intervalCount++;
                AIAgentMemoSyncSession.applyIntervalCount(owner, owner.intervalCount);
            } else if (value == 3) {
                AIAgentMemoSyncSession.applyIntervalCount(owner, owner.intervalCount);
            }
        }
    }
}
