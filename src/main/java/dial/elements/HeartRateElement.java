/*
 * Builds the heart rate widget from a label and an icon named _hr, both at the point passed to
 * setImgPoint. getTitle joins the label code with image code for icon_heart plus the color's
 * decimal value and .bin, and getPrefix emits the text update code with the same 2 that getTitle
 * uses. The label box is the narrowest of the text widgets here, 60 by 26, and getItems lists 12
 * resource names.
 */
package dial.elements;

import android.graphics.Point;
import android.util.Size;

import app.watchface.qjs.QjsWidget;
import app.watchface.qjs.ScriptImport;

import java.util.ArrayList;

public final class HeartRateElement extends QjsWidget  {
    /**
     * This is the caller's Point object, while position is a copy, so later moves of that Point
     * reach the icon only.
     */
    public Point position6;

    @Override
    public final String getPrefix() {
        return buildTextUpdateCode(2, this.weight, "_hr");
    }

    @Override
    public final ArrayList getElements() {
        ArrayList<ScriptImport> e = new ArrayList<>();
        e.add(new ScriptImport("label", "label.js"));
        e.add(new ScriptImport("img", "img.js"));
        return e;
    }

    @Override
    public final ArrayList getItems() {
        ArrayList<String> items = new ArrayList<>();
        items.add("data_num_2d_g");
        items.add("data_num_30_g");
        items.add("data_num_31_g");
        items.add("data_num_32_g");
        items.add("data_num_33_g");
        ErrorFilter.addFourItems(items,"data_num_34_g","data_num_35_g","data_num_36_g","data_num_37_g");
        items.add("data_num_38_g");
        items.add("data_num_39_g");
        items.add("icon_heart");
        return items;
    }

    @Override
    public final void setImgPoint(Point point) {
        this.position6 = point;
        this.size = new Size(60, 26);
        this.position = new Point(point.x, point.y);
    }

    @Override
    public final String getTitle() {
        String labelTitle = buildTextCode("_hr", 2, android.support.v4.media.d_2.c(new StringBuilder("data_num_"), "_", this.color), this.position, this.size, this.style, this.weight);
        String imgTitle = buildImageCode("_hr", LocationHelpers.concatStrings("icon_heart_" + this.color, ".bin"), this.position6, this.weight);
        return LocationHelpers.concatStrings(labelTitle, imgTitle);
    }

    public HeartRateElement(String id) {
        super(id);
    }
}
