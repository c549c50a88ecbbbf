/*
 * Three-argument callback that dispatches on the selector passed at construction to one of two
 * static functions, handing over the stored receiver plus all three arguments.
 */
package com.caldatro.module_device.setting.activity;

import app.function.SuspendErrorHandler;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

public final class Function3Adapter implements SuspendErrorHandler {
    public final Object receiver;
    public final int switching_field;

    public Function3Adapter(Object obj, int i) {
        this.switching_field = i;
        this.receiver = obj;
    }

    @Override // app.function.SuspendErrorHandler
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Selector 0 casts all three arguments to Integer for the to-do activity's time picker
        // handler; any other value routes to the buffered channel function, where only the first
        // argument is cast.
        switch (this.switching_field) {
            case 0:
                return ToDoAddActivity.initTimePickerListener$lambda$2((ToDoAddActivity) this.receiver, (Integer) obj, (Integer) obj2, (Integer) obj3);
            default:
                return BufferedChannel.b((BufferedChannel) this.receiver, (SelectInstance) obj, obj2, obj3);
        }
    }
}
