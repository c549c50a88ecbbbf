/*
 * Holds one public static SingletonHolder reference, which this class never assigns.
 */
package app.ble.train;

/**
 * 静态实例引用。
 */
public final class SingletonHolder {
    public static SingletonHolder instance;
}
