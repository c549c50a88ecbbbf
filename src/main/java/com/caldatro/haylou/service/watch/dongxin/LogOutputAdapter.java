/*
 * Forwards each log line given to output back into JL_Log through addLogOutput, unchanged.
 */
package com.caldatro.haylou.service.watch.dongxin;

import com.jieli.jl_rcsp.util.JL_Log;

public final class LogOutputAdapter implements JL_Log.ILogOutput {
    @Override // com.jieli.jl_rcsp.util.JL_Log.ILogOutput
    public final void output(String log) {
        JL_Log.addLogOutput(log);
    }
}
