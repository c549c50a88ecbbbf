/*
 * Natural-order comparator whose reversed() returns the descending singleton, not a new wrapper.
 */
package app.sort

object AscendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = a.compareTo(b)
    override fun reversed() = DescendingComparator
}
