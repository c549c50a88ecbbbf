/*
 * Keeps a shared, observable cache of the most recent VO2Max records. loadLatestRecords reads up
 * to three rows through getDataOrderDesc(3) and passes them to mergeRecords. mergeRecords unions
 * them with what vo2MaxRecords already holds, sorts the result newest first, trims it to three
 * entries, posts it to vo2MaxRecords and returns it.
 */
package com.caldatro.module_home.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.caldatro.AppDatabase;
import com.brarivia.lib_base.utils.SingleLiveEvent;
import com.caldatro.lib_room.table.Vo2MaxTable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import logging.Logger2;

/**
 * VO₂Max 历史记录缓存中心。
 */
@StabilityInferred(parameters = 0)
public final class Vo2MaxRepository  {

    /** 最近 3 条 VO₂Max 记录，按记录日期降序。 */
    public static final SingleLiveEvent<List<Vo2MaxTable>> vo2MaxRecords = new SingleLiveEvent<>();

    /**
     * 从 DB 拉取最近 3 条，与缓存合并后返回 List。
     */
    public static List<Vo2MaxTable> loadLatestRecords() {
        AppDatabase db = AppDatabase.Companion.getInstance();
        List<Vo2MaxTable> list = db.vo2MaxDao().getDataOrderDesc(3);
        // An empty query result returns a new empty list and skips the merge, so the cache is left
        // unchanged and nothing is posted.
        if (list.isEmpty()) {
            return new ArrayList();
        }
        return mergeRecords(list);
    }

    /** 合并 DB 结果和当前内存缓存，按记录时间降序排列，保留前 3 条并推送。 */
    public static List mergeRecords(List list) {
        ArrayList arrayList = new ArrayList();
        List<Vo2MaxTable> value = vo2MaxRecords.getValue();
        if (value != null) {
            arrayList.addAll(value);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Vo2MaxTable table = (Vo2MaxTable) it.next();
            // Duplicates are found with contains, which relies on Vo2MaxTable.equals, so a row
            // already in the cache is not added a second time.
            if (!arrayList.contains(table)) {
                arrayList.add(table);
            }
        }
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new Comparator() {
                @Override
                public final int compare(Object lhs, Object rhs) {
                    // The arguments are swapped relative to (lhs, rhs) to give descending order by
                    // record date.
                    return Logger2.compare(((Vo2MaxTable) rhs).getRecordDate(), ((Vo2MaxTable) lhs).getRecordDate());
                }
            });
        }
        // The result is a view over the local list and holds at most three entries. With five
        // merged records, only the three newest are kept and posted.
        List subList = arrayList.subList(0, Math.min(arrayList.size(), 3));
        vo2MaxRecords.postValue(subList);
        return subList;
    }

}
