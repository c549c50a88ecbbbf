/*
 * Reverses natural order by swapping operands; reversed() returns the ascending singleton.
 */
package app.sort

object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)
    override fun reversed() = AscendingComparator
}
