package com.google.common.util.concurrent;

/**
 * Declares no members of its own; all behaviour comes from AbstractFuture.e_2.
 */
public final class o<V> extends AbstractFuture.e_2<V> {
}
