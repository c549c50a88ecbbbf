package agps.progress

import unnamed.AGPSReadyCommond

/**
 * @Description: 进度类
 */
class AgpsProgressState
{
    val commands: MutableList<AGPSReadyCommond>
    val pathLists: MutableList<MutableList<String>>
    var startIndex = 0
    var doneCount = 0
    var retryCount = 0
    var cachedTotal = 0

    // The lists are kept as passed, not copied. They must be the same size and not empty, or this
    // throws.
    constructor(aGPSReadyCommandList: ArrayList<AGPSReadyCommond>, agpsPathList: ArrayList<MutableList<String>>)
    {
        commands = aGPSReadyCommandList
        pathLists = agpsPathList
        if (commands.size != pathLists.size || commands.isEmpty())
        {
            throw RuntimeException("数据不完整")
        }
    }

    /**
     * @Description: 获取总共的数量
     * @return Int 总共的数量
     */
    fun getTotalPathCount(): Int
    {
        // A cached 0 means not yet counted, so an all-empty total is recounted each call. A list
        // that grows after caching is not seen. With lists sized [2, 3], this returns 5.
        if (cachedTotal != 0)
        {
            return cachedTotal
        }
        var total = 0
        for (i in 0 until pathLists.size)
        {
            pathLists[i].forEach { _ ->
                total++
            }
        }
        cachedTotal = total
        return total
    }

    /**
     * @Description: 是否已经超过最大length
     * @return Boolean
     */
    fun isExceeded(): Boolean
    {
        // doneCount equal to the total is not exceeded; only going past it is.
        return doneCount > getTotalPathCount()
    }

    /** Called once [startIndex] and [retryCount] point at the next file; nothing else keeps the current file. */
    fun updateCurrent() {
    }
}
