/*
 * Maps string codes to help PDF URLs through one shared, lazily built instance. Construction fills
 * a fixed table of 27 entries, and getHelpUrl looks codes up in it. Any null or unmatched code
 * becomes an empty string instead of null, so callers get a non-null String in every case.
 */
package com.caldatro.haylou.ui.device.card.data

import com.blankj.utilcode.util.LogUtils
import kotlin.LazyThreadSafetyMode

class CardHelpUrlManager {
    companion object {
        /**
         * The SYNCHRONIZED lazy mode makes concurrent first accesses build exactly one manager, so
         * the table is filled once per process.
         */
        val instance: CardHelpUrlManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CardHelpUrlManager()
        }
    }

    /**
     * This map is written only during construction and read only by getHelpUrl afterwards.
     */
    private val helpMap: MutableMap<String, String> = mutableMapOf()

    /**
     * The init block must fill the map here, because any lookup before initHelpMap runs would
     * return an empty string for every code.
     */
    init {
        initHelpMap()
    }

    private fun initHelpMap() {
        // Keys are matched as exact strings, so leading zeros count: "0891" finds this entry, but
        // "891" returns an empty string. Assigning an existing key again would replace its URL.
        helpMap["0891"] = "https://app-files.example/test-evn/NFC/1-xizangyikatong.pdf"
        helpMap["0731"] = "https://app-files.example/test-evn/NFC/2-xiaoxiangka.pdf"
        helpMap["0510"] = "https://app-files.example/test-evn/NFC/3-jiangsujiaotongyikatong-wuxi.pdf"
        helpMap["0912"] = "https://app-files.example/test-evn/NFC/4-tuochengtong.pdf"
        helpMap["1575"] = "https://app-files.example/test-evn/NFC/5-shaoxingtong.pdf"
        helpMap["0719"] = "https://app-files.example/test-evn/NFC/6-chechengtong.pdf"
        helpMap["0024"] = "https://app-files.example/test-evn/NFC/7-shengjingtong.pdf"
        helpMap["0411"] = "https://app-files.example/test-evn/NFC/8-dalianmingzhu.pdf"
        helpMap["1371"] = "https://app-files.example/test-evn/NFC/9-lvchengtong.pdf"
        helpMap["0311"] = "https://app-files.example/test-evn/NFC/10-shijiazhuangyikatong.pdf"
        helpMap["0451"] = "https://app-files.example/test-evn/NFC/11-haerbingchengshitong.pdf"
        helpMap["0432"] = "https://app-files.example/test-evn/NFC/12-jilintong.pdf"
        helpMap["9001"] = "https://app-files.example/test-evn/NFC/13-hebeiyikatong.pdf"
        helpMap["0532"] = "https://app-files.example/test-evn/NFC/14-qindaotong.pdf"
        helpMap["9009"] = "https://app-files.example/test-evn/NFC/15-nantongyikatong.pdf"
        helpMap["2551"] = "https://app-files.example/test-evn/NFC/16-hefeitong.pdf"
        helpMap["0574"] = "https://app-files.example/test-evn/NFC/17-ningboyongchengtong.pdf"
        helpMap["1576"] = "https://app-files.example/test-evn/NFC/18-taizhouyikatong.pdf"
        helpMap["9002"] = "https://app-files.example/test-evn/NFC/19-guangxiguiminka.pdf"
        helpMap["0519"] = "https://app-files.example/test-evn/NFC/20-jiangsuyikatong-changzhou.pdf"
        helpMap["9005"] = "https://app-files.example/test-evn/NFC/21-jingjijihulianhutong.pdf"
        helpMap["1512"] = "https://app-files.example/test-evn/NFC/22-jiangsujiaotongyikatong.pdf"

        helpMap["1029"] = "https://app-files.example/test-evn/NFC/23-changanhulianhutong.pdf"
        helpMap["1022"] = "https://app-files.example/test-evn/NFC/24-tianjinchengshiyikatong.pdf"
        helpMap["0898"] = "https://app-files.example/test-evn/NFC/25-haidaotong.pdf"
        helpMap["1592"] = "https://app-files.example/test-evn/NFC/26-xiamenyikatong.pdf"
        helpMap["0027"] = "https://app-files.example/test-evn/NFC/27-huhantong.pdf"
    }

    /**
     * Returns the URL for an exact key match. For example, "0731" yields the second entry, while
     * null or an unlisted code such as "9999" yields "". Callers should test for emptiness rather
     * than null.
     */
    fun getHelpUrl(cityCode: String?): String {
        // Every lookup is logged, including null codes, before the null check runs.
        LogUtils.d("urlManager","cityCode:$cityCode")
        if(cityCode == null) return ""
        return helpMap[cityCode] ?: ""
    }
}
