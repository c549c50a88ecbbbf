/*
 * Each click runs one action, chosen by the integer type given at construction, on a target held
 * only as Any. onClick casts the target to the class that type expects, so a mismatched pair of
 * type and target fails with ClassCastException on the first click, not when the listener is
 * built. Any type without its own branch, including unlisted values, falls to the else branch,
 * which expects a DataTabView.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import com.caldatro.haylou.view.DataTabView
import com.caldatro.haylou.view.dialog.HealthDataShareDialog
import com.caldatro.hayloufun.sport.ui.activity.SportSettingActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.v2.ProjectFeedbackActivity
import com.caldatro.module_home.v2.healthanalysis.DeviceAiHealthAnalysisActivity
import picker.PickerDialog2
import kotlin.jvm.internal.Ref

// Dispatches clicks to the target selected by type
class ActionClickListener2(
    val target: Any,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: android.view.View) {
        // branches no code constructs and that name another version's members are dropped
        when (type) {
            5 -> {
                val dialog = target as HealthDataShareDialog<*>
                dialog.dismiss()
            }
            7 -> {
                // Passes 1003 to the dialog's setSelectedType.
                val dialog = target as com.caldatro.hayloufun.sport.v2.SelectMapStyleDialog
                dialog.setSelectedType(1003)
            }
            8 -> {
                val fragment = target as com.caldatro.hayloufun.sport.v2.SportRunningDataFragment
                // The fragment's host activity is the Intent context; requireActivity throws if
                // the fragment is detached when the click arrives.
                fragment.startActivity(Intent(fragment.requireActivity(), SportSettingActivity::class.java))
            }
            9 -> {
                val activity = target as com.caldatro.hayloufun.v4.HomeActivity
                activity.startActivity(Intent(activity, ProjectFeedbackActivity::class.java))
            }
            14 -> {
                TestBleTaskActivity.runAction53(target as TestBleTaskActivity, v)
            }
            15 -> {
                val fragment = target as com.caldatro.module_device.setting.fragment.FirstMenuSortFragment
                // Finishes the host activity, which closes the whole screen and not just this
                // fragment.
                fragment.requireActivity().finish()
            }
            17 -> {
                (target as DeviceAiHealthAnalysisActivity).openHistory(v)
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = target as Ref.ObjectRef<PickerDialog2<*>?>
                ref.element?.dismiss()
                // Clearing the element after dismiss makes later clicks do nothing and releases
                // the picker.
                ref.element = null
            }
            else -> {
                // Reached for every type not matched above.
                DataTabView.onYearClick(target as DataTabView, v)
            }
        }
    }
}
