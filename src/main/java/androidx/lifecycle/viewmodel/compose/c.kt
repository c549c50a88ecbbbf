package androidx.lifecycle.viewmodel.compose

import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment
import picker.DateSetListener

class c(
    @JvmField val h: Any?,
    @JvmField val i: Function<*>,
) : DateSetListener {
    // the faces no code hands on and that name another version's members are dropped
    @Suppress("UNCHECKED_CAST")
    override fun onDateSet(
        integerIndex: Int,
        decimalIndex: Int,
        unusedIndex: Int,
    ) {
        val fragment = h as WeightDetailsDayFragment
        val onWeightPicked = i as (Any?) -> Unit
        val integerPart = fragment.integerValues[integerIndex].toInt().toFloat()
        // The decimal index gives tenths. For example, 70 and 5 give 70.5.
        var weight = fragment.decimalValues[decimalIndex].toFloat() / 10.0f + integerPart
        // The picked value is in pounds when that unit is set; convert it to kilograms
        if ("unit_pound" == CommonUtils.mmkv.decodeString("key_unit_weight", "")) {
            // For example, 154.3 lb / 2.2046 ≈ 69.99 kg. If no unit is stored, the value stays as
            // picked.
            weight /= 2.2046f
        }
        // The picker is closed before the callback runs; a null picker is skipped.
        fragment.pickerView?.dismiss()
        onWeightPicked(weight)
    }
}
