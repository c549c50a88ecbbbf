package com.caldatro.maps.map

/**
 * <pre>
 *     @desc   : 复制接口
 * </pre>
 */
interface Cloneable<T> {

    /**
     * Returns a copy of type T; how deep the copy goes is up to each implementor.
     */
    fun clone(): T
}
