/*
 * On any response, completes the current command and then chains event 131104 with argument 1.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import protocol.PbApi;

public class WatchSleepEndEvent extends HaylouCmdEvent {

    @Override
    public final void handleResponse(int event, PbApi.hl_cmds resultCmd) {
        notifyEventCompleted(event);
        doNextEvent(131104, 1);
    }
}
