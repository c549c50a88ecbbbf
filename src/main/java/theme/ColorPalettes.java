/*
 * Declares fixed colours as static final longs. Each one comes from passing a 32-bit number to
 * Compose's ColorKt.Color when its class is initialised. The outer class holds one standalone
 * colour, and the two nested classes hold parallel named sets. HyFunColorScheme reads only
 * SecondaryPalette, using it for its defaults. Because every value comes from a method call rather
 * than a literal, none is a compile-time constant, so javac does not copy it into callers and a
 * change here reaches them without recompiling them.
 */
package theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

@StabilityInferred(parameters = 1)
public final class ColorPalettes {
    /**
     * Belongs to the outer class, so reading it initialises ColorPalettes alone; each nested
     * palette is initialised separately on its own first use.
     */
    public static final long primaryColor = ColorKt.Color(4294914867L);

    /**
     * Holds twenty-three colours, the names SecondaryPalette has minus textGrayish;
     * HyFunColorScheme never reads this palette.
     */
    @StabilityInferred(parameters = 1)
    public static final class PrimaryPalette {
        /**
         * Built from the same number as SecondaryPalette.mainBlue, as are backgroundMain and
         * chartLine, so those three are equal longs in both palettes.
         */
        public final static long mainBlue = ColorKt.Color(4280844031L);

        public static final long functionMainBlue = ColorKt.Color(4279308819L);
        public static final long backgroundMain = ColorKt.Color(4294046193L);
        public static final long backgroundGray = ColorKt.Color(4281743163L);
        public static final long backgroundDivider = ColorKt.Color(4283848278L);
        public static final long assistIcon = ColorKt.Color(4285032811L);
        public static final long mainGray = ColorKt.Color(4283585107L);
        public static final long chartLine = ColorKt.Color(4293256678L);
        public static final long dividerLine = ColorKt.Color(4280229923L);

        static {
            ColorKt.Color(4294967295L);
        }

        public static final long mainWhite = ColorKt.Color(4282898559L);
        public static final long textWhite = ColorKt.Color(4294932543L);

        public static final long functionGreen = ColorKt.Color(4281176831L);
        public static final long functionOrange = ColorKt.Color(4284833279L);
        public static final long functionBlue = ColorKt.Color(4294661712L);
        public static final long functionPurple = ColorKt.Color(4294923137L);
        public static final long functionRed = ColorKt.Color(4283549179L);
        public static final long functionRoseRed = ColorKt.Color(4294663489L);
        /**
         * functionBabyBlue, functionVermilion and textGrey here share one argument, so they hold
         * equal longs and cannot be told apart by comparison.
         */
        public static final long functionBabyBlue = ColorKt.Color(4294967295L);
        public static final long functionVermilion = ColorKt.Color(4294967295L);

        public static final long textNearBlack = ColorKt.Color(4286019447L);
        public static final long textDarkGrey = ColorKt.Color(4288256409L);
        public static final long textMediumGrey = ColorKt.Color(4285559156L);
        public static final long textGrey = ColorKt.Color(4294967295L);
    }

    @StabilityInferred(parameters = 1)
    public static final class SecondaryPalette {
        public final static long mainBlue = ColorKt.Color(4280844031L);

        public static final long functionMainBlue = ColorKt.Color(4294441210L);
        public static final long backgroundMain = ColorKt.Color(4294046193L);
        public static final long backgroundGray = ColorKt.Color(4293980402L);
        public static final long backgroundDivider = ColorKt.Color(4290493371L);
        public static final long assistIcon = ColorKt.Color(4292269782L);
        public static final long mainGray = ColorKt.Color(4293256662L);
        public static final long chartLine = ColorKt.Color(4293256678L);
        public static final long dividerLine = ColorKt.Color(4294967295L);

        /**
         * HyFunColorScheme.textWhite is always set from this field.
         */
        public static final long mainWhite = ColorKt.Color(4294967295L);
        public static final long textWhite = ColorKt.Color(4282898559L);
        public static final long functionGreen = ColorKt.Color(4294932543L);
        public static final long functionOrange = ColorKt.Color(4281176831L);
        public static final long functionBlue = ColorKt.Color(4284833279L);
        public static final long functionPurple = ColorKt.Color(4294661712L);
        public static final long functionRed = ColorKt.Color(4294923137L);
        public static final long functionRoseRed = ColorKt.Color(4283549179L);
        public static final long functionBabyBlue = ColorKt.Color(4294663489L);
        public static final long functionVermilion = ColorKt.Color(4279308561L);

        public static final long textNearBlack = ColorKt.Color(4281545523L);
        public static final long textDarkGrey = ColorKt.Color(4286019447L);
        public static final long textMediumGrey = ColorKt.Color(4288256409L);
        public static final long textGrey = ColorKt.Color(4291611852L);
        /**
         * Only this palette defines it; HyFunColorScheme uses it as the default for textBlack when
         * mask bit 0x1000000 is set.
         */
        public static final long textGrayish = ColorKt.Color(4278190080L);
    }
}
