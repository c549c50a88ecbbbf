/*
 * Three stateless singleton states of a run: active, finished and idle. Each exposes one INSTANCE,
 * so callers can compare states by identity.
 */
package com.caldatro.hayloufun.sport.running;

public abstract class RunningState {

    public static final class ActiveState extends RunningState {
        public static final ActiveState INSTANCE = new ActiveState();
    }

    public static final class FinishedState extends RunningState {
        public static final FinishedState INSTANCE = new FinishedState();
    }

    public static final class IdleState extends RunningState {
        public static final IdleState INSTANCE = new IdleState();
    }
}
