package androidx.room

import app.function.ZeroArgFunction
import androidx.compose.runtime.snapshots.c
import com.brivenor.module_mine.repository.MineRepository
import com.caldatro.haylou.ui.fatweight.vm.WeightReportVm
import com.caldatro.lib_common.permission.BackgroundLocationInterceptor
import com.caldatro.module_device.repository.DeviceHttpConfig
import com.caldatro.module_device.setting.activity.DeviceSosTelephoneActivity
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.repository.WomanRepository
import app.device.AppRegistry
import dagger.hilt.EntryPoints
import java.time.Instant
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Zero-argument factory whose result is selected by [tag].
class RepositoryInitSupplier(
    val tag: Int
) : ZeroArgFunction {
    /**
     * Tags 2, 10 and 11 return Unit. Any tag other than 0 to 12 falls to the provider lookup.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> TriggerBasedInvalidationTracker.f()
        1 -> MineRepository()
        2 -> Unit
        3 -> WeightReportVm.createRepository()
        4 -> BackgroundLocationInterceptor(0)
        5 -> DeviceSosTelephoneActivity.onTipAcknowledged()
        6 -> DeviceHttpConfig.instance.getApi()
        7 -> HomeRepository()
        8 -> WomanRepository()
        9 -> c.f(
            8,
            Instant.ofEpochMilli(CommonUtils.mmkv.decodeLong("user_info_create_time", 0L) * 1000L)
        )
        10 -> Unit
        11 -> Unit
        // Returns an unbuilt builder, so the caller must set a base URL before build().
        12 -> Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
        else -> EntryPoints.get(AppRegistry.context, AppRegistry.ProvidersB::class.java) as AppRegistry.ProvidersB
    }
}
