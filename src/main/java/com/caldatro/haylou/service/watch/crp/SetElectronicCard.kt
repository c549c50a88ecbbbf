/*
 * Adds, deletes or updates an electronic card on the watch depending on actionType, then emits the
 * card and closes. Action 1 assigns a fresh id from helper.savedElectronicCardIds, action 2
 * deletes by the card's id, and any other value resends the card under its existing id.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPElectronicCardInfo
import com.brarivia.protocol.data.bean.ElectronicCard
import kotlinx.coroutines.channels.ProducerScope
import rf.LogExporter
import logging.Logger2

internal fun ProducerScope<Any?>.setElectronicCard(
    actionType: Int,
    helper: CrpWatchControlHelper,
    card: ElectronicCard
) {
    when (actionType) {
        1 -> {
            val cardNumin = 1
            val cardNumax = 9
            // First free id in 1..8; falls back to 1 when the list is empty or full
            var newId = cardNumin
            if (!helper.savedElectronicCardIds.isNullOrEmpty()) {
                Logger2.log("CRPSDK", "当前电子卡ID列表 ${helper.savedElectronicCardIds}")
                var inx = cardNumin
                // inx runs from 1 to 8; with saved ids [1, 2, 4], the first gap gives newId 3.
                while (inx < cardNumax) {
                    if (!helper.savedElectronicCardIds!!.contains(inx)) {
                        newId = inx
                        break
                    }
                    inx++
                }
            }
            // The card object is changed in place, so the emitted card carries the assigned id.
            card.id = newId
            val cardInfo = CRPElectronicCardInfo(card.id, card.name, card.value)
            LogExporter.writeLog("sendElectronicCard $cardInfo", 4)
            helper.bleConnection?.sendElectronicCard(cardInfo)
        }

        2 -> {
            LogExporter.writeLog("deleteElectronicCard $card", 4)
            helper.bleConnection?.deleteElectronicCard(card.id)
        }

        else -> {
            val cardInfo = CRPElectronicCardInfo(card.id, card.name, card.value)
            LogExporter.writeLog("sendElectronicCard $cardInfo", 4)
            helper.bleConnection?.sendElectronicCard(cardInfo)
        }
    }
    trySend(card)
    close()
}
