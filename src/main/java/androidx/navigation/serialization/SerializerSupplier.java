/*
 * A zero-argument supplier that holds one captured object and an int code that picks the action.
 * Codes 0 and 1 delegate to static helpers. Code 2 starts a QQ login from a third-party login
 * fragment. Any other code returns a new physiology DAO for the captured database.
 */
package androidx.navigation.serialization;

import app.function.ZeroArgFunction;

import com.caldatro.AppDatabase_Impl;
import com.caldatro.lib_room.dao.PhysiologyDao_Impl;
import com.caldatro.maps.map.HaylouTopRoutesMarkerDotDescriptor;
import com.caldatro.module_device.util.ext.CommonUtils;
import com.caldatro.module_login.LoginApp;
import com.caldatro.module_login.thirdPartyLogin.QqLoginListener;
import com.caldatro.module_login.view.fragment.ThirdPartyFragment;
import com.tencent.tauth.Tencent;

import kotlin.Unit;
import kotlin.reflect.KProperty;

import kotlinx.serialization.KSerializer;

public final class SerializerSupplier implements ZeroArgFunction {
    public final int switching_field;
    public final Object val$record;

    public SerializerSupplier(Object obj, int i) {
        this.switching_field = i;
        this.val$record = obj;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        int i = this.switching_field;
        Object obj = this.val$record;
        switch (i) {
            case 0:
                return RouteSerializerKt.e((KSerializer) obj);
            case 1:
                return HaylouTopRoutesMarkerDotDescriptor.createFillPaint((HaylouTopRoutesMarkerDotDescriptor) obj);
            case 2:
                ThirdPartyFragment this$0 = (ThirdPartyFragment) obj;
                KProperty<Object>[] kPropertyArr = ThirdPartyFragment.propertyDelegates;
                // The login type is stored before the dialog appears and before the client is
                // checked, so it is recorded even when no login starts.
                CommonUtils.putValue("login_type", "QQ");
                this$0.showLoadingDialog(true);
                Tencent tencent = LoginApp.tencent;
                // The static client may be unset; with null, no login call is made, yet the case
                // still returns Unit.
                if (tencent != null) {
                    // The fragment's lazily created listener is obtained here on first use and
                    // receives the login results for the hosting activity.
                    tencent.login(this$0.requireActivity(), "all", (QqLoginListener) this$0.lazyTwitterHelper.getValue());
                }
                return Unit.INSTANCE;
            default:
                // A new DAO is built on every call.
                AppDatabase_Impl this$02 = (AppDatabase_Impl) obj;
                int maxRowsMethod = AppDatabase_Impl.MAX_ROWS_METHOD;
                return new PhysiologyDao_Impl(this$02);
        }
    }
}
