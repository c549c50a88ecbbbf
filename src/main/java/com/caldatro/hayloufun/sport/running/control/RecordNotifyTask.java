/*
 * Runnable that defers a database write chosen by kind, with its two arguments held untyped.
 */
package com.caldatro.hayloufun.sport.running.control;

import com.caldatro.original.HealthDatabase;
import entity.GpsEntity;

public final class RecordNotifyTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RecordNotifyTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // branches no code constructs and that name another version's members are dropped
        switch (this.kind) {
            // Kind 0 expects a HealthDatabase first and a GpsEntity second and inserts the entity
            // through sleepDao; a mismatched type throws ClassCastException, and any other kind
            // does nothing.
            case 0: {
                HealthDatabase database = (HealthDatabase) this.first;
                GpsEntity gpsEntity = (GpsEntity) this.second;
                database.sleepDao().insert(gpsEntity);
                break;
            }
        }
    }
}
