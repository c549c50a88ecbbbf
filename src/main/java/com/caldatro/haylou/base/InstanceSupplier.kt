package com.caldatro.haylou.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.function.ZeroArgFunction
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.caldatro.module_home.repository.HomeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Holds several argument-free lazy initializers; kind selects which one runs
class InstanceSupplier(val kind: Int) : ZeroArgFunction {

    /**
     * Each call builds a new object. Kinds 9 to 11 and any unlisted kind yield Unit.
     */
    override fun invoke(): Any {
        // branches no code constructs and that name another version's members are dropped
        return when (kind) {
            0 -> MutableLiveData<Any>()


            // SupervisorJob keeps one failed child coroutine from cancelling the rest of this
            // scope.
            1 -> CoroutineScope(Dispatchers.IO + SupervisorJob())


            // Work posted here runs on the main thread.
            2 -> Handler(Looper.getMainLooper())


            3 -> CameraPermissionInterceptor()


            // Coarse and fine location are requested together.
            4 -> arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")




            7 -> HomeRepository()



            9 -> Unit


            10 -> Unit


            11 -> Unit


            12 -> CommonRepository()


            else -> Unit
        }
    }
}
