/*
 * Picks one of two single-argument callbacks by kind, so one class serves as several Function1
 * values, and invoke casts its argument to whatever type the chosen branch expects.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class AuthHandler implements Function1 {
    /**
     * Set once at construction; 0 selects the NoDisturbModeDao_Impl delete-all branch and any
     * other value the default branch.
     */
    public final int kind;

    public AuthHandler(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a SQLiteConnection here, or the cast throws
                // ClassCastException.
                return NoDisturbModeDao_Impl.executeDeleteAll((SQLiteConnection) obj);
            default:
                return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner) obj);
        }
    }
}
