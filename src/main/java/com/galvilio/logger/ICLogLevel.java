package com.galvilio.logger;

/** The level a log line is written at; ICLogger hands its ordinal to the native logger. */
public enum ICLogLevel {
}
