/*
 * Lazily built singleton that owns a started HandlerThread named UteWifiRealSend; send wraps each
 * WifiPackage in a Message and queues it, in call order, to the SendHandler on that thread.
 */
package app.ble.impl;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.bean.wifi.WifiPackage;

public final class WifiSender{

  public static WifiSender uteBleClient;

  public static synchronized WifiSender getInstance(){
    if(uteBleClient == null){
      WifiSender sender = new WifiSender();
      new MainHandler(Looper.getMainLooper());
      HandlerThread thread = new HandlerThread("UteWifiRealSend");
      thread.start();
      // handler is assigned before the instance is published, so send never sees it null.
      sender.handler = new SendHandler(sender, thread.getLooper());
      uteBleClient = sender;
    }

    return uteBleClient;
  }

  public synchronized void send(final WifiPackage wifiPackage) {
    Message message = new Message();
    message.obj = wifiPackage;
    handler.sendMessage(message);
  }

  public SendHandler handler;
}
