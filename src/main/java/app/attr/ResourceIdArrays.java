/*
 * Holds four fixed int tables, one per field, with no behaviour of its own; within each table the
 * values are listed in ascending order.
 */
package app.attr;

public final class ResourceIdArrays
{

    /**
     * Fourteen entries.
     */
    public static final int[] chartAttrs = new int[] {
            2130969137,
            2130969138,
            2130969140,
            2130969390,
            2130970090,
            2130970094,
            2130970095,
            2130970395,
            2130970409,
            2130970410,
            2130970481,
            2130970524,
            2130970527,
            2130970529
    };

    /**
     * Eight entries.
     */
    public static final int[] dialAttrs = new int[] {
            2130968769,
            2130968995,
            2130969712,
            2130969738,
            2130969898,
            2130969899,
            2130969902,
            2130969904
    };

    /**
     * Three entries; the first two are consecutive.
     */
    public static final int[] ringAttrs = new int[] {
            2130969576,
            2130969577,
            2130970050
    };


    /**
     * Six consecutive values.
     */
    public static final int[] gaugeAttrs = new int[] {
            2130970132,
            2130970133,
            2130970134,
            2130970135,
            2130970136,
            2130970137
    };
}
