/*
 * Three mutable int counters, zero by default, with identity equality.
 */
package app.counts;

public final class IntTriple {
    public int first, second, third;
}
