/*
 * Holds an element's position, size and alignment, with equality and hashing over all five fields.
 */
package binary

import com.caldatro.diywatchlib.core.Alignment

/**
 * 元素大小以及显示位置{[x]:x坐标，[y]:y坐标，[width]:元素宽，[height]:元素高}
 */
class PositionInfo(
    val x: Short,
    val y: Short,
    /**
     * 组件的对齐方式
     */
    val alignment: Alignment
) {
    /**
     * width and height can change yet take part in equals and hashCode, so changing them while the
     * object is a key in a hashed collection, directly or inside a DiyElement, leaves it filed
     * under its old hash.
     */
    var width: Short = 0
    var height: Short = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionInfo) return false

        if (x != other.x) return false
        if (y != other.y) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (alignment != other.alignment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + alignment.hashCode()
        return result
    }

    override fun toString(): String {
        return "PositionInfo(x=$x, y=$y, width=$width, height=$height, alignment=$alignment)"
    }
}
