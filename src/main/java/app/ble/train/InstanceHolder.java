/*
 * Holds a single volatile static field of its own type, with no accessor or locking.
 */
package app.ble.train;

/**
 * 单例实例持有者
 */
public final class InstanceHolder {
    public static volatile InstanceHolder instance;
}
