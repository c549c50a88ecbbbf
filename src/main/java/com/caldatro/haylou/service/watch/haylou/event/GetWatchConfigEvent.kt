/*
 * Asks the watch for its page-switch bitmask and turns the reply into both a stored watch
 * configuration and a WatchCapabilities result. onEvent sends the query with a 3000 ms timeout.
 * handleResponse parses switcher and switcher1 and updates WatchConfigHolder, then completes the
 * event with flags taken from single bits of switcher. retryCount is shared by the timeout and
 * completion paths: it counts resends and is reset to 0 on success or when giving up.
 */
package com.caldatro.haylou.service.watch.haylou.event

import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.protocol.haylou.bean.HaylouWatchConfigWarp
import app.counts.WatchCapabilities
import app.prefs.PrefsHelper
import protocol.PbApi

/**
 * 获取手表配置信息
 */
class GetWatchConfigEvent : HaylouCmdEvent() {

    var retryCount = 0
    /**
     * A reply without the page-switch payload is dropped here, and this method neither completes
     * nor fails the event for it.
     */
    override fun handleResponse(seq: Int, cmds: PbApi.hl_cmds) {
        if (!cmds.hasSetPageSwitch()) {
            return
        }

        val switcher = cmds.setPageSwitch.mPageSwitch
        val switcher1 = cmds.setPageSwitch.mPageSwitch1

        LogUtil.b("ys_bleGetWatchConfigEvent", "switcher is $switcher, switcher1 is $switcher1")

        // A failure to build or store the config is only printed, so the capability flags below
        // are still reported.
        try {
            val haylouWatchConfigWarp = HaylouWatchConfigWarp(switcher, switcher1)
            val watchConfigBean = haylouWatchConfigWarp.watchConfigBean
            val watchData: WatchConfigData = WatchDataHelper.getWatchData()
            watchData.watchConfig = watchConfigBean
            WatchConfigHolder.updateWatchConfig(watchData)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val watchCapabilities = WatchCapabilities()

        // Infix shr and and bind tighter than ==, so each flag tests exactly one bit. For switcher
        // = 0x4002, bit1 and bit14 are true and the rest are false.
        val bit1 = (switcher shr 1 and 1 == 1)
        val bit2 = (switcher shr 2 and 1 == 1)
        val bit8 = (switcher shr 8 and 1 == 1)
        val bit11 = (switcher shr 11 and 1 == 1)
        val bit12 = (switcher shr 12 and 1 == 1)
        val bit13 = (switcher shr 13 and 1 == 1)
        var bit14 = (switcher shr 14 and 1 == 1)

        // 该位未置位时，以是否已保存过手表语言版本为准
        if (!bit14) {
            bit14 = PrefsHelper.getString5("haylou_watch_language_version", "") != ""
        }

        val bit15 = (switcher shr 15 and 1 == 1)
        val bit25 = (switcher shr 25 and 1 == 1)
        watchCapabilities.bit1 = bit1
        watchCapabilities.bit2 = bit2
        watchCapabilities.bit8 = bit8
        watchCapabilities.bit11 = bit11
        watchCapabilities.bit12 = bit12
        watchCapabilities.bit13 = bit13
        watchCapabilities.bit14 = bit14
        watchCapabilities.bit15 = bit15
        watchCapabilities.bit25 = bit25

        notifyEventCompleted(seq, watchCapabilities)
    }

    override fun onEvent(seq: Int) {
        super.onEvent(seq)
        val builder = PbApi.set_page_switch_t.newBuilder().setMPageSwitch(0)
            .setMOperateType(1)
        val build = builder.build()
        sendWithTimeout(
            3000,
            newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_PAGE_SWITCH).setSetPageSwitch(build).build()
                .toByteArray()
        )
    }

    override fun getName2(): String {
        return "ys_bleGetWatchConfigEvent"
    }

    override fun notifyEventCompleted(seq: Int, vararg objects: Any?) {
        super.notifyEventCompleted(seq, *objects)
        retryCount = 0
    }

    override fun notifyEventTimeout(seq: Int) {
        // Counts 0, 1 and 2 each trigger a resend, so the query is sent at most four times before
        // the timeout is passed to the base class.
        if (retryCount < 3) {
            onEvent(seq)
            retryCount++
        } else {
            retryCount = 0
            super.notifyEventTimeout(seq)
        }
    }
}
