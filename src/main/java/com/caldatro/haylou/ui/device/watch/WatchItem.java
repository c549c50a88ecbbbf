/*
 * Holds one row of a settings list: an id, a label, an icon resource int, an on/off int and a
 * value text. A WatchItemEnum records which kind of row it is. Each constructor chooses the kind
 * from the arguments it takes, so callers pick the row kind by picking an overload. The setters
 * change single fields afterwards, and setItemEnum can override the kind chosen at construction.
 */
package com.caldatro.haylou.ui.device.watch;

import androidx.annotation.NonNull;

public class WatchItem {
    private int id;
    private String name;
    private int defIcon;
    private int open;
    private String valueText;
    private WatchItemEnum itemEnum;

    /**
     * Plain row: valueText stays null, open stays 0 and the kind is DEFAULT.
     */
    public WatchItem(int id, String name, int defIcon) {
        this.id = id;
        this.name = name;
        this.defIcon = defIcon;
        this.itemEnum = WatchItemEnum.DEFAULT;
    }

    /**
     * The type of the fourth argument picks the overload: a String makes a text row, which
     * delegates here with the arrow shown (TXT), while an int makes a switch row.
     */
    public WatchItem(int id, String name, int defIcon, String valueText) {
        this(id, name,defIcon,valueText,true);
    }

    public WatchItem(int id, String name, int defIcon, String valueText,boolean isShowArrow) {
        this.id = id;
        this.name = name;
        this.defIcon = defIcon;
        this.valueText = valueText;
        this.itemEnum = isShowArrow ? WatchItemEnum.TXT : WatchItemEnum.TXT_NO_ARROW;
    }

    /**
     * Only this constructor sets open; rows built by the other constructors read 0 from getOpen.
     */
    public WatchItem(int id, String name, int defIcon, int open) {
        this.id = id;
        this.name = name;
        this.defIcon = defIcon;
        this.open = open;
        this.itemEnum = WatchItemEnum.SWITCHER;
    }

    public int getDefIcon() {
        return defIcon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOpen() {
        return open;
    }

    public void setDefIcon(int defIcon) {
        this.defIcon = defIcon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(int open) {
        this.open = open;
    }


    public String getValueText() {
        return valueText;
    }

    /**
     * Returns the same stored text as getValueText; neither applies any formatting.
     */
    public String getRealValueText(){
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public WatchItemEnum getItemEnum() {
        return itemEnum;
    }

    public void setItemEnum(WatchItemEnum itemEnum) {
        this.itemEnum = itemEnum;
    }

    @NonNull
    @Override
    public String toString() {
        // valueText and itemEnum are not part of this string, so two rows differing only in those
        // print alike.
        return id + "--" + name + "--" + defIcon + "--" + open;
    }
}
