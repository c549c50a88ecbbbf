/*
 * Builds the distance widget from a label and an icon that share the name _dis and sit at the
 * point given to setImgPoint. getTitle joins the label code with image code for the icon_distance
 * file of the current color, and getPrefix emits the matching text update code with the same 146.
 * getItems lists 13 names: the data_num_ set plus data_num_2e_g and icon_distance.
 */
package dial.elements;

import android.graphics.Point;
import android.util.Size;

import app.watchface.qjs.QjsWidget;
import app.watchface.qjs.ScriptImport;

import java.util.ArrayList;

public final class DistanceElement extends QjsWidget {
    /**
     * This is the caller's own Point, while position is a fresh copy, so moving that Point later
     * shifts the icon only.
     */
    public Point position4;

    public DistanceElement(String id) {
        super(id);
    }

    @Override
    public final String getPrefix() {
        return buildTextUpdateCode(146, this.weight, "_dis");
    }

    @Override
    public final ArrayList getElements() {
        ArrayList<ScriptImport> e = new ArrayList();
        e.add(new ScriptImport("label", "label.js"));
        e.add(new ScriptImport("img", "img.js"));
        return e;
    }

    @Override
    public final ArrayList getItems() {
        ArrayList<String> items = new ArrayList();
        items.add("data_num_2d_g");
        items.add("data_num_30_g");
        items.add("data_num_31_g");
        items.add("data_num_32_g");
        items.add("data_num_33_g");
        ErrorFilter.addFourItems(items,"data_num_34_g","data_num_35_g","data_num_36_g","data_num_37_g");
        ErrorFilter.addFourItems(items,"data_num_38_g","data_num_39_g","data_num_2e_g","icon_distance");
        return items;
    }

    @Override
    public final void setImgPoint(Point point) {
        this.position4 = point;
        // The label box is always 100 by 26, whatever point is given.
        this.size = new Size(100, 26);
        this.position = new Point(point.x, point.y);
    }

    @Override
    public final String getTitle() {
        String labelTitle = buildTextCode("_dis", 146, android.support.v4.media.d_2.c(new StringBuilder("data_num_"), "_", this.color), this.position, this.size, this.style, this.weight);
        String imgTitle = buildImageCode("_dis", LocationHelpers.concatStrings("icon_distance_" + this.color, ".bin"), this.position4, this.weight);
        return LocationHelpers.concatStrings(labelTitle, imgTitle);
    }
}
