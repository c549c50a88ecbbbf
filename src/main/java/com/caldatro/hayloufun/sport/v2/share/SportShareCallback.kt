/*
 * A Function1 whose behaviour is fixed at construction by kind. The argument must be of the type
 * that kind expects, or the cast throws ClassCastException. The kind 0 branch returns whatever
 * applyText returns.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.widget.TextView
import androidx.sqlite.SQLiteConnection

// kind 0：交给 SportSharePosterCardView 处理 TextView；其他：按 MAC 地址删除运动记录
class SportShareCallback(
    private val macAddress: String,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> SportSharePosterCardView.applyText(macAddress, param as TextView)
            else -> {
                val connection = param as SQLiteConnection
                val statement = connection.prepare("DELETE FROM SPORT WHERE MAC_ADDRESS = (?)")
                try {
                    statement.bindText(1, macAddress)
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close()
                }
                // Returns Unit so the delete branch still yields a value for the Any? result.
                Unit
            }
        }
    }
}
