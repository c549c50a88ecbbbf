package com.brivenor.module_mine.ui.activity

import androidx.sqlite.SQLiteConnection
import com.caldatro.haylou.ui.setting.data.RunBgResultData
import com.caldatro.haylou.ui.setting.vm.RunBgSettingViewModel
import com.caldatro.hayloufun.sport.ui.new_.SportNewActionInvoker
import com.caldatro.hayloufun.sport.v2.TrackMapActivity
import com.caldatro.lib_room.dao.ClockCityDao_Impl
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.search.fragment.DeviceBindFragment
import com.caldatro.module_device.setting.activity.AddAlbumActivity
import com.caldatro.module_device.setting.activity.AddMedicineReminderActivity
import com.caldatro.module_home.homeV2.HomeFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.youcy.task.SendPlateTask
import kotlin.jvm.functions.Function1
import lambdas.IndexedLambda
import serial.primitives.e2
import serial.primitives.q1_2

/**
 * Same tag scheme as the other dispatchers: the tag decides which casts apply to target and
 * argument.
 */
class TagDispatchFunction(
    val target: Any,
    val tag: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                val p0 = p1 as StateLiveData.Callbacks
                return PersonalInfoActivity.observeUiState(target as PersonalInfoActivity, p0)
            }
            1 -> {
                val p0 = p1 as String
                return TrackMapActivity.onCreateNameConfirmed(target as TrackMapActivity, p0)
            }
            2 -> {
                val p0 = p1 as SQLiteConnection
                // Here the target is the String passed to the query, not a screen object.
                return ClockCityDao_Impl.queryClockCity(target as String, p0)
            }
            3 -> {
                val fragment = target as DeviceBindFragment
                val callbacks = p1 as StateLiveData.Callbacks
                // Only the error callback is replaced; any existing success callback stays.
                callbacks.onError = SportNewActionInvoker(fragment, 2)
                return Unit
            }
            4 -> {
                val p0 = p1 as Boolean
                return AddAlbumActivity.onItemMultiSelector(target as AddAlbumActivity, p0)
            }
            5 -> {
                val p0 = p1 as RepeatTime
                return AddMedicineReminderActivity.onTimeSelected(target as AddMedicineReminderActivity, p0)
            }
            6 -> {
                // Tag 6 only checks both types and returns Unit.
                p1 as Boolean
                target as HomeFragment
                return Unit
            }
            7 -> {
                val p0 = p1 as List<*>
                return WomanHealthDetailsActivity.onContentChange(target as WomanHealthDetailsActivity, p0)
            }
            8 -> {
                val serializer = target as gf.d_2
                val builder = p1 as jf.a_2
                jf.a_2.a(builder, "type", e2.b)
                // The "type" element is added before "value". The value's name wraps
                // serializer.a.f(); for a result "Foo" it becomes
                // kotlinx.serialization.Polymorphic<Foo>.
                jf.a_2.a(
                    builder,
                    "value",
                    jf.i.e(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.f() + ">",
                        jf.j.a_2.a,
                        emptyArray<jf.e_2>(),
                        IndexedLambda(4)
                    )
                )
                builder.b = serializer.b
                return Unit
            }
            9 -> {
                val p0 = p1 as RunBgResultData
                return RunBgSettingViewModel.onCollectResult(target as RunBgSettingViewModel, p0)
            }
            10 -> {
                val descriptor = target as q1_2
                val index = p1 as Int
                // The index must be within descriptor.e. If e[index] is "a" and f() gives "b", the
                // result is "a: b".
                return descriptor.e[index] + ": " + descriptor.c(index).f()
            }
            else -> {
                // Any other tag is handled as a receive timeout. The Long argument is type-checked
                // but not used.
                val task = target as SendPlateTask
                p1 as Long
                // The log line comes first, so the timeout is recorded even if handling it throws.
                ProtocolLog.logD("SendPlateTask", "receiver ble data time out ===")
                task.handleReceiveTimeout()
                return Unit
            }
        }
    }

}
