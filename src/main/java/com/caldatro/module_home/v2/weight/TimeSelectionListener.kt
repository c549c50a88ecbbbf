/*
 * Keeps a two-column time picker from offering minutes later than now. When the hour column
 * changes on today's date, it limits the minute column of the picker held in pickerRef.
 */
package com.caldatro.module_home.v2.weight

import format.WatchFaceCustomImpl
import java.util.Calendar
import kotlin.jvm.internal.Ref
import picker.ItemSelectListener
import picker.PickerDialog2

class TimeSelectionListener(
    private val values: ArrayList<String>,
    private val isToday: Boolean,
    private val pickerRef: Ref.ObjectRef<PickerDialog2<String>?>,
    private val allMinutes: ArrayList<String>
) : ItemSelectListener {
    override fun onItemSelected(listId: Int, itemId: Int) {
        // Only list 1 (hours) reacts, and the chosen entry in values must parse as an Int.
        if (listId == 1) {
            val selectedHour = values[itemId].toInt()

            if (isToday) {
                val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

                if (selectedHour == currentHour) {
                    val nowMm = Calendar.getInstance().get(Calendar.MINUTE)
                    // At 14:07, picking hour 14 gives minutes 0..7, eight entries, so a future
                    // time can't be picked. Other hours get allMinutes back. On days other than
                    // today the minutes are left as they are.
                    pickerRef.element?.setOptions2(
                        (0..nowMm).map { m -> WatchFaceCustomImpl.formatMinute(m) }
                            .toCollection(ArrayList())
                    )
                } else {
                    pickerRef.element?.setOptions2(allMinutes)
                }
            }
        }
    }
}
