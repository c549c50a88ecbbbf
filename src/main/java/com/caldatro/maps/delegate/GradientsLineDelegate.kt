package com.caldatro.maps.delegate

/**
 * 渐变颜色色带轨迹绘制。
 */
interface GradientsLineDelegate {
    /**
     * 移除函数
     */
    fun remove()


    /**
     * 绘制
     */
    fun drawGradientsLine()
}
