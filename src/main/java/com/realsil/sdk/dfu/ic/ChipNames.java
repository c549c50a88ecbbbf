/*
 * Maps a numeric IC type code to a readable chip family name through a fixed chain of comparisons,
 * with a fallback string for codes it does not list.
 */
package com.realsil.sdk.dfu.ic;

public abstract class ChipNames {

    public static String getChipName(int ic_type) {
        // Every code up to 3, including zero and negative values, maps to the same name.
        if (ic_type <= 3) {
            return "Bee1";
        } else if (ic_type == 4) {
            return "BBPro";
        } else if (ic_type == 5) {
            return "Bee2";
        } else if (ic_type == 6) {
            return "BBLite ANC";
        } else if (ic_type == 7) {
            return "BBPro2";
        } else if (ic_type == 8) {
            return "BBLite";
        } else if (ic_type == 9) {
            return "SBee2";
        } else if (ic_type == 0xa) {
            return "BBPro3";
        } else if (ic_type == 0xb) {
            return "BB2";
        } else if (ic_type == 0xc) {
            return "Bee3";
        } else if (ic_type == 0xd) {
            return "BBLITE_2";
        } else if (ic_type == 0xe) {
            return "BEE3_PRO";
        } else if (ic_type == 0xf) {
            return "BEE4";
        } else if (ic_type == 0x10) {
            return "BEE3_PLUS";
        } else if (ic_type == 0x11) {
            return "BB2_PLUS";
        }
        // Codes above 0x11 end up here; for example, 18 returns "Unknown IC 18", with the code
        // printed in decimal.
        return "Unknown IC " + ic_type;
    }
}
