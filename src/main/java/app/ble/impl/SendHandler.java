/*
 * Handler that WifiSender runs on its worker thread; each message's obj must be a WifiPackage, or
 * the cast in handleMessage throws ClassCastException.
 */
package app.ble.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.bean.wifi.WifiPackage;

public final class SendHandler extends Handler{

  public final WifiSender owner;

  public SendHandler(
      WifiSender owner,
      Looper looper
  ){
    super(looper);
    this.owner = owner;
  }

  @Override
  public final void handleMessage(
      Message message
  ){
    WifiPackage wifiPackage = (WifiPackage)message.obj;
  }




}
