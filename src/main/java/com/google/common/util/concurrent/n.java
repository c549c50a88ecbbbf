package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

public final class n {


    /**
     * Returns the shared {@link DirectExecutor} instance.
     */
    public static Executor a() {
        // The same shared instance is returned on every call.
        return DirectExecutor.INSTANCE;
    }

}
