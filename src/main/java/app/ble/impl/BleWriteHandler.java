/*
 * Serializes BLE writes on a Handler's looper. With kind 0 the target is a BleGattController and
 * message.what picks the path: 2 hands the bytes to writeData, while 3, 4 and 5 each look up their
 * own GATT service and characteristic, wait on the controller's BusyGuard, set the value and write
 * it, retrying once after 20 ms. Any other kind treats the target as a WorkoutDeviceManager and
 * acts only on what 1. When the BusyGuard singleton reports busy, the message is re-posted with
 * the same what and payload instead of blocking: after 40 ms for writes, after 20 ms for what 1.
 */
package app.ble.impl;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.ble.train.WorkoutDeviceManager;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.log.LogUtils;

import java.util.UUID;

public final class BleWriteHandler extends Handler{

  /**
   * Owner whose type depends on kind: it is cast to BleGattController for kind 0 and to
   * WorkoutDeviceManager otherwise, and a mismatch throws ClassCastException in handleMessage.
   */
  public final Object target;
  /**
   * Selects the dispatch branch: 0 is the write path, and every other value is the workout path.
   */
  public final int kind;

  public BleWriteHandler(
      Object target,
      Looper looper,
      int kind
  ){
    super(looper);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void handleMessage(
      Message message
  ){
    switch(this.kind){
      case 0:{
        Message delayed;
        // Nested checks dispatch what 2, 3, 4 and 5, and any other what under kind 0 is ignored.
        if(message.what != 2){
          if(message.what != 3){
            if(message.what != 4){
              if(message.what != 5){
                return;
              }
              // The quick check reads the BusyGuard singleton, while the blocking wait below uses
              // controller.busyGuard instead.
              boolean isBusy = BusyGuard.getInstance().busy;
              if(!isBusy){
                BleGattController controller = (BleGattController) this.target;

                byte[] data = (byte[])message.obj;
                if(controller.gatt==null) return;
                // checkGattConnection chooses which UteBleClient connection test must pass, and if
                // it fails the bytes are dropped without a retry.
                if(controller.checkGattConnection){
                  if(!UteBleClient.getUteBleClient().isConnectedGatt()) return;
                }else{
                  if(!UteBleClient.getUteBleClient().isConnected()) return;
                }
                BluetoothGatt gatt = controller.gatt;
                BluetoothGattService service = gatt.getService(UUID.fromString("000056ff-0000-1000-8000-00805f9b34fb"));
                if(null == service) return;
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString("000034f3-0000-1000-8000-00805f9b34fb"));
                if(null == characteristic) return;
                BusyGuard busyGuard = controller.busyGuard;
                // Blocks this looper thread for up to 3 s in 50 ms polls, and if the guard is
                // still busy after that the write is abandoned.
                isBusy = busyGuard.waitWhileBusy();
                if(isBusy) {
                  return;
                }
                characteristic.setValue(data);
                boolean isWrite = controller.writeCharacteristic(characteristic);
                // When writeCharacteristic returns false it gets exactly one more attempt after 20
                // ms, and the second result is only logged.
                if(!isWrite){
                  try{
                    // An interrupt during this sleep skips the second write entirely, and the
                    // exception is only printed.
                    Thread.sleep(20L);
                    isWrite = controller.writeCharacteristic(characteristic);
                    LogUtils.i("APK--->BLE 写不成功，延时 20ms 重新写 isWrite2 =" + isWrite);
                  }catch(InterruptedException e){
                    e.printStackTrace();
                  }
                }
              }else{
                // While busy, a fresh Message carries the same what and byte array to
                // controller.writeHandler after 40 ms, so the check repeats until the flag clears.
                delayed = new Message();
                delayed.what = 5;
                delayed.obj = message.obj;
                BleGattController controller = (BleGattController)this.target;
                controller.writeHandler.sendMessageDelayed(delayed, 40L);
              }
              break;
            }else{
              boolean isBusy = BusyGuard.getInstance().busy;
              if(!isBusy){
                BleGattController controller = (BleGattController) this.target;
                byte[] data = (byte[])message.obj;
                // Only the what-4 path holds the controller's monitor across the lookup, the wait
                // and both write attempts, so its wait of up to 3 s also holds up any other thread
                // that synchronizes on the controller.
                synchronized (controller) {
                    if(controller.gatt==null) return;
                    if(controller.checkGattConnection){
                      if(!UteBleClient.getUteBleClient().isConnectedGatt()) return;
                    }else{
                      if(!UteBleClient.getUteBleClient().isConnected()) return;
                    }
                    BluetoothGatt gatt = controller.gatt;
                    BluetoothGattService service = gatt.getService(UUID.fromString("00003802-0000-1000-8000-00805f9b34fb"));
                    if(null==service) return;
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString("00004a02-0000-1000-8000-00805f9b34fb"));
                    if(null==characteristic) return;
                    BusyGuard busyGuard = controller.busyGuard;
                    isBusy = busyGuard.waitWhileBusy();
                    LogUtils.i("APK--->BLEOLV isBusy = " + isBusy);
                    if(isBusy) {
                      LogUtils.i("APK--->BLEOLV = 没发 ");

                      return;
                    }
                    characteristic.setValue(data);
                    boolean isWrite = controller.writeOlvCharacteristic(characteristic);
                    if(!isWrite){
                      // SystemClock.sleep ignores interruption, so unlike the what-5 path the
                      // retry always happens here.
                      SystemClock.sleep(20L);
                      isWrite = controller.writeOlvCharacteristic(characteristic);
                      LogUtils.i("APK--->BLEOLV 写不成功，延时 20ms 重新写 isWrite2 =" + isWrite);
                    }
                    return;
                }
              }else{
                delayed = new Message();
                delayed.what = 4;
                delayed.obj = message.obj;
                BleGattController controller = (BleGattController)this.target;
                controller.writeHandler.sendMessageDelayed(delayed, 40L);
              }
              break;
            }
          }else{
            boolean isBusy = BusyGuard.getInstance().busy;
            if(!isBusy){
              BleGattController controller = (BleGattController) this.target;
              byte[] data = (byte[])message.obj;
              if(controller.gatt==null) return;
              if(controller.checkGattConnection){
                if(!UteBleClient.getUteBleClient().isConnectedGatt()) return;
              }else{
                if(!UteBleClient.getUteBleClient().isConnected()) return;
              }

              BluetoothGatt gatt = controller.gatt;
              BluetoothGattService service = gatt.getService(UUID.fromString("0000ae00-0000-1000-8000-00805F9B34FB"));
              // For what 3, a missing service falls through to the return, which gives the same
              // outcome as the null checks on the other paths.
              if(service != null){
                BluetoothGattCharacteristic write = service.getCharacteristic(UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb"));
                if(write == null) return;
                BusyGuard busyGuard = controller.busyGuard;
                isBusy = busyGuard.waitWhileBusy();
                LogUtils.i("APK--->BLEJL isBusy = " + isBusy);
                if(isBusy) {
                  LogUtils.i("APK--->BLEJK = 没发 ");
                  return;
                }
                write.setValue(data);
                boolean isWrite = controller.writeJlCharacteristic(write);
                if(!isWrite){
                  SystemClock.sleep(20L);
                  isWrite = controller.writeJlCharacteristic(write);
                  LogUtils.i("APK--->BLEJL 写不成功，延时 20ms 重新写 isWrite2 =" + isWrite);
                }

              }
              return;
            }else{
              LogUtils.i("设备忙，等40ms");
              delayed = new Message();
              delayed.what = 3;
              delayed.obj = message.obj;
              BleGattController controller = (BleGattController)this.target;
              controller.writeHandler.sendMessageDelayed(delayed, 40L);
            }
            break;
          }
        }else{
          // For what 2, lookup, waiting and writing are left to writeData, and only the busy
          // re-post after 40 ms is handled here.
          boolean isBusy2 = BusyGuard.getInstance().busy;
          if(!isBusy2){
            ((BleGattController)this.target).writeData((byte[])message.obj);
          }else{
            LogUtils.i("设备忙，等40ms");
            delayed = new Message();
            delayed.what = 2;
            delayed.obj = message.obj;
            BleGattController controller = (BleGattController)this.target;
            controller.writeHandler.sendMessageDelayed(delayed, 40L);
          }
        }

        return;
      }
      default:{
        // Only what 1 is acted on, and only while the singleton is busy: the message is re-posted
        // to manager.handler after 20 ms with arg1 copied and no obj.
        if(message.what == 1){
          boolean busy = BusyGuard.getInstance().busy;
          if(busy){
            LogUtils.i("设备忙，等20ms");
            Message delayed = new Message();
            delayed.what = 1;
            delayed.arg1 = message.arg1;
            WorkoutDeviceManager manager = (WorkoutDeviceManager)this.target;
            manager.handler.sendMessageDelayed(delayed, 20L);
          }
        }

        return;
      }
    }

  }
}
