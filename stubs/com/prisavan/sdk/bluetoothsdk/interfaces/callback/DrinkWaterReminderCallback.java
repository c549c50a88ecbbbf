// Stand-in for the PrisaVan watch SDK callback DrinkWaterReminderCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class DrinkWaterReminderCallback extends BaseInterfaceCallback {
}
