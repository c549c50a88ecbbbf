/*
 * Coroutine exception handler for data-helper coroutines; it builds one text line from the
 * exception message and its full stack trace and hands it to the app log.
 */
package com.caldatro.haylou.db.datahelper;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

import applog.AppLogConfig;

import com.caldatro.module_device.util.ext.OtaFileUtilsKt;

public final class DataHelperExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        exception.printStackTrace();
        // The trace is rendered into a string so it can be embedded in the single log line.
        StringWriter sw = new StringWriter();
        exception.printStackTrace(new PrintWriter(sw));
        String info = "-----------IDataHelper协程错误 " + exception.getMessage() + " " + sw + "--------- ";

        // The stack trace always goes to stderr, but the file log only gets it when
        // operateLogger is set.
        if (OtaFileUtilsKt.getOperateLogger() != null) {
            AppLogConfig.log(null, info);
        }
    }

    /**
     * Passes the key up so the handler can be found under it in a coroutine context.
     */
    public DataHelperExceptionHandler(@NotNull CoroutineContext.Key<?> key) {
        super(key);
    }
}
