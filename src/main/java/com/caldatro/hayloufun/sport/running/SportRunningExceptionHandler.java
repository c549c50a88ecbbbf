/*
 * Coroutine exception handler that prints an uncaught exception's stack trace to stderr and, when
 * an operate logger is configured, sends the message and full trace to Logger2.
 */
package com.caldatro.hayloufun.sport.running;

import com.caldatro.module_device.util.ext.OtaFileUtilsKt;
import logging.Logger2;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SportRunningExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
        // Captures the same stack trace as text so it can be embedded in the log line after the
        // exception message.
        StringWriter sw = new StringWriter();
        exception.printStackTrace(new PrintWriter(sw));
        String logMsg = "-----------SportRunningManager 协程错误 " + exception.getMessage() + " " + sw + "--------- ";
        // The message reaches Logger2 only when operateLogger is set. The stack trace is
        // printed to stderr either way.
        if (OtaFileUtilsKt.getOperateLogger() != null) {
            Logger2.log(null, logMsg);
        }
    }

    /**
     * The key goes to AbstractCoroutineContextElement; coroutines look up an exception handler
     * under CoroutineExceptionHandler.Key.
     */
    public SportRunningExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
