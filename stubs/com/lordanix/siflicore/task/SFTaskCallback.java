// Stand-in for the SiFli core SDK's task listener (vendor SDK, not served).
package com.lordanix.siflicore.task;

import com.lordanix.siflicore.error.SFError;

public interface SFTaskCallback {
    void bleTaskOnProcess(SFTaskBase task, long completedBytes, long totalBytes);

    void bleTaskOnTaskCompete(SFTaskBase task, boolean success, SFError error);
}
