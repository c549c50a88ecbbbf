/*
 * Picker listener that maps the first two selected indices to integers parsed from two string
 * lists and passes them as a Pair to the update task.
 */
package com.caldatro.module_home.v2.weight;

import com.caldatro.lib_room.dao.WeightPairUpdateTask;

import java.util.ArrayList;

import kotlin.Pair;

import picker.DateSetListener;

// Turns the picked indices into the parsed values of both lists
public final class WeightPairPickerCallback implements DateSetListener {
    public final WeightPairUpdateTask callback;

    /**
     * Each element must be a String holding an integer; Integer.parseInt throws on anything else.
     */
    public final ArrayList firstValues;

    public final ArrayList secondValues;

    public WeightPairPickerCallback(WeightPairUpdateTask callback, ArrayList firstValues, ArrayList secondValues) {
        super();
        this.callback = callback;
        this.firstValues = firstValues;
        this.secondValues = secondValues;
    }

    @Override
    public final void onDateSet(int firstIndex, int secondIndex, int thirdIndex) {
        WeightDetailsDayFragment.Companion companion = WeightDetailsDayFragment.Companion;
        // For example, if firstValues holds "60", "61" and secondValues holds "0", "5", indices 1
        // and 1 give Pair(61, 5). An index outside a list throws IndexOutOfBoundsException.
        callback.invoke(new Pair<Integer, Integer>(Integer.parseInt((String) firstValues.get(firstIndex)), Integer.parseInt((String) secondValues.get(secondIndex))));
    }
}
