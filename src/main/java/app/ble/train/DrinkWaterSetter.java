package app.ble.train;

import com.yc.nadalsdk.utils.open.CountDownLatchUtil;

import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;

import java.util.ArrayList;

/**
 * State of the drink-water and lunch-break reminder requests (command group 498): each request sets its result to 408 and waits on its own waiter list.
 */
public final class DrinkWaterSetter {
    public static volatile DrinkWaterSetter instance;

    public static DrinkWaterSetter getInstance() {
        if (instance == null) {
            synchronized (DrinkWaterSetter.class) {
                if (instance == null) {
                    instance = new DrinkWaterSetter();
                }
            }
        }
        return instance;
    }

    public int resultCode = 408;
    public int responseCode = 408;
    public DrinkWaterRemindInfo remindInfo;
    public DrinkWaterRemindInfo lunchBreakRemindInfo;
    public final ArrayList remindWaiters = new ArrayList();
    public final ArrayList lunchBreakWaiters = new ArrayList();
    public final ArrayList noRemindWaiters = new ArrayList();
    public final ArrayList waiters = new ArrayList();

    /** A reply of command group 498: the request that sent its command gets its answer. */
    public final void handlePacket(byte[] data) {
        switch (((data[2] << 8) & 0xFF00 | data[3] & 0xFF) & 0xFFFF) {
            case 0xAB01:
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(remindWaiters);
                break;
            case 0xAAAB:
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(noRemindWaiters);
                break;
        }
    }
}
