// Test helper: Robolectric's bindService hands onServiceConnected a null ComponentName unless told
// which service answers; the app's connection reads it.
package appserver

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.caldatro.haylou.service.BleScannerServiceImpl
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The keep-alive scan service that agreeing to the protocol binds answers with its own binder. */
fun answerScanServiceBind(app: Application) {
    val scanner = Robolectric.buildService(BleScannerServiceImpl::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, BleScannerServiceImpl::class.java), scanner.onBind(Intent()))
}
