/*
 * Holds a fixed lookup table of MaxMetBean rows and three linear searches over it. Each search
 * picks the first row whose sex equals the given value and whose age and epoc bounds, both
 * inclusive, contain the given numbers. findBean returns that row or null, findStateRes returns
 * its string resource with max_met_state_4 as the default, and findState returns its number with 0
 * both for an epoc of 0 and for no match. All three read the same static list, so any edit to its
 * rows changes every lookup at once.
 */
package com.caldatro.haylou.utils;

import app.util2.CollectionUtils;
import com.caldatro.haylou.bean.MaxMetBean;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;

/**
 * 表格
 */
public final class MaxMetTable {
    /**
     * Rows come in two blocks split by the third argument, 1 then 2. Each block runs from
     * max_met_state_1 to max_met_state_7, with the sixth argument falling from 7 to 1 alongside.
     * Each resource repeats over nine bands whose first two arguments are 0–24, 25–29 and so on in
     * steps of five up to 55–59, then 60–120, with no gaps. Within every block and band, each
     * row's fifth argument is one more than the next row's fourth, as in 100/63, 62/57, 56/51 down
     * to 31/0 in the first band. Those pairs therefore abut, starting at 100 and ending at 0.
     */
    public static final ArrayList<MaxMetBean> beans = CollectionUtils.arrayListOf(new MaxMetBean[]{
            new MaxMetBean(0, 24, 1, 100, 63, 7, R.string.max_met_state_1),
            new MaxMetBean(25, 29, 1, 100, 60, 7, R.string.max_met_state_1),
            new MaxMetBean(30, 34, 1, 100, 57, 7, R.string.max_met_state_1),
            new MaxMetBean(35, 39, 1, 100, 55, 7, R.string.max_met_state_1),
            new MaxMetBean(40, 44, 1, 100, 52, 7, R.string.max_met_state_1),
            new MaxMetBean(45, 49, 1, 100, 49, 7, R.string.max_met_state_1),
            new MaxMetBean(50, 54, 1, 100, 47, 7, R.string.max_met_state_1),
            new MaxMetBean(55, 59, 1, 100, 44, 7, R.string.max_met_state_1),
            new MaxMetBean(60, 120, 1, 100, 41, 7, R.string.max_met_state_1),
            new MaxMetBean(0, 24, 1, 62, 57, 6, R.string.max_met_state_2),
            new MaxMetBean(25, 29, 1, 59, 54, 6, R.string.max_met_state_2),
            new MaxMetBean(30, 34, 1, 56, 52, 6, R.string.max_met_state_2),
            new MaxMetBean(35, 39, 1, 54, 49, 6, R.string.max_met_state_2),
            new MaxMetBean(40, 44, 1, 51, 47, 6, R.string.max_met_state_2),
            new MaxMetBean(45, 49, 1, 48, 44, 6, R.string.max_met_state_2),
            new MaxMetBean(50, 54, 1, 46, 42, 6, R.string.max_met_state_2),
            new MaxMetBean(55, 59, 1, 43, 40, 6, R.string.max_met_state_2),
            new MaxMetBean(60, 120, 1, 40, 37, 6, R.string.max_met_state_2),
            new MaxMetBean(0, 24, 1, 56, 51, 5, R.string.max_met_state_3),
            new MaxMetBean(25, 29, 1, 53, 49, 5, R.string.max_met_state_3),
            new MaxMetBean(30, 34, 1, 51, 46, 5, R.string.max_met_state_3),
            new MaxMetBean(35, 39, 1, 48, 44, 5, R.string.max_met_state_3),
            new MaxMetBean(40, 44, 1, 46, 42, 5, R.string.max_met_state_3),
            new MaxMetBean(45, 49, 1, 43, 40, 5, R.string.max_met_state_3),
            new MaxMetBean(50, 54, 1, 41, 37, 5, R.string.max_met_state_3),
            new MaxMetBean(55, 59, 1, 39, 35, 5, R.string.max_met_state_3),
            new MaxMetBean(60, 120, 1, 36, 33, 5, R.string.max_met_state_3),
            new MaxMetBean(0, 24, 1, 50, 44, 4, R.string.max_met_state_4),
            new MaxMetBean(25, 29, 1, 48, 43, 4, R.string.max_met_state_4),
            new MaxMetBean(30, 34, 1, 45, 41, 4, R.string.max_met_state_4),
            new MaxMetBean(35, 39, 1, 43, 39, 4, R.string.max_met_state_4),
            new MaxMetBean(40, 44, 1, 41, 36, 4, R.string.max_met_state_4),
            new MaxMetBean(45, 49, 1, 39, 35, 4, R.string.max_met_state_4),
            new MaxMetBean(50, 54, 1, 36, 33, 4, R.string.max_met_state_4),
            new MaxMetBean(55, 59, 1, 34, 31, 4, R.string.max_met_state_4),
            new MaxMetBean(60, 120, 1, 32, 29, 4, R.string.max_met_state_4),
            new MaxMetBean(0, 24, 1, 43, 38, 3, R.string.max_met_state_5),
            new MaxMetBean(25, 29, 1, 42, 36, 3, R.string.max_met_state_5),
            new MaxMetBean(30, 34, 1, 40, 35, 3, R.string.max_met_state_5),
            new MaxMetBean(35, 39, 1, 38, 33, 3, R.string.max_met_state_5),
            new MaxMetBean(40, 44, 1, 35, 32, 3, R.string.max_met_state_5),
            new MaxMetBean(45, 49, 1, 34, 30, 3, R.string.max_met_state_5),
            new MaxMetBean(50, 54, 1, 32, 28, 3, R.string.max_met_state_5),
            new MaxMetBean(55, 59, 1, 30, 27, 3, R.string.max_met_state_5),
            new MaxMetBean(60, 120, 1, 28, 25, 3, R.string.max_met_state_5),
            new MaxMetBean(0, 24, 1, 37, 32, 2, R.string.max_met_state_6),
            new MaxMetBean(25, 29, 1, 35, 31, 2, R.string.max_met_state_6),
            new MaxMetBean(30, 34, 1, 34, 29, 2, R.string.max_met_state_6),
            new MaxMetBean(35, 39, 1, 32, 28, 2, R.string.max_met_state_6),
            new MaxMetBean(40, 44, 1, 31, 26, 2, R.string.max_met_state_6),
            new MaxMetBean(45, 49, 1, 29, 25, 2, R.string.max_met_state_6),
            new MaxMetBean(50, 54, 1, 27, 24, 2, R.string.max_met_state_6),
            new MaxMetBean(55, 59, 1, 26, 22, 2, R.string.max_met_state_6),
            new MaxMetBean(60, 120, 1, 24, 21, 2, R.string.max_met_state_6),
            new MaxMetBean(0, 24, 1, 31, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(25, 29, 1, 30, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(30, 34, 1, 28, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(35, 39, 1, 27, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(40, 44, 1, 25, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(45, 49, 1, 24, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(50, 54, 1, 23, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(55, 59, 1, 21, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(60, 120, 1, 20, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(0, 24, 2, 100, 52, 7, R.string.max_met_state_1),
            new MaxMetBean(25, 29, 2, 100, 50, 7, R.string.max_met_state_1),
            new MaxMetBean(30, 34, 2, 100, 47, 7, R.string.max_met_state_1),
            new MaxMetBean(35, 39, 2, 100, 45, 7, R.string.max_met_state_1),
            new MaxMetBean(40, 44, 2, 100, 42, 7, R.string.max_met_state_1),
            new MaxMetBean(45, 49, 2, 100, 39, 7, R.string.max_met_state_1),
            new MaxMetBean(50, 54, 2, 100, 37, 7, R.string.max_met_state_1),
            new MaxMetBean(55, 59, 2, 100, 34, 7, R.string.max_met_state_1),
            new MaxMetBean(60, 120, 2, 100, 31, 7, R.string.max_met_state_1),
            new MaxMetBean(0, 24, 2, 51, 47, 6, R.string.max_met_state_2),
            new MaxMetBean(25, 29, 2, 49, 45, 6, R.string.max_met_state_2),
            new MaxMetBean(30, 34, 2, 46, 43, 6, R.string.max_met_state_2),
            new MaxMetBean(35, 39, 2, 44, 41, 6, R.string.max_met_state_2),
            new MaxMetBean(40, 44, 2, 41, 38, 6, R.string.max_met_state_2),
            new MaxMetBean(45, 49, 2, 38, 36, 6, R.string.max_met_state_2),
            new MaxMetBean(50, 54, 2, 36, 33, 6, R.string.max_met_state_2),
            new MaxMetBean(55, 59, 2, 33, 31, 6, R.string.max_met_state_2),
            new MaxMetBean(60, 120, 2, 30, 28, 6, R.string.max_met_state_2),
            new MaxMetBean(0, 24, 2, 46, 42, 5, R.string.max_met_state_3),
            new MaxMetBean(25, 29, 2, 44, 41, 5, R.string.max_met_state_3),
            new MaxMetBean(30, 34, 2, 42, 38, 5, R.string.max_met_state_3),
            new MaxMetBean(35, 39, 2, 40, 36, 5, R.string.max_met_state_3),
            new MaxMetBean(40, 44, 2, 37, 34, 5, R.string.max_met_state_3),
            new MaxMetBean(45, 49, 2, 35, 32, 5, R.string.max_met_state_3),
            new MaxMetBean(50, 54, 2, 32, 30, 5, R.string.max_met_state_3),
            new MaxMetBean(55, 59, 2, 30, 28, 5, R.string.max_met_state_3),
            new MaxMetBean(60, 120, 2, 27, 25, 5, R.string.max_met_state_3),
            new MaxMetBean(0, 24, 2, 41, 37, 4, R.string.max_met_state_4),
            new MaxMetBean(25, 29, 2, 40, 36, 4, R.string.max_met_state_4),
            new MaxMetBean(30, 34, 2, 37, 34, 4, R.string.max_met_state_4),
            new MaxMetBean(35, 39, 2, 35, 32, 4, R.string.max_met_state_4),
            new MaxMetBean(40, 44, 2, 33, 30, 4, R.string.max_met_state_4),
            new MaxMetBean(45, 49, 2, 31, 28, 4, R.string.max_met_state_4),
            new MaxMetBean(50, 54, 2, 29, 26, 4, R.string.max_met_state_4),
            new MaxMetBean(55, 59, 2, 27, 24, 4, R.string.max_met_state_4),
            new MaxMetBean(60, 120, 2, 24, 22, 4, R.string.max_met_state_4),
            new MaxMetBean(0, 24, 2, 36, 32, 3, R.string.max_met_state_5),
            new MaxMetBean(25, 29, 2, 35, 31, 3, R.string.max_met_state_5),
            new MaxMetBean(30, 34, 2, 33, 30, 3, R.string.max_met_state_5),
            new MaxMetBean(35, 39, 2, 31, 28, 3, R.string.max_met_state_5),
            new MaxMetBean(40, 44, 2, 29, 26, 3, R.string.max_met_state_5),
            new MaxMetBean(45, 49, 2, 27, 24, 3, R.string.max_met_state_5),
            new MaxMetBean(50, 54, 2, 25, 23, 3, R.string.max_met_state_5),
            new MaxMetBean(55, 59, 2, 23, 21, 3, R.string.max_met_state_5),
            new MaxMetBean(60, 120, 2, 21, 19, 3, R.string.max_met_state_5),
            new MaxMetBean(0, 24, 2, 31, 27, 2, R.string.max_met_state_6),
            new MaxMetBean(25, 29, 2, 30, 26, 2, R.string.max_met_state_6),
            new MaxMetBean(30, 34, 2, 29, 25, 2, R.string.max_met_state_6),
            new MaxMetBean(35, 39, 2, 27, 24, 2, R.string.max_met_state_6),
            new MaxMetBean(40, 44, 2, 25, 22, 2, R.string.max_met_state_6),
            new MaxMetBean(45, 49, 2, 23, 21, 2, R.string.max_met_state_6),
            new MaxMetBean(50, 54, 2, 22, 19, 2, R.string.max_met_state_6),
            new MaxMetBean(55, 59, 2, 20, 18, 2, R.string.max_met_state_6),
            new MaxMetBean(60, 120, 2, 18, 16, 2, R.string.max_met_state_6),
            new MaxMetBean(0, 24, 2, 26, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(25, 29, 2, 25, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(30, 34, 2, 24, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(35, 39, 2, 23, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(40, 44, 2, 21, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(45, 49, 2, 20, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(50, 54, 2, 18, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(55, 59, 2, 17, 0, 1, R.string.max_met_state_7),
            new MaxMetBean(60, 120, 2, 15, 0, 1, R.string.max_met_state_7)
    });

    /**
     * Returns the string resource of the first row that findBean's rules would match, falling back
     * to max_met_state_4 when none does, so callers always get a resource id and need no null
     * check; unlike findState, an epoc of 0 is not special-cased here.
     */
    public static int findStateRes(int age, int sex, int epoc) {
        // Uses the same predicate as findBean and findState: exact sex match and inclusive bounds
        // on age and epoc. findFirst keeps list order, so if rows ever overlap the earlier one
        // wins, and a change to the matching rule has to be made in all three copies.
        MaxMetBean bean = beans.stream().filter(item -> item.getSex() == sex && age >= item.getAgeMin() && age <= item.getAgeMax() && epoc >= item.getEpocMin() && epoc <= item.getEpocMax()).findFirst().orElse(null);
        if (bean != null) {
            // The id is returned as stored; the table itself only holds ids from max_met_state_1
            // to max_met_state_7.
            return bean.getStateRes();
        }
        // Reached for a sex value that no row carries, or an age or epoc outside every row's
        // bounds for that sex, for example a sex of 3 or a negative epoc.
        return R.string.max_met_state_4;
    }

    /**
     * Returns the first matching row itself, or null when none matches, leaving the choice of
     * default to the caller, unlike the other two lookups.
     */
    public static MaxMetBean findBean(int age, int sex, int epoc) {
        return beans.stream().filter(item -> item.getSex() == sex && age >= item.getAgeMin() && age <= item.getAgeMax() && epoc >= item.getEpocMin() && epoc <= item.getEpocMax()).findFirst().orElse(null);
    }

    /**
     * Yields the matched row's state number, or 0 when epoc is 0 or when nothing matches, so a
     * result of 0 cannot tell those two cases apart.
     */
    public static int findState(int age, int sex, int epoc) {
        // Checked before the search, so an epoc of 0 gives 0 without looking at any row, whatever
        // row would otherwise have matched it.
        if (epoc == 0) {
            return 0;
        } else {
            // Repeats findBean's search; an age, sex or epoc that fits no row leaves bean null and
            // falls through to the return below.
            MaxMetBean bean = beans.stream().filter(item -> item.getSex() == sex && age >= item.getAgeMin() && age <= item.getAgeMax() && epoc >= item.getEpocMin() && epoc <= item.getEpocMax()).findFirst().orElse(null);
            if (bean != null) {
                return bean.getState();
            }
            // With no matching row this gives the same 0 as the epoc check above, not the
            // max_met_state_4 fallback that findStateRes uses.
            return 0;
        }
    }

}
