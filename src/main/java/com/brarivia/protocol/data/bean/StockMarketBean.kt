package com.brarivia.protocol.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 股票行情
 *
 * @property stockName 股票名称
 * @property stockCode 股票代码
 * @property price 股票价格
 * @property limit 涨跌幅度
 * @property sector 所属板块
 */
@Keep
data class StockMarketBean(
    var stockName: String,
    var stockCode: String,
    var price: Double,
    var limit: Double = 0.0,
    var sector: String = "",
) : Serializable
