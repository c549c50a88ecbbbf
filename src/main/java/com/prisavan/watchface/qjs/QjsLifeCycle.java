/*
 * Script lifecycle hooks that each return a string and default to returning an empty one, so
 * implementers override only the hooks they use.
 */
package com.prisavan.watchface.qjs;

/**
 * Javascript - life circle
 *
 */
public interface QjsLifeCycle {

    default String refresh() {
        return "";
    }

    default String start() {
        return "";
    }

    default String stop() {
        return "";
    }

    default String resume() {
        return "";
    }

    default String pause() {
        return "";
    }
}
