package androidx.lifecycle.viewmodel.compose

import androidx.fragment.app.DialogFragment
import clicks.ViewClickDispatcher
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_home.databinding.DialogWeightAddBinding
import com.caldatro.module_home.v2.weight.WeightAddClickListener
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment
import com.caldatro.module_home.v2.weight.WeightInputClickListener
import com.caldatro.module_home.v2.weight.WeightTimePickerClickListener
import com.qw.lib.data.ErrorCode
import com.brarivia.protocol.haylou.common.HealthDataType
import kotlin.jvm.internal.Ref
import app.ai.flash.TextToImageService

// Shared two-argument callback; h selects which target and handler are used.
class b_2(
    @JvmField val i: Any?,
    @JvmField val h: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        // h chooses both the type i is cast to and how first and second are read.
        // branches no code constructs and that name another version's members are dropped
        return when (h) {
            1 -> {
                val helper = i as CrpWatchControlHelper
                val list = second as List<Nothing>
                // Only the second argument is used. If crpDataHelper is null, the step list is
                // dropped.
                helper.crpDataHelper?.onGetHealthDataListSuccess(HealthDataType.STEP, list)
                // Side-effect cases return Unit so invoke always yields a value.
                Unit
            }

            3 -> {
                (i as DialDiyFragment).onStyleItemClick(first as DialDetail, second as Int)
                Unit
            }

            6 -> {
                val fragment = i as WeightDetailsDayFragment
                val binding = first as DialogWeightAddBinding
                val dialog = second as DialogFragment
                // These Ref holders are shared by the time, weight and confirm listeners, so
                // values set by the pickers are what confirm reads.
                val selectedWeight = Ref.FloatRef()
                val selectedTime = Ref.ObjectRef<Any?>()
                val tvConfirm = binding.tvConfirm
                // Confirm stays disabled until a weight has been picked
                tvConfirm.isEnabled = false
                binding.layoutSelectTime.setOnClickListener(
                    WeightTimePickerClickListener(fragment, selectedTime, binding, selectedWeight)
                )
                val tvSelectWeight = binding.tvSelectWeight
                binding.layoutSelectWeight.setOnClickListener(
                    WeightInputClickListener(fragment, selectedWeight, tvSelectWeight, selectedTime, binding)
                )
                // Cancel only closes the dialog; it never touches the picked values.
                binding.tvCancel.setOnClickListener(ViewClickDispatcher(dialog, 15))
                // Confirm reads the same shared refs, so it sees whatever the pickers last stored.
                tvConfirm.setOnClickListener(WeightAddClickListener(dialog, selectedWeight, selectedTime, fragment))
                Unit
            }

            else -> TextToImageService.notifyFailure(
                i as TextToImageService, second as ErrorCode
            )
        }
    }
}
