// Stand-in for the PrisaVan/SiFli watch SDK class Widget (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class Widget {
    private Integer color;

    public void setColor(Integer value) {
        this.color = value;
    }
    private WidgetType type;

    public void setType(WidgetType value) {
        this.type = value;
    }

    public WidgetType getType() {
        return type;
    }
    private int position;

    public int getPosition() {
        return position;
    }

    public Integer getColor() {
        return color;
    }
    private int style;

    public int getStyle() {
        return style;
    }
}
