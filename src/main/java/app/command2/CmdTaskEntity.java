/*
 * Describes one command request: a command id, its argument array, an optional Context and whether
 * the watch configuration must be checked. Everything except watchConfig is fixed at construction.
 */
package app.command2;

import android.content.Context;

import java.util.Arrays;

public final class CmdTaskEntity {
    public final boolean checkWatchConfig;
    public final int cmdId;
    public final Object[] data;
    public final Context context;
    public final boolean needAttachActivity;
    /**
     * Only mutable field; it starts at 0 because the constructor never sets it.
     */
    public int watchConfig;

    public CmdTaskEntity(Context context, int cmdId, Object[] data, boolean checkWatchConfig) {
        this.context = context;
        this.cmdId = cmdId;
        this.data = data;
        this.checkWatchConfig = checkWatchConfig;
        // Derived rather than passed in: a null context gives false, and any non-null context
        // gives true.
        this.needAttachActivity = context != null;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the arguments one by one and prints null for a null array.
        StringBuilder builder = new StringBuilder("CmdTaskEntity{cmdId=").append(cmdId).append(", data=").append(Arrays.toString(data)).append(", context=");
        Context currentContext = context;
        StringBuilder withContext = builder.append(currentContext).append(", isNeedAttachActivity=");
        StringBuilder withAttach = withContext.append(needAttachActivity).append(", isCheckWatchConfig=");
        StringBuilder withCheck = withAttach.append(checkWatchConfig).append(", watchConfig=");
        return androidx.activity.result.c.c(withCheck, watchConfig, '}');
    }
}
