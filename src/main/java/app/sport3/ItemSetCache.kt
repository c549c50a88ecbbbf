/*
 * Holds three in-memory maps from sport UI type to a set of data items, one each for push, history
 * and detail; a put for a type already present replaces its set.
 */
package app.sport3

object ItemSetCache {
    private val pushSets: MutableMap<Int, Set<Any>> = LinkedHashMap()
    private val historySets: MutableMap<Int, Set<Any>> = LinkedHashMap()
    private val detailSets: MutableMap<Int, Set<Any>> = LinkedHashMap()
    fun putPushSet(dataItems: Set<Any>, sportUiType: Int) {
        pushSets[sportUiType] = dataItems
    }

    fun putHistorySet(dataItems: Set<Any>, sportUiType: Int) {
        historySets[sportUiType] = dataItems
    }

    fun putDetailSet(dataItems: Set<Any>, sportUiType: Int) {
        detailSets[sportUiType] = dataItems
    }
}
