package app.function

/**
 * A callback of four values (chart pagers hand it their page values, the chat library its result).
 */
interface QuadFunction<P1, P2, P3, P4, R> : (P1, P2, P3, P4) -> R
