package com.caldatro.lib_common.base;

/**
 * The title bar's contract: where TitleBarLayout puts a title.
 */
public interface ITitleBarLayout {
    enum POSITION {
        LEFT,
        LEFT_OLD,
        LEFT_NEW,
        CENTER,
        RIGHT
    }
}
