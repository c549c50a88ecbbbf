// Test helper: the signed-in user and the bound watch that the watch-stack tests start from.
package appserver

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import app.net.ShadowMMKV
import app.prefs.PrefsHelper
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.BoundedDeviceTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signed in (a token, the user's profile, their database) with Bluetooth on and its permissions granted. */
fun signInWithBluetooth(user: String, weight: String = "70.5") {
    val app = RuntimeEnvironment.getApplication()
    ShadowMMKV.reset()
    // The watch data kept in memory goes with the store: a rerun's watch (its address) would find its firmware and features.
    WatchDataHelper.cacheIdChange()
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    TokenUtils.saveAccessToken("t1")
    UserSessionManager.getInstance().updateUserInfo(UserInfo().apply {
        userId = 7; age = 30; sex = 1; stature = "175"; this.weight = weight
    })
    AppDatabase.switchUser(user)
}

/** The watch as binding stores it: its type and pid pick the stack that the watch service connects it with. */
fun storeBoundWatch(address: String, name: String, type: Int, pid: Int) {
    AppDatabase.getInstance().boundedDeviceDao().insert(BoundedDeviceTable(address, name, type, pid))
    PrefsHelper.putString("last_connect_mac", address)
}

/** The app binds its watch service, as the home frame does, and starts it. */
fun bindWatchService(): WatchComService {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(WatchComService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WatchComService::class.java), service.onBind(Intent()))
    HyApplication.mApp.startWatchService()
    return service
}

/** Runs a request of the watch's control helper as the screens do, on the main thread, and waits for its first answer. */
fun <T> ask(request: () -> Flow<T>): T? {
    var answer: T? = null
    var done = false
    CoroutineScope(Dispatchers.Main).launch { answer = request().firstOrNull(); done = true }
    waitFor(20) { done.takeIf { it } }
    return answer
}
