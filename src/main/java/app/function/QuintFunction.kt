package app.function

/**
 * A callback of five values (the chat library's image result: request, text, image, thumbnail,
 * subscription).
 */
interface QuintFunction<P1, P2, P3, P4, P5, R> : (P1, P2, P3, P4, P5) -> R
