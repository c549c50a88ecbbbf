/*
 * Supplies a watchface name as a plain string.
 */
package com.prisavan.ai.handler;

public interface IWatchfaceNameProvider {

    String name();
}
