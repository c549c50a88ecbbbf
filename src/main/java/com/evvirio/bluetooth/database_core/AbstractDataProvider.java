/*
 * Empty abstract base class with no fields or methods, so it adds no behaviour.
 */
package com.evvirio.bluetooth.database_core;

public abstract class AbstractDataProvider {
}
