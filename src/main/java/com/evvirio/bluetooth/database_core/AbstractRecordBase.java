/*
 * Declares an abstract class with no fields or methods at all.
 */
package com.evvirio.bluetooth.database_core;

public abstract class AbstractRecordBase {
}
