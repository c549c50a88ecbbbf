// Stand-in for the PrisaVan watch SDK callback UserInfoCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.UserInfo;

public abstract class UserInfoCallback extends BaseInterfaceCallback {

    public static void onSuccess(UserInfo a0) {
    }
}
