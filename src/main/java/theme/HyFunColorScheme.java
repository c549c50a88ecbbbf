/*
 * Holds an immutable set of twenty-five packed Compose colours with value semantics. The
 * constructor takes twenty-four colours plus an int mask; a set bit swaps that argument for a
 * SecondaryPalette constant, and textWhite is fixed. equals, hashCode and toString all walk the
 * same twenty-five fields in the same order. As a result, instances compare by content, and two
 * schemes built from equal arguments and masks are equal and hash alike. Instances share nothing
 * beyond the static palette they read.
 */
package theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;

import theme.ColorPalettes.SecondaryPalette;

@StabilityInferred(parameters = 1)
public final class HyFunColorScheme {
    /**
     * Fields are declared in a different order from the constructor's arguments; match by name,
     * not position, when adding a colour.
     */
    public final long backgroundDivider;
    public final long backgroundGray;
    public final long backgroundMain;
    public final long assistIcon;
    public final long chartLine;
    public final long dividerLine;
    public final long functionBabyBlue;
    public final long functionBlue;
    public final long functionGreen;
    public final long functionMainBlue;
    public final long functionOrange;
    public final long functionPurple;
    public final long functionRed;
    public final long functionRoseRed;
    public final long functionVermilion;
    public final long mainBlue;
    public final long mainGray;
    public final long mainWhite;
    public final long textDarkGrey;
    public final long textGrey;
    public final long textMediumGrey;
    public final long textNearBlack;
    /**
     * Every instance gets the same value here, so this field never makes two schemes unequal or
     * hash differently.
     */
    public final long textWhite;
    /**
     * textGrayish and textBlack have no counterpart in PrimaryPalette.
     */
    public final long textGrayish;
    public final long textBlack;

    /**
     * Arguments follow the order equals and toString use, not the declaration order: j to j10 fill
     * mainBlue through mainWhite under bits 0x1 to 0x200, and j11 to j24 fill functionGreen
     * through textBlack under bits 0x800 to 0x1000000. For example, i6 = 0 takes every field but
     * textWhite from its argument, while i6 = 0x5 ignores j and j3 and sets mainBlue and
     * backgroundMain from SecondaryPalette.
     */
    public HyFunColorScheme(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, long j20, long j21, long j22, long j23, long j24, int i6) {
        // Each set bit of the mask takes the palette default instead of the argument;
        // textWhite always takes its default and takes no argument.
        mainBlue = (i6 & 0x1) != 0 ? SecondaryPalette.mainBlue : j;
        functionMainBlue = (i6 & 0x2) != 0 ? SecondaryPalette.mainBlue : j2;
        backgroundMain = (i6 & 0x4) != 0 ? SecondaryPalette.functionMainBlue : j3;
        backgroundGray = (i6 & 0x8) != 0 ? SecondaryPalette.backgroundMain : j4;
        backgroundDivider = (i6 & 0x10) != 0 ? SecondaryPalette.backgroundGray : j5;
        assistIcon = (i6 & 0x20) != 0 ? SecondaryPalette.backgroundDivider : j6;
        mainGray = (i6 & 0x40) != 0 ? SecondaryPalette.assistIcon : j7;
        chartLine = (i6 & 0x80) != 0 ? SecondaryPalette.mainGray : j8;
        dividerLine = (i6 & 0x100) != 0 ? SecondaryPalette.chartLine : j9;
        mainWhite = (i6 & 0x200) != 0 ? SecondaryPalette.dividerLine : j10;
        // Bit 0x400 lies between the two runs of mask bits and is never tested, so setting it
        // changes nothing.
        textWhite = SecondaryPalette.mainWhite;
        functionGreen = (i6 & 0x800) != 0 ? SecondaryPalette.textWhite : j11;
        functionOrange = (i6 & 0x1000) != 0 ? SecondaryPalette.functionGreen : j12;
        functionBlue = (i6 & 0x2000) != 0 ? SecondaryPalette.functionOrange : j13;
        functionPurple = (i6 & 0x4000) != 0 ? SecondaryPalette.functionBlue : j14;
        functionRed = (i6 & 0x8000) != 0 ? SecondaryPalette.functionPurple : j15;
        functionRoseRed = (i6 & 0x10000) != 0 ? SecondaryPalette.functionRed : j16;
        functionBabyBlue = (i6 & 0x20000) != 0 ? SecondaryPalette.functionRoseRed : j17;
        functionVermilion = (i6 & 0x40000) != 0 ? SecondaryPalette.functionBabyBlue : j18;
        textNearBlack = (i6 & 0x80000) != 0 ? SecondaryPalette.functionVermilion : j19;
        textDarkGrey = (i6 & 0x100000) != 0 ? SecondaryPalette.textNearBlack : j20;
        textMediumGrey = (i6 & 0x200000) != 0 ? SecondaryPalette.textDarkGrey : j21;
        textGrey = (i6 & 0x400000) != 0 ? SecondaryPalette.textMediumGrey : j22;
        textGrayish = (i6 & 0x800000) != 0 ? SecondaryPalette.textGrey : j23;
        // No bit above 0x1000000 is tested, so a mask of -1 selects every default.
        textBlack = (i6 & 0x1000000) != 0 ? SecondaryPalette.textGrayish : j24;
    }

    /**
     * Compares all 25 colours, textWhite included, on the raw longs.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut, so comparing an instance with itself skips the twenty-five field
        // checks.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and since the class is final it matches exactly this
        // class, which keeps equals symmetric.
        if (!(obj instanceof HyFunColorScheme)) {
            return false;
        }
        HyFunColorScheme hyFunColorScheme = (HyFunColorScheme) obj;
        // Compares the packed longs with == and stops at the first difference, in constructor
        // argument order; there is no tolerance, so colours must match bit for bit.
        return this.mainBlue == hyFunColorScheme.mainBlue && this.functionMainBlue == hyFunColorScheme.functionMainBlue && this.backgroundMain == hyFunColorScheme.backgroundMain && this.backgroundGray == hyFunColorScheme.backgroundGray && this.backgroundDivider == hyFunColorScheme.backgroundDivider && this.assistIcon == hyFunColorScheme.assistIcon && this.mainGray == hyFunColorScheme.mainGray && this.chartLine == hyFunColorScheme.chartLine && this.dividerLine == hyFunColorScheme.dividerLine && this.mainWhite == hyFunColorScheme.mainWhite && this.textWhite == hyFunColorScheme.textWhite && this.functionGreen == hyFunColorScheme.functionGreen && this.functionOrange == hyFunColorScheme.functionOrange && this.functionBlue == hyFunColorScheme.functionBlue && this.functionPurple == hyFunColorScheme.functionPurple && this.functionRed == hyFunColorScheme.functionRed && this.functionRoseRed == hyFunColorScheme.functionRoseRed && this.functionBabyBlue == hyFunColorScheme.functionBabyBlue && this.functionVermilion == hyFunColorScheme.functionVermilion && this.textNearBlack == hyFunColorScheme.textNearBlack && this.textDarkGrey == hyFunColorScheme.textDarkGrey && this.textMediumGrey == hyFunColorScheme.textMediumGrey && this.textGrey == hyFunColorScheme.textGrey && this.textGrayish == hyFunColorScheme.textGrayish && this.textBlack == hyFunColorScheme.textBlack;
    }

    /**
     * Folds all twenty-five fields, in the same order as equals, with the usual multiply-by-31
     * scheme, so equal schemes always hash alike; int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // Long.hashCode XORs a long's high and low 32 bits into one int, so the upper half of the
        // packed value still affects the hash.
        int result = Long.hashCode(this.mainBlue) * 31;
        result = (result + Long.hashCode(this.functionMainBlue)) * 31;
        result = (result + Long.hashCode(this.backgroundMain)) * 31;
        result = (result + Long.hashCode(this.backgroundGray)) * 31;
        result = (result + Long.hashCode(this.backgroundDivider)) * 31;
        result = (result + Long.hashCode(this.assistIcon)) * 31;
        result = (result + Long.hashCode(this.mainGray)) * 31;
        result = (result + Long.hashCode(this.chartLine)) * 31;
        result = (result + Long.hashCode(this.dividerLine)) * 31;
        result = (result + Long.hashCode(this.mainWhite)) * 31;
        result = (result + Long.hashCode(this.textWhite)) * 31;
        result = (result + Long.hashCode(this.functionGreen)) * 31;
        result = (result + Long.hashCode(this.functionOrange)) * 31;
        result = (result + Long.hashCode(this.functionBlue)) * 31;
        result = (result + Long.hashCode(this.functionPurple)) * 31;
        result = (result + Long.hashCode(this.functionRed)) * 31;
        result = (result + Long.hashCode(this.functionRoseRed)) * 31;
        result = (result + Long.hashCode(this.functionBabyBlue)) * 31;
        result = (result + Long.hashCode(this.functionVermilion)) * 31;
        result = (result + Long.hashCode(this.textNearBlack)) * 31;
        result = (result + Long.hashCode(this.textDarkGrey)) * 31;
        result = (result + Long.hashCode(this.textMediumGrey)) * 31;
        result = (result + Long.hashCode(this.textGrey)) * 31;
        result = (result + Long.hashCode(this.textGrayish)) * 31;
        // The last field is added without a further multiply, so a scheme whose twenty-five longs
        // are all zero hashes to 0.
        return Long.hashCode(this.textBlack) + result;
    }

    /**
     * Prints each field as Long.toHexString of the stored long, which is ColorKt.Color's packed
     * result rather than the number written in ColorPalettes. The hex is lowercase, with no 0x
     * prefix and no leading zeros, and a negative long prints as sixteen two's-complement digits.
     */
    @Override
    public final String toString() {
        String string1 = Long.toHexString(this.mainBlue);
        String string2 = Long.toHexString(this.functionMainBlue);
        String string3 = Long.toHexString(this.backgroundMain);
        String string4 = Long.toHexString(this.backgroundGray);
        String string5 = Long.toHexString(this.backgroundDivider);
        String string6 = Long.toHexString(this.assistIcon);
        String string7 = Long.toHexString(this.mainGray);
        String string8 = Long.toHexString(this.chartLine);
        String string9 = Long.toHexString(this.dividerLine);
        String string10 = Long.toHexString(this.mainWhite);
        String string11 = Long.toHexString(this.textWhite);
        String string12 = Long.toHexString(this.functionGreen);
        String string13 = Long.toHexString(this.functionOrange);
        String string14 = Long.toHexString(this.functionBlue);
        String string15 = Long.toHexString(this.functionPurple);
        String string16 = Long.toHexString(this.functionRed);
        String string17 = Long.toHexString(this.functionRoseRed);
        String string18 = Long.toHexString(this.functionBabyBlue);
        String string19 = Long.toHexString(this.functionVermilion);
        String string20 = Long.toHexString(this.textNearBlack);
        String string21 = Long.toHexString(this.textDarkGrey);
        String string22 = Long.toHexString(this.textMediumGrey);
        String string23 = Long.toHexString(this.textGrey);
        String string24 = Long.toHexString(this.textGrayish);
        // Field order matches equals and the constructor, so a log line can be read against the
        // argument list.
        return new StringBuilder("HyFunColorScheme(mainBlue=").append(string1)
                .append(", functionMainBlue=").append(string2)
                .append(", backgroundMain=").append(string3)
                .append(", backgroundGray=").append(string4)
                .append(", backgroundDivider=").append(string5)
                .append(", assistIcon=").append(string6)
                .append(", mainGray=").append(string7)
                .append(", chartLine=").append(string8)
                .append(", dividerLine=").append(string9)
                .append(", mainWhite=").append(string10)
                .append(", textWhite=").append(string11)
                .append(", functionGreen=").append(string12)
                .append(", functionOrange=").append(string13)
                .append(", functionBlue=").append(string14)
                .append(", functionPurple=").append(string15)
                .append(", functionRed=").append(string16)
                .append(", functionRoseRed=").append(string17)
                .append(", functionBabyBlue=").append(string18)
                .append(", functionVermilion=").append(string19)
                .append(", textNearBlack=").append(string20)
                .append(", textDarkGrey=").append(string21)
                .append(", textMediumGrey=").append(string22)
                .append(", textGrey=").append(string23)
                .append(", textGrayish=").append(string24)
                .append(", textBlack=").append(Long.toHexString(this.textBlack))
                .append(")").toString();
    }
}
