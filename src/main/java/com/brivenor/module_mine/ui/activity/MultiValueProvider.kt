package com.brivenor.module_mine.ui.activity

import android.content.Context
import com.caldatro.AppDatabase_Impl
import com.caldatro.lib_room.dao.AlarmDao_Impl
import com.caldatro.maps.map.HaylouBitmapDescriptorFactory
import com.caldatro.module_home.v2.step.StepChartMarkerView
import com.caldatro.module_home.v2.stress.StressDetailsDayFragment
import com.brarivia.hayloufun.R
import app.function.ZeroArgFunction
import kotlinx.serialization.PolymorphicSerializer

/** Shared lazy value provider; [actionId] selects which value is built for [target]. */
class MultiValueProvider(val target: Any, val actionId: Int) : ZeroArgFunction {
    /**
     * A new value is built on every invoke; nothing is cached. Any actionId other than 0 to 3
     * builds an AlarmDao_Impl.
     */
    override fun invoke(): Any? =
        // branches no code constructs and that name another version's members are dropped
        when (actionId) {
            1 -> {
                val fragment = target as StressDetailsDayFragment
                // The marker view starts with an empty list and a null second argument.
                StepChartMarkerView(emptyList(), null, fragment.requireContext())
            }
            // The polymorphic descriptor of the serializer's base class.
            2 -> PolymorphicSerializer((target as serialization.util.PolymorphicSerializer<*>).baseClass).descriptor
            3 -> {
                val context = target as Context
                HaylouBitmapDescriptorFactory(context).fromVectorDrawableResource(R.drawable.icon_home_track_start).asBitmap(0.8f)
            }
            else -> {
                val impl = target as AppDatabase_Impl
                AlarmDao_Impl(impl)
            }
        }
}
