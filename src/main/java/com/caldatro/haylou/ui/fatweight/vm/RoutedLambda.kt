/*
 * One function object that picks its action by kind: it sets up a dialog window's layout params,
 * calls the bound-device DAO's row-clearing helper on a connection, or sets an alert handler's
 * callback. The argument must match the type that branch casts to.
 */
package com.caldatro.haylou.ui.fatweight.vm

import android.view.WindowManager
import androidx.navigation.compose.y_2
import androidx.sqlite.SQLiteConnection
import app.error.AlertHandler
import com.caldatro.lib_room.dao.BoundedDeviceDao_Impl

class RoutedLambda(
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as WindowManager.LayoutParams
                WeightUserInfoVm.configureSelectPhotoDialogWindow(value)
            }

            1 -> {
                value as SQLiteConnection
                BoundedDeviceDao_Impl.clearAllRows(value)
            }

            else -> {
                value as AlertHandler
                value.callback = y_2(4)
                kotlin.Unit
            }
        }
    }

}
