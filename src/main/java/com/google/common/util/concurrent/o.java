package com.google.common.util.concurrent;

/**
 * Declares no members of its own; all behaviour comes from AbstractFuture.TrustedFuture.
 */
public final class o<V> extends AbstractFuture.TrustedFuture<V> {
}
