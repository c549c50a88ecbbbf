/*
 * Holds one custom watchface setup: background count, cover index, display mode, pointer style,
 * text position, text colour and a list of positioned elements. The int constants name the allowed
 * values for element type, display mode, pointer style and position. Setters store any int, except
 * bgCount, textColorRgb and elements, which are adjusted. Element type codes match the WIRE_ codes
 * in WlWatchfaceWidgetWire by number, so normalizeWireByte can screen them.
 */
package com.prisavan.sdk.bluetoothsdk.wl.models;

import java.util.ArrayList;
import java.util.List;

public class V10CustomWatchfaceConfig {
    // 0=关闭，1=时间，2=日期，3=心率，4=步数，5=距离，6=卡路里，7=活跃时间，8=天气，9=睡眠，10=电量
    public static final int ELEMENT_CLOSE = 0;
    public static final int ELEMENT_TIME = 1;
    public static final int ELEMENT_DATE = 2;
    public static final int ELEMENT_HEARTRATE = 3;
    public static final int ELEMENT_STEP = 4;
    public static final int ELEMENT_DISTANCE = 5;
    public static final int ELEMENT_CALORIE = 6;
    public static final int ELEMENT_ACTIVE_TIME = 7;
    public static final int ELEMENT_WEATHER = 8;
    public static final int ELEMENT_SLEEP = 9;
    public static final int ELEMENT_BATTERY = 10;

    /**
     * Values for displayMode; the field starts at 0, which is none of these.
     */
    public static final int DISPLAY_MODE_SINGLE = 1;
    public static final int DISPLAY_MODE_SEQUENCE = 2;
    public static final int DISPLAY_MODE_RANDOM = 3;

    /**
     * Values for pointerStyle; 0 means no pointer and is also the field's default.
     */
    public static final int POINTER_STYLE_NONE = 0;
    public static final int POINTER_STYLE_1 = 1;
    public static final int POINTER_STYLE_2 = 2;
    public static final int POINTER_STYLE_3 = 3;

    /**
     * Values for position; the field defaults to 0, outside this set.
     */
    public static final int POSITION_TOP = 1;
    public static final int POSITION_MIDDLE = 2;
    public static final int POSITION_BOTTOM = 3;
    private int coverIndex;
    // %d，默认为1
    private int bgCount = 1;
    // %d, 取值：1,2,3
    private int displayMode;
    // %d, 取值：0,1,2,3
    private int pointerStyle;
    // %d, 取值：1 上方, 2 中间, 3 下方
    private int position;
    // %d, RGB颜色值
    private int textColorRgb;
    // 元素列表，每项包含 type、x、y
    private List<Element> elements = new ArrayList<>();
    public int getBgCount() { return bgCount; }

    public int getCoverIndex() {
        return coverIndex;
    }

    public int getDisplayMode() { return displayMode; }

    /**
     * Returns 0 instead of throwing if elements is null.
     */
    public int getElementCount() { return elements == null ? 0 : elements.size(); }

    /**
     * Returns the stored list itself, so adding to it changes this config directly.
     */
    public List<Element> getElements() { return elements; }

    public int getPointerStyle() { return pointerStyle; }

    public int getPosition() { return position; }

    public int getTextColorRgb() { return textColorRgb; }

    /**
     * Clamps negatives to 0, so -3 stores 0; there is no upper bound.
     */
    public void setBgCount(int bgCount) { this.bgCount = Math.max(0, bgCount); }

    public void setCoverIndex(int coverIndex) {
        this.coverIndex = coverIndex;
    }

    public void setDisplayMode(int displayMode) { this.displayMode = displayMode; }

    /**
     * Null becomes a new empty list, so elements stays non-null after this call; a non-null list
     * is kept by reference.
     */
    public void setElements(List<Element> elements) { this.elements = elements == null ? new ArrayList<>() : elements; }

    public void setPointerStyle(int pointerStyle) { this.pointerStyle = pointerStyle; }

    public void setPosition(int position) { this.position = position; }

    /**
     * Keeps only the low 24 bits, so 0xFF112233 stores 0x112233.
     */
    public void setTextColorRgb(int textColorRgb) { this.textColorRgb = textColorRgb & 0xFFFFFF; }

    /** 数组元素：type取值ELEMENT_* */
    public static class Element {
        /**
         * type holds an ELEMENT_ code; x and y are stored unchecked.
         */
        private int type, x, y;

        public Element() {
        }

        public Element(int type, int x, int y) {
            this.type = type;
            this.x = x;
            this.y = y;
        }

        public int getType() { return type; }

        public int getX() { return x; }

        public int getY() { return y; }

        public void setType(int type) { this.type = type; }

        public void setX(int x) { this.x = x; }

        public void setY(int y) { this.y = y; }
    }
}
