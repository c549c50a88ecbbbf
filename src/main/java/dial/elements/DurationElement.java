/*
 * Builds the duration widget as a label plus an icon under the name _dur, both placed at the point
 * passed to setImgPoint. getTitle joins the label code with image code for icon_time plus the
 * color's decimal value and .bin, and getPrefix emits the text update code with the same 214 that
 * getTitle uses. getItems lists 12 resource names ending in icon_time.
 */
package dial.elements;

import android.graphics.Point;
import android.util.Size;

import app.watchface.qjs.QjsWidget;
import app.watchface.qjs.ScriptImport;

import java.util.ArrayList;

public final class DurationElement extends QjsWidget {
    /**
     * This keeps a reference to the caller's Point, unlike position, which is copied, so the icon
     * tracks later changes to it.
     */
    public Point position5;

    public DurationElement(String id) {
        super(id);
    }

    @Override
    public final String getPrefix() {
        return buildTextUpdateCode(214, this.weight, "_dur");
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
        items.add("data_num_38_g");
        items.add("data_num_39_g");
        items.add("icon_time");
        return items;
    }

    @Override
    public final void setImgPoint(Point point) {
        this.position5 = point;
        // The label size is fixed at 100 by 26.
        this.size = new Size(100, 26);
        this.position = new Point(point.x, point.y);
    }

    @Override
    public final String getTitle() {
        String labelTitle = buildTextCode("_dur", 214, android.support.v4.media.d_2.c(new StringBuilder("data_num_"), "_", this.color), this.position, this.size, this.style, this.weight);
        String imgTitle = buildImageCode("_dur", LocationHelpers.concatStrings("icon_time_" + this.color, ".bin"), this.position5, this.weight);
        return LocationHelpers.concatStrings(labelTitle, imgTitle);
    }
}
