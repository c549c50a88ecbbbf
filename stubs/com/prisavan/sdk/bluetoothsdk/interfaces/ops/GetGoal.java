// Stand-in for the PrisaVan/SiFli watch SDK class GetGoal (vendor SDK, not served): a watch
// command queued by BluetoothSDK: it reads the goals (command 0x10) as SetGoal writes them, a value
// unit each by its GoalType; a goal the watch does not hold stays 0.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GoalCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Goal;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GoalType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.List;

public class GetGoal extends GetTask {
    private final Goal goal = new Goal();

    public GetGoal(GoalCallback a0) {
        super(a0);
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, 0x10, 0x70, 0x01, 0x00, 0x00, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        List<ValueUnit> units = state == DataParseState.DONE ? ValueUnit.valueUnitsWith(getBusinessBytes()) : null;
        if (units != null) for (ValueUnit u : units) {
            int v = BytesUtils.bytesToInt(u.getData());
            GoalType type = GoalType.valueOf(u.getType());
            if (type == GoalType.Step) goal.setStep(v);
            else if (type == GoalType.Calorie) goal.setCalorie(v);
            else if (type == GoalType.Duration) goal.setDuration(v);
            else if (type == GoalType.OTDistance) goal.setOtDistance(v);
            else if (type == GoalType.OTDistanceMile) goal.setOtDistanceMile(v);
        }
        return state;
    }

    @Override
    public void done() {
        if (getCallback() != null) {
            ((GoalCallback) getCallback()).onSuccess(goal);
        }
        super.done();
    }
}
