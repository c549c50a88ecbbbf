/*
 * Holds one dial element's position, icon type, element type and resource paths, plus mutable
 * flags and order. Equality and hashing use only the four constructor values, so two elements that
 * differ only in flags or order are equal.
 */
package binary

import com.caldatro.diywatchlib.core.ElementType
import com.caldatro.diywatchlib.core.IconType

/**
 * 元素
 */
class DiyElement(
    /**
     * 显示位置和尺寸
     */
    val positionInfo: PositionInfo,
    /**
     * 图标类型[IconType]
     */
    val iconType: IconType,
    /**
     * 元素类型[ElementType]
     */
    val elementType: ElementType,
    /**
     * 元素资源文件路径
     */
    val resPathList: ArrayList<String>
) {
    var flags = 0
    /**
     * 排序
     */
    var order = 0

    /**
     * Computed once at construction, so later changes to resPathList do not update it; toByte
     * keeps the low 8 bits, so 200 paths give -56.
     */
    val resCount = resPathList.size.toByte()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiyElement) return false

        if (positionInfo != other.positionInfo) return false
        if (iconType != other.iconType) return false
        if (elementType != other.elementType) return false
        return resPathList == other.resPathList
    }

    override fun hashCode(): Int {
        var result = positionInfo.hashCode()
        // atWill 恒为 0，其哈希值为 0
        result *= 31
        result = 31 * result + iconType.hashCode()
        result = 31 * result + elementType.hashCode()
        result = 31 * result + resPathList.hashCode()
        return result
    }

    override fun toString(): String {
        return "Element(positionInfo=$positionInfo, atWill=${0u}, iconType=$iconType, elementType=$elementType, resPathList=${resPathList})"
    }
}
