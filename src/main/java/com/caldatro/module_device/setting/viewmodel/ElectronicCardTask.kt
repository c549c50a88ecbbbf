/*
 * Loads the electronic card list through requestWhenConnected with default = true and publishes it
 * into electronicCards, logging the card count on success.
 */
package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2
import androidx.compose.animation.c
import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch
import app.util.AppLogger

suspend fun loadElectronicCards(viewModel: DeviceConfigViewModel) {
    requestWhenConnected(default = true,
        block = {
            c.c(Unit)?.getAllElectronicCard()
        })
        .catch { e ->
            e_2.g(5, "Ls20 getAllElectronicCard exception: ", e.message)
            // On failure an empty list replaces the old value, so stale cards are cleared rather
            // than kept.
            viewModel.electronicCards.value = arrayListOf()
        }.collect { cards ->
            AppLogger.logCount(cards.size, 4, "Ls20 getAllElectronicCard  success ")
            viewModel.electronicCards.value = cards
        }
}
