package com.brarivia.lib_base.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.caldatro.module_device.util.ext.OtaFileUtilsKt;

import logging.Logger2;

/**
 * 处理kotlin协程未捕获异常的异常处理类
 */
public final class GlobalCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public GlobalCoroutineExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    /**
     * Handles uncaught [exception] in the given [context]. It is invoked
     * if coroutine has an uncaught exception.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The trace always goes to stderr. The file log below is written only when
        // operateLogger is set.
        exception.printStackTrace();
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // The trace is captured into a string so it can be appended to the single log line.
        exception.printStackTrace(pw);

        StringBuilder log = new StringBuilder("-----------全局协程错误 ")
                .append(exception.getMessage())
                .append(" ")
                .append(sw)
                .append("--------- ");
        if (OtaFileUtilsKt.getOperateLogger() != null)
            Logger2.writeLog(null, log.toString());

    }

}
