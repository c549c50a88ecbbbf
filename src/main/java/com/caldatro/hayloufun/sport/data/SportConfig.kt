/*
 * Exposes initSportConfig, whose empty body leaves all state unchanged.
 */
package com.caldatro.hayloufun.sport.data

/**
 * 运动配置处理
 */
object SportConfig {

    fun initSportConfig() {

    }
}
