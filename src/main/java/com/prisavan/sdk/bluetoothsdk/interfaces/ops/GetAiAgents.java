/*
 * Requests the device's agent list with a fixed 7-byte frame and decodes the reply into AiAgent
 * objects. Once GetTask.parse reports DONE, the business bytes are read as a 3-byte header
 * followed by equal-size entries. The size of each entry comes from the third header byte. done
 * hands the collected list to the AiAgentsCallback, then finishes the task.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAgentsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiAgent;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class GetAiAgents extends GetTask {

    /**
     * The callback receives this same list instance. It is cleared before each decode that has at
     * least three business bytes.
     */
    private final List<AiAgent> agents = new ArrayList<>();

    public GetAiAgents(AiAgentsCallback callback) {
        super(callback);
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState parseState = super.parse(bytes);
        if (parseState == DataParseState.DONE) {
            byte[] businessBytes = getBusinessBytes();
            // With null or fewer than three business bytes, the list is left as it was.
            if (businessBytes != null && businessBytes.length >= 3) {
                // the third byte holds the size of each agent entry; entries follow the 3-byte header
                byte unit = businessBytes[2];
                agents.clear();
                // unit is a signed byte, so sizes above 127 read as negative. Like 0, they yield
                // no entries, and this check also prevents division by zero.
                if (unit > 0) {
                    // Example: 23 bytes with unit 10 give (23 - 3) / 10 = 2 entries, at offsets 3
                    // and 13. With 25 bytes the count is still 2, and the last 2 bytes are
                    // ignored.
                    int count = (businessBytes.length - 3) / unit;
                    for (int index = 0; index < count; index++) {
                        int start = 3 + index * unit;
                        byte[] itemBytes = BytesUtils.copy(businessBytes, start, unit);
                        AiAgent agent = AiAgent.fromBytes(itemBytes);
                        // Entries for which fromBytes returns null are skipped, so the list can be
                        // shorter than count.
                        if (agent != null) {
                            agents.add(agent);
                        }
                    }
                }
            }
        }
        return parseState;
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{(byte) 0x6F, (byte) 0x63, (byte) 0x70, 0x01, 0x00, 0x0E, (byte) 0x8F};
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((AiAgentsCallback) getCallback()).onSuccess(agents);
        super.done();
    }
}
