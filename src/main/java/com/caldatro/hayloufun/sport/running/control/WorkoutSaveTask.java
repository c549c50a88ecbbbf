/*
 * Runnable that defers a database operation chosen by kind, with its two arguments held untyped.
 */
package com.caldatro.hayloufun.sport.running.control;

import com.caldatro.hayloufun.sport.running.WorkoutSession;
import com.caldatro.original.HealthDatabase;

public final class WorkoutSaveTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public WorkoutSaveTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // branches no code constructs and that name another version's members are dropped
        switch (this.kind) {
            // Kind 0 expects a HealthDatabase and a WorkoutSession and calls deleteBySessionId
            // with the session's sport start time as the id; wrong types throw ClassCastException
            // and other kinds do nothing.
            case 0: {
                HealthDatabase database = (HealthDatabase) this.first;
                WorkoutSession session = (WorkoutSession) this.second;
                database.sleepDao().deleteBySessionId(session.getSportStartTime());
                break;
            }
        }
    }
}
