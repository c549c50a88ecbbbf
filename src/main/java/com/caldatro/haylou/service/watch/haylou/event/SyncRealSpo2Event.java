/*
 * Handles a watch packet carrying one blood-oxygen reading and its timestamp in seconds, and
 * merges the reading into that day's stored SpO2 record. The seconds are formatted as a UTC string
 * and reparsed through DateUtils2.parseChinaDate. The hour and minute of the result key an
 * SpO2Item. The day record is looked up by that Date, or created with its record date set to the
 * start of the day. Completion is reported for every response, including ones without SpO2 data.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.SpO2Item;
import com.caldatro.lib_room.table.Spo2Table;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import protocol.PbApi;

public class SyncRealSpo2Event extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "ys_bleSyncRealSpo2Event";
    }

    @Override
    public final void handleResponse(int type, PbApi.hl_cmds cmds) {
        if (cmds.hasSetUpdateSpo2Data()) {
            int spo2Value = cmds.getSetUpdateSpo2Data().getMSpo2Value();
            long mSeconds = cmds.getSetUpdateSpo2Data().getMSeconds();

            // mSeconds is a long, so multiplying by 1000 turns seconds into milliseconds without
            // int overflow.
            String s = DateUtils2.formatUtc(mSeconds * 1000, "yyyy-MM-dd HH:mm:ss");
            Date date = DateUtils2.parseChinaDate(s);
            String s1 = DateUtils2.formatDateWithPattern(date, "HH--mm");
            // The "HH--mm" pattern gives a string such as "08--05"; splitting on "--" yields hour
            // 8 and minute 5.
            int hour = Integer.parseInt(s1.split("--")[0]);
            int min = Integer.parseInt(s1.split("--")[1]);
            LogUtil.log("spo2Value is " + spo2Value + ", time:" + mSeconds);

            SpO2Item spo2Item = new SpO2Item(hour, min, spo2Value);
            Spo2Table spo2Table = CommonUtil.getSpo2ByDate(date);
            if (spo2Table == null) {
                spo2Table = new Spo2Table();
                spo2Table.setRecordDate(DateUtils2.parseDayStart(s));
            }

            List<SpO2Item> items = spo2Table.getItems();
            if (items == null) {
                items = new ArrayList<>();
            }
            // A reading equal to a stored item under SpO2Item's equals updates that item's value
            // instead of adding a second entry.
            if (!items.contains(spo2Item)) {
                items.add(spo2Item);
            } else {
                int index = items.indexOf(spo2Item);
                if (index >= 0 && index <= items.size()) {
                    items.get(index).setSpo2(spo2Item.getSpo2());
                }
            }
            // Min and max are recomputed over the whole merged list, so they include the new
            // reading.
            if (!items.isEmpty()) {
                spo2Table.setMinSpo2(Spo2Table.Companion.getSpo2Min(items));
                spo2Table.setMaxSpo2(Spo2Table.Companion.getSpo2Max(items));
            }
            spo2Table.setItems(items);
            CommonUtil.insertSpo2Data(spo2Table);
        }
        notifyEventCompleted(type);
    }
}
