package app.errors;

/**
 * Text for an error code, or null when the source has none. A source answers under one of the
 * names below; callers ask through getMessage.
 */
public interface ErrorMessageSource {
    default String getMessage(int code) {
        return getErrorText(code);
    }

    default String getErrorText(int code) {
        return messageForCode(code);
    }

    default String messageForCode(int code) {
        return null;
    }
}
