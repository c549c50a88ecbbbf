package com.galvilio.logger;

/** A hook that ICLogger keeps by key (addHook, removeHook). */
public interface ICLoggerHookDelegate {
}
