/*
 * Receives companion-device presence callbacks from Android and passes them to AppCompanionManage,
 * acting only for the address saved as the last connected watch. Both callback styles lead into
 * doDeviceAppeared and doDeviceDisappeared. When any other address appears it is disassociated,
 * and when the saved one disappears AppCompanionManage's connect-timeout task is scheduled.
 * AppCompanionManage.initialized tracks whether the service is alive.
 */
package com.caldatro.haylou.service

import android.companion.AssociationInfo
import android.companion.CompanionDeviceService
import android.os.Build
import androidx.annotation.RequiresApi
import logging.Logger2
import com.brarivia.lib_base.utils.AppGlobals
import app.prefs.PrefsHelper
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.S)
class AppCompanionService : CompanionDeviceService() {

    override fun onDeviceAppeared(associationInfo: AssociationInfo) {
        // deviceMacAddress exists only from API 33, so on API 31 and 32 these AssociationInfo
        // callbacks do nothing; the address is upper-cased with a fixed locale before it is
        // compared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            associationInfo.deviceMacAddress?.toString()?.uppercase(Locale.ENGLISH)?.let {
                doDeviceAppeared(it)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onDeviceAppeared(address: String) {
        // The string callbacks pass the address through unchanged, so it must match the stored
        // last_connect_mac exactly, including case, to be recognised.
        doDeviceAppeared(address)
    }

    @Deprecated("Deprecated in Java")
    override fun onDeviceDisappeared(address: String) {
        Logger2.info(
            AppGlobals.getBleLogTag(this),
            "AppCompanionService onDeviceDisappeared $address"
        )
        doDeviceDisappeared(address)
    }

    override fun onDeviceDisappeared(associationInfo: AssociationInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Logger2.info(
                AppGlobals.getBleLogTag(this),
                "AppCompanionService onDeviceDisappeared"
            )
            associationInfo.deviceMacAddress?.toString()?.uppercase(Locale.ENGLISH)?.let {
                doDeviceDisappeared(it)
            }
        }
    }

    private fun doDeviceAppeared(address: String) {
        try {
            // requesting is set before the address check, so it is true even when the device ends
            // up disassociated.
            AppCompanionManage.requesting.set(true)
            val lastMac = PrefsHelper.getString("last_connect_mac", "")
            Logger2.info(
                AppGlobals.getBleLogTag(this), "AppCompanionService onDeviceAppeared address $address lastMac $lastMac")
            if (lastMac != address) {
                AppCompanionManage.disassociateDevice(address)
            } else {
                AppCompanionManage.onDeviceAppeared(address)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doDeviceDisappeared(address: String) {
        try {
            val lastMac = PrefsHelper.getString("last_connect_mac", "")
            // When a device other than the last connected one disappears, the event is only
            // logged.
            if (lastMac != address) {
                Logger2.info(AppGlobals.getBleLogTag(this), "AppCompanionService onDeviceDisappeared address $address not equal lastMac $lastMac")
                return
            }
            AppCompanionManage.requesting.set(false)
            Logger2.info(AppGlobals.getBleLogTag(AppCompanionManage), "AppCompanionService onDeviceDisappeared address $address")
            // requesting is cleared first, then the connect-timeout task runs one second later on
            // AppCompanionManage's lazily created handler.
            AppCompanionManage.handler.value.postDelayed(AppCompanionManage.connectTimeoutTask, 1000)
        } catch (e: Exception) {
            Logger2.error(
                AppGlobals.getBleLogTag(this),
                "AppCompanionService onDeviceDisappeared has Exception $e"
            )
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        Logger2.info(AppGlobals.getBleLogTag(this), "AppCompanionService onCreate")
        AppCompanionManage.initialized.set(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.info(AppGlobals.getBleLogTag(this), "AppCompanionService onDestroy")
        AppCompanionManage.initialized.set(false)
    }

}
