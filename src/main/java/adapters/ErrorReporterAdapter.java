/*
 * Wraps a stored callback and tag as a Kotlin two-argument function, so that each invocation with
 * a code and message goes to ErrorReporter.reportError.
 */
package adapters;

import com.chat.lib.ErrorReporter;

import kotlin.jvm.functions.Function2;

public final class ErrorReporterAdapter implements Function2 {
    public final Function2 callback;
    public final String tag;

    public ErrorReporterAdapter(String tag, Function2 callback) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object code, Object message) {
        // A null code throws NullPointerException here, and a non-String message throws
        // ClassCastException.
        int intValue = ((Integer) code).intValue();
        String text = (String) message;
        return ErrorReporter.reportError(this.callback, this.tag, intValue, text);
    }
}
