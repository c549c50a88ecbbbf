/*
 * Turns an SDK error code into message text from the AI config held by FenvaBexHelper, falling
 * back to "ErrorCode:" followed by the code.
 */
package com.caldatro.haylou.service.watch.prisavan;

import app.errors.ErrorMessageSource;
import kotlin.text.StringsKt;
import app.util.AppLogger;

public final class PrisaVanErrorMessageProvider implements ErrorMessageSource {

    @Override
    public String messageForCode(int code) {
        AppLogger.logWithCode(code, 4, "errorMessageProvider messageForCode ");
        String message = FenvaBexHelper.INSTANCE.getAiConfig().getMessage(code);

        // A null or blank message, such as "  ", gives the fallback; for example code 62 with no
        // message becomes "ErrorCode:62".
        return (message != null && !StringsKt.isBlank(message)) ? message : "ErrorCode:" + code;
    }

}
