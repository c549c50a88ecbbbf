/*
 * Enumerates AI drawing styles, each carrying a fixed integer code from 1 to 9 exposed through
 * value.
 */
package com.prisavan.ai.utils;

public enum AiDrawingStyle {
    /**
     * 水墨
     */
    InkWater(1),
    /**
     * 赛博朋克
     */
    Cyberpunk(2),
    /**
     * 动漫
     */
    Anime(3),
    /**
     * 折纸
     */
    Folding(4),
    /**
     * 毛线
     */
    Knitted(5),
    /**
     * 二次元
     */
    FlatAnimation(6),
    /**
     * 3D卡通
     */
    ThreeD_Cartoon(7),

    /**
     * 乐高
     */
    Lego(8),

    /**
     * 铅笔绘
     */
    PencilDrawing(9);

    /**
     * Integer code for the style, equal to the ordinal plus one for every constant.
     */
    public final int value;

    AiDrawingStyle(int value) {
        this.value = value;
    }

}
