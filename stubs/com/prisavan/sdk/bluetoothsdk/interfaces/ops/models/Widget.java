// Stand-in for the PrisaVan watch SDK's watch-face widget (vendor SDK, not served): its kind, place
// on the face, style and colour.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import android.graphics.Point;

public class Widget {
    private WidgetType type;
    private Point position;
    private Integer style;
    private Integer color;

    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public Point getPosition() {
        return position;
    }

    public void setPosition(Point position) {
        this.position = position;
    }

    public Integer getStyle() {
        return style;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }
}
