/*
 * Builds the Intents behind the navigation provider interfaces, each aimed at a fixed Activity and
 * created with the application as its Context. Most builders are one constructor call or a static
 * factory on the target Activity; some add extras or flags, and the record and home builders read
 * HyApplication's isV4 flag at call time. The class keeps no state besides the application, so any
 * builder can be called repeatedly and in any order, and callers start the returned Intent
 * themselves.
 */
package navigation

import android.content.Intent
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.brivenor.module_mine.ui.activity.ThirdServiceActivity
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.SplashActivity
import com.caldatro.hayloufun.app.Hilt_AppApplication
import com.caldatro.hayloufun.sport.ui.activity.DeviceSportTypeAddActivity
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.hayloufun.sport.ui.activity.SportRecordActivity
import com.caldatro.hayloufun.test.TestAppDateActivity
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.CustomCameraActivity
import com.caldatro.module_device.dial.ui.DialActivity
import com.caldatro.module_device.search.activity.AddDeviceGroupActivity
import com.caldatro.module_device.search.activity.DeviceBindActivity
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.caldatro.module_device.v2.add.DeviceSearchAllActivity
import com.caldatro.module_home.v2.healthanalysis.DeviceAiHealthAnalysisActivity
import com.caldatro.module_login.view.activity.LoginActivity
import intents.DeviceIntentProvider
import intents.IntIntentProvider
import intents.IntentProvider
import intents.SessionIntentProvider
import intents.StartIntentProvider
import intents.ToggleIntentProvider
import java.io.Serializable

/**
 * application serves only as the Context of each Intent; because it is not an Activity, an Intent
 * started from it outside an Activity needs FLAG_ACTIVITY_NEW_TASK.
 */
class IntentFactory(
    val application: Hilt_AppApplication
) : IntentProvider, IntIntentProvider,
    DeviceIntentProvider, ToggleIntentProvider,
    SessionIntentProvider, StartIntentProvider
{
    override fun buildConnectIntent(): Intent
    {
        return Intent(application, AddDeviceGroupActivity::class.java)
    }

    override fun buildRecordIntent(openType: Int, sportId: String?, sportType: Int?): Intent
    {
        val v4 = HyApplication.getInstance().isV4()
        if (v4)
        {
            return Intent(application,  SportDetailActivity::class.java).apply {
                // sport_id is added only when non-null, while sport_type is put without a null
                // check, so a receiver may find that key with no value.
                putExtra("sport_open_type", openType)
                sportId?.let { putExtra("sport_id", it) }
                putExtra("sport_type", sportType)
            }
        }
        return Intent(application, SportDetailActivity::class.java).apply {
            putExtra("sport_open_type", openType)
            sportId?.let { putExtra("sport_id", it) }
            putExtra("sport_type", sportType)
        }
    }

    override fun buildHomeIntent(): Intent
    {
        return Intent(application, TestAppDateActivity::class.java)
    }

    override fun buildDisconnectIntent(): Intent
    {
        // FLAG_ACTIVITY_NEW_TASK lets this Intent be started from the application context, which
        // has no task of its own.
        return Intent(application, CustomCameraActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun buildEnableIntent(): Intent
    {
        return Intent(application, PersonalInfoActivity::class.java)
    }

    override fun buildDeviceIntent(address: String): Intent
    {
        return DeviceOtaActivity.createIntent(application, address, true, null, null, null)
    }

    override fun buildPairIntent(): Intent
    {
        return Intent(application, DialActivity::class.java)
    }

    override fun buildScanIntent(): Intent
    {
        return Intent(application, DeviceScanQrCodeActivity::class.java)
    }

    override fun buildSettingsIntent(): Intent
    {
        return Intent(application, SplashActivity::class.java)
    }

    override fun buildHelpIntent(): Intent
    {
        return DeviceAiHealthAnalysisActivity.newIntent(application, null)
    }

    override fun buildSwitchIntent(): Intent
    {
        return Intent(application, ThirdServiceActivity::class.java)
    }

    override fun buildSummaryIntent(): Intent
    {
        return Intent(application, DeviceSportTypeAddActivity::class.java)
    }

    override fun buildUnbindIntent(): Intent
    {
        return Intent(application, DeviceSearchAllActivity::class.java)
    }

    override fun buildBindIntent(device: BoundedDeviceTable?): Intent
    {
        return Intent(application, DeviceConfigActivity::class.java).apply {
            // device may be null and is stored under BoundedDevice as given; jumpPermissionGuide
            // is always present with a null value, and the cast to Serializable picks one putExtra
            // overload, since a bare null would match several.
            putExtra("BoundedDevice", device)
            putExtra("jumpPermissionGuide", null as Serializable?)
        }
    }

    override fun buildAlarmIntent(source: Int?): Intent
    {
        return Intent(application, LoginActivity::class.java).apply {
            // source is added only when non-null, so a receiver has to treat a missing source key
            // as the null case.
            source?.let {
                putExtra("source", it)
            }
        }
    }

    override fun createIntent(source: Int?): Intent
    {
        // Delegates, so both interface methods yield the same LoginActivity Intent.
        return buildAlarmIntent(source)
    }

    override fun buildIntent(bottomTabSelect: Int?, flags: Int?, adWebUrl: String?): Intent
    {
        // The v4 flag only chooses between the two HomeActivity classes; extras and flags are
        // built the same way in both branches.
        val v4 = HyApplication.getInstance().isV4()
        if (v4)
        {
            return Intent(application, HomeActivity::class.java).apply {
                putExtra("adWebUrl", adWebUrl)
                putExtra("bottomTabSelect", bottomTabSelect)
                // flags are OR-ed into the Intent only when given, while adWebUrl and
                // bottomTabSelect are put even when null.
                flags?.let { addFlags(it) }
            }
        }

        return Intent(application, com.caldatro.hayloufun.HomeActivity::class.java).apply {
            putExtra("adWebUrl", adWebUrl)
            putExtra("bottomTabSelect", bottomTabSelect)
            flags?.let { addFlags(it) }
        }
    }

    override fun buildRemoveIntent(macAddress: String): Intent
    {
        return DeviceBindActivity.createMacIntent(application, macAddress, false)
    }

    override fun buildResetIntent(): Intent
    {
        return SportRecordActivity.createIntent(application)
    }

    override fun buildToggleIntent(title: String?, enabled: Boolean?): Intent
    {
        return Intent(application, MyTargetActivity::class.java).apply {
            title?.let { putExtra("title", it) }
            // enabled is stored under the showWeight key, and each extra is added only when
            // non-null.
            enabled?.let { putExtra("showWeight", it) }
        }
    }
}
