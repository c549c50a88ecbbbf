package com.caldatro.hayloufun.sport.running.control;

import aiAgent.AiAgent;

import com.peldenix.agentclient.AsrModel;
import com.caldatro.hayloufun.sport.running.WorkoutSession;
import com.caldatro.original.HealthDatabase;

/**
 * kind 0 records the session start time through gpsDao, and any other kind runs the AsrModel
 * callback. first and second must match the casts of the chosen branch, or run throws
 * ClassCastException.
 */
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
        switch (this.kind) {
            case 0: {
                HealthDatabase database = (HealthDatabase) this.first;
                WorkoutSession session = (WorkoutSession) this.second;
                database.gpsDao().handleSportStartTime(session.getSportStartTime());
                break;
            }
            default:
                AsrModel.onWebSocketOpen$lambda$1((AsrModel) this.first, (AiAgent.AgentStreamResp) this.second);
                break;
        }
    }
}
