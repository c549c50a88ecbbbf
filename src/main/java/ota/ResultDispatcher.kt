/*
 * Routes two callbacks by type: 11 shows language sync progress on a fragment, and any other type
 * logs and resends a plate task's chunks.
 */
package ota

import com.caldatro.module_device.setting.fragment.SynLanguageFragment
import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.youcy.task.SendPlateTask

class ResultDispatcher(val target: Any?, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when (type) {
            11 -> {
                val fragment = target as SynLanguageFragment
                val percent = arg as Int
                // Percent feeds both the circle and the label, so 45 becomes 45.0 and "45%".
                fragment.mBinder.circlePercentView.percentage = percent.toFloat()
                fragment.mBinder.secondTextView.setText("$percent%")
                Unit
            }
            else -> {
                val task = target as SendPlateTask
                ProtocolLog.logD("SendPlateTask", "resend =====")
                task.sendChunks()
                Unit
            }
        }
    }
}
