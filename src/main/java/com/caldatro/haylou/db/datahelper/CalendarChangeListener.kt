package com.caldatro.haylou.db.datahelper

import app.function.ZeroArgFunction
import rf.LogExporter
import com.caldatro.haylou.ext.isWatchConnectionReady
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Calendar change callback; runs the listener work on IO when the watch is ready. */
class CalendarChangeListener(
    private val helper: IDataHelper,
) : ZeroArgFunction {
    override fun invoke(): Any {
        LogExporter.writeLog("rev CalendarChanges", 4)
        // A change that arrives while the watch is not ready is dropped and not queued.
        if (isWatchConnectionReady()) {
            helper.scope.launch(Dispatchers.IO) {
                updateCalendar()
            }
        }
        // Unit is returned to satisfy the Any return type.
        return Unit
    }
}
