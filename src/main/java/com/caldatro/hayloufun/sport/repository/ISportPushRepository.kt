/*
 * Supplies sport push parameters through a suspending call; the list may be null.
 */
package com.caldatro.hayloufun.sport.repository

import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace

interface ISportPushRepository {

    /**
     * 获取运动推送参数
     */
    suspend fun getSportPushParams(): MutableList<FcSportSpace>?

}
