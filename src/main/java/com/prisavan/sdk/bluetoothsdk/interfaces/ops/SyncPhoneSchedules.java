/*
 * Sends up to 30 phone calendar events to the device as a sequence of packets: a start packet with
 * the event count, one or more sync packets, and an end packet. Events are grouped greedily in
 * list order, so each sync packet's serialized ValueUnit payload stays within
 * PhoneScheduleProtocol's limit. The whole list goes to one MultiSetTask, which reports through
 * the callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiSetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhoneScheduleEvent;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;

import java.util.ArrayList;
import java.util.List;

public class SyncPhoneSchedules {

    private final List<PhoneScheduleEvent> eventList;

    private final BoolCallback callback;

    public SyncPhoneSchedules(List<PhoneScheduleEvent> events, BoolCallback callback) {
        // The list is copied, so later changes by the caller do not affect the sync. A null list
        // becomes empty, which produces only the start and end packets.
        this.eventList = events == null ? new ArrayList<>() : new ArrayList<>(events);
        this.callback = callback;

    }

    public void start() {
        // More than 30 events fails at once with code 30, and nothing is sent.
        if (eventList.size() > 30) {
            if (callback != null)
                callback.onFail(30);
            return;
        }

        List<byte[]> packets = new ArrayList<>();
        packets.add(PhoneScheduleProtocol.buildStartPacket(eventList.size()));

        List<PhoneScheduleEvent> remaining = new ArrayList<>(eventList);
        int maxInnerLength = PhoneScheduleProtocol.maxInnerPayloadBytes();
        while (!remaining.isEmpty()) {
            List<ValueUnit> currentUnits = new ArrayList<>();
            List<PhoneScheduleEvent> currentEvents = new ArrayList<>();

            // 按最大包体长度拆分日程，每包至少包含一个日程
            for (PhoneScheduleEvent event : remaining) {
                List<ValueUnit> eventUnits = event.toValueUnits();
                List<ValueUnit> testUnits = new ArrayList<>(currentUnits);
                testUnits.addAll(eventUnits);
                byte[] testPayload = ValueUnit.dataFrom(testUnits);
                // An event is taken when it fits, when the combined size cannot be measured, or
                // when the packet is still empty. The last case lets a single oversized event go
                // alone, so every pass consumes at least one event.
                if (testPayload == null || testPayload.length <= maxInnerLength || currentUnits.isEmpty()) {
                    currentUnits.addAll(eventUnits);
                    currentEvents.add(event);
                    continue;
                }
                // The loop stops at the first event that does not fit, which keeps list order;
                // that event starts the next packet.
                break;
            }

            remaining.removeAll(currentEvents);
            byte[] currentPayload = ValueUnit.dataFrom(currentUnits);
            if (currentPayload == null) currentPayload = new byte[0];

            packets.add(PhoneScheduleProtocol.buildSyncPacket(currentPayload));
        }

        packets.add(PhoneScheduleProtocol.buildEndPacket());

        new MultiSetTask(callback, packets).start();
    }
}
