/*
 * Builds, once at class load, a table that holds 1, 2 and 3 in its first three slots, for lookups
 * keyed by DayPosition.
 */
package app.calendar2;

import com.kizitonwose.calendar.core.DayPosition;

public final class DayPositionMapping
{
    // Maps DayPosition ordinals to switch branch numbers
    public static final int[] $EnumSwitchMapping$0;

    static
    {
        // The size comes from values(), so slots beyond index 2 stay 0.
        int[] mapping = new int[DayPosition.values().length];
        // Each slot gets its own try, so a NoSuchFieldError raised for the constant leaves only
        // that slot at 0.
        try
        {
            DayPosition position = DayPosition.InDate;
            mapping[0] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            DayPosition position = DayPosition.InDate;
            mapping[1] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            DayPosition position = DayPosition.InDate;
            mapping[2] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        // Published only after all three slots are set.
        $EnumSwitchMapping$0 = mapping;
    }
}
