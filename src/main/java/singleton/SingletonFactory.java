package singleton;

/**
 * A holder of the one instance of T, built from a P (such as a Context) on first use.
 */
public interface SingletonFactory<P, T> {
}
