/*
 * Kinds 0 and 1 run record deletes for timeStamp on the connection in p1. Any other kind draws a
 * small circle centred in the DrawScope in p1, using timeStamp as a packed Compose color.
 */
package com.caldatro.lib_room.dao

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection

class TimeStampDrawTask(
    val timeStamp: Long,
    val kind: Int,
) : (Any?) -> Any? {
          override operator fun invoke(p1: Any?): Any? = when (kind) {
            0 -> StepDataDao_Impl.runDeleteForGeRecordData(timeStamp, p1 as SQLiteConnection)
            1 -> Vo2MaxDao_Impl.deleteForGeRecordDataOnConnection(timeStamp, p1 as SQLiteConnection)
            else -> {
                p1 as DrawScope
                // 6 dp is converted using the scope's density, then halved for the radius; at
                // density 2 that gives a 12 px diameter and a 6 px radius.
                val bigCircleRadius = with(p1) { 6.dp.toPx() } / 2f
                p1.drawCircle(
                    color = Color(timeStamp.toULong()),
                    radius = bigCircleRadius,
                    center = Offset(p1.size.width / 2, p1.size.height / 2),
                )
                Unit
            }
        }
      }
