package com.caldatro.module_device;

public final class StyleableIds {

    public static final int[] chipAttrs = new int[]{2130968672, 2130968734, 2130969378, 2130969379, 2130969822, 2130969823};
    public static final int[] emptyAttrs = new int[0];
    public static final int[] toolbarAttrs = new int[]{2130970566, 2130970567, 2130970568, 2130970569, 2130970570, 2130970571};
    public static final int[] pickerAttrs = new int[]{2130969097, 2130969098, 2130969099, 2130969100};

}
