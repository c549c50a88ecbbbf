/*
 * Reads and writes the watch's menu order, with the command id choosing the direction. For 131156,
 * onEvent requests the menu sequence, and handleResponse decodes the supported-menu bitmask and
 * the current order, saves them to preferences and posts a WatchMenuEvent. For 131157, onEvent
 * sends the order from args[0], and startSync completes it. Errors and timeouts post
 * WatchMenuEvent(null, null), so listeners get a reply on failure too.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import app.prefs.PrefsHelper;

import com.google.protobuf.ByteString;
import com.caldatro.haylou.event.WatchMenuEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

public class WatchMenuSettingEvent extends HaylouCmdEvent {

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        // Any other command id sends nothing.
        if (cmdId == 131156) {
            PbApi.get_menu_sequence_t getMenuSequenceData =
                    PbApi.get_menu_sequence_t.newBuilder().setMType(1).build();
            PbApi.hl_cmds cmds = newCmdBuilder()
                    .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_MENU_SEQUENCE_DATA)
                    .setGetMenuSeqData(getMenuSequenceData)
                    .build();
            sendWithAutoTimeout(cmds.toByteArray());
        } else if (cmdId == 131157) {
            if (args == null || args.length == 0) {
                // Reports against the cmdId field rather than the parameter.
                notifyEventError(this.cmdId, new Throwable("menuOrder is null"));
                return;
            }
            try {
                byte[] menuOrder = (byte[]) args[0];
                // The order is shifted one place into an array one byte longer, leaving byte 0 as
                // zero: order {3, 1, 2} is sent as {0, 3, 1, 2} with MCount 4.
                byte[] flagByte = new byte[menuOrder.length + 1];
                System.arraycopy(menuOrder, 0, flagByte, 1, menuOrder.length);
                PbApi.set_menu_sequence_t setMenuSequenceData =
                        PbApi.set_menu_sequence_t.newBuilder().setMType(1)
                                .setMCount(flagByte.length)
                                .setMData(ByteString.copyFrom(flagByte))
                                .build();
                PbApi.hl_cmds cmds = newCmdBuilder()
                        .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_MENU_SEQUENCE_DATA)
                        .setSetMenuSeqData(setMenuSequenceData)
                        .build();
                sendWithAutoTimeout(cmds.toByteArray());
            } catch (Exception e) {
                e.printStackTrace();
                notifyEventError(this.cmdId, new Throwable("data is illegament"));
            }
        }
    }

    @Override
    public final void handleResponse(int event, PbApi.hl_cmds resultCmd) {
        if (event == 131156) {
            // Protobuf getters return a default instance rather than null, so a reply without menu
            // data reads as zero counts and an empty order.
            PbApi.r_get_menu_sequence_t menuSequenceData = resultCmd.getRGetMenuSeqData();
            if (menuSequenceData != null) {
                int mSupport = menuSequenceData.getMSupport();
                int mSupportCount = menuSequenceData.getMSupportCount();
                int mCount = menuSequenceData.getMCount();
                byte[] mData = menuSequenceData.getMData().toByteArray();
                // every set bit of mSupport is a supported menu id
                List<Integer> supportMenuId = new ArrayList<>();
                // Tests bits 0 to mSupportCount inclusive: mSupport 0b1011 with mSupportCount 3
                // gives ids 0, 1 and 3. Java int shifts use only the low five bits of the
                // distance, so bit checks past 31 wrap around.
                for (int i = 0; i < mSupportCount + 1; i++) {
                    if (((mSupport >> i) & 1) != 0) {
                        supportMenuId.add(i);
                    }
                }
                byte[] supportMenuIds = new byte[supportMenuId.size()];
                for (int i = 0; i < supportMenuId.size(); i++) {
                    supportMenuIds[i] = supportMenuId.get(i).byteValue();
                }
                // Nothing is saved for an empty order, but the event below is still posted.
                if (mData != null && mData.length != 0) {
                    // stored as "order,order,...-supported,supported,..."
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < mData.length; i++) {
                        // Bytes are written as signed decimals, so a value above 127 appears
                        // negative. Order {2, 0, 1} with supported ids {0, 1, 3} is stored as
                        // "2,0,1-0,1,3"; with no supported ids the dash part is left out.
                        builder.append(mData[i]);
                        if (i != mData.length - 1) {
                            builder.append(",");
                        }
                    }
                    if (supportMenuIds.length > 0) {
                        builder.append("-");
                        for (int i = 0; i < supportMenuIds.length; i++) {
                            builder.append(supportMenuIds[i]);
                            if (i != supportMenuIds.length - 1) {
                                builder.append(",");
                            }
                        }
                    }
                    PrefsHelper.putString2("watch_menu_order", builder.toString());
                }
                EventBus.getDefault().post(new WatchMenuEvent(mData, supportMenuIds));
            }
        }
        // Runs for every event, including ones other than 131156.
        notifyEventCompleted(event);

    }

    @Override
    public final void startSync() {
        cancelWriteTimeout();
        // Only the set command completes on acknowledgement; the get command completes in
        // handleResponse.
        if (cmdId == 131157) {
            notifyEventCompleted(cmdId);
            return;
        }
    }

    @Override
    public final void notifyEventError(int currentEvent, Throwable e) {
        // Base error handling runs first, then the empty event tells listeners the request failed.
        super.notifyEventError(currentEvent, e);
        EventBus.getDefault().post(new WatchMenuEvent(null, null));
    }

    @Override
    public final void notifyEventTimeout(int currentEvent) {
        super.notifyEventTimeout(currentEvent);
        EventBus.getDefault().post(new WatchMenuEvent(null, null));
    }
}
